// Stand-in for Play Billing (com.android.billingclient), which is not served: no store, so nothing is paid;
// only a test's own call (BillingClient.setPurchasesForTest / setProductDetailsForTest) puts a purchase or a product into it.
package com.android.billingclient.api

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

class PurchaseHistoryResult(val billingResult: BillingResult, val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?)

class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult =
    PurchasesResult(ready(), owned(skuType))

suspend fun BillingClient.queryPurchaseHistory(skuType: String): PurchaseHistoryResult =
    PurchaseHistoryResult(ready(), owned(skuType).map { PurchaseHistoryRecord(it.products, it.purchaseTime) })

/** The store offers only what a test put into it. */
suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    SkuDetailsResult(ready(), offered(params))

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    owned(null).filter { it.purchaseToken == params.purchaseToken }.forEach { it.acknowledged = true }
    return ready()
}
