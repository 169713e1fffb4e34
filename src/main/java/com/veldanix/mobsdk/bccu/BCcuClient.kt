/*
 * Manages one BLE device link that can carry authentication. It connects the transport, optionally
 * runs a handshake over an indication characteristic, and only then reports CONNECTED and sets up
 * the remote control, navigation request and VIN subscriptions, enables RPC notifications and sets
 * the telemetry time. RPC traffic goes through BleRpcTransport, whose interceptor frames and
 * encrypts outgoing requests, and decrypts and unframes responses and notifications. The
 * interceptor does this only while the derived state is Connected. The internal state is computed
 * from the transport flags plus authState, and the public status is published through the
 * connectionStatus flow. The required order is connect, then the transport's onConnected, then the
 * handshake (or straight to onAuthenticated), then the subscriptions.
 */
package com.veldanix.mobsdk.bccu

import android.content.Context

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.BleConnectionError
import com.veldanix.mob.ConnectionError
import com.veldanix.mob.ConnectionErrorReason
import com.veldanix.mob.bt.BleConnectionListener
import com.veldanix.mob.bt.BtCharacteristic
import com.veldanix.mob.bt.IBLETransport
import com.veldanix.mob.bt.Receiver
import com.veldanix.mob.cuo.authentication.util.encodeHex
import com.veldanix.mob.services.ConnectionService
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.ConnectionStatus
import com.veldanix.mob.services.status
import com.veldanix.mob.services.etbt.NavableListener
import com.veldanix.mob.services.etbt.impl.ble.NavableBleImpl
import com.veldanix.mob.utils.EventLogger
import com.veldanix.mobsdk.bccu.rcm.HandlebarButton
import com.veldanix.mobsdk.bccu.rcm.RCMListener
import com.veldanix.mobsdk.bccu.rcm.RcmState
import com.veldanix.mobsdk.bccu.rcm.RcmUtils
import com.veldanix.mobsdk.bccu.tbt.BCcuTbtService
import com.veldanix.mobsdk.bccu.tbt.TbtListener
import com.veldanix.mobsdk.contractjson.ContractJsonManager
import com.veldanix.mobsdk.mastercontract.MasterContractTelemetryService
import com.veldanix.mobsdk.prpc.PRpcClient
import com.veldanix.mobsdk.prpc.PRpcNotification
import com.veldanix.mobsdk.prpcble.BleRpcTransport
import com.veldanix.mobsdk.prpcble.BleRpcTransportException
import com.veldanix.mobsdk.prpcble.IRpcTransportInterceptor
import com.veldanix.mobsdk.services.ITelemetryListener
import com.veldanix.mobsdk.services.NavableService

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow

import unnamed.VinUtils

/**
 * By default the coroutine scope uses the Main dispatcher with a fresh Job. The RPC client and the
 * calls launched for telemetry time and notification enabling all run in this scope.
 */
class BCcuClient(
    val deviceAddress: String,
    val context: Context,
    val transport: IBLETransport,
    val logger: BaseLogger?,
    private val eventLogger: EventLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) : ConnectionService {
    /**
     * Never stored. Each read of internalConnectionState recomputes it from the transport flags
     * and authState.
     */
    enum class BCcuConnectionState {
        NotConnected,
        ConnectingTransport,
        Authenticating,
        Connected,
    }

    /**
     * When authentication is enabled, this is reset to null on every transport connect.
     * requireAuth recreates it lazily on the first auth message or encrypt/decrypt call.
     */
    var auth: BCcuAuth? = null

    /**
     * Stored in authState. Only the connection listener and the auth request receiver change it.
     */
    enum class BCcuAuthState {
        NotAuthenticated,
        Authenticating,
        Authenticated,
    }

    /**
     * This list object itself is handed to pRpcClient.enableNotification on every authentication.
     * init leaves it holding only the logging listener.
     */
    private val telemetryListeners: ArrayList<ITelemetryListener> = arrayListOf()

    /**
     * Logs every telemetry notification at info level, so telemetry is visible in logs even with
     * no external listener.
     */
    private val loggerTelemetryListener = object : ITelemetryListener {
        override fun onNotification(data: PRpcNotification) {
            logger?.info("$TAG TELEMETRY $data")
        }
    }

    /**
     * Sits between BleRpcTransport and the BLE link. All three hooks fail fast unless the state is
     * Connected. The not-connected failures carry the extra true flag; the crypto failures do not.
     */
    private val rpcTransportInterceptor = object : IRpcTransportInterceptor {
        override fun onRequest(message: ByteArray): Result<ByteArray> {
            return if (internalConnectionState == BCcuConnectionState.Connected) {
                // Outgoing bytes are framed first, then encrypted, and incoming bytes are undone
                // in reverse. With authentication disabled both steps return the input, so
                // messages pass through unchanged.
                val encryptedFramedMessage = tryEncrypt(tryFrameMessage(message))
                if (encryptedFramedMessage != null) {
                    Result.success(encryptedFramedMessage)
                } else {
                    // tryEncrypt gives null when the auth object is not initialized or encryption
                    // threw. The exception text then includes the plaintext as hex.
                    Result.failure(
                        BleRpcTransportException(
                            "Failed to encrypt message with length ${message.size}: " + encodeHex(
                                message
                            ),
                        ),
                    )
                }
            } else {
                Result.failure(
                    BleRpcTransportException(
                        "bCCU is not connected, current connection state: $internalConnectionState",
                        true,
                    ),
                )
            }
        }

        // Incoming RPC responses get the same state check, then decrypt and unframe.
        override fun onResponse(message: ByteArray): Result<ByteArray> {
            return if (internalConnectionState == BCcuConnectionState.Connected) {
                val decryptedMessage = tryDecrypt(message)
                if (decryptedMessage != null) {
                    // Unframing can throw. The exception is turned into a failed Result so the RPC
                    // layer always receives a Result rather than an exception.
                    try {
                        Result.success(tryUnframeMessage(decryptedMessage))
                    } catch (e: Exception) {
                        Result.failure(
                            BleRpcTransportException(
                                "Failed to unframe message: $message, with exception " + e.message,
                            ),
                        )
                    }
                } else {
                    Result.failure(
                        BleRpcTransportException(
                            "Failed to decrypt message with length ${message.size}: " + encodeHex(
                                message
                            ),
                        ),
                    )
                }
            } else {
                Result.failure(
                    BleRpcTransportException(
                        "bCCU is not connected, current connection state: $internalConnectionState",
                        true,
                    ),
                )
            }
        }
        // Handles notifications exactly like responses: state check, decrypt, then unframe inside
        // a try.
        override fun onNotification(message: ByteArray): Result<ByteArray> {
            if (internalConnectionState == BCcuConnectionState.Connected) {
                val decryptedMessage = tryDecrypt(message)
                return if (decryptedMessage != null) {
                    try {
                        Result.success(tryUnframeMessage(decryptedMessage))
                    } catch (e: Exception) {
                        Result.failure(
                            BleRpcTransportException(
                                "Failed to unframe message: $message, with exception " + e.message,
                            ),
                        )
                    }
                } else {
                    Result.failure(
                        BleRpcTransportException(
                            "Failed to decrypt message with length ${message.size}: " + encodeHex(
                                message
                            ),
                        ),
                    )
                }
            } else {
                return Result.failure(
                    BleRpcTransportException(
                        "bCCU is not connected, current connection state: $internalConnectionState",
                        true,
                    ),
                )
            }
        }
    }

    /**
     * Properties initialize in declaration order, so the interceptor exists before this transport
     * wraps it. pRpcClient wraps this transport, and the telemetry service wraps pRpcClient.
     */
    private val bleRpcTransport =
        BleRpcTransport(transport, rpcTransportInterceptor, logger)

    val pRpcClient = PRpcClient(
        bleRpcTransport,
        deviceAddress,
        coroutineScope,
        ContractJsonManager.contractJson,
        logger,
    )

    val telemetryService: MasterContractTelemetryService =
        MasterContractTelemetryService(pRpcClient, logger)

    private val TAG = "[BCcuClient][device=$deviceAddress]"

    /**
     * Read at every transport connect and on each frame, unframe, encrypt and decrypt call, so a
     * change applies from the next message onwards.
     */
    var authenticationEnabled: Boolean = authenticationEnabledDefault

    /**
     * Controls whether onAuthenticated launches pRpcClient.setTelemetryTime. Change it with
     * setTelemetryTimeOnConnect.
     */
    private var setTelemetryTimeOnConnect: Boolean = true

    private var authState = BCcuAuthState.NotAuthenticated

    /**
     * Starts as NOT_CONNECTED and is written only by updateConnectionState. A StateFlow keeps only
     * the latest status, so tryEmit never drops a value.
     */
    override val connectionStatus: MutableStateFlow<ConnectionStatus> =
        MutableStateFlow(ConnectionState.NOT_CONNECTED.status())

    /**
     * Holds only 17-character values. A StateFlow does not re-notify collectors when an equal VIN
     * arrives again.
     */
    val vin = MutableStateFlow<String?>(null)

    private val connectionListener: BleConnectionListener = object : BleConnectionListener {
        override fun onConnected() {
            logger?.info("$TAG transport connected")

            // With authentication, the connected status is held back until the handshake finishes.
            // auth is cleared so the next auth message builds a fresh BCcuAuth through
            // requireAuth.
            if (authenticationEnabled) {
                logger?.info("$TAG waiting for authentication...")

                auth = null
                authState = BCcuAuthState.Authenticating
                enableAuthRequestsIndication()
            } else {
                authState = BCcuAuthState.Authenticated

                onAuthenticated()
            }
        }

        override fun onDisconnected() {
            // A drop before authentication completes counts as a failed connect with reason
            // DISCONNECTED. Only an authenticated link reports DISCONNECTED and tells the
            // central's listener. authState is left as is: internalConnectionState still falls to
            // NotConnected because it checks transport.isConnected, and the next onConnected
            // overwrites authState.
            if (authState != BCcuAuthState.Authenticated) {
                updateConnectionState(
                    ConnectionState.CONNECT_FAILED,
                    BleConnectionError(ConnectionErrorReason.DISCONNECTED),
                )
            } else {
                updateConnectionState(ConnectionState.DISCONNECTED)
                central.listener?.onDisconnected()
            }
        }

        // Disconnecting and RSSI events only fall through to the interface defaults; no status is
        // emitted for them.
        override fun onDisconnecting() {
            super.onDisconnecting()
        }

        override fun onRssiRead(rssi: Int) {
            super.onRssiRead(rssi)
        }

        // Forwards the transport's own error into the CONNECT_FAILED status.
        override fun onConnectFailed(e: ConnectionError) {
            updateConnectionState(ConnectionState.CONNECT_FAILED, e)
        }

        override fun onConnecting() {
            updateConnectionState(ConnectionState.CONNECTING)
        }
    }

    /**
     * The requested MTU is set equal to the minimum the transport will accept.
     */
    init {
        logger?.info("$TAG initialize bCCU Client")

        transport.minNeededMtu = 131
        transport.mtuToRequest = 131

        logger?.info("$TAG add connectionListener $connectionListener to transport: $transport")

        transport.addConnectionListener(connectionListener)

        // Clearing first guarantees the list starts with exactly the logging listener.
        telemetryListeners.clear()

        logger?.info("$TAG register loggerTelemetryLister")
        telemetryListeners.add(loggerTelemetryListener)
    }

    /**
     * isConnecting is checked first, so it wins over the other cases. Example: transport connected
     * and authState NotAuthenticated (after an auth error, before the disconnect lands) gives
     * NotConnected. Transport connected and authState Authenticated gives Connected.
     */
    override val internalConnectionState: BCcuConnectionState
        get() = when {
            transport.isConnecting -> BCcuConnectionState.ConnectingTransport
            transport.isConnected && authState == BCcuAuthState.Authenticating -> BCcuConnectionState.Authenticating
            transport.isConnected && authState == BCcuAuthState.Authenticated -> BCcuConnectionState.Connected
            else -> BCcuConnectionState.NotConnected
        }

    /**
     * Each indication value is fed to BCcuAuth.handleAuthMessage, and any Response is written back
     * on the replies characteristic. The authState guard makes onAuthenticated run only once, on
     * the first response after auth reports itself initialized.
     */
    private val authRequestsCharacteristicChangeReceiver: Receiver<BtCharacteristic> =
        Receiver<BtCharacteristic> { btCharacteristic ->
            val result = requireAuth().handleAuthMessage(btCharacteristic.value)

            when (result) {
                is BCcuAuth.HandleAuthMessageResult.Response -> {
                    sendAuthResponse(result.message)
                    if (requireAuth().isInitialized && authState != BCcuAuthState.Authenticated) {
                        authState = BCcuAuthState.Authenticated
                        onAuthenticated()
                    }
                }

                is BCcuAuth.HandleAuthMessageResult.Error -> {
                    // Auth errors matter only before authentication completes: the state goes back
                    // to NotAuthenticated, CONNECT_FAILED is emitted and the link is dropped.
                    // After authentication, errors are ignored.
                    if (authState != BCcuAuthState.Authenticated) {
                        authState = BCcuAuthState.NotAuthenticated
                        updateConnectionState(
                            ConnectionState.CONNECT_FAILED,
                            result.authError,
                        )
                        transport.disconnect()
                    }
                }
            }
        }

    private val vinCharacteristicChangeReceiver: Receiver<BtCharacteristic> =
        Receiver<BtCharacteristic> { btCharacteristic ->
            val vinRaw = VinUtils.parseVin(btCharacteristic.value)

            // Values of any other length are logged and never reach the vin flow.
            if (vinRaw.length == 17) {
                logger?.info("$TAG Received vin: $vinRaw")
                vin.tryEmit(vinRaw)
            } else {
                logger?.error("$TAG Received vin with invalid length: $vinRaw")
            }
        }

    /**
     * Navigation requests are decrypted and unframed, then forwarded to the central's listener
     * together with the source characteristic. If decryption yields null or no listener is set,
     * the value is dropped with a state summary in the log.
     */
    private val tbtNavigationRequestCharacteristicChangeReceiver: Receiver<BtCharacteristic> =
        Receiver<BtCharacteristic> { btCharacteristic ->
            val rawNavigationData = tryDecrypt(btCharacteristic.value)
            val bleConnectionListener = central.listener

            if (rawNavigationData != null && bleConnectionListener != null) {
                bleConnectionListener.onNotification(
                    btCharacteristic.characteristic,
                    tryUnframeMessage(rawNavigationData),
                )
            } else {
                logger?.info("$TAG Failed to decrypt characteristic value ($stateSummary)")
            }
        }

    /**
     * Both objects receive this client. central is created here, after the receivers, and the
     * connection listener reads it only when a callback fires.
     */
    val tbtService: BCcuTbtService = BCcuTbtService(this, logger)

    private val central: BccuBleCentral = BccuBleCentral(this, logger)

    /**
     * Listener registration goes to a proxy that NavableBleImpl was built with. Adding or removing
     * listeners therefore takes effect without rebuilding the navable.
     */
    val navableService = object : NavableService {
        private val navableListenerProxy = NavableListenerProxy()

        override val navable: NavableBleImpl = NavableBleImpl(central, navableListenerProxy)

        override fun addNavableListener(listener: NavableListener) {
            navableListenerProxy.navableListeners.add(listener)
        }

        override fun removeNavableListener(listener: NavableListener) {
            navableListenerProxy.navableListeners.remove(listener)
        }
    }

    /**
     * Decrypted remote control bytes are parsed directly, without the unframe step the other paths
     * apply.
     */
    private val remoteControlCharacteristicChangeReceiver: Receiver<BtCharacteristic> =
        Receiver<BtCharacteristic> { btCharacteristic ->
            val rawRemoteControl = tryDecrypt(btCharacteristic.value)

            if (rawRemoteControl == null) {
                logger?.info("$TAG Failed to decrypt characteristic value ($stateSummary)")
            } else {
                onRcmStateChanged(RcmUtils.parseRcmRemoteControlValue(rawRemoteControl))
            }
        }

    /**
     * The previous RCM snapshot and when it arrived. Both are needed to compute button-up events
     * for the next value.
     */
    private var rcmState: RcmState? = null
    private var rcmStateTime: Date? = null

    /**
     * Compares the new state with the stored one. The first value has no predecessor, so it yields
     * no button-up events but always counts as an rcmActive change. For example, a first packet
     * with rcmActive false still calls onRcmStateChanged(false).
     */
    private fun onRcmStateChanged(newRcmState: RcmState) {
        val rcmState = this.rcmState

        val buttonUpMap: Map<HandlebarButton, *> =
            if (rcmState != null && rcmStateTime != null) {
                RcmUtils.upEvents(
                    rcmState.handlebarButtonStates,
                    newRcmState.handlebarButtonStates,
                    rcmStateTime!!,
                    Date(),
                )
            } else {
                mapOf<HandlebarButton, Any>()
            }

        val rcmActiveChanged = rcmState == null || rcmState.rcmActive != newRcmState.rcmActive

        // The snapshot is stored before listeners run, so a listener reading isRcmActive already
        // sees the new value.
        this.rcmState = newRcmState
        this.rcmStateTime = Date()

        logger?.info("$TAG RCM State: $newRcmState")

        if (rcmActiveChanged) {
            logger?.info("$TAG onRcmStateChanged: rcmActive = ${newRcmState.rcmActive}")

            for (listener in rcmListeners) {
                listener.onRcmStateChanged(newRcmState.rcmActive)
            }
        }

        // Button-up events are delivered only while the new state is active. Only the map keys are
        // used; the values are ignored.
        if (newRcmState.rcmActive) {
            for ((key, _) in buttonUpMap) {
                logger?.info("$TAG onHandlebarButtonUp: key = ${key.name}")
                for (listener in rcmListeners) {
                    listener.onHandlebarButtonUp(key)
                }
            }
        }
    }

    /**
     * These are sets, so registering the same listener twice keeps one entry.
     */
    private var rcmListeners: MutableSet<RCMListener> = mutableSetOf()
    private var tbtListeners: MutableSet<TbtListener> = mutableSetOf()

    /**
     * The handshake arrives as indications on this characteristic. sendAuthResponse replies on
     * another characteristic under the same service UUID.
     */
    private fun enableAuthRequestsIndication() {
        transport.subscribeToIndication(
            BtCharacteristic(
                "71ced1ac-0700-44f5-9454-806ff70b3e02",
                "71ced1ac-0701-44f5-9454-806ff70b3e02",
            ),
            {
                logger?.info("$TAG subscribing to Auth Requests indication completed")
            },
            authRequestsCharacteristicChangeReceiver,
        )
    }

    /**
     * The same characteristic that resubscribeToIndication drops and re-adds.
     */
    private fun enableRcmIndication() {
        transport.subscribeToIndication(
            BtCharacteristic(
                "71ced1ac-0100-44f5-9454-806ff70b3e02",
                "71ced1ac-0103-44f5-9454-806ff70b3e02",
            ),
            {
                logger?.info("$TAG subscribing to RCM Remote Control indication completed")
            },
            remoteControlCharacteristicChangeReceiver,
        )
    }

    /**
     * Uses plain subscribe rather than subscribeToIndication, unlike the auth and RCM
     * characteristics.
     */
    private fun enableTbtNavigationRequestNotifications() {
        transport.subscribe(
            BtCharacteristic(
                "71ced1ac-0700-44f5-9454-806ff70b3e02",
                "71ced1ac-070b-44f5-9454-806ff70b3e02",
            ),
            {
                logger?.info("$TAG subscribing to Tbt Navigation Request completed")
            },
            tbtNavigationRequestCharacteristicChangeReceiver,
        )
    }

    /**
     * Runs both from onConnected (no authentication) and from the auth receiver. CONNECTED is
     * emitted before the subscriptions and RPC setup are issued, and the central's listener is
     * notified last.
     */
    private fun onAuthenticated() {
        logger?.info("$TAG authentication finished -> connected")

        updateConnectionState(ConnectionState.CONNECTED)

        enableRcmIndication()
        enableTbtNavigationRequestNotifications()
        enableNotification()
        telemetrySetTime()
        requestVin()

        central.listener?.onConnected()
    }

    /**
     * Launched in the scope so the suspending RPC call does not run on the BLE callback path.
     */
    private fun telemetrySetTime() {
        if (setTelemetryTimeOnConnect) {
            coroutineScope.launch {
                pRpcClient.setTelemetryTime()
            }
        }
    }

    /**
     * Framing is tied to authenticationEnabled. Without it, bytes go out exactly as the RPC layer
     * produced them.
     */
    private fun tryFrameMessage(message: ByteArray): ByteArray {
        return if (authenticationEnabled) {
            message.frame()
        } else {
            message
        }
    }

    private fun tryUnframeMessage(message: ByteArray): ByteArray {
        return if (authenticationEnabled) {
            message.unframe()
        } else {
            message
        }
    }


    /**
     * Event logging covers CONNECTED, DISCONNECTED and CONNECT_FAILED, except failures caused by
     * the GATT connect timeout. The reason text is cut to 100 characters, and a null error is
     * logged as "null". The status is emitted for every state.
     */
    private fun updateConnectionState(
        state: ConnectionState,
        error: ConnectionError? = null,
    ) {
        logger?.info("$TAG updating connection state to ${state.name}")
        when (state) {
            ConnectionState.CONNECTED -> eventLogger?.log(
                "bccu_connected",
                null,
            )

            ConnectionState.DISCONNECTED -> eventLogger?.log(
                "bccu_disconnected",
                null,
            )

            ConnectionState.CONNECT_FAILED -> {
                if (!(error is BleConnectionError && error.reason == ConnectionErrorReason.TIMEOUT_GATT_CONNECT)) {
                    eventLogger?.log(
                        "bccu_connect_failed",
                        hashMapOf("reason" to error.toString().take(100)),
                    )
                }
            }

            else -> {}
        }
        connectionStatus.tryEmit(state.status(error))
    }

    /**
     * Passes the shared telemetryListeners list, including the logging listener, to the RPC
     * client.
     */
    private fun enableNotification() {
        coroutineScope.launch {
            pRpcClient.enableNotification(telemetryListeners)
        }
    }

    /**
     * Uses a fixed timeout of 20000 and no autoConnect preference.
     */
    override fun connect() {
        connect(20000L, null)
    }

    /**
     * DISCONNECTING is emitted first. The listener's onDisconnected later emits DISCONNECTED or
     * CONNECT_FAILED, depending on whether authentication had completed.
     */
    override fun disconnectService() {
        updateConnectionState(ConnectionState.DISCONNECTING)
        transport.disconnect()
    }

    private fun unframePayload(payload: ByteArray): ByteArray = payload.unframe()

    fun addRcmListener(listener: RCMListener) {
        rcmListeners.add(listener)
    }

    fun addTbtListener(listener: TbtListener) {
        tbtListeners.add(listener)
    }

    /**
     * ArrayList allows duplicates, so this always returns true. A listener added twice stays
     * registered after one remove.
     */
    fun addTelemetryListener(listener: ITelemetryListener): Boolean {
        return telemetryListeners.add(listener)
    }

    /**
     * The subscription is issued before the request write so the receiver is registered for the
     * reply. The reply is handled by vinCharacteristicChangeReceiver. Each call subscribes again.
     */
    fun requestVin() {
        transport.subscribe(
            BtCharacteristic(
                "71ced1ac-0000-44f5-9454-806ff70b3e02",
                "71ced1ac-0002-44f5-9454-806ff70b3e02",
            ),
            {
                logger?.info("$TAG subscribing to VIN notification completed")
            },
            vinCharacteristicChangeReceiver,
        )

        transport.write(
            BtCharacteristic(
                "71ced1ac-0000-44f5-9454-806ff70b3e02",
                "71ced1ac-0001-44f5-9454-806ff70b3e02",
                VinUtils.vinRequestCharacteristicValue,
            ),
            {
                logger?.info("$TAG Get Vin Request characteristic written")
            },

            )
    }

    /**
     * Drops the RCM indication and, in the unsubscribe callback, waits 500 by blocking that
     * callback's thread. It then subscribes again with the same receiver, so RCM handling is
     * unchanged.
     */
    fun resubscribeToIndication() {
        transport.unsubscribeWithResult(
            BtCharacteristic(
                "71ced1ac-0100-44f5-9454-806ff70b3e02",
                "71ced1ac-0103-44f5-9454-806ff70b3e02",
            ),
            {
                // short pause before subscribing again
                runBlocking {
                    delay(500)
                }

                transport.subscribeToIndication(
                    BtCharacteristic(
                        "71ced1ac-0100-44f5-9454-806ff70b3e02",
                        "71ced1ac-0103-44f5-9454-806ff70b3e02",
                    ),
                    {
                        logger?.info("$TAG subscribing to RCM Requests indication completed")
                    },
                    remoteControlCharacteristicChangeReceiver,
                )
            },
        )
    }

    /**
     * Handshake replies are written as raw bytes, outside the frame and encrypt path.
     */
    private fun sendAuthResponse(message: ByteArray) {
        val btCharacteristic = BtCharacteristic(
            "71ced1ac-0700-44f5-9454-806ff70b3e02",
            "71ced1ac-0702-44f5-9454-806ff70b3e02",
        ).apply {
            value = message
        }

        transport.write(
            btCharacteristic,
            {
                logger?.info("$TAG auth replies characteristic written")
            },
        )
    }

    /**
     * The BCcuAuth is built from a key manager and a state manager keyed by context and device
     * address. It is then cached until the next onConnected clears it.
     */
    private fun requireAuth(): BCcuAuth {
        val currentAuth = auth

        return if (currentAuth != null) {
            currentAuth
        } else {
            val newAuth = BCcuAuth(
                BCcuKeyManager(context, deviceAddress),
                BCcuStateManager(context, deviceAddress),
                logger,
                "[BCcuAuth][device=$deviceAddress]",
            )

            this.auth = newAuth

            newAuth
        }
    }

    /**
     * Returns the input unchanged when authentication is off, and null when auth is not
     * initialized or decryption throws any Throwable. As a side effect it may create the auth
     * object through requireAuth.
     */
    fun tryDecrypt(message: ByteArray): ByteArray? {
        if (!authenticationEnabled) return message
        return try {
            val auth = requireAuth()

            if (auth.isInitialized) {
                auth.decrypt(message)
            } else {
                null
            }
        } catch (e: Throwable) {
            logger?.error("Failed to decrypt message with length ${message.size}: " + encodeHex(message))
            logger?.error(e.message)
            null
        }
    }

    /**
     * Mirrors tryDecrypt: passthrough when authentication is off, and null when uninitialized or
     * on any Throwable, which is logged with the plaintext in hex.
     */
    fun tryEncrypt(message: ByteArray): ByteArray? {
        if (!authenticationEnabled) return message
        return try {
            val auth = requireAuth()

            if (auth.isInitialized) {
                auth.encrypt(message)
            } else {
                null
            }
        } catch (e: Throwable) {
            logger?.error("Failed to encrypt message with length ${message.size}: " + encodeHex(message))
            logger?.error(e.message)
            null
        }
    }

    /**
     * Null before the first requireAuth call and after each connect resets auth.
     */
    fun getAuthKeyManager(): BCcuAuth.KeyManager? {
        return auth?.keyManager
    }

    fun removeRcmListener(listener: RCMListener) {
        rcmListeners.remove(listener)
    }

    fun removeTbtListener(listener: TbtListener) {
        tbtListeners.remove(listener)
    }

    /**
     * Removes one occurrence. Returns false if the listener was not in the list.
     */
    fun removeTelemetryListener(listener: ITelemetryListener): Boolean {
        return telemetryListeners.remove(listener)
    }

    /**
     * Takes effect at the next authentication, when onAuthenticated checks the flag.
     */
    fun setTelemetryTimeOnConnect(enabled: Boolean) {
        setTelemetryTimeOnConnect = enabled
    }

    companion object {
        /**
         * Starting value of authenticationEnabled for every new client.
         */
        const val authenticationEnabledDefault = true
    }

    override val deviceId: String
        get() = deviceAddress

    /**
     * Only the transport's isConnected flag gates the call, and TRYING_TO_CONNECT is emitted
     * before transport.connect. If the link is up but the state is Authenticating or NotConnected,
     * the call just logs "already connecting".
     */
    fun connect(timeout: Long, autoConnect: Boolean?) {
        if (!transport.isConnected) {
            updateConnectionState(ConnectionState.TRYING_TO_CONNECT)
            transport.connect(timeout, autoConnect)
        } else {
            if (internalConnectionState == BCcuConnectionState.Connected) {
                logger?.info("$TAG connect called, but already connected")
            } else {
                logger?.info("$TAG connect called, but already connecting")
            }
        }
    }

    /**
     * Appended to failed-decrypt logs. authInitialized shows null while no auth object exists.
     */
    val stateSummary: String get() {
        val auth = auth
        return "connectionState = ${internalConnectionState}, deviceAddress = $deviceAddress, authInitialized = ${auth?.isInitialized}"
    }

    /**
     * False until the first RCM value has been received.
     */
    val isRcmActive: Boolean get() {
        return rcmState?.rcmActive ?: false
    }
}
