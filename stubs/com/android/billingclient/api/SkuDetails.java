// Stand-in for Google Play Billing's SkuDetails (com.android.billingclient:billing, not served); see
// BillingClient. The price text is formatted in the default locale.
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.Currency;

public final class SkuDetails {
    private final String sku;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    SkuDetails(String sku, long priceAmountMicros, String priceCurrencyCode) {
        this.sku = sku;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        // Formats micros/1,000,000 in the default locale, so 4990000 USD gives $4.99 in en-US;
        // Play returns its own text.
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(priceCurrencyCode));
        return format.format(priceAmountMicros / 1_000_000.0);
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }
}
