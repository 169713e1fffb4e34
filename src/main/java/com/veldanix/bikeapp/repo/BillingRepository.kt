/*
 * Declares the billing contract the app relies on: connection and readiness checks, subscription
 * and premium status, price lookups, purchase flows launched from an Activity, and registration of
 * listeners for billing events. PurchaseListener gives every callback an empty default body, so an
 * implementer overrides only the events it cares about.
 */
package com.veldanix.bikeapp.repo

import android.app.Activity
import com.android.billingclient.api.PurchaseHistoryRecord

interface BillingRepository {
    fun isInitialized(): Boolean
    fun isConnected(): Boolean
    fun isReady(): Boolean
    fun isFeatureSupported(): Boolean

    fun isSubscribed(): Boolean
    fun isPremium(): Boolean
    suspend fun queryPurchaseHistory(onResult: (List<PurchaseHistoryRecord>?) -> Unit)
    fun getMonthlyPrice(): PriceInfo?
    fun getYearlyPrice(): PriceInfo?
    fun getBasicPrice(): PriceInfo?
    fun getPremiumPrice(): PriceInfo?
    fun getSelectedPrice(): PriceInfo?
    fun addListener(listener: PurchaseListener)
    fun removeListener(listener: PurchaseListener)
    suspend fun launchSubscriptionFlow(activity: Activity)
    fun startConnection2()
    suspend fun launchBillingFlow2(activity: Activity, productId: String)
    /**
     * Callers that omit the argument request a forced refresh.
     */
    fun fetchPurchases(forceRefresh: Boolean = true)
    fun isBillingAvailable(): Boolean
    fun isPurchasePending(): Boolean

    interface PurchaseListener {
        fun onConnect() {}
        fun onDisconnect() {}
        fun onError() {}
        fun onPurchaseSuccess() {}
        fun onPurchasesUpdated() {}
        fun onPurchaseFailed() {}
        fun onPriceChanged() {}
    }

    data class PriceInfo(val price: Double, val currencyCode: String)
}
