// Stand-in for Google-IAP's connector (com.aemerse.iap, JitPack only), the app's wrapper over
// Google Play Billing, here over Play Billing's stand-in (com.android.billingclient.api). It
// connects, reports the prices of the given products that billing lists, restores what billing
// owns (nothing unless a test's own call says so) and starts purchases, which billing answers as
// not paid.
package com.aemerse.iap

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.BillingClient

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
    private val billingClient = BillingClient()

    init {
        // The connection answers after the caller has added its listeners, as a real billing
        // client does.
        handler.post { connected() }
    }

    private fun connected() {
        connectionListeners.forEach { it.onConnected(true, BillingClient.BillingResponseCode.OK) }
        val inApp = prices(BillingClient.SkuType.INAPP, nonConsumableKeys + consumableKeys)
        purchaseListeners.forEach { it.onPricesUpdated(inApp) }
        val subscriptions = prices(BillingClient.SkuType.SUBS, subscriptionKeys)
        subscriptionListeners.forEach { it.onPricesUpdated(subscriptions) }
        // Consumable keys are only priced and restored here like any other in-app product, unlike
        // Google-IAP, which also consumes a consumable purchase through billing so it can be
        // bought again; this stub never consumes anything.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, purchases ->
            purchases.forEach { p -> purchaseListeners.forEach { it.onProductRestored(DataWrappers.PurchaseInfo(p.skus[0])) } }
        }
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, purchases ->
            purchases.forEach { p -> subscriptionListeners.forEach { it.onSubscriptionRestored(DataWrappers.PurchaseInfo(p.skus[0])) } }
        }
    }

    private fun prices(skuType: String, skus: List<String>): Map<String, DataWrappers.ProductDetails> =
        billingClient.querySkuDetails(skuType, skus).associate {
            it.sku to DataWrappers.ProductDetails(it.price, it.priceAmountMicros / 1_000_000.0, it.priceCurrencyCode)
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

    fun purchase(activity: Activity, sku: String) = launch(activity, sku)

    fun subscribe(activity: Activity, sku: String) = launch(activity, sku)

    /**
     * The constructor's key is never read in this stub, unlike Google-IAP, which checks each
     * purchase's signature against a non-null key before it reports the purchase.
     */
    private fun launch(activity: Activity, sku: String) {
        val result = billingClient.launchBillingFlow(activity, sku)
        if (enableLogging) Log.d("IapConnector", "purchase flow of $sku ended, response code ${result.responseCode}")
    }

    fun destroy() {
        handler.removeCallbacksAndMessages(null)
        connectionListeners.clear()
        purchaseListeners.clear()
        subscriptionListeners.clear()
    }
}
