/*
 * Holds a confirmation flag for an attention screen. The flag starts from the stored setting and
 * is mirrored into attentionShownData by a forever observer. That observer is added in init and
 * removed in onCleared. confirmNavNand writes the flag back to settings, fires the one-shot
 * navigate event, then reports acceptance to the onboarding flow. logAttentionShown sends an
 * analytics event.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.services.OnboardingFlowViewModel

class NavNandAttentionViewModel(
    private val appSettingsRepository: AppSettings,
    private val garageEntriesRepository: GarageEntryRepository,
    private val naviPreparation: OnboardingFlowViewModel,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    /**
     * Mutable so the screen can write into it; the setting is read only once, at construction.
     */
    val navNandConfirmed = MutableLiveData(
        appSettingsRepository.navNandAttentionConfirmed
    )

    private val attentionShownState = MutableLiveData(false)
    val attentionShownData: LiveData<Boolean> = attentionShownState

    /**
     * Copies each new flag value into attentionShownState unchanged.
     */
    private val attentionObserver = Observer<Boolean> { isChecked ->
        attentionShownState.value = isChecked
    }

    private val navigateEvent = SingleLiveEvent<Unit>()
    val navigateEventData: LiveData<Unit> = navigateEvent

    init {
        // observeForever needs no lifecycle owner, so the matching removeObserver in onCleared is
        // what detaches it.
        navNandConfirmed.observeForever(attentionObserver)
    }

    override fun onCleared() {
        super.onCleared()
        navNandConfirmed.removeObserver(attentionObserver)
    }

    fun logAttentionShown(garageEntryId: String?) {
        // A null id or an entry that is not found gives null params, and the event is then logged
        // without an article_id.
        val garageEntry = garageEntryId?.let(garageEntriesRepository::findById)
        val articleId = garageEntry?.articleId

        val eventParams = articleId?.let {
            hashMapOf("article_id" to articleId)
        }

        analyticsLogger.log("nav_nand_attention_shown", eventParams)
    }

    fun confirmNavNand() {
        // A null flag is stored as false.
        appSettingsRepository.navNandAttentionConfirmed = navNandConfirmed.value ?: false
        navigateEvent.call()

        // Acceptance is true only when the value is exactly true; both null and false report
        // false.
        naviPreparation.setNandAttentionAccepted(navNandConfirmed.value == true)
    }

    // Back presses are ignored on this screen.
    fun onBackPressed() {}
}
