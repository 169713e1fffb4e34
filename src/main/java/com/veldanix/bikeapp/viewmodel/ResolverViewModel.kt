/*
 * Holds the display state for one roadside-assistance resolver. setResolverEntry splits the
 * resolver's fields into text and visibility LiveData for the view. The emit and request methods
 * push one-shot events, such as a number to dial or a country code read from a stored garage
 * entry. Field updates use postValue, so they can come from any thread and reach observers later
 * on the main thread.
 */
package com.veldanix.bikeapp.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository

class ResolverViewModel(val resolverRepository: BikeBackendApi, private val garageEntriesRepository: GarageEntryRepository,) : ViewModel() {
    val clearEvent = SingleLiveEvent<Void>()
    val dialCodeEvent = SingleLiveEvent<String>()
    val phoneNumberEvent = SingleLiveEvent<String>()
    /**
     * Controls the help-call row. It starts GONE and is only ever raised to VISIBLE in this class,
     * so once shown it stays shown for the ViewModel's lifetime.
     */
    private var mutableSubmitVisibility = MutableLiveData(View.GONE)
    val helpCallTextVisibility: LiveData<Int> get() = mutableSubmitVisibility
    private var dialCodeText = MutableLiveData<String>()
    val internationalPhoneNumberText: LiveData<String> get() = dialCodeText
    private var phoneNumberText = MutableLiveData<String>()
    val domesticPhoneNumberText: LiveData<String> get() = phoneNumberText
    private var dialCodeIconVisibility = MutableLiveData(View.GONE)
    fun getInternationalPhoneNumberVisibility(): LiveData<Int> = dialCodeIconVisibility
    private var phoneIconVisibility = MutableLiveData(View.GONE)
    fun getDomesticPhoneNumberVisibility(): LiveData<Int> = phoneIconVisibility
    private var dialCodeHintVisibility = MutableLiveData(View.GONE)
    fun getInternationalHeaderVisibility(): LiveData<Int> = dialCodeHintVisibility
    private var phoneHintVisibility = MutableLiveData(View.GONE)
    fun getDomesticHeaderVisibility(): LiveData<Int> = phoneHintVisibility
    private var countryCodeText = MutableLiveData<String>()
    fun getCountryCodeText(): LiveData<String> = countryCodeText
    val countryCodeEvent = SingleLiveEvent<String>()

    private var resolverEntry = MutableLiveData<MobilityServiceInfo>()

    fun getGarageEntryRepository(): GarageEntryRepository {
        return garageEntriesRepository
    }
    

    /**
     * Each non-empty number sets its text and shows its icon and header. A null or empty number
     * blanks the text and hides both.
     */
    private fun setResolverDialCodeAndPhone(phone: String?, dialCode: String?) {
        if (!dialCode.isNullOrEmpty()) {
            // Drops the first two characters and adds a plus sign, so "0049301234" shows as
            // "+49301234". A one-character input becomes just "+".
            dialCodeText.postValue("+" + dialCode.drop(2))
            dialCodeIconVisibility.postValue(View.VISIBLE)
            dialCodeHintVisibility.postValue(View.VISIBLE)
        } else {
            dialCodeText.postValue("")
            dialCodeIconVisibility.postValue(View.GONE)
            dialCodeHintVisibility.postValue(View.GONE)
        }
        if(!phone.isNullOrEmpty()){
            phoneNumberText.postValue(phone)
            phoneIconVisibility.postValue(View.VISIBLE)
            phoneHintVisibility.postValue(View.VISIBLE)
        } else {
            phoneNumberText.postValue("")
            phoneIconVisibility.postValue(View.GONE)
            phoneHintVisibility.postValue(View.GONE)
        }
        
        if(!phone.isNullOrEmpty() || !dialCode.isNullOrEmpty()){
            mutableSubmitVisibility.postValue(View.VISIBLE)
        }
    }

    private fun setCountryCode(countryCode: String?) {
        if (countryCode.isNullOrEmpty()) countryCodeText.postValue("") else countryCodeText.postValue(countryCode)
    }

    /**
     * Nothing is emitted when the id is null or empty or when no garage entry matches. A matching
     * entry with no code emits an empty string.
     */
    fun requestRoadsideCountryCode(selectedDeviceId: String?) {
        if (selectedDeviceId.isNullOrEmpty()) return
        val garageEntry = garageEntriesRepository.findById(selectedDeviceId)
        if (garageEntry != null) {
            val countryCode = garageEntry.roadsideAssistanceCountryCode
            countryCodeEvent.postValue(countryCode ?: "")
        }
    }
    

    /**
     * A null resolver leaves the stored entry unchanged but still blanks every text and hides
     * every icon and header.
     */
    fun setResolverEntry(resolver: MobilityServiceInfo?) {
        if (resolver != null) resolverEntry.postValue(resolver!!)
        // The country code text comes from the website field, and the dial code comes from the
        // international phone.
        setCountryCode(resolver?.website)
        setResolverDialCodeAndPhone(resolver?.domesticPhone, resolver?.internationalPhone)
    }
    fun requestReset() {
        clearEvent.call()
    }
    fun emitPhoneNumber() {
        // Reads the value currently applied, so a number posted moments earlier by
        // setResolverEntry may not show yet. Before any entry is set, the value is null.
        val phoneNumberTempText = phoneNumberText.value
        phoneNumberEvent.postValue(phoneNumberTempText)
    }
    fun emitDialCode() {
        val dialCodeTempText = dialCodeText.value
        dialCodeEvent.postValue(dialCodeTempText)
    }

}
