// Stand-in for Google-IAP's data holders (com.aemerse.iap, JitPack only); see IapConnector.
package com.aemerse.iap;

public final class DataWrappers {
    private DataWrappers() {
    }

    /** A bought product. */
    public static final class PurchaseInfo {
        private final String sku;

        public PurchaseInfo(String sku) {
            this.sku = sku;
        }

        public String getSku() {
            return sku;
        }
    }

    /** A product's price as the store gives it. */
    public static final class ProductDetails {
        private final String price;
        private final Double priceAmount;
        private final String priceCurrencyCode;

        public ProductDetails(String price, Double priceAmount, String priceCurrencyCode) {
            this.price = price;
            this.priceAmount = priceAmount;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getPrice() {
            return price;
        }

        public Double getPriceAmount() {
            return priceAmount;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
