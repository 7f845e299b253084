// Stand-in for Google-IAP's in-app purchase listener (com.aemerse.iap, JitPack only); see IapConnector.
package com.aemerse.iap;

import java.util.Map;

public interface PurchaseServiceListener {
    void onPricesUpdated(Map<String, DataWrappers.ProductDetails> iapKeyPrices);

    void onProductPurchased(DataWrappers.PurchaseInfo purchaseInfo);

    void onProductRestored(DataWrappers.PurchaseInfo purchaseInfo);
}
