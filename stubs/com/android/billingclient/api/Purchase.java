// Stand-in for Google Play Billing's Purchase (com.android.billingclient:billing, not served); see
// BillingClient.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    private final String sku;

    /**
     * Holds one SKU; Play Billing parses purchase JSON.
     */
    public Purchase(String sku) {
        this.sku = sku;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(List.of(sku));
    }
}
