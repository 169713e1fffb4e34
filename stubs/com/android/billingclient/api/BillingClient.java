// Stand-in for Play Billing (com.android.billingclient), which is not served: no store, so nothing is paid;
// only a test's own call (BillingClient.ownedPurchases) can hold a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static final class ConnectionState {
        public static final int DISCONNECTED = 0;
        public static final int CONNECTING = 1;
        public static final int CONNECTED = 2;
        public static final int CLOSED = 3;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** The purchases of the signed-in store account: empty; only a test adds to it. */
    public static final List<Purchase> ownedPurchases = Collections.synchronizedList(new ArrayList<>());

    private final PurchasesUpdatedListener listener;
    private int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        connectionState = ConnectionState.CONNECTED;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
    }

    /** There is no store to sell anything: the flow ends with the item unavailable. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "no store");
        if (listener != null) listener.onPurchasesUpdated(result, null);
        return result;
    }

    BillingResult ready() {
        return connectionState == ConnectionState.CONNECTED
            ? new BillingResult(BillingResponseCode.OK, "")
            : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
    }

    List<Purchase> owned(String type) {
        List<Purchase> out = new ArrayList<>();
        if (connectionState == ConnectionState.CONNECTED) {
            synchronized (ownedPurchases) {
                out.addAll(ownedPurchases);
            }
        }
        return out;
    }

    public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase p : owned(type)) records.add(new PurchaseHistoryRecord(p.getProducts(), p.getPurchaseTime()));
        responseListener.onPurchaseHistoryResponse(ready(), records);
    }
}
