/*
 * Walks a phone onto the Wi-Fi network of a device reached through an RPC client, and back off it.
 * prepareConnection checks the phone, registers a notification listener and writes web server
 * credentials and the Wi-Fi config over RPC. It then calls enableCuoWifi. A status notification
 * from the device, or losing the RPC link during the enable call, leads to cuoWifiAvailable and
 * connectToWifi. Android Q and newer use a NetworkCallback, while older versions use
 * WifiConfiguration with a broadcast receiver. Once connected, the process is bound to that
 * network and the RPC client is reconnected if needed. Atomic flags and timeout jobs make sure
 * only one path handles each step, and disconnect undoes the steps.
 */
package com.veldanix.mobsdk.cuo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.services.isConnected
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.models.rpc.core.NotificationResponse
import com.veldanix.mob.services.rpc.models.rpc.core.StatusChangedNotification
import com.veldanix.mob.utils.EventLogger
import com.veldanix.mobsdk.cuo.CuoWifiManager.CuoWifiManagerCallback.ErrorCode

import java.lang.reflect.Method
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Coroutines launched here run on the scope's dispatcher, which is the main thread by default, so
 * the plain var fields are read and written from those coroutines and from system callbacks.
 */
class CuoWifiManager(
    val rpcClient: RPCClient,
    val context: Context,
    val cuoWifiManagerCallback: CuoWifiManagerCallback,
    val logger: BaseLogger? = null,
    val eventLogger: EventLogger?,
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {
    /**
     * Only one reconnect watcher is kept; a new reconnect cancels the previous one before
     * launching.
     */
    private var reconnectResultHandlerJob: Job? = null
    /**
     * Guards onViewCreated against a second call; clear resets it so the pair can be repeated.
     */
    private var viewCreated = false
    /**
     * True from the moment a connect request is issued until the first success, unavailability or
     * timeout, so each outcome is handled once and a late timeout becomes a no-op.
     */
    private var wifiConnectionAttemptActive = false
    private val TAG = "[CuoWifiManager]"

    private var cuoWifiCallback: CuoWifiConnectionCallback? = null
    /**
     * -1 means no network was added; below Q it holds the id from addNetwork, which the receiver
     * matches and disconnect removes.
     */
    private var addedWifiNetworkId = -1

    /**
     * Set when the device is asked to enable Wi-Fi; getAndSet(false) lets exactly one of the
     * listener, the timeout or the link-loss path act on it.
     */
    private val enablingCuoWifi = AtomicBoolean(false)
    private val shouldHandleWifiConnected = AtomicBoolean(false)

    /**
     * Set by the first prepareConnection; cleared by the Throwable onError and by a successful
     * disconnect, so a second prepareConnection in between acts as a cancel.
     */
    private var managingConnection = AtomicBoolean(false)

    /**
     * Legacy connect watchdog; cancelled and replaced on each legacy attempt.
     */
    private var wifiConnectTimeoutJob: Job? = null
    /**
     * Fires an error if the device's Wi-Fi ready notification does not come in time; cancelled
     * when a new enable or a cancel starts.
     */
    private var wifiReadyNotificationTimeoutJob: Job? = null

    /**
     * Compared with the result of the reflective getWifiApState call; either value counts as the
     * hotspot being on.
     */
    private val AP_STATE_ENABLING = 12
    private val AP_STATE_ENABLED = 13

    /**
     * The host receives lifecycle events through these methods and supplies credentials;
     * wiFiCredentials is read afresh each time it is used.
     */
    interface CuoWifiManagerCallback {
        fun onWiFiConnectStart()
        fun onWiFiConnected()
        fun onWiFiDisconnecting()
        fun onWiFiDisconnected()
        fun onError(error: Throwable, code: ErrorCode? = null)
        fun onWifiConnectCanceled()
        val wiFiCredentials: WiFiCredentials

        enum class ErrorCode {
            WifiDisabled, WifiApEnabled, WifiConnectFailed, WifiConnectCanceled
        }
    }

    enum class WifiConnectionState {
        Connecting, Connected, Disconnected
    }
    /**
     * Connecting when connectToWifi starts, Connected on success, Disconnected after any
     * String-message onError and at the end of disconnect; disconnect uses it to choose which host
     * callbacks fire.
     */
    var currentWifiConnectionState = WifiConnectionState.Disconnected


    /**
     * Used only below Q; registered in onViewCreated and unregistered in clear.
     */
    private val networkStateChangeBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == WifiManager.NETWORK_STATE_CHANGED_ACTION) {
                logger?.info("$TAG received NETWORK_STATE_CHANGED_ACTION broadcast")
                val networkInfo = intent.getParcelableExtra<NetworkInfo>(
                    WifiManager.EXTRA_NETWORK_INFO
                )
                networkInfo?.let {
                    if (networkInfo.isConnected) {
                        val wifiManager =
                            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        val connectionInfo = wifiManager.connectionInfo
                        // Only the network added by connectToWifi counts, so other Wi-Fi networks
                        // joining are just logged.
                        if (connectionInfo.networkId == addedWifiNetworkId) {
                            logger?.info("$TAG requested network is connected (${connectionInfo.ssid})")
                            // A repeated connected broadcast for the same network finds the flag
                            // cleared and skips the success path; clearing it also turns the
                            // legacy timeout into a no-op.
                            if (wifiConnectionAttemptActive) {
                                wifiConnectionAttemptActive = false
                                val connectivityManager =
                                    context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                // Takes the first network whose legacy type is Wi-Fi and binds the
                                // process to it, so sockets opened later default to that network.
                                val matchingNetwork =
                                    connectivityManager.allNetworks.firstOrNull { network ->
                                        connectivityManager.getNetworkInfo(network)?.type == ConnectivityManager.TYPE_WIFI
                                    }
                                // With no Wi-Fi network found, the String onError resets the state
                                // to Disconnected and reports to the host.
                                matchingNetwork?.let { network ->
                                    if (!connectivityManager.bindProcessToNetwork(network)) {
                                        logger?.error("$TAG Failed to bind process to network")
                                    }
                                    eventLogger?.log("cuo_wifi_connected", null)
                                    currentWifiConnectionState =
                                        WifiConnectionState.Connected
                                    cuoWifiManagerCallback.onWiFiConnected()
                                    tryRpcClientReconnectOnWifiConnected()
                                } ?: onError("$TAG could not find network to bind")
                            } else {
                                logger?.info("$TAG network connected was already handled")
                            }
                        } else {
                            logger?.info("$TAG different network is connected (${connectionInfo.ssid})")
                        }
                    } else {
                        logger?.info("$TAG network is NOT connected")
                    }
                }
            }
        }

    }

    /**
     * Q-and-newer callback: binds the process when the requested network becomes available, then
     * hands success or failure to the two lambdas; the other overrides only log.
     */
    class CuoWifiConnectionCallback(
        private val onAvailable: () -> Unit,
        private val onUnavailable: () -> Unit,
        private val context: Context,
        private val logger: BaseLogger?
    ) : ConnectivityManager.NetworkCallback() {
        private val TAG = "[CuoWifiManager#CuoWifiConnectionCallback]"

        override fun onAvailable(network: Network) {
            logger?.info("$TAG onAvailable $network")
            super.onAvailable(network)
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Binding happens before the onAvailable lambda, so the RPC reconnect started from it
            // already sees the bound network.
            if (!connectivityManager.bindProcessToNetwork(network)) {
                logger?.error("$TAG Failed to bind process to network")
            }
            onAvailable.invoke()
        }

        override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
            logger?.debug("$TAG onBlockedStatusChanged ($blocked)")
            super.onBlockedStatusChanged(network, blocked)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            logger?.debug("$TAG onCapabilitiesChanged $networkCapabilities")
            super.onCapabilitiesChanged(network, networkCapabilities)
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            logger?.debug("$TAG onLinkPropertiesChanged $linkProperties")
            super.onLinkPropertiesChanged(network, linkProperties)
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            logger?.debug("$TAG onLosing $network ..... $maxMsToLive")
            super.onLosing(network, maxMsToLive)
        }

        override fun onLost(network: Network) {
            logger?.debug("$TAG onLost $network")
            super.onLost(network)
        }

        /**
         * Called when the request made with a timeout in connectToWifi expires or cannot be met.
         */
        override fun onUnavailable() {
            logger?.info("$TAG onUnavailable")
            onUnavailable.invoke()
            super.onUnavailable()
        }
    }

    /**
     * Returns false and reports WifiDisabled or WifiApEnabled; a null from isAccessPointEnabled
     * (reflection failed) is not == true, so the check passes.
     */
    private fun checkWifiOnPhone(): Boolean {
        var result = true
        logger?.info("$TAG check wifi on phone (wifi must be enabled and AP disabled)")
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (!wm.isWifiEnabled) {
            logger?.info("$TAG wifi disabled -> can't connect to wifi")
            result = false
            onError("Wifi not enabled on device", ErrorCode.WifiDisabled)
        } else if (isAccessPointEnabled(wm) == true) {
            logger?.info("$TAG wifi AP enabled -> can't connect to wifi")
            result = false
            onError("Wifi AP enabled on device", ErrorCode.WifiApEnabled)
        }
        return result
    }

    /**
     * The host gets onWiFiConnectStart before the Q-path phone check, so a failing check can
     * report an error right after the start event.
     */
    private fun connectToWifi(wifiSSID: String, wifiPassword: String) {
        logger?.info("$TAG connectToWifi called")
        logger?.debug("$TAG connectToWifi called with $wifiSSID/***")
        currentWifiConnectionState = WifiConnectionState.Connecting
        cuoWifiManagerCallback.onWiFiConnectStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            logger?.info("$TAG using WiFiNetWorkSpecifier API")
            if (checkWifiOnPhone()) {
                val specifier = WifiNetworkSpecifier.Builder()
                    .setSsid(wifiSSID)
                    .setWpa2Passphrase(wifiPassword)
                    .build()

                // Dropping the INTERNET capability lets a local-only access point satisfy the
                // request; the specifier pins it to this SSID and WPA2 passphrase.
                val request = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(specifier)
                    .build()

                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                if (cuoWifiCallback == null) {
                    // The callback is built once and reused across attempts, and its lambdas keep
                    // the connectivityManager of the first call. onUnavailable unregisters it so
                    // the same object can be passed to requestNetwork again, because the platform
                    // rejects a callback that is already registered.
                    cuoWifiCallback = CuoWifiConnectionCallback(
                        onAvailable = {
                            wifiConnectionAttemptActive = false
                            logger?.info("$TAG Wi-Fi is connected (new sdk)!")
                            eventLogger?.log("cuo_wifi_connected", null)
                            currentWifiConnectionState =
                                WifiConnectionState.Connected
                            cuoWifiManagerCallback.onWiFiConnected()
                            tryRpcClientReconnectOnWifiConnected()
                        },
                        onUnavailable = {
                            wifiConnectionAttemptActive = false
                            connectivityManager.unregisterNetworkCallback(cuoWifiCallback!!)
                            logger?.info("$TAG Wi-Fi couldn't be connected (new sdk)!")
                            onError("Wi-Fi connect failed", ErrorCode.WifiConnectFailed)
                        },
                        context,
                        logger
                    )
                }

                with(connectivityManager) {
                    logger?.info("$TAG requesting network ...")
                    wifiConnectionAttemptActive = true
                    // 60 * 1000 = 60000 ms; if no matching network shows up by then, onUnavailable
                    // runs.
                    requestNetwork(request, cuoWifiCallback!!, 60 * 1000)
                }
            }
        } else {
            logger?.info("$TAG using old/deprecated WifiConfiguration API")
            // WifiConfiguration expects SSID and key wrapped in double quotes, so an SSID of MyNet
            // is stored as "MyNet" with the quote characters.
            val conf = WifiConfiguration()
            conf.SSID = "\"$wifiSSID\""
            conf.preSharedKey = "\"$wifiPassword\""

            val wifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // addNetwork returns -1 when the configuration is rejected, and that case is reported
            // as an error.
            addedWifiNetworkId = wifiManager.addNetwork(conf)
            if (addedWifiNetworkId != -1) {
                legacyWifiConnect(wifiManager, addedWifiNetworkId)
            } else {
                onError("addedWifiNetworkId is -1")
            }
        }
    }

    /**
     * Reads the credentials again from the host at the moment the device reports ready.
     */
    private fun cuoWifiAvailable() {
        shouldHandleWifiConnected.set(true)
        connectToWifi(cuoWifiManagerCallback.wiFiCredentials.ssid, cuoWifiManagerCallback.wiFiCredentials.password)
    }

    private val wifiConnectionListener: (NotificationResponse) -> Unit = { nr ->
        // datapoint 47 with value 1 is the CUO's report that its Wi-Fi is up
        val wifiAvailable = nr.notifications.any {
            (it is StatusChangedNotification) &&
                    it.datapoint.getID() == 47.toShort() &&
                    it.value[0] == 1.toDouble()
        }
        if (wifiAvailable) {
            logger?.info("$TAG CUO reported Wi-Fi is available")
            // getAndSet means only the first matching notification after an enable request starts
            // a connect; repeats and unsolicited notifications are only logged.
            if (enablingCuoWifi.getAndSet(false)) {
                logger?.info("connecting ...")
                eventLogger?.log("cuo_wifi_enabled", null)
                cuoWifiAvailable()
            } else {
                logger?.info("$TAG not connecting, as no connection request happened")
            }
        }
    }

    /**
     * Skips the RPC call when the link is down; failures here are only logged and never reach the
     * host callback.
     */
    private suspend fun disableCuoWifi() {
        if (!rpcClient.isConnected()) {
            val reason = "the Bluetooth connection was lost"
            logger?.warning("$TAG Could not disable Wi-Fi because $reason")
            eventLogger?.log("disable_wifi_failed", hashMapOf("reason" to "bt_disconnected"))
            return
        }
        logger?.info("$TAG disabling Wi-Fi on the CUO")
        val result = rpcClient.wifiControl(0)
        if (result.isSuccess) {
            logger?.info("$TAG disabling Wi-Fi on the CUO was successful")
        }
        result.exceptionOrNull()?.let {
            logger?.error("$TAG Failed to disable Wi-FI on the CUO: ${it.message}")
            eventLogger?.log("disable_wifi_failed", hashMapOf("reason" to it.message.toString()))
        }
    }


    /**
     * The flag is set before the RPC call, so a ready notification arriving while the call is
     * pending is still accepted.
     */
    private suspend fun enableCuoWifi() {
        logger?.info("$TAG enabling Wi-Fi on the CUO")
        // Cancelling the old timer keeps a stale timeout from failing this new attempt.
        wifiReadyNotificationTimeoutJob?.cancel()
        enablingCuoWifi.set(true)
        eventLogger?.log("cuo_wifi_enabling", null)
        val result = rpcClient.wifiControl(1)

        if (result.isSuccess) {
            logger?.info("$TAG enabling Wi-Fi on the CUO was successful")
            logger?.info("$TAG waiting for Wi-Fi ready notification from CUO...")
            val timeout = 10 * 1000L
            // After 10000 ms, the timer errors only if nothing else has cleared the flag yet.
            wifiReadyNotificationTimeoutJob = scope.launch {
                delay(timeout)
                if (enablingCuoWifi.getAndSet(false)) {
                    val msg = "waiting for Wi-Fi ready notification from CUO timed out after $timeout ms"
                    onError(msg)
                }
            }
        }

        result.exceptionOrNull()?.let {
            // If the call failed because the RPC link dropped, the device is treated as having
            // switched to Wi-Fi and the phone connects anyway, again only if the flag was still
            // set.
            if (!rpcClient.isConnected()) {
                eventLogger?.log("bt_disconnect_on_wifi_start", null)
                logger?.warning("$TAG Lost bluetooth connection on wifi start -> we assume wifi is available")
                if (enablingCuoWifi.getAndSet(false)) {
                    cuoWifiAvailable()
                }
            } else {
                // Any other failure is reported and the pending enable is dropped, so a later
                // notification will not trigger a connect.
                onError(it)
                enablingCuoWifi.set(false)
            }
        }
    }

    // getWifiApState is hidden API, so it is reached via reflection
    private fun isAccessPointEnabled(wifiManager: WifiManager): Boolean? {
        // Returns null instead of throwing when the hidden method is missing or fails; callers
        // compare with == true.
        return try {
            val method: Method = wifiManager.javaClass.getMethod("getWifiApState")
            val apState: Int = method.invoke(wifiManager) as Int

            apState == AP_STATE_ENABLED || apState == AP_STATE_ENABLING
        } catch (e: Exception) {
            logger?.info("$TAG getWifiApState not possible")
            null
        }
    }

    /**
     * The String overload also resets the state to Disconnected, which the Throwable overload does
     * not do.
     */
    private fun onError(message: String, code: ErrorCode? = null) {
        currentWifiConnectionState = WifiConnectionState.Disconnected
        onError(Exception(message), code)
    }

    /**
     * Runs only when the RPC client is down. It starts a connect and waits up to 10000 ms for the
     * first CONNECTED status. On timeout, withTimeout throws a CancellationException that quietly
     * ends the launched job.
     */
    private fun tryRpcClientReconnectOnWifiConnected() {
        if (!rpcClient.isConnected()) {
            logger?.info("$TAG Try RpcClient reconnect on wifi connected")
            val reconnectStart = Date().time
            rpcClient.connect()
            reconnectResultHandlerJob?.cancel()
            reconnectResultHandlerJob = scope.launch {
                withTimeout(10 * 1000L) {
                    rpcClient.connectionStatus.filter {
                        it.connectionState == ConnectionState.CONNECTED
                    }.take(1).collect {
                        // Elapsed milliseconds since the reconnect started, for example 3500 -
                        // 1000 = 2500.
                        val time = Date().time - reconnectStart
                        logger?.info("$TAG RpcClient reconnected ${time} ms after wifi connected")
                        eventLogger?.log("bt_reconnect_after_wifi_start", hashMapOf("value" to time.toString()))
                    }
                }
            }
        }
    }

    /**
     * Below Q, this expects onViewCreated to have registered the receiver first; on newer versions
     * it only removes the listener and resets the guard.
     */
    fun clear() {
        viewCreated = false
        rpcClient.removeNotificationListener(wifiConnectionListener)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            context.unregisterReceiver(networkStateChangeBroadcastReceiver)
        }
    }

    /**
     * Must be called once per instance between clear calls; a second call throws
     * IllegalStateException.
     */
    fun onViewCreated() {
        if (!viewCreated) {
            logger?.info("$TAG onViewCreated")
            viewCreated = true

            val apiLevel = Build.VERSION.SDK_INT
            if (apiLevel < Build.VERSION_CODES.Q) {
                logger?.info("$TAG using old Wi-Fi SDK (SDK = $apiLevel)")
                val filter = IntentFilter().apply {
                    addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                }
                context.registerReceiver(networkStateChangeBroadcastReceiver, filter)
            } else {
                logger?.info("$TAG using new Wi-Fi SDK (SDK = $apiLevel)")
            }
        } else {
            val errorMessage =
                "called onViewCreated of the same CuoWifiManager multiple times, which is not valid!"
            logger?.error("$TAG $errorMessage")
            throw IllegalStateException(errorMessage)
        }
    }

    /**
     * While a connection is already managed, a second call cancels it: it stops the pending
     * enable, disables the device's Wi-Fi, removes the listener and reports WifiConnectCanceled.
     * That onError clears managingConnection, so the next call starts fresh.
     */
    suspend fun prepareConnection() {
        logger?.info("$TAG preparing connection (managingConnection=${managingConnection.get()})")

        if (managingConnection.getAndSet(true)) {
            logger?.warning("$TAG CuoWifiManager already manages a connection")
            enablingCuoWifi.set(false)
            wifiReadyNotificationTimeoutJob?.cancel()
            disableCuoWifi()
            rpcClient.removeNotificationListener(wifiConnectionListener)
            onError("", ErrorCode.WifiConnectCanceled)
            return
        }

        // A failed check has already called onError, which cleared managingConnection.
        if (!checkWifiOnPhone()) {
            return
        }
        // The listener is added before enabling, so the ready notification cannot arrive unheard.
        rpcClient.addNotificationListener(wifiConnectionListener)

        val basicAuthUser = cuoWifiManagerCallback.wiFiCredentials.basicAuthUser
        val basicAuthPassword = cuoWifiManagerCallback.wiFiCredentials.basicAuthPassword
        val basicAuthResult = run {
            logger?.info("$TAG configuring webserver credentials")
            logger?.debug("$TAG configuring webserver credentials with $basicAuthUser/***")
            rpcClient.configureWebserverBasicAuth(basicAuthUser, basicAuthPassword)
        }
        // A failure here stops the flow before any Wi-Fi config is written.
        if (!basicAuthResult.isSuccess) {
            basicAuthResult.exceptionOrNull()?.let { onError(it) }
            return
        } else {
            logger?.info("$TAG configuring webserver credentials was successful")
        }

        val wifiSsid = cuoWifiManagerCallback.wiFiCredentials.ssid
        val wifiPassword = cuoWifiManagerCallback.wiFiCredentials.password
        val result = run {
            logger?.info("$TAG writing Wi-Fi configuration")
            logger?.debug("$TAG writing Wi-Fi configuration with $wifiSsid/***/10.0.0.1")
            rpcClient.writeWifiConfig(wifiSsid, wifiPassword, "10.0.0.1")
        }
        // The device's Wi-Fi is enabled only after its config was written successfully.
        if (result.isSuccess) {
            logger?.info("$TAG writing Wi-Fi configuration was successful")
            enableCuoWifi()
        }
        result.exceptionOrNull()?.let { onError(it) }
    }

    /**
     * Logs the error code (empty when null), releases managingConnection and forwards to the host;
     * it leaves currentWifiConnectionState unchanged.
     */
    private fun onError(e: Throwable, code: ErrorCode? = null) {
        eventLogger?.log("cuo_wifi_error", hashMapOf("value" to e.message.toString(), "code" to (code?.name ?: "")))
        managingConnection.set(false)
        cuoWifiManagerCallback.onError(e, code)
    }

    /**
     * Below Q, Wi-Fi is switched on if needed and given 2000 ms to come up. Then disconnect,
     * enableNetwork and reconnect run in turn, and && stops at the first false.
     */
    private fun legacyWifiConnect(
        wifiManager: WifiManager,
        networkId: Int,
        timeout: Long = 40000L
    ) {
        scope.launch {
            logger?.info("$TAG legacyWifiConnect (networkId = $networkId)")
            wifiConnectionAttemptActive = true
            if (!wifiManager.isWifiEnabled) {
                logger?.info("$TAG wifi disabled -> try to enable it")
                wifiManager.isWifiEnabled = true
                delay(2 * 1000L)
            }
            if (!(wifiManager.disconnect() && wifiManager.enableNetwork(
                    networkId,
                    true
                ) && wifiManager.reconnect())
            ) {
                wifiConnectionAttemptActive = false
                onError("wifiManager did not succeed")
            } else {
                // Only the latest attempt keeps a watchdog. After 40000 ms by default it fails the
                // attempt, unless the receiver has already cleared the flag.
                wifiConnectTimeoutJob?.cancel()
                wifiConnectTimeoutJob = scope.launch {
                    delay(timeout)
                    if (wifiConnectionAttemptActive) {
                        wifiConnectionAttemptActive = false
                        onError("legacyWifiConnect timed out", ErrorCode.WifiConnectFailed)
                    }
                }
                logger?.info("$TAG legacyWifiConnect success")
            }
        }
    }


    /**
     * Fires onWiFiDisconnecting or onWifiConnectCanceled depending on the state, then unbinds the
     * process (null restores the default network). It removes the added network or unregisters the
     * callback, marks the state Disconnected and finally disables the device's Wi-Fi.
     */
    fun disconnect() {
        scope.launch {
            logger?.info("$TAG disconnecting ...")
            if (currentWifiConnectionState == WifiConnectionState.Connected) {
                cuoWifiManagerCallback.onWiFiDisconnecting()
            } else if (currentWifiConnectionState == WifiConnectionState.Connecting) {
                cuoWifiManagerCallback.onWifiConnectCanceled()
            }

            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).bindProcessToNetwork(null)
            val sdkVersion = Build.VERSION.SDK_INT
            if (sdkVersion < Build.VERSION_CODES.Q) {
                logger?.info("$TAG disconnecting using old SDK (addedWifiNetworkId=$addedWifiNetworkId) ...")
                if (addedWifiNetworkId != -1) {
                    val wifiManager =
                        context.applicationContext.getSystemService(Context.WIFI_SERVICE)
                                as WifiManager
                    // removeNetwork returns false if the network could not be removed, which is
                    // reported to the host without releasing managingConnection.
                    val success = wifiManager.removeNetwork(addedWifiNetworkId);
                    if (success) {
                        logger?.info("$TAG removed network")
                        if (currentWifiConnectionState == WifiConnectionState.Connected) {
                            cuoWifiManagerCallback.onWiFiDisconnected()
                        }
                        managingConnection.set(false)
                    } else {
                        val message = "tried to remove wifi network with id $addedWifiNetworkId but failed"
                        logger?.error("$TAG $message")
                        cuoWifiManagerCallback.onError(Exception(message))
                    }
                } else {
                    logger?.warning("$TAG could not disconnect (addedWifiNetworkId=$addedWifiNetworkId)")
                }
            } else {
                logger?.info("$TAG disconnecting using new SDK ...")
                // Without a stored callback, the error goes straight to the host, so
                // managingConnection stays set.
                cuoWifiCallback?.let {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    try {
                        // onUnavailable may already have unregistered this callback, and the
                        // platform then throws IllegalArgumentException.
                        connectivityManager.unregisterNetworkCallback(it)
                    } catch (e: IllegalArgumentException) {
                        logger?.info("$TAG network callback was already unregistered")
                    }
                    if (currentWifiConnectionState == WifiConnectionState.Connected) {
                        cuoWifiManagerCallback.onWiFiDisconnected()
                    }
                    managingConnection.set(false)
                } ?: cuoWifiManagerCallback.onError(Exception("disconnecting from Wi-Fi failed (no previous callback used)"))
            }
            // Set only after the callbacks above, so their checks still see the state from before
            // the disconnect.
            currentWifiConnectionState = WifiConnectionState.Disconnected
            // After a 500 ms pause, disableCuoWifi runs and returns without an RPC call if the
            // link is down.
            delay(500)
            disableCuoWifi()
        }
    }
}
