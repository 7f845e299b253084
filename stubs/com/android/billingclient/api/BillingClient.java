// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing, not served by
// the registry). This host has no Play Store: the client offers the products listed in products.csv
// beside it (product, type, price, currency) at those prices, answers every purchase as not paid,
// and owns only what a test's own call to own() gives it. Google-IAP's stand-in (com.aemerse.iap)
// and app/billing run on it.
package com.android.billingclient.api;

import android.app.Activity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {
    private static final Set<String> OWNED = new LinkedHashSet<>();

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    /** Marks a listed product as bought; only a test calls this. */
    public static synchronized void own(String sku) {
        OWNED.add(sku);
    }

    /** Forgets what own() gave. */
    public static synchronized void disownAll() {
        OWNED.clear();
    }

    /** The listed products of the given type among skus. */
    public List<SkuDetails> querySkuDetails(String skuType, List<String> skus) {
        List<SkuDetails> found = new ArrayList<>();
        try {
            // Reads products.csv from the working directory on every call; Play Billing queries
            // Google Play asynchronously instead.
            for (String line : Files.readAllLines(Paths.get("stubs/com/android/billingclient/api/products.csv"), StandardCharsets.UTF_8)) {
                String[] f = line.split(",");
                if (f.length == 4 && f[1].equals(skuType) && skus.contains(f[0])) {
                    // A price of 4.99 becomes 4990000 micros; more than six decimals makes
                    // longValueExact throw.
                    found.add(new SkuDetails(f[0], new BigDecimal(f[2]).movePointRight(6).longValueExact(), f[3]));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    /** Hands the listener the owned products of the given type. */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        List<String> owned;
        synchronized (BillingClient.class) {
            owned = new ArrayList<>(OWNED);
        }
        for (SkuDetails details : querySkuDetails(skuType, owned)) {
            purchases.add(new Purchase(details.getSku()));
        }
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases);
    }

    /** The purchase flow: no payment can be made on this host, so it ends unpaid. */
    public BillingResult launchBillingFlow(Activity activity, String sku) {
        // Always USER_CANCELED and no screen opens, whereas Play Billing shows its purchase UI.
        return new BillingResult(BillingResponseCode.USER_CANCELED);
    }
}
