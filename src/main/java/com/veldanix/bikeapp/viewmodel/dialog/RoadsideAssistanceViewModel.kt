/*
 * Backs the roadside assistance dialog. onAttachItem copies contact fields from a
 * MobilityServiceInfo into the phone and email LiveData. loadCountryCode reads the country code of
 * a stored GarageEntry, and validateCountryCode and onSave fire one-shot events for the view.
 * Values are set with postValue, so observers receive them asynchronously on the main thread.
 */
package com.veldanix.bikeapp.viewmodel.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.viewmodel.MobilityServiceInfo

class RoadsideAssistanceViewModel(
    private val garageEntriesRepository: GarageEntryRepository,
) : ViewModel() {
    private var itemViewModel: MobilityServiceInfo? = null

    private val _countryCode: SingleLiveEvent<String> = SingleLiveEvent()
    private val _phone: MutableLiveData<String> = MutableLiveData()
    private val _email: MutableLiveData<String> = MutableLiveData()

    private val _save = SingleLiveEvent<Any>()
    private val _validated = SingleLiveEvent<String>()

    fun getValidated() = _validated

    fun getRepo() = garageEntriesRepository

    fun getCountryCode() = _countryCode

    fun getPhone(): LiveData<String> = _phone

    fun getEmail(): LiveData<String> = _email

    fun getSave() = _save

    /**
     * Null and empty input both become an empty string, so observers never receive null from this
     * setter.
     */
    private fun setPhone(phone: String?) {
        if (phone.isNullOrEmpty()) {
            _phone.postValue("")
        } else {
            _phone.postValue(phone)
        }
    }

    private fun setEmail(email: String?) {
        if (email.isNullOrEmpty()) {
            _email.postValue("")
        } else {
            _email.postValue(email)
        }
    }

    /**
     * Nothing is posted for a null or empty id or when no entry is found; a found entry without a
     * country code posts an empty string.
     */
    fun loadCountryCode(roadsideAssistanceCustomerId: String?) {
        if (roadsideAssistanceCustomerId.isNullOrEmpty()) {
            return
        }

        val garageEntry = garageEntriesRepository.findById(roadsideAssistanceCustomerId)

        garageEntry?.let { e: GarageEntry ->
            _countryCode.postValue(
                e.roadsideAssistanceCountryCode ?: ""
            )
        }
    }

    /**
     * Emits only when the email LiveData already holds a non-empty value; because the setters use
     * postValue, a value posted just before may not be visible here yet.
     */
    fun validateCountryCode() {
        if (_email.value.isNullOrEmpty()) {
            return
        }
        _validated.postValue(_email.value!!)
    }

    fun onAttachItem(itemViewModel: MobilityServiceInfo?) {
        this.itemViewModel = itemViewModel
        this.setPhone(itemViewModel?.website)
        this.setEmail(itemViewModel?.internationalPhone)
    }

    fun onSave() {
        _save.call()
    }
}
