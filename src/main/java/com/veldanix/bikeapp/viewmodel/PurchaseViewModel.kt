/*
 * Drives a purchase screen by turning the billing repository's readiness, feature support and
 * prices into one State snapshot, and by emitting one-shot events that tell the view to show
 * plans, start a purchase, offer a retry or ask for terms. A listener added at construction and
 * removed in onCleared rebuilds State on every purchase callback. Choosing the basic plan passes
 * through a terms gate: when terms are not yet accepted, a pending flag is set, and
 * continueAfterTerms must be called afterwards to release the purchase event.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.BillingRepository

class PurchaseViewModel(
    private val inAppPurchaseRepository: BillingRepository,
    private val appSettingsRepository: AppSettings,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    /**
     * Set only when the basic plan was chosen before terms were accepted. continueAfterTerms
     * consumes it, so a later call without a fresh selection does nothing.
     */
    private var termsPending = false
    private val plansEvent = SingleLiveEvent<Unit>()
    private val purchaseEvent = SingleLiveEvent<Unit>()
    private val retryEvent = SingleLiveEvent<Unit>()
    private val termsRequiredEvent = SingleLiveEvent<Unit>()

    val plansEvents: LiveData<Unit> = plansEvent
    val purchaseEvents: LiveData<Unit> = purchaseEvent
    val retryEvents: LiveData<Unit> = retryEvent
    val termsEvents: LiveData<Unit> = termsRequiredEvent

    private val mutableState = MutableLiveData(State())

    val state: LiveData<State> = mutableState

    /**
     * Every callback rebuilds State from the repository, and a failure also asks the view to offer
     * a retry.
     */
    private val purchaseListener = object : BillingRepository.PurchaseListener {
        override fun onPurchaseSuccess() {
            refreshState()
        }

        override fun onPurchaseFailed() {
            refreshState()
            retryEvent.postCall()
        }

        override fun onPurchasesUpdated() {
            refreshState()
        }
    }

    init {
        inAppPurchaseRepository.addListener(purchaseListener)
    }

    /**
     * Unregistering here stops the repository from calling back into a ViewModel that has been
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        inAppPurchaseRepository.removeListener(purchaseListener)
    }

    fun openPlans() {
        plansEvent.postCall()
    }

    fun selectBasicPlan() {
        analyticsLogger.log("nav_purchase_basic_selected", null)
        if (!appSettingsRepository.navTermsAndConditionsAccepted) {
            termsPending = true
            termsRequiredEvent.postCall()
        } else {
            purchaseEvent.postCall()
        }
    }

    /**
     * Called once the terms flow returns. If terms are still not accepted, the flag is cleared
     * anyway and no purchase starts.
     */
    fun continueAfterTerms() {
        if (!termsPending) {
            return
        }
        termsPending = false
        if (appSettingsRepository.navTermsAndConditionsAccepted) {
            purchaseEvent.call()
        }
    }

    fun refreshState() {
        // Readiness wins over feature support: ready gives PREMIUM, supported but not ready gives
        // BASIC, and neither gives NONE.
        val planState = when {
            inAppPurchaseRepository.isReady() -> PlanType.PREMIUM
            inAppPurchaseRepository.isFeatureSupported() && !inAppPurchaseRepository.isReady() -> PlanType.BASIC
            else -> PlanType.NONE
        }
        val yearlyPrice = inAppPurchaseRepository.getYearlyPrice()
        val monthlyPrice = inAppPurchaseRepository.getSelectedPrice()
        // Spreads the selected price over twelve months, so 120 in EUR becomes 10 in EUR. It is
        // null when there is no selected price.
        val premiumMonthlyMinPrice = monthlyPrice?.let {
            BillingRepository.PriceInfo(it.price / 12, it.currencyCode)
        }
        val premiumTrialAvailable = inAppPurchaseRepository.isInitialized()

        // This assigns value rather than posting it, so refreshState must run on the main thread,
        // including when a purchase callback triggers it.
        mutableState.value = State(
            actualPlan = planState,
            basicPrice = yearlyPrice,
            premiumMonthlyMinPrice = premiumMonthlyMinPrice,
            premiumTrialAvailable = premiumTrialAvailable
        )
    }

    enum class PlanType {
        NONE,
        BASIC,
        PREMIUM
    }

    data class State(
        val actualPlan: PlanType = PlanType.NONE,
        val basicPrice: BillingRepository.PriceInfo? = null,
        val premiumMonthlyMinPrice: BillingRepository.PriceInfo? = null,
        val premiumTrialAvailable: Boolean = false
    )
}
