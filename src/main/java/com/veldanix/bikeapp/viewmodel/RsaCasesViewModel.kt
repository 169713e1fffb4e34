/*
 * Shows roadside assistance cases and polls them while a screen needs updates. startRsaPolling
 * runs a loop in viewModelScope that asks the shared RsaCaseViewModel to load cases into
 * casesLive. A forever observer on casesLive posts the single case's number as the message and
 * fires rsaEvent when that case is in progress. The click handlers only fire one-shot events, and
 * loadRoadsideCountryCode looks up a garage entry to post its country code.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veldanix.bikeapp.SparxCasesQuery
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RsaCasesViewModel(
    val resolverRepository: BikeBackendApi,
    val sharedViewModel: RsaCaseViewModel,
    val garageEntriesRepository: GarageEntryRepository
) :
    ViewModel() {

    /**
     * Set by startRsaPolling. Calling stopRsaPolling before any start throws
     * UninitializedPropertyAccessException, and a second start replaces the reference to the
     * earlier job.
     */
    private lateinit var rsaCasesFetchJob: Job

    val resolverEvent = SingleLiveEvent<Void>()
    val sharedEvent = SingleLiveEvent<Void>()
    val garageEvent = SingleLiveEvent<Void>()
    val rsaEvent = SingleLiveEvent<Void>()
    val resolverCountryCode : SingleLiveEvent<String> = SingleLiveEvent()
    val message: LiveData<String> = MutableLiveData<String>()

    private val casesLive = MutableLiveData<List<SparxCasesQuery.SparxCase>>()
    val pollIntervalSeconds = MutableLiveData<Int>(4)
    val pollIntervalSecondsLive: LiveData<Int> = pollIntervalSeconds

    val pollCount = MutableLiveData<Int>(4)
    val pollCountLive: LiveData<Int> = pollCount

    private val casesObserver = object : Observer<List<SparxCasesQuery.SparxCase>> {
        override fun onChanged(cases: List<SparxCasesQuery.SparxCase>) {
            // Only a list of exactly one case is used; empty or longer lists change neither the
            // message nor rsaEvent.
            if (cases.size == 1) {
                val messageForUser =
                    cases[0].serviceExecution.caseNumberValue
                if (messageForUser != null) {
                    postMessage(messageForUser)
                }
            }

            if (cases.size == 1 && cases[0].serviceExecution.statusValue == RsaStatus.RsaInProgress.value) {
                rsaEvent.postCall()
            }
        }
    }


    init {
        casesLive.observeForever(casesObserver)
        // Starts the message empty so the view shows no case number before the first load.
        postMessage("")
    }

    fun loadRoadsideCountryCode(garageId:String?){

        if(garageId.isNullOrEmpty())
            return


        // Unknown ids post nothing; an entry without a country code posts an empty string.
        val entry = garageEntriesRepository.findById(garageId) ?: return

        resolverCountryCode.postValue(entry.roadsideAssistanceCountryCode ?: "")


    }

    override fun onCleared() {
        super.onCleared()
        casesLive.removeObserver(casesObserver)
    }

    /**
     * message is exposed read-only, so this class casts it back to MutableLiveData to update it.
     */
    private fun postMessage(message: String) {
        (this.message as MutableLiveData).postValue(message)
    }


    // Reloads the cases every 10 seconds until cancelled
    private fun launchRsaPolling(): Job = viewModelScope.launch {
        while (isActive) {
            sharedViewModel.loadCases(casesLive)
            delay(10_000)
        }
    }

    fun onCallDomesticPhoneNumberClicked() {
        resolverEvent.call()
    }

    fun onCallInternationalPhoneNumberClicked() {
        sharedEvent.call()
    }

    fun onCallInternationalOnlyPhoneNumberClicked() {
        garageEvent.call()
    }

    fun startRsaPolling() {
        rsaCasesFetchJob = launchRsaPolling()
    }

    fun stopRsaPolling() {
        rsaCasesFetchJob.cancel()
    }


}
