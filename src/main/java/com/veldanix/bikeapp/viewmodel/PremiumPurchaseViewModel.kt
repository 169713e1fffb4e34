/*
 * Backs the premium purchase screen. It publishes billing prices, the computed annual saving and a
 * trial flag together as one ViewState, and it exposes the chosen plan and one-shot events.
 * Picking a plan requires the terms setting to be accepted. If it is not, the plan is stored in
 * pendingPlan and a terms request is emitted, and onTermsAccepted later applies that plan only if
 * the setting has become true. A billing listener is registered in init and removed in onCleared,
 * and it rebuilds state on price or purchase updates.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.repo.BillingRepository.PriceInfo
import com.veldanix.bikeapp.repo.BillingRepository.PurchaseListener

class PremiumPurchaseViewModel(
    private val inAppPurchaseRepository: BillingRepository,
    private val appSettingsRepository: AppSettings,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {
    enum class PlanType {
        MONTHLY, ANNUALLY
    }

    private val selectedPlanMutable = MutableLiveData<PlanType>()
    private val purchaseCompletedEvent = SingleLiveEvent<Unit>()
    private val termsRequestedEvent = SingleLiveEvent<Unit>()
    val selectedPlan: LiveData<PlanType> = selectedPlanMutable
    val purchaseCompleted: LiveData<Unit> = purchaseCompletedEvent
    val termsRequested: LiveData<Unit> = termsRequestedEvent

    /**
     * On a purchase update, state is rebuilt before purchaseCompleted is posted, so the event
     * always follows a fresh price read.
     */
    private val purchaseObserver: PurchaseListener = object : PurchaseListener {
        override fun onPurchasesUpdated() {
            refreshState()
            purchaseCompletedEvent.postCall()
        }

        override fun onPriceChanged() {
            refreshState()
        }
    }
    /**
     * Holds the one plan waiting for terms acceptance, or null when none is waiting. A later
     * selection made before acceptance overwrites it.
     */
    private var pendingPlan: PlanType? = null

    // Data class to hold all necessary UI state together
    data class ViewState(
        val premiumMonthlyPrice: PriceInfo? = null,
        val premiumAnnuallyPrice: PriceInfo? = null,
        val premiumAnnuallySavedMoney: PriceInfo? = null,
        val isTrialAvailable: Boolean = false
    )

    // Single source of truth for UI state
    private val stateMutable = MutableLiveData(ViewState())
    val state: LiveData<ViewState> = stateMutable

    /**
     * Returns null if either price is missing or the currencies differ. For example, a monthly
     * price of 5.0 and an annual price of 40.0 give 5.0 × 12 − 40.0 = 20.0. The result is negative
     * when the annual price exceeds twelve months.
     */
    private fun calculateSavings(monthlyPrice: PriceInfo?, annualPrice: PriceInfo?): PriceInfo? {
        return if (monthlyPrice != null && annualPrice != null &&
            monthlyPrice.currencyCode == annualPrice.currencyCode
        ) {
            // Calculate annual savings: (monthly price × 12) - annual price
            val annualMonthly = monthlyPrice.price * 12.0
            val annualPlan = annualPrice.price
            PriceInfo(
                price = annualMonthly - annualPlan,
                currencyCode = monthlyPrice.currencyCode
            )
        } else {
            null
        }
    }

    /**
     * No refreshState call is made here, so state keeps the default empty ViewState until a
     * listener callback or an explicit refreshState.
     */
    init {
        inAppPurchaseRepository.addListener(purchaseObserver)
    }

    override fun onCleared() {
        super.onCleared()
        inAppPurchaseRepository.removeListener(purchaseObserver)
    }

    fun onTermsAccepted() {
        // The pending plan is cleared before the setting is checked, so it is used at most once.
        // If terms are still not accepted, the plan is dropped.
        val pending = pendingPlan ?: return
        pendingPlan = null
        if (!appSettingsRepository.navTermsAndConditionsAccepted) return
        selectedPlanMutable.value = pending
    }

    fun onMonthlyPlanSelected() {
        analyticsLogger.log("nav_purchase_premium_monthly_selected", null)
        // Without accepted terms, selectedPlan is left unchanged. The plan is only recorded and a
        // terms request is raised.
        if (!appSettingsRepository.navTermsAndConditionsAccepted) {
            pendingPlan = PlanType.MONTHLY
            termsRequestedEvent.postCall()
            return
        }

        selectedPlanMutable.value = PlanType.MONTHLY
    }

    fun onAnnualPlanSelected() {
        analyticsLogger.log("nav_purchase_premium_annual_selected", null)
        if (!appSettingsRepository.navTermsAndConditionsAccepted) {
            pendingPlan = PlanType.ANNUALLY
            termsRequestedEvent.postCall()
            return
        }

        selectedPlanMutable.value = PlanType.ANNUALLY
    }

    /**
     * Update state with latest price information from the billing repository
     */
    fun refreshState() {
        // Calculate all UI states at once and update the LiveData state object
        val monthlyPrice = inAppPurchaseRepository.getMonthlyPrice()
        val annualPrice = inAppPurchaseRepository.getSelectedPrice()
        
        // A new ViewState replaces the old one whole, so observers see prices and savings from the
        // same read.
        stateMutable.value = ViewState(
            premiumMonthlyPrice = monthlyPrice,
            premiumAnnuallyPrice = annualPrice,
            premiumAnnuallySavedMoney = calculateSavings(monthlyPrice, annualPrice),
            isTrialAvailable = inAppPurchaseRepository.isInitialized()
        )
    }
}
