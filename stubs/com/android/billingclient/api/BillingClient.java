// Stand-in for Google Play Billing (not served): a billing client whose store sells nothing here. It connects,
// offers no product details and finds no purchases, so the app stays unpaid; a purchase flow answers
// BILLING_UNAVAILABLE. Only a test's own call (setPurchasesForTest / setProductDetailsForTest) puts a
// purchase or a product into it. Listeners are called at once, on the calling thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {}
    }

    private static volatile List<Purchase> testPurchases = Collections.emptyList();
    private static volatile List<ProductDetails> testProductDetails = Collections.emptyList();

    /** For tests only: the purchases the store reports from now on. */
    public static void setPurchasesForTest(List<Purchase> purchases) { testPurchases = new ArrayList<>(purchases); }

    /** For tests only: the product details the store offers from now on. */
    public static void setProductDetailsForTest(List<ProductDetails> details) { testProductDetails = new ArrayList<>(details); }

    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }

        public Builder enablePendingPurchases(PendingPurchasesParams params) { return this; }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code) { return new BillingResult(code, ""); }

    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void endConnection() { connected = false; }

    public boolean isReady() { return connected; }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        boolean owned = false;
        for (Purchase p : testPurchases) owned |= p.getPurchaseToken().equals(params.purchaseToken);
        l.onAcknowledgePurchaseResponse(result(!connected ? BillingResponseCode.SERVICE_DISCONNECTED
                : owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        if (!connected) { l.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()); return; }
        l.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>(testPurchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        if (!connected) { l.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()); return; }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product wanted : params.productList) {
            for (ProductDetails d : testProductDetails) {
                if (d.getProductId().equals(wanted.productId) && d.getProductType().equals(wanted.productType)) found.add(d);
            }
        }
        l.onProductDetailsResponse(result(BillingResponseCode.OK), found);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult r = result(connected ? BillingResponseCode.BILLING_UNAVAILABLE : BillingResponseCode.SERVICE_DISCONNECTED);
        listener.onPurchasesUpdated(r, null);
        return r;
    }
}
