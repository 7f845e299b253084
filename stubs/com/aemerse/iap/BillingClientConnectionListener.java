// Stand-in for Google-IAP's connection listener (com.aemerse.iap, JitPack only); see IapConnector.
package com.aemerse.iap;

public interface BillingClientConnectionListener {
    void onConnected(boolean status, int billingResponseCode);
}
