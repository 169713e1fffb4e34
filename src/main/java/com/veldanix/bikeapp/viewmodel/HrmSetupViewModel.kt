/*
 * Drives heart-rate monitor setup for one garage entry by turning a heart-rate sensor service's
 * streams into LiveData for the screen. The service is built only when the entry's article id
 * resolves to a bike model; otherwise it stays null and every call on it is skipped. Two
 * coroutines started in init collect the connection stream and the detected-sensor stream. Each
 * connection state is mapped by a show helper that posts a full set of related fields together.
 * Detections are passed on as scan result events. pairSensor and unpairSensor only post search
 * text and log; the connection fields change only when the connection stream emits.
 */
package com.veldanix.bikeapp.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.veldanix.R
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.bikeapp.ui.adapter.HrmDeviceAdapter.ItemData
import com.veldanix.bikeapp.util.BikeConnectionState
import com.veldanix.bikeapp.util.buildDeviceParams
import com.veldanix.mob.bt.BtScanResult
import com.veldanix.mob.services.HeartRateSensor
import com.veldanix.mob.services.HeartRateSensorConnectionState
import com.veldanix.mob.services.HeartRateSensorDetection
import com.veldanix.mob.services.HeartRateSensorService
import com.veldanix.mobsdk.getHeartRateSensorService
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class HrmSetupViewModel(
    private val logger: AppLogger?,
    garageEntryId: String,
    private val garageEntriesRepository: GarageEntryRepository,
    private val bikeModelDataRepository: BikeModelDataRepository,
    private val ridingCoachLogService: RidingCoachEngagementLogService,
    private val context: Context,
    private val featureToggles: FeatureToggles
) : ViewModel() {
    val logTag: String = "[HrmSetup]"

    /**
     * The repository result is forced non-null, so an unknown garageEntryId throws while the
     * ViewModel is being constructed.
     */
    private val garageEntry = garageEntriesRepository.findById(garageEntryId = garageEntryId)!!
    private val bikeModelData = bikeModelDataRepository.findBikeModelByArticleId(articleId = garageEntry.articleId)
    /**
     * deviceParams is null when no bike model is found for the entry's article id. That leaves
     * heartRateSensorService null, so the fields keep their initial values, apart from the
     * searching text that init still posts.
     */
    private val deviceParams = if (bikeModelData?.bikeModel != null) {
        buildDeviceParams(garageEntry, featureToggles.enabledFeatures.value)
    } else {
        null
    }

    private val heartRateSensorService: HeartRateSensorService? = deviceParams?.let { getHeartRateSensorService(it) }

    val hrmConnectionState: MutableLiveData<BikeConnectionState> = MutableLiveData(BikeConnectionState.SUPPORTED)
    /**
     * True only for CONNECTED, so a claimed but unconnected sensor (SUPPORTED) reads as false.
     */
    val hrmConnected: LiveData<Boolean> = hrmConnectionState.map { it == BikeConnectionState.CONNECTED }
    val hrmConnectionStateText: MutableLiveData<String> = MutableLiveData("")
    val connectedHeartRateSensorAddress: MutableLiveData<String> = MutableLiveData("")
    val hrmSearchState: MutableLiveData<String> = MutableLiveData("")
    val claimedHrm: MutableLiveData<Boolean> = MutableLiveData(false)
    val hrmCorrectlyPaired: MutableLiveData<Boolean> = MutableLiveData(false)

    val scanResultEvent = SingleLiveEvent<BtScanResult>()
    val connectedEvent = SingleLiveEvent<Unit>()

    /**
     * Holds the device id tapped in pairSensor until a CONNECTED emission clears it.
     */
    val selectedAddress: MutableLiveData<String?> = MutableLiveData(null)
    var showDetectedHrms: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        // Observe sensor connections from service
        viewModelScope.launch {
            // A null connection, or any state not listed here, falls into the else branch and
            // changes nothing.
            heartRateSensorService?.heartRateSensorConnection?.collect { connection ->
                when (connection?.connectionState) {
                    HeartRateSensorConnectionState.CONNECTED -> {
                        showConnected(connection.sensor)
                        // Fires a separate one-off signal after the connected fields are posted,
                        // so observers can react once to a connection.
                        connectedEvent.postCall()
                    }

                    HeartRateSensorConnectionState.CLAIMED -> {
                        showPairedNotConnected(connection.sensor)
                        // Logged on every CLAIMED emission, so repeated CLAIMED states log the
                        // event again.
                        ridingCoachLogService.logEvent(
                            articleId = garageEntry.articleId,
                            eventName = "rc_heart_rate_monitor_added",
                        )

                        showDetectedHrms.postValue(true)
                    }

                    HeartRateSensorConnectionState.NOT_CONNECTED -> showNoDevice()
                    else -> {}
                }
            }
        }
        viewModelScope.launch {
            // Posted before collection starts, even when the service is null.
            hrmSearchState.postValue(context.getString(R.string.hrm_searching))
            // Null detections are dropped before they reach postScanResult.
            heartRateSensorService?.detectedSensors?.filterNotNull()?.collect { detection ->
                postScanResult(detection)
            }
        }
    }

    /**
     * Builds a new BtScanResult for each detection. If the detection has no sensor, the address
     * and name are null.
     */
    private fun postScanResult(detection: HeartRateSensorDetection) {
        val result = BtScanResult()
        result.deviceAddress = detection.sensor?.macAddress
        result.deviceName = detection.sensor?.name
        scanResultEvent.postValue(result)
    }


    /**
     * The sensor is claimed but not connected, so the state stays SUPPORTED (hrmConnected is
     * false) while claimedHrm and hrmCorrectlyPaired are true.
     */
    private fun showPairedNotConnected(
        sensor: HeartRateSensor?
    ) {
        connectedHeartRateSensorAddress.postValue(sensor?.macAddress ?: "")
        hrmConnectionState.postValue(BikeConnectionState.SUPPORTED)
        hrmConnectionStateText.postValue(context.getString(R.string.paired_not_connected))
        claimedHrm.postValue(true)
        hrmCorrectlyPaired.postValue(true)
        showDetectedHrms.postValue(true)
    }

    /**
     * Besides the connected state, this clears the pending selection, switches the search text and
     * hides the detected list.
     */
    private fun showConnected(sensor: HeartRateSensor?) {
        connectedHeartRateSensorAddress.postValue(sensor?.macAddress ?: "")
        hrmConnectionState.postValue(BikeConnectionState.CONNECTED)
        hrmConnectionStateText.postValue(context.getString(R.string.bluetooth_label_connected))
        claimedHrm.postValue(true)
        hrmCorrectlyPaired.postValue(true)
        selectedAddress.postValue(null)
        hrmSearchState.postValue(context.getString(R.string.how_to_pair_searching))
        showDetectedHrms.postValue(false)
    }

    /**
     * Resets the address to an empty string rather than null, which matches the ?: "" fallback
     * used by the other helpers.
     */
    private fun showNoDevice() {
        connectedHeartRateSensorAddress.postValue("")
        hrmConnectionState.postValue(BikeConnectionState.SUPPORTED)
        hrmConnectionStateText.postValue(context.getString(R.string.no_device_paired))
        claimedHrm.postValue(false)
        hrmCorrectlyPaired.postValue(false)
        showDetectedHrms.postValue(true)
    }

    /**
     * Selection and connecting text are posted before the pair call. On failure the search text
     * goes back to searching; on success nothing is posted here beyond the log.
     */
    fun pairSensor(it: ItemData) {
        val sensor = HeartRateSensor(macAddress = it.deviceId, name = it.deviceName)
        selectedAddress.postValue(it.deviceId)
        hrmSearchState.postValue(context.getString(R.string.how_to_pair_connecting))

        viewModelScope.launch {
            heartRateSensorService?.pairSensor(sensor)
                ?.onSuccess {
                    logger?.info("$logTag successfully paired HRM with address ${sensor.macAddress}")
                }?.onFailure {
                    logger?.error("$logTag failed to pair HRM: ${it.message}")
                    hrmSearchState.postValue(context.getString(R.string.how_to_pair_searching))
                }
        }
    }

    /**
     * Returns the launched Job. Outcomes are only logged, with failures logged as a warning.
     */
    fun unpairSensor() = viewModelScope.launch {
        heartRateSensorService?.unpairSensor()
            ?.onSuccess {
                logger?.info("$logTag successfully unpaired HRM")
            }
            ?.onFailure {
                logger?.warning("$logTag failed to unpair HRM ${it.message}")
            }
    }
}
