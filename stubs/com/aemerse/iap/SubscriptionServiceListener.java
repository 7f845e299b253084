// Stand-in for Google-IAP's subscription listener (com.aemerse.iap, JitPack only); see IapConnector.
package com.aemerse.iap;

import java.util.Map;

public interface SubscriptionServiceListener {
    void onPricesUpdated(Map<String, DataWrappers.ProductDetails> iapKeyPrices);

    void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo);

    void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo);
}
