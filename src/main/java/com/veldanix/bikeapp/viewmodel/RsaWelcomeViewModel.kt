/*
 * Records acceptance of the Rsa welcome in AppSettings and emits a one-shot event through the
 * read-only welcomeEventData; isRsaTermsAccepted reads the stored terms flag.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.AppSettings

class RsaWelcomeViewModel(
    val analyticsLogger: AnalyticsLogger,
    private val appSettingsRepository: AppSettings
) : ViewModel() {

    private val welcomeEvent = SingleLiveEvent<Unit>()

    public val welcomeEventData: LiveData<Unit> = welcomeEvent

    fun acceptWelcome() {
        // The flag is saved before the event is posted.
        appSettingsRepository.rsaWelcomeShown = true
        welcomeEvent.postCall()
    }

    fun isRsaTermsAccepted(): Boolean {
        return appSettingsRepository.rsaTermsAndConditionsAccepted
    }
}
