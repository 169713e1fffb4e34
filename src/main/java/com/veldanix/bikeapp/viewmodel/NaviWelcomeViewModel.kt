/*
 * Marks the navigation welcome as completed by saving a flag in app settings and then telling the
 * shared onboarding flow.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.ViewModel
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.services.OnboardingFlowViewModel

class NaviWelcomeViewModel(
    val naviPreparation: OnboardingFlowViewModel,
    private val appSettingsRepository: AppSettings,
) : ViewModel() {

    /**
     * Writes the stored flag first and notifies the onboarding flow second.
     */
    fun completeWelcome() {
        appSettingsRepository.navWelcomeShown = true
        naviPreparation.markWelcomeShown()
    }
}
