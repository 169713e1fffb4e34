/*
 * Keeps the onboarding answers in an immutable State and turns them into the next screen to show.
 * startFlow builds the State, and each mutator replaces it with a copy and then calls postStep,
 * which posts resolveStep's FlowStep on flowSteps. Before startFlow, or after clear or clearState,
 * state is null, so mutators keep it null and nothing is posted.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent

/**
 * Encapsulates the onboarding flow logic & state.
 * Subscribers of [flowSteps] get notified of the next step; [startFlow] starts the flow.
 */
class OnboardingFlowViewModel {
    /**
     * startFlow never sets licenseCheckResult or licenseCheckActive; only startLicenseCheck and
     * setLicenseCheckResult change them.
     */
    data class State(
        val emailWhitelisted: Boolean,
        val vin: String?,
        val articleId: String,
        val garageEntryId: String,
        val deliveryCertificateNumber: Double? = null,
        val licenseCheckResult: LicenseCheckResult? = null,
        val licenseCheckActive: Boolean = false,
        val termsAndConditionsAccepted: Boolean = false,
        val welcomeShown: Boolean = false,
        val hasBasicOrPremiumLicense: Boolean = false,
        val supportsNand: Boolean = false,
        val nandAttentionAccepted: Boolean = false,
    )

    var state: State? = null

    val flowSteps: SingleLiveEvent<FlowStep> = SingleLiveEvent()

    /**
     * The order of the steps comes only from resolveStep, not from the order of these constants.
     */
    enum class FlowStep {
        PromptForVinInput,
        LicenseCheck,
        ShowLicenseCheckProgressIndicator,
        PromptForTermsAndConditionsConfirmation,
        ShowWelcome,
        ShowNandAttention,
        OpenBrilabexNav,
        ShowChoosePlan,
        ShowLicenseCheckFailed,
        ShowLicenseCheckResultedWithError,
    }

    fun startFlow(
        emailWhitelisted: Boolean,
        vin: String?,
        articleId: String,
        garageEntryId: String,
        errorText: String?,
        deliveryCertificateNumber: Double?,
        termsAndConditionsAccepted: Boolean,
        welcomeShown: Boolean,
        hasBasicOrPremiumLicense: Boolean,
        supportsNand: Boolean,
        nandAttentionAccepted: Boolean
    ) {
        state = State(
            emailWhitelisted = emailWhitelisted,
            vin = vin,
            articleId = articleId,
            garageEntryId = garageEntryId,
            deliveryCertificateNumber = deliveryCertificateNumber,
            termsAndConditionsAccepted = termsAndConditionsAccepted,
            welcomeShown = welcomeShown,
            hasBasicOrPremiumLicense = hasBasicOrPremiumLicense,
            supportsNand = supportsNand,
            nandAttentionAccepted = nandAttentionAccepted,
        )
        // The error text goes to the shared BikeAppState rather than into State, so clear leaves
        // it in place.
        BikeAppState.instance.errorText = errorText

        postStep()
    }

    private fun postStep() {
        state?.let {
            flowSteps.postValue(resolveStep(it))
        }
    }

    fun markWelcomeShown() {
        state = state?.copy(welcomeShown = true)
        postStep()
    }

    fun updateVin(vin: String, hasBasicOrPemiumLicense: Boolean = false) {
        // hasBasicOrPremiumLicense is overwritten too, so a call that passes only a vin resets it
        // to false.
        state = state?.copy(vin = vin, hasBasicOrPremiumLicense = hasBasicOrPemiumLicense)
        postStep()
    }

    fun clear() {
        state = null
        postStep()
    }

    /**
     * The default is false, so a call without an argument withdraws acceptance and brings back
     * ShowNandAttention for a unit that supports NAND.
     */
    fun setNandAttentionAccepted(nandAttentionAccepted: Boolean = false) {
        state = state?.copy(nandAttentionAccepted = nandAttentionAccepted)
        postStep()
    }

    fun startLicenseCheck() {
        state = state?.copy(licenseCheckActive = true)
        postStep()
    }

    fun setLicenseCheckResult(result: LicenseCheckResult) {
        // The check is ended and its result set in one copy, so a single post moves the flow past
        // the progress indicator.
        state = state?.copy(
            licenseCheckActive = false,
            licenseCheckResult = result
        )
        postStep()
    }

    fun setTermsAccepted(termsAccepted: Boolean = true) {
        state = state?.copy(termsAndConditionsAccepted = termsAccepted)
        postStep()
    }

    fun clearState() {
        state = null
        postStep()
    }

    /**
     * A user who is not whitelisted must pass the vin and license steps first. For example, with a
     * vin, no active check and no result, this gives LicenseCheck. After startLicenseCheck it
     * gives ShowLicenseCheckProgressIndicator, and after setLicenseCheckResult(CheckFailed) it
     * gives ShowLicenseCheckFailed.
     */
    private fun resolveStep(state: State): FlowStep {
        // An empty vin counts as missing, the same as null.
        return if (!state.emailWhitelisted && state.vin.isNullOrEmpty()) {
            FlowStep.PromptForVinInput
        } else if (
            !state.emailWhitelisted &&
            !state.licenseCheckActive &&
            state.licenseCheckResult == null
        ) {
            FlowStep.LicenseCheck
        } else if (
            !state.emailWhitelisted &&
            state.licenseCheckActive
        ) {
            FlowStep.ShowLicenseCheckProgressIndicator
        } else if (
            !state.emailWhitelisted &&
            state.licenseCheckResult == LicenseCheckResult.CheckFailed
        ) {
            FlowStep.ShowLicenseCheckFailed
        } else if (
            !state.emailWhitelisted &&
            state.licenseCheckResult == LicenseCheckResult.BadLicense
        ) {
            FlowStep.ShowLicenseCheckResultedWithError
        }
        else if (!state.welcomeShown) {
            FlowStep.ShowWelcome
        } else if (state.supportsNand && !state.nandAttentionAccepted) {
            FlowStep.ShowNandAttention
        }  else if (!state.termsAndConditionsAccepted) {
            FlowStep.PromptForTermsAndConditionsConfirmation
        }  else if (!state.hasBasicOrPremiumLicense) {
            // For example, welcome shown, no NAND support, terms accepted and no basic or premium
            // license gives ShowChoosePlan; with such a license the result is OpenBrilabexNav.
            FlowStep.ShowChoosePlan
        } else {
            FlowStep.OpenBrilabexNav
        }
    }
}
