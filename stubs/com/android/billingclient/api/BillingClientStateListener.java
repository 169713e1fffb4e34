// Stand-in for Play Billing (com.android.billingclient), which is not served: no store, so nothing is paid;
// only a test's own call (BillingClient.ownedPurchases) can hold a purchase.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
