/*
 * Holds three visibility flags for terms items and four one-shot events that the fire methods
 * post. The flags start false and change only when refreshTermsAccepted runs, so it must be called
 * before they mean anything. Each flag is true when the garage repository reports the matching
 * feature or the app settings say those terms were accepted.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository

class TermsViewModel(
    private val garageEntriesRepository: GarageEntryRepository,
    private val appSettingsRepository: AppSettings,
) : ViewModel() {
    val doneEvent = SingleLiveEvent<Void>()
    val ridingCoachEvent = SingleLiveEvent<Void>()
    val rsaEvent = SingleLiveEvent<Void>()
    val navEvent = SingleLiveEvent<Void>()
    private val navTermsAccepted = MutableLiveData(false)
    private val ridingCoachTermsAccepted = MutableLiveData(false)
    private val rsaTermsAccepted = MutableLiveData(false)
    /**
     * Read-only views of the private flags, so only this class can change them.
     */
    val navigationItemVisible: LiveData<Boolean> = navTermsAccepted
    val ridingCoachItemVisible: LiveData<Boolean> = ridingCoachTermsAccepted
    val rsaItemVisible: LiveData<Boolean> = rsaTermsAccepted

    fun refreshTermsAccepted() {
        // A null answer from the repository counts as false, leaving the stored setting to decide;
        // for example, null with accepted set to true gives true.
        navTermsAccepted.value =
            (garageEntriesRepository.hasNavigationAvailable() ?: false) || appSettingsRepository.navTermsAndConditionsAccepted
        ridingCoachTermsAccepted.value =
            (garageEntriesRepository.anyTrackLoggingEnabled()
                ?: false) || appSettingsRepository.ridingCoachTermsAndConditionsAccepted
        rsaTermsAccepted.value =
            (garageEntriesRepository.hasRoadSideAssistance() ?: false) || appSettingsRepository.rsaTermsAndConditionsAccepted
    }

    fun fireDoneEvent() {
        doneEvent.postCall()
    }

    fun fireNavEvent() {
        navEvent.postCall()
    }

    fun fireRidingCoachEvent() {
        ridingCoachEvent.postCall()
    }

    fun fireRsaEvent() {
        rsaEvent.postCall()
    }

}
