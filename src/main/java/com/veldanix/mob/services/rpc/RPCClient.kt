/*
 * Manages one BLE device's RPC session by wrapping an IBLETransport. Transport callbacks drive the
 * flow: physical connect, then authentication with one retry, then CONNECTED. The state is
 * published through the connectionStatus flow. A set of suspend command methods each choose a
 * request builder and hand it to execute. execute bridges the BleTaskExecutor callbacks into a
 * Result. A ByteArray extension at the end wraps bytes as an OkHttp request body that reports
 * upload progress in whole-percent steps.
 */
package com.veldanix.mob.services.rpc

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.BleConnectionError
import com.veldanix.mob.ConnectionError
import com.veldanix.mob.ConnectionErrorReason
import com.veldanix.mob.bt.BleConnectionListener
import com.veldanix.mob.bt.BtCharacteristic
import com.veldanix.mob.bt.IBLETransport
import com.veldanix.mob.bt.Receiver
import com.veldanix.mob.services.ConnectionService
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.ConnectionStatus
import com.veldanix.mob.services.currentConnectionState
import com.veldanix.mob.services.status
import com.veldanix.mob.services.rpc.models.rpc.core.NotificationResponse
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCApplyRequestBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCConfigureRequestBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCConfigureWebserverRequestBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCControlRequestBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCExecuteOtaUpdateRequestBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCGetRequestBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCNoPayloadRequest
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCPeripheralSensorCommandRequestBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCRequestBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCSetCanRawLoggingRequestBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCSetEminiMode6Builder
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCSetEminiValueBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCSetRawRequestBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCSetRequestBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.RPCWriteWifiConfigRequestBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder.authentication.RPCFramedPayloadRequestBuilder
import com.veldanix.mob.services.rpc.models.rpc.core.utils.shortsToByteArray
import com.veldanix.mob.services.rpc.services.RpcBaseService
import com.veldanix.mob.services.rpc.services.RpcHeartRateSensorService
import com.veldanix.mob.services.rpc.services.RpcLogService
import com.veldanix.mob.services.rpc.services.RpcOtaService
import com.veldanix.mob.services.rpc.services.RpcTrackLogService
import com.veldanix.mob.services.rpc.services.RpcUstService
import com.veldanix.mob.services.rpc.services.RpcVehicleStatusService
import com.veldanix.mob.utils.EventLogger
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.ByteArrayInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okio.source

/**
 * Registers itself as the transport's connection listener in init, so onConnected, onDisconnected
 * and onConnectFailed arrive here. It builds each feature service with this client as a
 * back-reference. The default mainScope runs on Dispatchers.Main with its own Job.
 */
class RPCClient(
    val deviceAddress: String,
    val transport: IBLETransport,
    private val authKeyManager: AuthenticationService.KeyManager,
    private val certificateManager: AuthenticationService.CertificateManager,
    internal var logger: BaseLogger? = null,
    private val eventLogger: EventLogger?,
    internal val mainScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())

) : BleConnectionListener, ConnectionService {
    /**
     * All service fields are assigned in init with the same logger, eventLogger and mainScope.
     * Each of them calls back into this client.
     */
    val baseService: RpcBaseService
    val heartRateSensorService: RpcHeartRateSensorService
    val ustService: RpcUstService
    val otaService: RpcOtaService
    val trackLogService: RpcTrackLogService
    val vehicleStatusService: RpcVehicleStatusService
    val logService: RpcLogService
    val authenticationService: AuthenticationService
    val taskExecutor: BleTaskExecutor

    /**
     * Fixed to 1 in init, so a connection gets at most two authentication attempts: the first and
     * one retry.
     */
    private val maxAuthRetries: Int
    /**
     * Reset to maxAuthRetries by each non-retry runAuthentication, and decremented only by
     * retryAuthOrFail.
     */
    private var authRetriesLeft: Int = 0

    internal var TAG: String = "[RPCClient][device=$deviceAddress]"
    /**
     * Copy-on-write lets listeners be added or removed from any thread without locking. Adding the
     * same lambda instance twice stores it once, and removal needs that same instance.
     */
    internal var nListeners = CopyOnWriteArraySet<(NotificationResponse) -> Unit>()


    /**
     * Never stored. internalConnectionState derives it on each read from the transport flags plus
     * authState.
     */
    enum class RPCConnectionState {
        NotConnected,
        ConnectingTransport,
        Authenticating,
        Connected
    }

    /**
     * AuthenticationFailed is set only when retryAuthOrFail runs out of tries. onDisconnected
     * relies on it to avoid reporting a second CONNECT_FAILED.
     */
    enum class RPCAuthState {
        NotAuthenticated,
        Authenticating,
        Authenticated,
        AuthenticationFailed
    }

    /**
     * The setter logs every assignment, including one that sets the value it already holds.
     */
    var authState = RPCAuthState.NotAuthenticated
        set(value) {
            logger?.debug(TAG + " authState changed from ${field.name} to ${value.name}")
            field = value
        }

    /**
     * Starts as NOT_CONNECTED and changes only through updateConnectionState.
     */
    override val connectionStatus: MutableStateFlow<ConnectionStatus> = MutableStateFlow(ConnectionState.NOT_CONNECTED.status())


    init {
        transport.minNeededMtu = null
        // Asks the transport to request an MTU of 512 and clears any minimum MTU requirement.
        transport.mtuToRequest = 512
        transport.addConnectionListener(this)

        baseService = RpcBaseService(this, logger,  eventLogger, mainScope)
        heartRateSensorService = RpcHeartRateSensorService(this, logger, eventLogger, mainScope)
        ustService = RpcUstService(this, logger, eventLogger, mainScope)
        otaService = RpcOtaService(this,logger,  eventLogger, mainScope)
        trackLogService = RpcTrackLogService(this, logger,eventLogger, mainScope)
        vehicleStatusService = RpcVehicleStatusService(this, logger,  eventLogger, mainScope)
        logService = RpcLogService(this, logger, eventLogger, mainScope)
        authenticationService = AuthenticationService(this, authKeyManager, certificateManager, logger,mainScope)
        taskExecutor = BleTaskExecutor(this, logger)

        maxAuthRetries = 1
    }

    override val deviceId: String
        get() = deviceAddress

    /**
     * The checks run in order, so a transport that reports connecting wins over any authState. A
     * connected transport whose authState is NotAuthenticated or AuthenticationFailed falls
     * through to NotConnected. For example, isConnected true with AuthenticationFailed yields
     * NotConnected.
     */
    override val internalConnectionState: RPCConnectionState
        get () = if (transport.isConnecting) {
            RPCConnectionState.ConnectingTransport
        } else if (transport.isConnected && authState == RPCAuthState.Authenticating) {
            RPCConnectionState.Authenticating
        } else if (transport.isConnected && authState == RPCAuthState.Authenticated) {
            RPCConnectionState.Connected
        } else {
            RPCConnectionState.NotConnected
        }

    /**
     * Listeners stay registered until removeNotificationListener is called with the same lambda
     * reference.
     */
    fun addNotificationListener(listener: (NotificationResponse) -> Unit) {
        nListeners.add(listener)
    }

    val authStateDetailed get(): String {
        return authenticationService.STATE
    }

    /**
     * Calls onResponse synchronously with DataManager.version converted to Float; no request is
     * sent to the device.
     */
    fun getVersion(onResponse: (Float) -> Unit) {
        onResponse(com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager.version.toFloat())
    }

    /**
     * Trace with maxAuthRetries 1: the first failure sees authRetriesLeft 1, drops it to 0 and
     * reruns authentication as a retry, so authState stays Authenticating. A second failure sets
     * AuthenticationFailed, emits CONNECT_FAILED wrapping the AuthenticationException, and
     * disconnects the transport.
     */
    private fun retryAuthOrFail(ae: AuthenticationException) {
        if (authRetriesLeft > 0) {
            logger?.warning(TAG + " auth failed (${authRetriesLeft} tries left): $ae")
            --authRetriesLeft
            runAuthentication(true)
        } else {
            logger?.error(TAG + " auth failed (no tries left): $ae")
            authState = RPCAuthState.AuthenticationFailed
            updateConnectionState(
                ConnectionState.CONNECT_FAILED,
                AuthenticationError(ae)
            )
            // Disconnecting here makes onDisconnected run afterwards. Because authState is already
            // AuthenticationFailed, that callback cannot emit another CONNECT_FAILED.
            transport.disconnect()
        }
    }


    override fun onRssiRead(rssi: Int) {
        super.onRssiRead(rssi)
    }

    override fun onDisconnecting() {
        super.onDisconnecting()
    }

    /**
     * Only a first attempt sets Authenticating and refills the retry counter; a retry keeps both
     * untouched.
     */
    private fun runAuthentication(isRetry: Boolean) {
        if (!isRetry) {
            authState = RPCAuthState.Authenticating
            authRetriesLeft = maxAuthRetries
        }
        // Failures after the transport has dropped are ignored here, so onDisconnected alone
        // decides the final state.
        authenticationService.initAuthentication(errorHandler = { ae ->
            // only retry while the transport is still connected
            if (transport.isConnected) {
                retryAuthOrFail(ae)
            }
        }) {
            logger?.info(TAG + " authentication finished -> connected")
            // authState must become Authenticated before CONNECTED is emitted. Collectors that
            // read internalConnectionState on that emission then already see Connected.
            authState = RPCAuthState.Authenticated
            updateConnectionState(ConnectionState.CONNECTED)
        }
        // Subscribes to the notification characteristic after handing the callbacks to
        // initAuthentication, on first attempts and retries alike.
        subscribeNotification()
    }

    /**
     * Kept as one instance in a field so subscribe and unsubscribe pass the same reference. Each
     * received characteristic is handled in a coroutine on mainScope.
     */
    private val notificationHandler = Receiver<BtCharacteristic> {
        mainScope.launch {
            handleNotification(it)
        }
    }

    private fun subscribeNotification() {
        // The first UUID is the service and the second the characteristic. The empty lambda passed
        // as the second argument does nothing.
        transport.subscribe(BtCharacteristic("71ced1ac-0600-44f5-9454-806ff70b3e02", "71ced1ac-0603-44f5-9454-806ff70b3e02") , {
        }, notificationHandler)
    }

    private fun unsubscribeNotification() {
        transport.unsubscribe(BtCharacteristic("71ced1ac-0600-44f5-9454-806ff70b3e02", "71ced1ac-0603-44f5-9454-806ff70b3e02"), notificationHandler)
    }

    /**
     * Forwards the transport's error unchanged as the CONNECT_FAILED cause.
     */
    override fun onConnectFailed(e: ConnectionError) {
        logger?.warning(TAG + " transport connect failed: $e")
        updateConnectionState(ConnectionState.CONNECT_FAILED, e)
    }

    override fun onConnected() {
            // Authentication runs on mainScope rather than on the caller's thread. This also holds
            // when connect() calls onConnected directly for an already connected transport.
            mainScope.launch {
                logger?.info(TAG + " connected physically -> run authentication")
                runAuthentication(false)
            }
    }

    /**
     * Drops the notification subscription first, then picks the final state from authState and the
     * current connection state.
     */
    override fun onDisconnected() {
        unsubscribeNotification()

        // if disconnected because of an error
        if (currentConnectionState == ConnectionState.CONNECT_FAILED) {
            logger?.info(TAG + " transport disconnected but state is already connect failed")
        }
        // else if error while connecting or authenticating -> connect failed
        else if (authState != RPCAuthState.Authenticated && authState != RPCAuthState.AuthenticationFailed) {
            updateConnectionState(
                ConnectionState.CONNECT_FAILED,
                BleConnectionError(ConnectionErrorReason.DISCONNECTED)
            )
        } else {
            updateConnectionState(ConnectionState.DISCONNECTED)
        }
    }

    override fun connect() {
        // TRYING_TO_CONNECT is emitted before any transport call, so observers see it even when
        // the transport is already connected.
        updateConnectionState(ConnectionState.TRYING_TO_CONNECT)
        if (transport.isConnected) {
            onConnected()
        } else {
            // Passes 30 * 1000L, i.e. 30000, as the connect timeout argument.
            transport.connect(30 * 1000L)
        }
    }

    fun reconnect() {
        // Passes 20000 and emits no state; the states follow from the listener callbacks.
        transport.reconnect(20 * 1000L)
    }

    override fun disconnectService() {
        // DISCONNECTING is emitted first. The final DISCONNECTED or CONNECT_FAILED comes later
        // from onDisconnected.
        updateConnectionState(ConnectionState.DISCONNECTING)
        transport.disconnect()
    }

    /**
     * Logs an analytics event for CONNECTED, DISCONNECTED and CONNECT_FAILED, then publishes the
     * status with its optional error.
     */
    private fun updateConnectionState(state: ConnectionState, error: ConnectionError? = null) {
        logger?.info("$TAG updating connection state to ${state.name}")
        when (state) {
            ConnectionState.CONNECTED ->
                eventLogger?.log("cuo_connected", null)
            ConnectionState.DISCONNECTED ->
                eventLogger?.log("cuo_disconnected",null)
            // A GATT connect timeout is not logged as an event. Other failures log the reason as
            // the first 100 characters of error.toString(), and a null error gives "null".
            ConnectionState.CONNECT_FAILED ->
                if (error is BleConnectionError &&
                    error.reason == ConnectionErrorReason.TIMEOUT_GATT_CONNECT) {}
                else {eventLogger?.log(
                    "cuo_connect_failed",
                    hashMapOf("reason" to error.toString().take(100))
                )}
            else -> {}
        }

        // tryEmit on a MutableStateFlow never suspends or fails; it simply replaces the current
        // value.
        connectionStatus.tryEmit(state.status(error))
    }

    fun removeNotificationListener(listener: (NotificationResponse) -> Unit) {
        nListeners.remove(listener)
    }

    /*
        General Commands provided by App
     */
    suspend fun configureWebserverBasicAuth(
        username: String,
        password: String,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        return execute(
            executionName ?: "Configure Webserver Basic Auth",
            RPCConfigureWebserverRequestBuilder(username, password),
            onRequest
        )
    }

    /**
     * eminiSetParentalLock uses the same builder with 15 instead of 14; only that first argument
     * and the byte value differ.
     */
    suspend fun eminiSetMode(
        mode: Byte,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        return execute(
            executionName ?: "Emini Set Mode",
            RPCSetEminiValueBuilder(14.toShort(), mode),
            onRequest
        )
    }

    suspend fun eminiSetMode6Config(
        recu_df: Float,
        rpm_df: Float,
        torque_df: Float,
        throttle_map_id: Byte,
        recu_map_id: Byte,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        return execute(
            executionName ?: "Emini Set Mode 6 Config",
            RPCSetEminiMode6Builder(
                recu_df,
                rpm_df,
                torque_df,
                throttle_map_id,
                recu_map_id
            ),
            onRequest
        )
    }

    suspend fun eminiSetParentalLock(
        parentalLock: Byte,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        return execute(
            executionName ?: "Emini Set Parental Lock",
            RPCSetEminiValueBuilder(15.toShort(), parentalLock),
            onRequest
        )
    }

    /**
     * The request carries only the code 17, with no payload.
     */
    suspend fun executeFactoryReset(
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        return execute(
            executionName ?: "Execute Factory Reset",
            RPCNoPayloadRequest(17.toShort()),
            onRequest
        )
    }

    /**
     * Lets callers send any prepared builder through the same executor path as the named commands.
     */
    suspend fun executeGenericRequest(
        request: RPCRequestBuilder,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        return execute(
            executionName ?: "Generic Request",
            request,
            onRequest
        )
    }

    /**
     * Payload bytes are MESSAGE_APP_KEY_USAGE, then keyIndex as converted by shortsToByteArray,
     * then the hash. The request is flagged as an authentication request. Unlike the other
     * commands, onRequest is required here.
     */
    suspend fun executeKeyUsageRequest(
        keyIndex: Short,
        hash: ByteArray,
        executionName: String? = null,
        onRequest: (RPCRequest) -> Unit
    ): Result<RPCResponse> {
        return execute(
            executionName ?: "Execute Key Usage Request",
            RPCFramedPayloadRequestBuilder(
                AuthenticationService.OPCODE_AUTH,
                0x00,
                AuthenticationService.MESSAGE_APP_KEY_USAGE + shortsToByteArray(arrayOf(keyIndex)) + hash
            ).apply {
                this.isAuthentication = true
            },
            onRequest
        )
    }

    suspend fun executeOtaUpdate(
        fileName: String,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        return execute(
            executionName ?: "Execute OTA Update",
            RPCExecuteOtaUpdateRequestBuilder(fileName),
            onRequest
        )
    }

    suspend fun executeUSTSetting(
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        return execute(
            executionName ?: "Execute UST Setting",
            RPCApplyRequestBuilder(),
            onRequest
        )
    }


    suspend fun getConnected(
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCGetConnectedResponse> {
        // map converts only a successful response; a failure passes through unchanged.
        return execute(
            executionName ?: "Get Connected",
            RPCNoPayloadRequest(11.toShort()),
            onRequest
        ).map {
            RPCGetConnectedResponse(it)
        }
    }
    suspend fun getPairedSensor(
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        return execute(
            executionName ?: "Get Paired Sensor",
            RPCNoPayloadRequest(22.toShort()),
            onRequest
        )
    }

    suspend fun getValue(
        datapointId: Short,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCGetValueResponse> {
        // Sends the same request as getValueRaw and differs only in wrapping the response as
        // RPCGetValueResponse.
        return execute(
            executionName ?: "Get Value Of $datapointId",
            RPCGetRequestBuilder(datapointId),
            onRequest
        ).map {
            RPCGetValueResponse(it)
        }
    }

    suspend fun getValueRaw(
        datapointId: Short,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        return execute(
            executionName ?: "Get Value Raw Of $datapointId",
            RPCGetRequestBuilder(datapointId),
            onRequest
        )
    }

    suspend fun hasLogFiles(
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        return execute(
            executionName ?: "Has Log Files",
            RPCNoPayloadRequest(20.toShort()),
            onRequest
        )
    }

    /**
     * Reads internalConnectionState twice, so each read re-evaluates the transport flags.
     */
    val isConnecting get() = internalConnectionState == RPCConnectionState.ConnectingTransport || internalConnectionState == RPCConnectionState.Authenticating

    suspend fun loggerConfigure(
        datapointId: Short,
        sampleRate: Int,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        // Shares RPCConfigureRequestBuilder with telemetryConfigure; logger uses 5 and telemetry
        // uses 3 as the first argument.
        return execute(
            executionName ?: "Logger Configure Of $datapointId",
            RPCConfigureRequestBuilder(
                5.toShort(),
                datapointId,
                sampleRate
            ),
            onRequest
        )
    }

    suspend fun loggerControl(
        cmd: Short,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        // loggerControl, telemetryControl and wifiControl differ only in the first builder
        // argument: 6, 4 and 9.
        return execute(
            executionName ?: "Logger Control $cmd",
            RPCControlRequestBuilder(6.toShort(), cmd),
            onRequest
        )
    }

    suspend fun peripheralSensorCommand(
        cmd: Short,
        macAddress: String?,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        // macAddress may be null and is passed to the builder as is.
        return execute(
            executionName ?: "Peripheral Sensor Command $cmd",
            RPCPeripheralSensorCommandRequestBuilder(cmd, macAddress),
            onRequest
        )
    }

    suspend fun resetEcuProfile(
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        return execute(
            executionName ?: "Reset ECU Profile",
            RPCNoPayloadRequest(21.toShort()),
            onRequest
        )
    }

    suspend fun setCanRawLogging(
        state: Byte,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        return execute(
            executionName ?: "Set Can Raw Logging",
            RPCSetCanRawLoggingRequestBuilder(state),
            onRequest
        )
    }

    suspend fun setValue(
        datapointId: Short,
        value: String,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        // first throws NoSuchElementException when no data point has this id, before anything is
        // sent.
        val dp = DataManager.dataPoints.first { it.id == datapointId }
        // check constraints of logging_follow_up_time
        if (dp.name == "logging_follow_up_time") {
            // make sure it is a single value
            val count = value.split(",").count()
            if (count != 1) {
                throw IllegalArgumentException("value $value contains $count values, expected 1")
            }
            // check against range
            val parsedValue = value.split(",")[0].toDouble()
            logger?.info("$TAG checking logging_follow_up_time ranges for $parsedValue ...")
            val minDp = DataManager.dataPoints.first { it.name == "logging_follow_up_time_min" }
            // Reads the device's current minimum and maximum with two extra requests. A failed
            // read returns that Result.failure, while an out-of-range value throws instead of
            // returning a failure.
            val minValue = getValue(minDp.id).getOrElse { return Result.failure(it) }.value[0].toString().toDouble()
            logger?.info("$TAG value for logging_follow_up_time_min = $minValue")
            val maxDp = DataManager.dataPoints.first { it.name == "logging_follow_up_time_max" }
            val maxValue = getValue(maxDp.id).getOrElse { return Result.failure(it) }.value[0].toString().toDouble()
            logger?.info("$TAG value for logging_follow_up_time_max = $maxValue")

            // For example, with a minimum of 10 and a maximum of 600, "5" throws the below-min
            // error and "600" passes, since both bounds are inclusive.
            if (parsedValue < minValue) {
                throw IllegalArgumentException("value $parsedValue is below min value ($minValue)")
            }
            else if (parsedValue > maxValue) {
                throw IllegalArgumentException("value $parsedValue is above max value ($maxValue)")
            }
        }

        return execute(
            executionName ?: "Set Value Of $datapointId",
            RPCSetRequestBuilder(datapointId, value.split(",")),
            onRequest
        )
    }

    suspend fun setValueRaw(
        datapointId: Short,
        value: ByteArray,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        // Sends the bytes untouched and runs no data point lookup or range check.
        return execute(
            executionName ?: "Set Value Raw Of $datapointId",
            RPCSetRawRequestBuilder(datapointId, value),
            onRequest
        )
    }

    suspend fun telemetryConfigure(
        datapointId: Short,
        sampleRate: Int,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        return execute(
            executionName ?: "Telemetry Configure Of $datapointId",
            RPCConfigureRequestBuilder(
                3.toShort(),
                datapointId,
                sampleRate
            ),
            onRequest
        )
    }

    suspend fun telemetryControl(
        cmd: Short,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        return execute(
            executionName ?: "Telemetry Control $cmd",
            RPCControlRequestBuilder(4.toShort(), cmd),
            onRequest
        )
    }

    suspend fun wifiControl(
        cmd: Short,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCWifiControlResponse> {
        return execute(
            executionName ?: "Wifi Control $cmd",
            RPCControlRequestBuilder(9.toShort(), cmd),
            onRequest
        ).map {
            RPCWifiControlResponse(it)
        }
    }

    suspend fun writeWifiConfig(
        ssid: String,
        pwd: String,
        ip: String,
        executionName: String? = null,
        onRequest: ((RPCRequest) -> Unit)? = null
    ): Result<RPCResponse> {
        return execute(
            executionName ?: "Write Wifi Config",
            RPCWriteWifiConfigRequestBuilder(ssid, pwd, ip),
            onRequest
        )
    }

    /**
     * Keeps the failed response and its opCode so callers can inspect what the device returned.
     */
    class RPCErrorException(
        val rpcResponse: RPCResponse,
        errorString: String,
        val opCode: Short
    ) : Exception(errorString)

    /**
     * Turns the executor's callbacks into a suspend call. Both success and error come back as a
     * Result, so errors reach the caller as Result.failure rather than as exceptions from here; a
     * reply carrying an error code is a failure ([RPCErrorException]).
     */
    suspend fun execute(
        executionName: String,
        requestBuilder: RPCRequestBuilder,
        onRequest: ((RPCRequest) -> Unit)? = null): Result<RPCResponse> = suspendCancellableCoroutine { continuation ->
            taskExecutor.executeRpc(
                executionName = executionName,
                bleTransport = transport,
                request = requestBuilder,
                requestCallback = onRequest,
                responseCallback = ExecuteResponseHandler(continuation, requestBuilder),
                errorCallback = { error ->
                    continuation.resume(Result.failure(error))
                }
            )
    }

}

/**
 * Streams the array as an OkHttp request body and calls onProgress with a fraction between 0 and
 * 1.
 */
fun ByteArray.asProgressableRequestBody(onProgress: (Double) -> Unit): RequestBody {

  val bytes = this@asProgressableRequestBody

  return object : RequestBody() {
    override fun contentType(): MediaType? {
      // Falls back to a null media type only if parsing fails, which this fixed string does not.
      return "application/octet-stream".toMediaTypeOrNull()
    }

    override fun contentLength(): Long {
      // A known length lets OkHttp send a Content-Length header instead of chunked encoding.
      return bytes.size.toLong()
    }

    override fun writeTo(sink: BufferedSink) {
      // Each writeTo call starts a fresh stream with its own counters, so a repeated write reports
      // progress again from zero.
      ByteArrayInputStream(bytes).source().use { source ->
        var totalBytesRead = 0L
        var previousProgress = 0.0

        while (true) {
          // Moves at most 2048 bytes per pass straight into the sink's buffer, and read returns -1
          // at the end.
          val bytesRead = source.read(sink.buffer, 2048L)

          if (bytesRead == -1L) break

          totalBytesRead += bytesRead

          // Flushing after every chunk makes the reported progress follow the bytes pushed to the
          // sink, not just copied in memory.
          sink.flush()

          // An empty array never gets here, because the first read returns -1, so no division by
          // zero occurs.
          val progress = totalBytesRead.toDouble() / bytes.size

          // Only report when the whole-number percentage increases
          if ((progress * 100).toInt() > (previousProgress * 100).toInt()) {
            onProgress(progress)
          }

          previousProgress = progress
        }
      }
    }
  }
}
