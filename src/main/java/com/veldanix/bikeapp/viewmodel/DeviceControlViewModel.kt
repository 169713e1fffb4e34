/*
 * Backs a screen that reads, writes and watches single datapoints on one garage entry's device
 * over an RPC connection, and sends its Wi‑Fi, web server login, logger and Wi‑Fi switch commands.
 * The constructor looks up the entry, opens the connection and subscribes to notifications, and
 * onCleared closes it. Each RPC action runs in viewModelScope, first posting false to the enable
 * flags and then true again when the call ends. Results flow back only through LiveData fields:
 * text values, EditTextMode states and error strings. activeDatapointId is the shared state that
 * decides whether toggleTelemetry starts or stops a watch.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout
import com.veldanix.bikeapp.ui.customviews.EnabledStateHolder
import com.veldanix.bikeapp.util.RpcClientConnection
import com.veldanix.mob.services.rpc.models.rpc.core.DatapointValueNotification
import com.veldanix.mob.services.rpc.models.rpc.core.NotificationResponse
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import kotlinx.coroutines.launch

class DeviceControlViewModel(
    garageEntryId: String,
    val garageEntriesRepository: GarageEntryRepository
) : ViewModel() {
    private var garageEntry: GarageEntry
    private val rpcConnection: RpcClientConnection
    /**
     * Non-null only while a telemetry watch is running; it holds the id whose notifications are
     * shown, and toggleTelemetry uses it to choose between stopping and starting.
     */
    private var activeDatapointId: Short? = null

    init {
        // The id must exist in the repository; a missing entry throws here and the view model is
        // never built.
        garageEntry = garageEntriesRepository.findById(garageEntryId)!!
        rpcConnection = RpcClientConnection(garageEntry)
        rpcConnection.connect()

        // The listener is registered only if a connected client exists right after connect(); if
        // it is null here, onNotification is never called for this view model.
        rpcConnection.getConnectedClient()?.let {
            it.addNotificationListener(::onNotification)
        }
    }

    val datapointId = MutableLiveData("")
    val datapointValue = MutableLiveData("")
    val errorMessage = MutableLiveData("")
    val datapointName = MutableLiveData("")
    val setValueResult = MutableLiveData("")
    val setValueError = MutableLiveData("")

    /**
     * The holder's getters return fields declared further down, which is fine because they are
     * read only when the getters are called, not during construction.
     */
    var datapointIdInput: EnabledStateHolder = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> {
            return datapointId
        }

        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> {
            return datapointIdStatus
        }
    }

    var valuesState: EnabledStateHolder = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> {
            return datapointValue
        }

        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> {
            return setValueStatus
        }
    }

    val datapointIdStatus = MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)
    val setValueStatus = MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)

    val deviceId = SingleLiveEvent<String>()

    val ssid = MutableLiveData("cuo-wifi")
    val ssidError = MutableLiveData("")
    val ssidMessage = MutableLiveData("")
    val ssidStatus = MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)

    val ssidInput = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> = ssid

        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = ssidStatus
    }

    val netmask = MutableLiveData("11111111111111111111111111111111")
    val netmaskError = MutableLiveData("")
    val netmaskMessage = MutableLiveData("")
    val netmaskStatus = MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)

    val netmaskInput = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> = netmask

        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = netmaskStatus
    }

    val ipAddress = MutableLiveData("10.0.0.1")
    val ipAddressError = MutableLiveData("")
    val ipAddressMessage = MutableLiveData("")
    val ipAddressStatus = MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)

    val ipAddressInput = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> = ipAddress

        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = ipAddressStatus
    }

    val username = MutableLiveData("username")
    val usernameMessage = MutableLiveData("")
    val usernameError = MutableLiveData("")
    val usernameStatus = MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)

    val webserverUserInput = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> = username

        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = usernameStatus
    }

    val password = MutableLiveData("password")
    val passwordError = MutableLiveData("")
    val webserverPasswordMessage = MutableLiveData("")
    val passwordStatus = MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)

    val passwordInput = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> = password

        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = passwordStatus
    }

    /**
     * Only DatapointValueNotification entries whose datapoint id equals activeDatapointId update
     * the value field; if no watch is active every notification is ignored. The value's elements
     * are joined with commas, so elements 1, 2, 3 show as "1,2,3".
     */
    private fun onNotification(notificationResponse: NotificationResponse) {
        notificationResponse.notifications.filterIsInstance<DatapointValueNotification>().forEach {
            if (activeDatapointId != null && it.datapoint.id == activeDatapointId) {
                // postValue is used because notifications can arrive off the main thread.
                datapointValue.postValue(it.value.joinToString(","))
            }
        }
    }

    /**
     * Disables all three control groups, clears statuses and the old value, then reads the
     * datapoint typed in datapointId and shows its value and name.
     */
    fun readDatapointValue() {
        controlsEnabled.postValue(false)
        valueControlsEnabled.postValue(false)
        telemetryControlsEnabled.postValue(false)
        resetStatuses()
        datapointValue.postValue("")

        // With no connected client, nothing is sent and the controls are re-enabled at once by the
        // last line.
        rpcConnection.getConnectedClient()?.let { client ->
            datapointId.value?.toShortOrNull()?.let { datapointId ->
                viewModelScope.launch {
                    client.getValue(datapointId)
                        .onSuccess { response ->
                            datapointValue.postValue(response.value.joinToString(","))
                            datapointIdStatus.postValue(
                                AppEditTextLayout.EditTextMode.SUCCESS
                            )
                            // The name is empty if the id is missing from DataManager.dataPoints, even
                            // though the device answered.
                            val datapoint =
                                DataManager.dataPoints.firstOrNull { it.id == datapointId }
                            datapointName.postValue(datapoint?.name ?: "")
                        }.onFailure {
                            datapointIdStatus.postValue(
                                AppEditTextLayout.EditTextMode.ERROR
                            )
                            errorMessage.postValue(it.message)
                        }

                    enableControls()
                }

                // Returning here skips the enableControls at the end; the coroutine re-enables the
                // controls itself once the call finishes, success or failure.
                return
            }

            //error
            datapointIdStatus.postValue(AppEditTextLayout.EditTextMode.ERROR)
            errorMessage.postValue("cannot parse datapoint id")
        }
        enableControls()
    }

    fun loadDeviceId() {
        // Sets the value directly rather than posting it, so this must be called on the main
        // thread; nothing is emitted when the entry has no device id.
        garageEntry.deviceId?.let { deviceId.value = it }
    }

    /**
     * Counterpart of the three false posts at the start of each action; every path through the
     * read, write and toggle methods should end here, or the screen stays disabled.
     */
    private fun enableControls() {
        controlsEnabled.postValue(true)
        valueControlsEnabled.postValue(true)
        telemetryControlsEnabled.postValue(true)
    }

    /**
     * Only the datapoint id and set-value fields are reset; the Wi‑Fi and login field states are
     * left as they were.
     */
    private fun resetStatuses() {
        setValueStatus.postValue(AppEditTextLayout.EditTextMode.NORMAL)
        datapointIdStatus.postValue(AppEditTextLayout.EditTextMode.NORMAL)
    }

    /**
     * Follows the same flow as readDatapointValue, but sends the current text of datapointValue as
     * the new value and reports through setValueResult, setValueStatus and setValueError.
     */
    fun writeDatapointValue() {
        controlsEnabled.postValue(false)
        valueControlsEnabled.postValue(false)
        telemetryControlsEnabled.postValue(false)
        resetStatuses()

        rpcConnection.getConnectedClient()?.let { client ->
            datapointId.value?.toShortOrNull()?.let { datapointId ->
                viewModelScope.launch {

                    // An unset value is sent as an empty string instead of failing.
                    val value = datapointValue.value ?: ""
                    client.setValue(datapointId, value)
                        .onSuccess { response ->
                            setValueResult.postValue(
                                response.errorString(2)
                            )
                            setValueStatus.postValue(
                                AppEditTextLayout.EditTextMode.SUCCESS
                            )
                            val datapoint =
                                DataManager.dataPoints.firstOrNull { it.id == datapointId }
                            datapointName.postValue(datapoint?.name ?: "")
                        }.onFailure {
                            setValueStatus.postValue(
                                AppEditTextLayout.EditTextMode.ERROR
                            )
                            setValueError.postValue(it.message)
                        }

                    enableControls()
                }
                return
            }

            //error
            datapointIdStatus.postValue(AppEditTextLayout.EditTextMode.ERROR)
            errorMessage.postValue("cannot parse datapoint id")
        }
        enableControls()
    }

    /**
     * Stops the watch if one is active, otherwise starts one on the id typed in datapointId.
     * Unlike read and write, the telemetry calls signal failure by throwing, so try/catch is used
     * here.
     */
    fun toggleTelemetry() {
        controlsEnabled.postValue(false)

        valueControlsEnabled.postValue(false)
        telemetryControlsEnabled.postValue(false)
        resetStatuses()

        activeDatapointId?.let {
            rpcConnection.getConnectedClient()
                ?.let { client ->
                    viewModelScope.launch {
                        try {
                            // Stopping passes 0 both to telemetryConfigure and to
                            // telemetryControl, whereas starting passes nonzero values.
                            client.telemetryConfigure(activeDatapointId!!, 0)
                            client.telemetryControl(0)

                            setValueStatus.postValue(AppEditTextLayout.EditTextMode.SUCCESS)
                            datapointValue.postValue("")
                            telemetryButtonLabel.postValue("Watch")
                        } catch (e: Exception) {
                            setValueStatus.postValue(AppEditTextLayout.EditTextMode.ERROR)
                            setValueError.postValue(e.message)
                        } finally {
                            activeDatapointId = null
                            enableControls()
                        }
                    }
                } ?: run {
                    enableControls()
                }
            // This runs as soon as the stop coroutine has been launched, before that coroutine
            // finishes.
            activeDatapointId = null
        } ?: run {
            rpcConnection.getConnectedClient()?.let { client ->

                datapointId.value?.toShortOrNull()?.let {
                    viewModelScope.launch {
                        try {
                            client.telemetryConfigure(it, 1000)
                            client.telemetryControl(1)
                            setValueStatus.postValue(AppEditTextLayout.EditTextMode.NORMAL)

                            // The id is stored only after both start calls succeed, so a failed
                            // start leaves activeDatapointId null and the next toggle tries to
                            // start again.
                            activeDatapointId = it

                            // Only controlsEnabled is turned back on; valueControlsEnabled and
                            // telemetryControlsEnabled stay false while watching.
                            controlsEnabled.postValue(true)
                            telemetryButtonLabel.postValue("Stop")
                        } catch (e: Exception) {
                            setValueStatus.postValue(AppEditTextLayout.EditTextMode.ERROR)
                            setValueError.postValue(e.message)

                            enableControls()
                        }
                    }
                    // As in the read method, returning skips the final enableControls, since the
                    // coroutine handles re-enabling on failure.
                    return
                }

                //error
                datapointIdStatus.postValue(AppEditTextLayout.EditTextMode.ERROR)
                errorMessage.postValue("cannot parse datapoint id")
            }
            enableControls()
        }
    }

    /**
     * Runs two steps in order: the Wi‑Fi config, then the web server basic auth login. If the
     * Wi‑Fi write throws, all three network fields show the error and the login is not sent. The
     * enable flags are not touched, and with no connected client nothing happens at all.
     */
    fun applyWifiConfig() {
        viewModelScope.launch {
            val client = rpcConnection.getConnectedClient() ?: return@launch

            try {
                // The !! calls rely on the fields still holding a string; they start with
                // defaults, so they are non-null unless something later sets them to null.
                client.writeWifiConfig(
                    ssid.value!!,
                    netmask.value!!,
                    ipAddress.value!!,
                )
                ssidStatus.postValue(AppEditTextLayout.EditTextMode.SUCCESS)
                netmaskStatus.postValue(AppEditTextLayout.EditTextMode.SUCCESS)
                ipAddressStatus.postValue(AppEditTextLayout.EditTextMode.SUCCESS)
            } catch (e: Exception) {
                ssidStatus.postValue(AppEditTextLayout.EditTextMode.ERROR)
                netmaskStatus.postValue(AppEditTextLayout.EditTextMode.ERROR)
                ipAddressStatus.postValue(AppEditTextLayout.EditTextMode.ERROR)

                ssidError.postValue(e.message)
                ipAddressError.postValue(e.message)
                netmaskError.postValue(e.message)

                return@launch
            }

            try {
                // A failure here marks only the username and password fields; the Wi‑Fi fields
                // keep their success state from the step before.
                client.configureWebserverBasicAuth(
                    username.value!!,
                    password.value!!,
                )
                usernameStatus.postValue(AppEditTextLayout.EditTextMode.SUCCESS)
                passwordStatus.postValue(AppEditTextLayout.EditTextMode.SUCCESS)
            } catch (e: Exception) {
                usernameStatus.postValue(AppEditTextLayout.EditTextMode.ERROR)
                passwordStatus.postValue(AppEditTextLayout.EditTextMode.ERROR)

                usernameError.postValue(e.message)
                passwordError.postValue(e.message)
            }

        }
    }

    fun enableLogger() {
        viewModelScope.launch {
            // Nothing is shown to the user on success or failure; when there is no connected
            // client, the call is skipped silently.
            rpcConnection.getConnectedClient()?.loggerControl(1)
        }
    }

    fun disableLogger() {
        viewModelScope.launch {
            rpcConnection.getConnectedClient()?.loggerControl(0)
        }
    }

    val wifiControlError = MutableLiveData("")
    val wifiControlFailed = MutableLiveData(false)

    /**
     * wifiControl reports its outcome as a result, not by throwing; wifiControlFailed is reset to
     * false on success so an earlier error flag does not stay set.
     */
    fun disableWifiControl() {
        viewModelScope.launch {
            val client = rpcConnection.getConnectedClient() ?: return@launch

            client.wifiControl(0)
                .onSuccess {
                    wifiControlFailed.postValue(false)
                }.onFailure {
                    wifiControlError.postValue(it.message)
                    wifiControlFailed.postValue(true)
                }
        }
    }

    fun enableWifiControl() {
        viewModelScope.launch {
            val client = rpcConnection.getConnectedClient() ?: return@launch

            client.wifiControl(1)
                .onSuccess {
                    wifiControlFailed.postValue(false)
                }.onFailure {
                    wifiControlError.postValue(it.message)
                    wifiControlFailed.postValue(true)
                }
        }
    }

    /**
     * These flags start as true and are shared by every action above; each action posts false at
     * its start and true again when it finishes.
     */
    val controlsEnabled = MutableLiveData(true)

    val valueControlsEnabled = MutableLiveData(true)
    val telemetryControlsEnabled = MutableLiveData(true)
    /**
     * Switched to "Stop" after a successful start and back to "Watch" after a successful stop; a
     * failed stop leaves the label unchanged.
     */
    val telemetryButtonLabel = MutableLiveData("Watch")

    override fun onCleared() {
        // Closes the connection opened in init, once the view model is destroyed.
        rpcConnection.close()
    }
}
