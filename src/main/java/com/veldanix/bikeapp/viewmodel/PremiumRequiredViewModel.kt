/*
 * Backs the dialog shown when premium is required. Each user action logs an analytics event and
 * then fires a one-shot event for the UI. Back and dismiss behave identically: both log the same
 * cancel key and fire requiredCanceled. A purchase click logs the opening with this dialog as its
 * source.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger

class PremiumRequiredViewModel(
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {
    private val requiredCanceledEvent = SingleLiveEvent<Unit>()
    val requiredCanceled: LiveData<Unit> = requiredCanceledEvent

    private val purchaseOpenedEvent = SingleLiveEvent<Unit>()
    val purchaseOpened: LiveData<Unit> = purchaseOpenedEvent

    fun onBackPressed() {
        analyticsLogger.log("nav_purchase_premium_required_canceled", null)
        requiredCanceledEvent.call()
    }

    fun dismissRequired() {
        analyticsLogger.log("nav_purchase_premium_required_canceled", null)
        requiredCanceledEvent.call()
    }

    fun onPurchaseClicked() {
        analyticsLogger.log("nav_purchase_opened", hashMapOf("source" to "nav_premium_required_dialog"))
        purchaseOpenedEvent.call()
    }
}
