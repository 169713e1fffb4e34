// Stand-in for Play Billing (com.android.billingclient), which is not served: a billing client whose store
// sells nothing here. It connects, offers no product details and finds no purchases, so the app stays
// unpaid; a purchase flow answers BILLING_UNAVAILABLE. Only a test's own call (setPurchasesForTest /
// setProductDetailsForTest / setSkuDetailsForTest) puts a purchase or a product into it. Listeners are called at once, on the
// calling thread.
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

    public static final class ConnectionState {
        public static final int DISCONNECTED = 0;
        public static final int CONNECTING = 1;
        public static final int CONNECTED = 2;
        public static final int CLOSED = 3;

        private ConnectionState() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {}
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {}
    }

    private static volatile List<Purchase> testPurchases = Collections.emptyList();
    private static volatile List<ProductDetails> testProductDetails = Collections.emptyList();

    /** For tests only: the purchases the store reports from now on. */
    public static void setPurchasesForTest(List<Purchase> purchases) { testPurchases = new ArrayList<>(purchases); }

    /** For tests only: the product details the store offers from now on. */
    public static void setProductDetailsForTest(List<ProductDetails> details) { testProductDetails = new ArrayList<>(details); }

    private static volatile List<SkuDetails> testSkuDetails = Collections.emptyList();

    /** For tests only: the SKU details the store offers from now on. */
    public static void setSkuDetailsForTest(List<SkuDetails> details) { testSkuDetails = new ArrayList<>(details); }

    private final PurchasesUpdatedListener listener;
    private int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }

        public Builder enablePendingPurchases() { return this; }

        public Builder enablePendingPurchases(PendingPurchasesParams params) { return this; }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code) { return new BillingResult(code, ""); }

    public void startConnection(BillingClientStateListener stateListener) {
        connectionState = ConnectionState.CONNECTED;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void endConnection() { connectionState = ConnectionState.CLOSED; }

    public int getConnectionState() { return connectionState; }

    public boolean isReady() { return connectionState == ConnectionState.CONNECTED; }

    BillingResult ready() { return result(isReady() ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED); }

    List<SkuDetails> offered(SkuDetailsParams params) {
        List<SkuDetails> found = new ArrayList<>();
        if (!isReady()) return found;
        for (SkuDetails d : testSkuDetails) {
            if (params.skus.contains(d.getSku()) && d.getType().equals(params.type)) found.add(d);
        }
        return found;
    }

    List<Purchase> owned(String type) { return isReady() ? new ArrayList<>(testPurchases) : new ArrayList<>(); }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        boolean owned = false;
        for (Purchase p : testPurchases) owned |= p.getPurchaseToken().equals(params.purchaseToken);
        l.onAcknowledgePurchaseResponse(result(!isReady() ? BillingResponseCode.SERVICE_DISCONNECTED
                : owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        l.onQueryPurchasesResponse(ready(), owned(null));
    }

    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase p : owned(type)) records.add(new PurchaseHistoryRecord(p.getProducts(), p.getPurchaseTime()));
        responseListener.onPurchaseHistoryResponse(ready(), records);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        if (!isReady()) { l.onProductDetailsResponse(ready(), new ArrayList<>()); return; }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product wanted : params.productList) {
            for (ProductDetails d : testProductDetails) {
                if (d.getProductId().equals(wanted.productId) && d.getProductType().equals(wanted.productType)) found.add(d);
            }
        }
        l.onProductDetailsResponse(ready(), found);
    }

    /** There is no store to sell anything: the flow ends with billing unavailable. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult r = result(isReady() ? BillingResponseCode.BILLING_UNAVAILABLE : BillingResponseCode.SERVICE_DISCONNECTED);
        listener.onPurchasesUpdated(r, null);
        return r;
    }
}
