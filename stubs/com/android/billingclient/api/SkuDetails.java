// Stand-in for Play Billing (com.android.billingclient), which is not served: no store, so nothing is paid;
// only a test's own call (BillingClient.setPurchasesForTest / setProductDetailsForTest) puts a purchase or a product into it.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;
    private final String subscriptionPeriod;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    public SkuDetails(String sku, String type, String subscriptionPeriod, long priceAmountMicros, String priceCurrencyCode) {
        this.sku = sku;
        this.type = type;
        this.subscriptionPeriod = subscriptionPeriod;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getSku() { return sku; }
    public String getType() { return type; }
    public String getSubscriptionPeriod() { return subscriptionPeriod; }
    public long getPriceAmountMicros() { return priceAmountMicros; }
    public String getPriceCurrencyCode() { return priceCurrencyCode; }
}
