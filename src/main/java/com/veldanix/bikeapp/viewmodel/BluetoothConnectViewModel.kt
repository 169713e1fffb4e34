/*
 * Connects a stored garage bike over Bluetooth and reports progress to the UI as one-shot events.
 * At construction it looks up the garage entry and bike model and builds the device parameters. A
 * coroutine then collects the connection service's status flow for as long as the ViewModel lives.
 * connect() runs the permission, Bluetooth and location checks and then starts the link. The
 * shared connectPhase field links the two paths: connect() sets Requested, a connecting status
 * moves it to Connecting, and a connected or failed status resets it to None, so events fire only
 * for attempts started through connect().
 */
package com.veldanix.bikeapp.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.errors.ConnectionErrorMessages
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.util.buildDeviceParams
import com.veldanix.bikeapp.util.isLocationEnabled
import com.veldanix.mob.BleConnectionError
import com.veldanix.mob.ConnectionErrorReason
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.rpc.AuthenticationError
import com.veldanix.mob.services.rpc.services.RpcBaseService
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.getBaseService
import com.veldanix.mobsdk.getConnectionService
import com.veldanix.mobsdk.transport.BtControl
import kotlinx.coroutines.launch

class BluetoothConnectViewModel(
    val garageEntryId: String,
    val garageEntriesRepository: GarageEntryRepository,
    val bikeModelDataRepository: BikeModelDataRepository,
    val applicationContext: Context,
    private val logger: AppLogger? = null,
    private val featureToggles: FeatureToggles
) : ViewModel() {

    /**
     * None means no attempt is being tracked; Requested and Connecting mark the two stages of an
     * attempt that connect() started.
     */
    enum class ConnectPhase { None, Requested, Connecting }

    // Outputs
    val logTag = "[BluetoothConnectViewModel]"

    val connectingEvent = SingleLiveEvent<Unit>()
    val connectedEvent = SingleLiveEvent<Unit>()
    val failureReasonEvent = SingleLiveEvent<Int>()
    val authErrorEvent = SingleLiveEvent<Pair<String, Int>>()
    val messageEvent = SingleLiveEvent<String>()
    val scanTimeoutEvent = SingleLiveEvent<Unit>()
    val permissionDeniedEvent = SingleLiveEvent<Unit>()
    val bluetoothDisabledEvent = SingleLiveEvent<Unit>()
    val locationDisabledEvent = SingleLiveEvent<Unit>()
    val permissionMissingEvent = SingleLiveEvent<Unit>()
    val closeEvent = SingleLiveEvent<Unit>()

    // Internals
    var connectPhase = ConnectPhase.None
    /**
     * Once set, it is never cleared, so location being off blocks only the first connect() in this
     * ViewModel's lifetime.
     */
    private var locationPromptShown = false

    /**
     * Resolved once at construction; if the entry is missing, bikeModel and deviceParams are null
     * too.
     */
    val garageEntry: GarageEntry? = garageEntriesRepository.findById(garageEntryId)
    val bikeModel: BikeModelData? =
        garageEntry?.let { bikeModelDataRepository.findBikeModelByArticleId(it.articleId) }

    /**
     * Null unless both the garage entry and the bike model's bikeModel are present; the enabled
     * features are read once here, so later toggle changes do not reach these params.
     */
    val deviceParams = bikeModel?.bikeModel?.let { bikeModel ->
        garageEntry?.let { garageEntry ->
            buildDeviceParams(
                garageEntry = garageEntry,
                enabledFeatures = featureToggles.enabledFeatures.value
            )
        }
    }

    init {
        viewModelScope.launch {
            // Without params or a connection service no status is ever observed, so connect() can
            // start a link but no connecting, connected or failure event will follow.
            val deviceParams = deviceParams ?: return@launch
            val connectionService = getConnectionService(deviceParams) ?: return@launch
            // The collect suspends for as long as the flow stays open, tied to viewModelScope.
            connectionService.connectionStatus?.collect {
                when {
                    it.connectionState == ConnectionState.CONNECTED -> {
                        // The phase check runs in a separate coroutine launched in viewModelScope.
                        viewModelScope.launch {
                            if (connectPhase == ConnectPhase.Connecting) {
                                connectPhase = ConnectPhase.None
                                connectedEvent.call()
                            }
                        }
                    }

                    // Every failure shows the message for GATT_CONN_FAIL_NULL for this bike's
                    // connectivity type, with no message tied to the specific reason.
                    it.connectionState == ConnectionState.CONNECT_FAILED -> {
                        // General fallback message
                        val genericResId =
                            ConnectionErrorMessages.getMessageResId(
                                garageEntry?.connectivityType() ?: ConnectivityUnit.UNKNOWN,
                                ConnectionErrorReason.GATT_CONN_FAIL_NULL
                            )

                        // A failure that arrives while the phase is still Requested is ignored,
                        // and the phase stays Requested.
                        if (connectPhase == ConnectPhase.Connecting) {
                            connectPhase = ConnectPhase.None

                            // The phase is already reset, so a reason that falls into else leaves
                            // the attempt ended without any event.
                            when (val e = it.connectionFailure) {
                                is BleConnectionError -> when (e.reason) {
                                    // All timeout stages, from scan to MTU, lead to the same
                                    // scan-timeout event.
                                    ConnectionErrorReason.TIMEOUT_SCAN,
                                    ConnectionErrorReason.TIMEOUT_SCAN_CONNECT,
                                    ConnectionErrorReason.TIMEOUT_GATT_CONNECT,
                                    ConnectionErrorReason.TIMEOUT_WAIT_FOR_BOND,
                                    ConnectionErrorReason.TIMEOUT_DISCOVER_SERVICES,
                                    ConnectionErrorReason.TIMEOUT_MTU,
                                    ConnectionErrorReason.TIMEOUT_UNDEFINED -> scanTimeoutEvent.postCall()

                                    // Every reason in this group shares genericResId.
                                    ConnectionErrorReason.BT_DISABLED,
                                    ConnectionErrorReason.DISCOVER_START_FAIL,
                                    ConnectionErrorReason.BONDING_FAIL,
                                    ConnectionErrorReason.BONDING_LOST,
                                    ConnectionErrorReason.SCAN_CONNECT_FAIL_STOPPED,
                                    ConnectionErrorReason.SCAN_CONNECT_FAIL_FAIL,
                                    ConnectionErrorReason.DISCONNECTED,
                                    ConnectionErrorReason.GATT_DISCONNECTED,
                                    ConnectionErrorReason.GATT_CONN_FAIL_NULL -> {
                                        failureReasonEvent.postValue(genericResId)
                                    }

                                    // DENIED has its own event, separate from
                                    // permissionMissingEvent, which the pre-connect check raises.
                                    ConnectionErrorReason.DENIED -> {
                                        permissionDeniedEvent.postCall()
                                    }

                                    else -> {}
                                }

                                is AuthenticationError -> {
                                    // Authentication failures get their own branch, but the user
                                    // still sees genericResId.
                                    showAuthError(e, genericResId)
                                }
                            }
                        }
                    }

                    // Only the step from Requested to Connecting fires connectingEvent, so
                    // repeated connecting statuses do not fire it again.
                    it.connectionState == ConnectionState.TRYING_TO_CONNECT || it.connectionState == ConnectionState.CONNECTING -> {
                        viewModelScope.launch {
                            if (connectPhase == ConnectPhase.Requested) {
                                connectPhase = ConnectPhase.Connecting
                                connectingEvent.call()
                            }
                        }
                    }
                }
            }
        }
    }

    // Core Flow
    fun connect() {
        // The checks short-circuit in this order, so each call raises at most one prompt event.
        // For example, with permission granted and Bluetooth off, only bluetoothDisabledEvent
        // fires, and location is not checked.
        if (hasRequiredPermissions() && isBluetoothEnabled() && checkLocationEnabled()) {
            // The phase is set before connecting so that the first connecting status already finds
            // it at Requested.
            connectPhase = ConnectPhase.Requested
            (deviceParams?.let { getBaseService(it) } as? RpcBaseService)
                ?.setDeviceValid()
            // If deviceParams is null, the phase stays Requested but no connection is started.
            deviceParams?.let { getConnectionService(it) }?.connect()
        }
    }

    private fun showAuthError(e: AuthenticationError, genericResId: Int) {
        // Logs the message of the wrapped exception e.e.
        logger?.error("${logTag} ${e.e.message}")
        failureReasonEvent.postValue(genericResId)
    }

    private fun isBluetoothEnabled(): Boolean {
        // Reads the state of the shared BtControl instance; any state other than ENABLED counts as
        // off and prompts the UI.
        return if (BtControl.getInstance().state == BtControl.State.ENABLED) {
            true
        } else {
            bluetoothDisabledEvent.postCall()
            false
        }
    }

    private fun hasRequiredPermissions(): Boolean {
        // Android 12 and later need BLUETOOTH_CONNECT; older versions need ACCESS_FINE_LOCATION
        // for BLE. Both paths raise the same permissionMissingEvent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionMissingEvent.postCall()
                return false
            }
            true
        } else {
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionMissingEvent.postCall()
                return false
            }
            true
        }
    }

    private fun checkLocationEnabled(): Boolean {
        // If location is off, the first call posts the prompt and returns false. A second call
        // with location still off returns true, and the connection goes ahead.
        if (!isLocationEnabled(applicationContext) && !locationPromptShown) {
            locationDisabledEvent.postCall()
            locationPromptShown = true
            return false
        }
        return true
    }

    fun onCloseClick() {
        // Only posts the event; the connection and the phase are left as they are.
        closeEvent.postCall()
    }
}
