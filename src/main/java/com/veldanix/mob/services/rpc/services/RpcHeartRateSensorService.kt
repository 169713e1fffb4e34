/*
 * Mirrors the heart-rate monitor state of a device reached over RPC into Kotlin flows. When the
 * link reports connected, it enables the sensor and reads the paired and connected sensors. It
 * then adds one notification listener that feeds heart-rate datapoints, scan results and
 * paired-sensor events into private state flows. The public connection state combines connectedHrm
 * with claimedSensor, and detectedSensors hides scan results that match either one. Pairing and
 * unpairing send a command, then re-read the paired sensor so the flows follow the device.
 */
package com.veldanix.mob.services.rpc.services

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.services.HeartRateSensor
import com.veldanix.mob.services.HeartRateSensorConnection
import com.veldanix.mob.services.HeartRateSensorConnectionState
import com.veldanix.mob.services.HeartRateSensorDetection
import com.veldanix.mob.services.HeartRateSensorService
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.models.rpc.core.DatapointValueNotification
import com.veldanix.mob.services.rpc.models.rpc.core.PairedSensorEventNotification
import com.veldanix.mob.services.rpc.models.rpc.core.PeripheralSensorFoundNotification
import com.veldanix.mob.utils.EventLogger
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import com.veldanix.mob.services.rpc.RPCResponse
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Every coroutine here, including the stateIn sharing, runs in scope. By default that is a new
 * Main-dispatcher scope with its own Job.
 */
class RpcHeartRateSensorService(
    val rpcClient: RPCClient,
    private val logger: BaseLogger?,
    private val eventLogger: EventLogger?,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) : HeartRateSensorService {

    val TAG = "RpcHeartRateSensorService[${rpcClient.deviceAddress}]"

    /**
     * Stays null until the link reports its first value, then mirrors isValidAndConnected.
     */
    override val heartRateSensorSupported = MutableStateFlow<Boolean?>(null)
    private val foundHrm = MutableStateFlow<HeartRateSensorDetection?>(null)
    /**
     * A held value whose hrmSensor is null means no connected HRM, while null means no status has
     * been read since the last disconnect.
     */
    private val connectedHrm = MutableStateFlow<HrmSensorConnection?>(null)
    /**
     * Holds the phone's receipt time in epoch millis, paired with the raw datapoint value.
     */
    override val heartRate = MutableStateFlow<Pair<Long, Double>?>(null)

    private val claimedSensor = MutableStateFlow<HeartRateSensor?>(null)

    /**
     * The setup block reruns on every reconnect, so this flag makes sure the listener is added
     * only on the first run.
     */
    private val notificationListenerAdded = AtomicBoolean(false)

    init {
        scope.launch {
            rpcClient.baseService.isValidAndConnected.collect { connected ->
                if(!connected) {
                    // Clearing this on disconnect makes heartRateSensorConnection fall back to
                    // CLAIMED or NOT_CONNECTED.
                    connectedHrm.tryEmit(null)
                }
                heartRateSensorSupported.tryEmit(connected)
            }
        }
        scope.launch {
            // MutableStateFlow drops equal values, so the setup reruns only on a change to true.
            // collectLatest cancels a setup that is still running when that happens.
            heartRateSensorSupported.filterNotNull().filter { it }.collectLatest {
                enableHrm().onSuccess {
                    logger?.info("$TAG enabled heart rate sensor on CUO")
                }.onFailure {
                    logger?.error("$TAG error during peripheralSensorCommand(2) (on connected): ${it.message}")
                }

                // A failure here is only logged, and the remaining setup steps still run.
                refreshClaimedSensor().exceptionOrNull()?.let { e ->
                    logger?.error("$TAG error during getPairedSensor (after connect): ${e.message}")
                }

                rpcClient.getConnected().onSuccess { response ->
                    val connectedSensors = response.getSensors().map { address ->
                        HeartRateSensor(address, null)
                    }
                    // Any non-empty list counts as connected. The address used is later read again
                    // from getPairedSensor, not taken from this list.
                    onHrmConnectionStatusChanged(connectedSensors.firstOrNull() != null)
                }.exceptionOrNull()?.let { e ->
                    logger?.error("$TAG error during getConnected: ${e.message}")
                }

                // getAndSet returns the previous value, so only the first run sees false and adds
                // the listener.
                if (!notificationListenerAdded.getAndSet(true)) rpcClient.addNotificationListener { notifResponse ->
                    scope.launch {
                        notifResponse.notifications.filterIsInstance<DatapointValueNotification>().forEach {
                            // datapoint 51 carries the heart rate value
                            if (it.datapoint.id == 51.toShort()) {
                                // The first element of the value is cast to Double, and the
                                // timestamp is taken on receipt, not from the device.
                                heartRate.tryEmit(System.currentTimeMillis() to (it.value[0] as Double))
                            }
                        }
                        notifResponse.notifications.filterIsInstance<PeripheralSensorFoundNotification>().forEach {
                            // A blank advertised name becomes "-".
                            val sensor = HeartRateSensor(it.macString(), it.name.ifBlank { "-" })
                            foundHrm.tryEmit(HeartRateSensorDetection(sensor, System.currentTimeMillis()))
                        }
                        notifResponse.notifications.filterIsInstance<PairedSensorEventNotification>().forEach {
                            // Each paired-sensor event updates both the connected state and the
                            // claimed sensor.
                            onHrmConnectionStatusChanged(it.connected)

                            refreshClaimedSensor().exceptionOrNull()?.let { e ->
                                logger?.error("$TAG error during getPairedSensor (hrm connection changed): ${e.message}")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, with no connected and no claimed sensor the state is NOT_CONNECTED with an
     * empty HeartRateSensor. With only claimed X it is CLAIMED X. With a connected Y it is
     * CONNECTED Y, whatever is claimed.
     */
    override val heartRateSensorConnection: StateFlow<HeartRateSensorConnection> =
        combine(connectedHrm, claimedSensor) { connectedHrm, claimedHrm ->
            when (connectedHrm?.hrmSensor) {
                null -> if (claimedHrm == null) HeartRateSensorConnection(HeartRateSensor(), HeartRateSensorConnectionState.NOT_CONNECTED)
                else HeartRateSensorConnection(claimedHrm, HeartRateSensorConnectionState.CLAIMED)
                else -> HeartRateSensorConnection(
                    HeartRateSensor(
                        macAddress = connectedHrm.hrmSensor.macAddress,
                        name = connectedHrm.hrmSensor.name,
                    ),
                    HeartRateSensorConnectionState.CONNECTED)
            }
        }.stateIn(scope, SharingStarted.Eagerly, HeartRateSensorConnection(HeartRateSensor(), HeartRateSensorConnectionState.NOT_CONNECTED))
    /**
     * Addresses are compared ignoring case, and String?.equals treats two nulls as equal. A null
     * found value therefore always yields null, and a found sensor equal to the connected or
     * claimed one is hidden.
     */
    override val detectedSensors: StateFlow<HeartRateSensorDetection?> = combine(foundHrm, connectedHrm, claimedSensor) { found, connected, _ ->
        val claimed = claimedSensor.value
        when {
            found?.sensor?.macAddress.equals(connected?.hrmSensor?.macAddress, true) -> null
            found?.sensor?.macAddress.equals(claimed?.macAddress, true) -> null
            else -> found
        }
    }.stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Sends command 3 and keeps only whether it succeeded.
     */
    private suspend fun disableHrm(): Result<Unit> = rpcClient.peripheralSensorCommand(3, null).fold(
        onSuccess = { Result.success(Unit) },
        onFailure = { e -> Result.failure(e) },
    )

    /**
     * Sends command 2 and keeps only whether it succeeded.
     */
    private suspend fun enableHrm(): Result<Unit> = rpcClient.peripheralSensorCommand(2, null).fold(
        onSuccess = { Result.success(Unit) },
        onFailure = { e -> Result.failure(e) },
    )

    /**
     * When connected, reads the HRM address from getPairedSensor. A null or blank address is
     * stored as no connected HRM. Telemetry is changed only on a transition: none to AA calls
     * telemetryConfigure(51, 1000) and then telemetryControl(1), AA to none calls
     * telemetryConfigure(51, 0), and an unchanged state calls neither.
     */
    private suspend fun onHrmConnectionStatusChanged(isConnected: Boolean) {
        logger?.info("$TAG got HRM connection state changed to $isConnected")
        val hrmAddress = if (isConnected) {
            val sensor = rpcClient.getPairedSensor()
            sensor.getOrElse { e ->
                logger?.error("$TAG error during getting paired sensor: ${e.message}")
                // A return inside getOrElse leaves the whole function, so connectedHrm keeps its
                // old value.
                return
            }
            // getOrThrow cannot throw here, because the failure case has already returned.
            sensor.getOrThrow().let { response ->
                response.getMacAddressFromPayload().takeIf { !it.isNullOrBlank() }
            }.also {
                if (it != null) {
                    logger?.info("$TAG connected HRM = $it")
                } else {
                    logger?.warning("$TAG CUO notified that HRM is connected, but paired sensor datapoint did not provide any paired HRM")
                }
            }?.let{ HeartRateSensor(it, null) }
        } else {
            null
        }

        // This is read before the emit, so the comparison below sees the previous state.
        val hadConnectedHrm = connectedHrm.value?.hrmSensor != null
        connectedHrm.tryEmit(HrmSensorConnection(hrmAddress, System.currentTimeMillis()))

        val isHrmConnected = hrmAddress != null
        if (hadConnectedHrm && !isHrmConnected) {
            // On failure the function returns early and the success log is skipped. connectedHrm
            // has already been updated.
            rpcClient.telemetryConfigure(51, 0).getOrElse { e ->
                logger?.error("$TAG error during telemetry configure(51,0): ${e.message}")
                return
            }
            logger?.info("$TAG heart rate sample rate was set to 0ms")
        } else if (!hadConnectedHrm && isHrmConnected) {
            rpcClient.telemetryConfigure(51, 1000).getOrElse { e ->
                logger?.error("$TAG error during telemetry configure(51,1000): ${e.message}")
                return
            }
            logger?.info("$TAG heart rate sample rate was set to 1000ms")

            // Telemetry is started only after the sample-rate configure has succeeded.
            rpcClient.telemetryControl(1).getOrElse { e ->
                logger?.error("$TAG error during telemetry control(1): ${e.message}")
                return
            }
            logger?.info("$TAG telemetry enabled")
        }
    }

    /**
     * Reads the paired sensor from the device into claimedSensor, returning failure only when the
     * read itself fails.
     */
    private suspend fun refreshClaimedSensor(): Result<Unit> {
        val getPairedSensorResult = rpcClient.getPairedSensor().getOrElse { e ->
            return Result.failure(e)
        }
        // a payload filled with 0xFF means no sensor is paired
        val claimedSensor = if (getPairedSensorResult.payload.all { it.toInt() == -1 }) {
            // all is true for an empty payload, so an empty payload is also treated as no paired
            // HRM.
            logger?.info("$TAG no paired HRM")
            null
        } else {
            // The MAC comes from the payload bytes in reverse order, as bytesAsMac produces it.
            getPairedSensorResult.getMacAddressFromPayload().also {
                logger?.info("$TAG paired HRM = $it")
            }.let{ HeartRateSensor(it, null) }
        }
        this.claimedSensor.tryEmit(claimedSensor)
        return Result.success(Unit)
    }

    /**
     * A failed pair command is returned as failure. A failed refresh afterwards is only logged,
     * and success is still returned.
     */
    override suspend fun pairSensor(sensor: HeartRateSensor): Result<Unit> {
        rpcClient.peripheralSensorCommand(0, sensor.macAddress).exceptionOrNull()?.let { e ->
            return Result.failure(e)
        }
        refreshClaimedSensor().exceptionOrNull()?.let { e ->
            logger?.error("$TAG error during getPairedSensor (pair sensor): ${e.message}")
        }
        return Result.success(Unit)
    }

    override suspend fun unpairSensor(): Result<Unit> {
        // Without a claimed sensor there is no address to send, so this fails before any RPC call.
        val claimedSensor = claimedSensor.value ?: return Result.failure(Exception("no claimed heart rate sensor to unpair"))

        rpcClient.peripheralSensorCommand(1, claimedSensor.macAddress).getOrElse { e ->
            return Result.failure(e)
        }

        refreshClaimedSensor().getOrElse { e ->
            logger?.error("$TAG error during getPairedSensor (unpair sensor): ${e.message}")
        }
        return Result.success(Unit)
    }

    /**
     * updatedAt is the phone time in epoch millis when the status was applied.
     */
    data class HrmSensorConnection(val hrmSensor: HeartRateSensor?, val updatedAt: Long)
}

/**
 * Formats the bytes in reverse order as two-digit hex joined by colons and uppercased. For
 * example, bytes 0x0a,0x1b give "1B:0A", and an empty array gives "" and so null.
 */
fun ByteArray.bytesAsMac(): String? {
    return reversedArray()
        .joinToString(separator = ":") { "%02x".format(it) }
        .uppercase(Locale.getDefault())
        .takeIf { it.isNotBlank() }
}

// **************************************************************************************************
// Response Extensions
// **************************************************************************************************

fun RPCResponse.getMacAddressFromPayload(): String? = payload.bytesAsMac()
