/*
 * Backs the premium suggestion dialog. Each action logs an analytics event and then fires a
 * one-shot event that the UI observes. Back press and dismiss are handled the same way, with one
 * cancel key and the suggestionCanceled event. A purchase click logs the shared opening key,
 * tagged with this dialog as its source.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger

class PremiumSuggestionViewModel(
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {
    private val suggestionCanceledEvent = SingleLiveEvent<Unit>()
    val suggestionCanceled: LiveData<Unit> = suggestionCanceledEvent

    private val purchaseOpenedEvent = SingleLiveEvent<Unit>()
    val purchaseOpened: LiveData<Unit> = purchaseOpenedEvent

    fun onBackPressed() {
        analyticsLogger.log("nav_purchase_premium_suggestion_canceled", null)
        suggestionCanceledEvent.call()
    }

    fun dismissSuggestion() {
        analyticsLogger.log("nav_purchase_premium_suggestion_canceled", null)
        suggestionCanceledEvent.call()
    }

    fun onPurchaseClicked() {
        analyticsLogger.log("nav_purchase_opened", hashMapOf("source" to "nav_premium_suggestion_dialog"))
        purchaseOpenedEvent.call()
    }
}
