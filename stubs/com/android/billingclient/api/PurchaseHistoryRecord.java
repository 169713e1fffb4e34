// Stand-in for Play Billing (com.android.billingclient), which is not served: no store, so nothing is paid;
// only a test's own call (BillingClient.setPurchasesForTest / setProductDetailsForTest) puts a purchase or a product into it.
package com.android.billingclient.api;

import java.util.List;

public class PurchaseHistoryRecord {
    private final List<String> products;
    private final long purchaseTime;

    public PurchaseHistoryRecord(List<String> products, long purchaseTime) {
        this.products = products;
        this.purchaseTime = purchaseTime;
    }

    public List<String> getProducts() { return products; }
    public List<String> getSkus() { return products; }
    public long getPurchaseTime() { return purchaseTime; }
}
