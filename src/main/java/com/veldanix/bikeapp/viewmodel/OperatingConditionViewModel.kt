/*
 * Drives a bike's operating-condition screen, publishing the error list, last-update time, error
 * visibility and reload-button state through LiveData. Entries with hasCuo follow one path:
 * fetchErrors asks the vehicle status service to reload, and the service's errors flow, collected
 * in init, feeds updateBikeErrors. Other entries follow a second path: a CcuDevice is read from
 * Realm, its stored vehicleStatusJson is parsed in updateVehicleStatus, and a relay from
 * RelayRegistry requests fresh data. The relay reports back through the OperatingConditionCallback
 * methods. Initializers and init blocks run in textual order, so garageEntry and deviceParams
 * exist before the second init block uses them.
 */
package com.veldanix.bikeapp.viewmodel

import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.veldanix.R
import com.veldanix.bikeapp.ccu.OperatingConditionCallback
import com.veldanix.bikeapp.ccu.OperatingConditionRelay
import com.veldanix.bikeapp.ccu.RelayRegistry
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.model.impl.AppBikeError
import com.veldanix.bikeapp.model.realm.CcuDevice
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.CcuDeviceRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.services.BleAutoconnectionService
import com.veldanix.bikeapp.services.CuoDataService
import com.veldanix.bikeapp.util.buildDeviceParams
import com.veldanix.kmrc.request_response.Result
import com.veldanix.mob.MobResponseCodes
import com.veldanix.mob.ccu.CcuServiceError
import com.veldanix.mob.ccu.CcuServiceEvent
import com.veldanix.mob.services.BikeErrors
import com.veldanix.mob.services.DTCs
import com.veldanix.mob.services.base.params.VehicleStatus
import com.veldanix.mob.services.isConnected
import com.veldanix.mobsdk.getConnectionService
import com.veldanix.mobsdk.getVehicleStatusService

import java.text.DateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class OperatingConditionViewModel(
    private val garageEntryId: String,
    private val loginManager: LoginService,
    private val garageEntriesRepository: GarageEntryRepository,
    private val bikeModelDataRepository: BikeModelDataRepository,
    private val ccuDeviceRepository: CcuDeviceRepository,
    private val logger: AppLogger?,
    private val cuoDataService: CuoDataService,
    private val bleAutoconnectionService: BleAutoconnectionService,
    private val featureToggles: FeatureToggles

) : ViewModel(), OperatingConditionCallback {

    init {
        logger?.log("OperatingConditionViewModel")
        logger?.verbose("init")
    }

    /**
     * runBlocking holds the constructing thread until the lookup returns, and !! makes
     * construction throw if no entry matches garageEntryId.
     */
    private val garageEntry = runBlocking {
        garageEntriesRepository.findById(garageEntryId)!!
    }
    private val bikeModelData = bikeModelDataRepository.findBikeModelByArticleId(garageEntry.articleId)
    /**
     * Stays null when no model data or bikeModel is found; fetchErrors then falls back to
     * reloadCall instead of querying a service.
     */
    private val deviceParams =
        if(bikeModelData?.bikeModel == null)
            null
        else
            buildDeviceParams(garageEntry, featureToggles.enabledFeatures.value)
    private val dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)

    private var ccuDevice: CcuDevice? = null
    private var ccuCallback: OperatingConditionRelay? = null
    private val vehicleStatusLive = MutableLiveData<VehicleStatus>()
    /**
     * Declared without an initializer, so it must be assigned in the init block below before
     * observeForever registers it.
     */
    private val vehicleStatusObserver: Observer<VehicleStatus>

    private val reloadActive = MutableLiveData<Boolean>()
    val reloadActiveLive: LiveData<Boolean> = reloadActive

    private val lastUpdated = MutableLiveData<String>()
    val lastUpdatedLive: LiveData<String> = lastUpdated

    private val errorList = MutableLiveData<List<AppBikeError>>()
    val errorListLive: LiveData<List<AppBikeError>> = errorList

    private val errorCountText = MutableLiveData<String>()

    private val errorVisibility = MutableLiveData<Int>()
    val errorVisibilityLive = errorVisibility

    private val errorResult = MutableLiveData<Result>()
    val errorResultLive:LiveData<Result> = errorResult

    private val reloadEnabled = MutableLiveData(false)
    val reloadEnabledLive: LiveData<Boolean> = reloadEnabled

    /**
     * This is a read-only LiveData, so this class never changes its value from the initial string
     * resource.
     */
    val reloadButtonTextRes: LiveData<Int> = MutableLiveData(R.string.button_reload_bike_state)

    /**
     * Written only by updateVehicleStatus, as the total operation hours with one decimal.
     */
    private var operationHoursText = MutableLiveData("")

    /**
     * Fired by fetchErrors whenever there are no connected device params, handing the reload to
     * whoever observes it.
     */
    var reloadCall: SingleLiveEvent<Unit> = SingleLiveEvent()

    init {
        if(garageEntry.hasCuo) {
            viewModelScope.launch {
                fetchErrors()

                // collect suspends for as long as the flow emits and ends when viewModelScope is
                // cancelled on clear.
                deviceParams?.let{ devParams ->
                    getVehicleStatusService(devParams)?.errors?.collect { pair ->
                        updateBikeErrors(pair.first, pair.second)
                    }
                }
            }
        } else {
            // Runs only when the entry has a deviceId; loadCcuDevice must set ccuDevice before the
            // two steps below read it.
            garageEntry.deviceId?.let { ccuId ->
                loadCcuDevice(garageEntry._id)
                ccuDevice?.let { dev ->
                    setupCcuDevice(dev, ccuId)
                }
                // Every Realm change to the device re-runs setupCcuDevice, which re-reads the
                // status and acquires the relay again; the listener is removed in onCleared.
                ccuDevice?.addChangeListener { dev: CcuDevice ->
                    setupCcuDevice(dev, ccuId)
                }
            }
        }

        // Stamps lastUpdated with the current time rather than a timestamp from the status itself.
        vehicleStatusObserver = Observer {
            val ts = System.currentTimeMillis()
            val date = Date(ts)
            lastUpdated.value = dateFormat.format(date)

            errorList.value = it.bikeErrors().map { err -> AppBikeError(err.description,  err.timestamp.toInt().toLong()) }
            // errorListLive.value was set synchronously on the previous line, so an empty list
            // yields true here.
            applyErrorVisibility(errorListLive.value?.size == 0)
        }

        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it.
        vehicleStatusLive.observeForever(vehicleStatusObserver)
    }

    private fun loadCcuDevice(garageId: String) {
        // isValid skips entries that Realm reports as no longer valid, for example deleted ones.
        garageEntriesRepository.findById(garageId)?.takeIf { entry ->
            entry.isValid
        }?.let {
            it.deviceId?.let { id ->
                ccuDevice = ccuDeviceRepository.getDevice(id)
            }
        }
    }

    private fun updateVehicleStatus() {
        ccuDevice?.takeIf {
            it.isValid
        }?.let {
            // Gson returns null for a null JSON string, which the status?.let below absorbs.
            val status = Gson().fromJson(it.vehicleStatusJson , VehicleStatus::class.java)
            val millis = it.vehicleStatusTs
            if (millis != null) {
                lastUpdated.postValue(dateFormat.format(millis))
            }
            status?.let{ vs ->
                operationHoursText.postValue(String.format(Locale.ROOT, "%.1f", vs.operationHours().total.toDouble()))

                updateErrorVisibility(vs.bikeErrors().isEmpty())

                errorList.postValue(vs.bikeErrors().map { err -> AppBikeError(err.description,  err.timestamp.toInt().toLong()) }.toList())
            }
        }
    }

    private fun updateErrorVisibility(noErrors: Boolean) = applyErrorVisibility(noErrors)

    private fun setupCcuDevice(newDev: CcuDevice, ccuId: String) {
        // An invalid device is ignored, leaving reload disabled and the relay unchanged.
        if (!newDev.isValid) return

        updateVehicleStatus()

        reloadEnabled.value = true

        // The relay keyed by protocol and ccuId is the one syncOperatingCondition2 later sends
        // requests through.
        ccuCallback = RelayRegistry.acquire(newDev.protocol, ccuId)
    }

    /**
     * This functions sets the visibility setting of the error list and error count text fields.
     * @param noErrors Passing true means there were no errors fetched.
     * */
    private fun applyErrorVisibility(noErrors: Boolean) {
        // The count text is set to "0" only in the empty case; otherwise it keeps its previous
        // value.
        if(noErrors) {
            errorCountText.postValue("0")
            errorVisibility.postValue(LinearLayout.VISIBLE)
        } else {
            errorVisibility.postValue(LinearLayout.INVISIBLE)
        }
    }

    /**
     * Uses the deviceParams object to fetch bike errors and triggers view update to show the bike errors.
     * */
    private fun fetchErrors() {
        // connService is null whenever deviceParams is null, so both are checked in the condition
        // below.
        val connService = deviceParams?.let{ getConnectionService(it) }
        // try to reload errors from CUO/BLE type
        if(deviceParams == null || connService == null || !connService.isConnected()) {
            reloadCall.postCall()
            return
        }

        // Reload stays disabled until updateBikeErrors re-enables it once the errors flow emits
        // fresh data.
        reloadEnabled.postValue(false)
        viewModelScope.launch {
            getVehicleStatusService(deviceParams)?.reloadErrors()
        }
    }

    private fun updateBikeErrors(log: BikeErrors?, dtcs: DTCs?) {
        logger?.info("update bike error list...")
        val errors = mutableListOf<AppBikeError>()

        // -1 marks a missing source; with log.updatedAt 5000 and dtcs null, latestTs is 5000.
        val latestTs = maxOf(log?.updatedAt ?: -1L,dtcs?.updatedAt ?: -1L)
        // set latest bike TS
        if (latestTs > -1) {
            val date = Date(latestTs)
            // Setting value directly needs the main thread, which the viewModelScope collector
            // runs on by default.
            lastUpdated.value = dateFormat.format(date)
        }

        // collect DTCs first
        dtcs?.let { l ->
            errors.addAll(
                l.dtcs.filter {
                    // Only DTCs marked active reach the list.
                    err ->  err.active
                }.map {
                        // The timestamp is divided by 1000, so 1_700_000 becomes 1700.
                        sortedTimestampError -> AppBikeError(sortedTimestampError.name,  sortedTimestampError.timestamp/1000)
                }
            )
        }
        // collect bike errors second
        log?.let { l ->
            errors.addAll(
                l.activeErrors.map {
                        // Bike errors carry no timestamp of their own and share latestTs / 1000;
                        // when latestTs is -1, integer division gives 0.
                        sortedTimestampError -> AppBikeError(sortedTimestampError,  latestTs / 1000)
                }
            )
        }
        // DTCs come first in the resulting list, followed by the bike errors.
        errorList.value = errors
        applyErrorVisibility(errors.size == 0)
        reloadEnabled.postValue(true)
    }

    suspend fun autoconnectBle() {
        // Autoconnect is attempted only for claimed entries with hasCuo; otherwise the call does
        // nothing.
        if (garageEntry.hasCuo && garageEntry.isClaimed()) {
            bleAutoconnectionService.autoconnect(garageEntry)
        }
    }

    override fun onVehicleStatus(vehicleStatus: VehicleStatus) {
        // Writing the device inside a Realm transaction fires the change listener from init, which
        // re-runs setupCcuDevice and so updateVehicleStatus.
        viewModelScope.launch(Dispatchers.Main) {
            this@OperatingConditionViewModel.ccuDeviceRepository.realm?.executeTransaction { realm ->
                this@OperatingConditionViewModel.ccuDevice?.vehicleStatusJson = vehicleStatus.toString()
                this@OperatingConditionViewModel.ccuDevice?.vehicleStatusTs = Date()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Without removing the observer, the observeForever registration would keep this ViewModel
        // referenced.
        vehicleStatusLive.removeObserver(vehicleStatusObserver)
        ccuDevice?.removeAllChangeListeners()
    }

    override fun onError(error: Result) {
        logger?.error("onError ${error}")
        // An incorrect-password response is replaced by a login_failed result; every other error
        // passes through unchanged.
        val res = error.takeIf {
            error.responseCode == MobResponseCodes.INCORRECT_PASSWORD
        }?.let{
            Result(CcuServiceError.login_failed)
        } ?: error

        errorResult.postValue(res)
        reloadEnabled.postValue(true)
    }

    override fun onEvent(ccuServiceEvent: CcuServiceEvent) {
        logger?.verbose("onEvent $ccuServiceEvent")
        // Start and resume mark reload as active and disable the button, while suspend and
        // completion reverse both; other events are ignored.
        when (ccuServiceEvent) {
            CcuServiceEvent.STARTED, CcuServiceEvent.RESUMED -> {
                reloadActive.postValue(true)
                logger?.verbose("mutableIsReloadButtonActive false")
                reloadEnabled.postValue(false)
            }
            CcuServiceEvent.SUSPENDED, CcuServiceEvent.COMPLETED -> {
                reloadActive.postValue(false)
                logger?.verbose("mutableIsReloadButtonActive true")
                reloadEnabled.postValue(true)
            }
            else -> {}
        }
    }

    override fun onSuccess(vehicleStatus: VehicleStatus) {
        logger?.info("onSuccess $vehicleStatus")
        // postValue hands the status to vehicleStatusObserver on the main thread.
        vehicleStatusLive.postValue(vehicleStatus)
    }

    /**
     * Returns the launched Job; hasCuo entries reload through fetchErrors, and others go through
     * the relay.
     */
    fun syncOperatingCondition2() = viewModelScope.launch {
        if(garageEntry.hasCuo) {
            fetchErrors()
        } else {
            logger?.info("syncOperatingCondition() called")
            ccuDevice?.let {
                // Nothing is sent unless both ccuDevice and the relay exist; results return
                // through onVehicleStatus, onSuccess, onError and onEvent.
                ccuCallback?.request(loginManager.userProfile.ccuPassword, it.vin, this@OperatingConditionViewModel)
            }
        }
    }
}
