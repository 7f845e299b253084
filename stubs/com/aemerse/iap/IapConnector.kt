// Stand-in for Google-IAP's connector (com.aemerse.iap, JitPack only), the app's wrapper over
// Google Play Billing. This host has no Play Store: the connector reports billing unavailable,
// owns nothing, restores nothing and sells nothing, so every caller sees an unpaid user.
package com.aemerse.iap

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

class IapConnector(
    context: Context,
    private val nonConsumableKeys: List<String>,
    private val consumableKeys: List<String>,
    private val subscriptionKeys: List<String>,
    private val key: String?,
    private val enableLogging: Boolean
) {
    private val connectionListeners = mutableListOf<BillingClientConnectionListener>()
    private val purchaseListeners = mutableListOf<PurchaseServiceListener>()
    private val subscriptionListeners = mutableListOf<SubscriptionServiceListener>()
    private val handler = Handler(Looper.getMainLooper())

    init {
        // The connection attempt answers after the caller has added its listeners, as a real
        // billing client does.
        handler.post {
            connectionListeners.forEach { it.onConnected(false, BILLING_UNAVAILABLE) }
        }
    }

    fun addBillingClientConnectionListener(listener: BillingClientConnectionListener) {
        connectionListeners.add(listener)
    }

    fun addPurchaseListener(listener: PurchaseServiceListener) {
        purchaseListeners.add(listener)
    }

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        subscriptionListeners.add(listener)
    }

    fun purchase(activity: Activity, sku: String) = refuse(sku)

    fun subscribe(activity: Activity, sku: String) = refuse(sku)

    private fun refuse(sku: String) {
        if (enableLogging) Log.d("IapConnector", "billing unavailable, $sku not bought")
    }

    fun destroy() {
        handler.removeCallbacksAndMessages(null)
        connectionListeners.clear()
        purchaseListeners.clear()
        subscriptionListeners.clear()
    }

    companion object {
        /** Google Play Billing's response code for "billing is not available on this device". */
        const val BILLING_UNAVAILABLE = 3
    }
}
