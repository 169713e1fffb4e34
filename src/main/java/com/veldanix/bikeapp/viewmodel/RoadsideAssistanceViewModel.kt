/*
 * Tracks one roadside assistance case by polling the backend every 10 seconds: each poll gets a
 * token from the user profile repository, then asks the service repository for the execution of
 * caseId. Each fetched execution goes into _serviceExecutionSource, whose observer forwards it to
 * serviceExecutionData and raises the success event, and the poll also posts case number, company
 * and ETA text. Separately, callers push address, selection, phone and country-code data into
 * their LiveData or events. startPolling must run before stopPollingServiceExecution, and the
 * observer added in init is removed in onCleared.
 */
package com.veldanix.bikeapp.viewmodel

import android.location.Address
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veldanix.bikeapp.GetServiceExecutionQuery2.ServiceExecution
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.ServiceRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.util.parseDate
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RoadsideAssistanceViewModel(
    private val caseId: String,
    private val resolverRepository: BikeBackendApi,
    private val userProfileRepository: UserProfileRepository,
    private val rsaResolverRepository: ServiceRepository,
    private val garageEntriesRepository: GarageEntryRepository
) : ViewModel() {

    /**
     * Set only by startPolling, so calling stopPollingServiceExecution first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var serviceExecutionFetchJob: Job

    companion object {
        /**
         * Progress value posted when the selection is cleared.
         */
        const val DEFAULT_PROGRESS = 8
    }

    private var selectedItem: MobilityServiceInfo? = null

    private val serviceExecutionData = MutableLiveData<ServiceExecution>()
    private val phoneNumberEvent = SingleLiveEvent<String>()
    private val rsaFailureEvent = SingleLiveEvent<Unit>()
    private val rsaSuccessEvent = SingleLiveEvent<Void>()
    private val _caseIdSource = MutableLiveData<String>()
    private val _companyNameSource = MutableLiveData<String>()
    private val _addressSource = MutableLiveData<String>()
    private val _etaSource = MutableLiveData<String>()
    private val _serviceExecutionSource = MutableLiveData<ServiceExecution>()
    private val _progressSource = MutableLiveData(0)
    private val _countryCodeSource = SingleLiveEvent<String>()

    val progressData: LiveData<Int>
        get() = _progressSource

    val caseIdSource: LiveData<String>
        get() = _caseIdSource

    val companyNameSource: LiveData<String>
        get() = _companyNameSource

    val etaData: LiveData<String>
        get() = _etaSource

    val countryCodeSource: SingleLiveEvent<String>
        get() = _countryCodeSource

    val addressSource: LiveData<String>
        get() = _addressSource

    private val serviceExecutionObserver: Observer<ServiceExecution> =
        Observer { serviceExecution ->
            val location = serviceExecution.patrolAlt?.realtimePositionAlt?.latitudeAlt

            // Only executions that carry a patrol latitude reach serviceExecutionData, so its
            // observers can expect a position.
            if (location != null) {
                serviceExecutionData.postValue(serviceExecution)
            }

            // Fires on every poll whose status still matches, not just the first one.
            if (serviceExecution.statusAlt == RsaStatus.RsaSuccessful.value) {
                rsaSuccessEvent.postCall()
            }
        }

    init {
        // A ViewModel has no lifecycle owner, so observeForever is used and paired with
        // removeObserver in onCleared.
        _serviceExecutionSource.observeForever(serviceExecutionObserver)
        // Empty strings give observers a value before the first fetch completes.
        postInitialValues(
            caseId = "",
            companyName = "",
            eta = ""
        )
    }

    override fun onCleared() {
        super.onCleared()

        _serviceExecutionSource.removeObserver(serviceExecutionObserver)
    }

    private fun postInitialValues(caseId: String, companyName: String, eta: String) {
        _caseIdSource.postValue(caseId)
        _companyNameSource.postValue(companyName)
        _etaSource.postValue(eta)
    }

    /**
     * Returns the token from fetchAuthResult. On failure it posts the failure event and returns
     * null, which makes fetchServiceExecution stop without calling the service repository.
     */
    private suspend fun fetchUserCountryCode(): String? {
        val result = userProfileRepository.fetchAuthResult()
        if (result.isFailed) {
            notifyRsaRequestFailed()
            return null
        }
        return result.token
    }

    fun loadRoadsideCountryCode(userId: String?) {
        // Null or empty ids skip the lookup. An unknown id posts nothing, and an entry without a
        // code posts "".
        if (userId.isNullOrEmpty()) return

        val garageEntry = garageEntriesRepository.findById(userId)

        garageEntry?.let {
            _countryCodeSource.postValue(it.roadsideAssistanceCountryCode ?: "")
        }
    }

    fun postPhoneNumber() {
        val phoneNumber: String? = selectedItem?.internationalPhone
        if (!phoneNumber.isNullOrEmpty()) {
            phoneNumberEvent.postValue(phoneNumber)
        }
    }

    fun showAddress(address: Address) {
        // For example, "Main St", "5", "10115" and "Springfield" give "Main St 5\n10115
        // Springfield". Missing parts become empty, but their spaces remain.
        val fullAddress = with(address) {
            "${thoroughfare ?: ""} ${subThoroughfare ?: ""}\n${postalCode ?: ""} ${locality ?: ""}"
        }
        _addressSource.postValue(fullAddress)
    }

    fun setSelectedItem(item: MobilityServiceInfo?) {
        selectedItem = item
        // Selecting a non-null item leaves the progress value unchanged.
        if (item == null)
            _progressSource.postValue(DEFAULT_PROGRESS)
    }

    private fun notifyRsaRequestFailed() {
        rsaFailureEvent.postCall()
    }

    /**
     * Launched on viewModelScope itself, not as a child of the polling loop, so cancelling the
     * loop lets an in-flight fetch finish.
     */
    private fun fetchServiceExecution() = viewModelScope.launch {
        val countryCode = fetchUserCountryCode() ?: return@launch

        val result = rsaResolverRepository.getServiceExecution(countryCode, caseId)
        if (result.isFailure)
            rsaFailureEvent.postCall()
        else if (result.isSuccess) {
            val serviceExecution: ServiceExecution = result.getOrThrow()
            _serviceExecutionSource.postValue(serviceExecution)
            val dateOfFuture: Date? = parseDate(
                s = serviceExecution.estimatedArrivalTimeAlt,
                pattern = "yyyy-MM-dd'T'HH:mm:ssZ"
            )
            // An unparseable ETA leaves the previously posted case id, company and ETA in place.
            if (dateOfFuture != null) {
                // Integer division truncates: an ETA 25.5 minutes ahead gives 1,530,000 ms / 1000
                // / 60 = 25, and a past ETA gives a negative value.
                val diffMinutes: Long = (dateOfFuture.time - Date().time) / 1000 / 60

                postInitialValues(
                    caseId = serviceExecution.caseNumberAlt ?: "",
                    companyName = serviceExecution.patrolAlt?.companyNameAlt ?: "",
                    eta = "${diffMinutes} min"
                )
            }
        }
    }

    private fun startPollingServiceExecution() = viewModelScope.launch {
        // The loop does not wait for a fetch to finish before the 10-second delay, and the delay
        // also ends the loop when the job is cancelled.
        while (isActive) {
            fetchServiceExecution()
            delay(10000)
        }
    }

    fun startPolling() {
        serviceExecutionFetchJob = startPollingServiceExecution()
    }

    fun stopPollingServiceExecution() {
        serviceExecutionFetchJob.cancel()
    }


    /**
     * These accessors expose the private repositories, events and case id as they are, with no
     * read-only wrapping.
     */
    fun getGarageEntriesRepository() = garageEntriesRepository

    fun getRsaSuccessEvent() = rsaSuccessEvent

    fun getPhoneNumberEvent() = phoneNumberEvent

    fun getResolverRepository() = resolverRepository

    fun getRsaFailureEvent() = rsaFailureEvent

    fun getServiceExecutionData() = serviceExecutionData

    fun getCaseId() = caseId
}
