// Stand-in for Google Play Billing's BillingResult (com.android.billingclient:billing, not served);
// see BillingClient.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
