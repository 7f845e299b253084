/*
 * Turns the Play Billing purchase query, which reports through a callback, into a suspend
 * function. The listener completes a deferred with a PurchasesResult, and the caller resumes once
 * that result arrives.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

import kotlinx.coroutines.CompletableDeferred

// Suspends until the purchase query listener delivers its result.
suspend fun BillingClient.queryPurchases(
    skuType: String
): PurchasesResult {
    // The listener's first result completes this deferred, and CompletableDeferred ignores any
    // later completion.
    val deferred = CompletableDeferred<PurchasesResult>()
    queryPurchasesAsync(skuType, object : PurchasesResponseListener {
        override fun onQueryPurchasesResponse(
            billingResult: BillingResult, purchases: List<Purchase>
        ) {
            PurchasesResult(billingResult, purchases)
                .also { deferred.complete(it) }
        }
    })
    return deferred.await()
}
