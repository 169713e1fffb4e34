/*
 * Tracks which Bluetooth devices are currently connected over the A2DP profile and exposes them as
 * a state flow. start first asks a profile proxy for a one-time snapshot of connected devices,
 * then registers a broadcast receiver that adds or removes single devices as connection-state
 * broadcasts arrive, and finally logs each new list value. The receiver stays registered until the
 * coroutine scope is cancelled, which unregisters it, so cancelling that scope ends monitoring.
 * The proxy callback and the receiver both write the same flow, so whichever runs last decides the
 * list.
 */
package com.veldanix.bikeapp.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class A2dpDeviceMonitor(private val context: Context, private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())) {

    private val profileId: Int
    private val profileName: String
    /**
     * Resolved lazily on first use; it is null when there is no Bluetooth manager or adapter, and
     * then no proxy is requested at all.
     */
    private val adapter: BluetoothAdapter? by lazy { context.getSystemService(BluetoothManager::class.java)?.adapter }

    /**
     * Every update replaces the list with a new one, so collectors of devices see a new value
     * whenever the contents change.
     */
    private val mutableDevices = MutableStateFlow<List<BluetoothDevice>>(emptyList())
    val devices: StateFlow<List<BluetoothDevice>>
        get() = mutableDevices

    init {
        this.profileId = BluetoothProfile.A2DP
        this.profileName = "A2DP"
    }

    @SuppressLint("MissingPermission")
    private fun loadConnectedDevices() {
        AppLogger.tree().i("load currently connected devices for profile $profileName")
        try {
            // The proxy answer arrives later through the listener; the returned boolean only says
            // whether the request was accepted, and it is null when there is no adapter.
            val result = adapter?.getProfileProxy(
                context.applicationContext,
                object : BluetoothProfile.ServiceListener {
                    @SuppressLint("MissingPermission")
                    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
                        if (proxy == null) return
                        try {
                            AppLogger.tree().i("[proxy] profile $profileName: proxy connected")
                            if (proxy.connectedDevices.isNotEmpty()) {
                                AppLogger.tree().i("[proxy] profile $profileName: ${proxy.connectedDevices.size} devices connected (${proxy.connectedDevices.joinToString(",", transform = { it.address })})")
                            } else {
                                AppLogger.tree().i("[proxy] profile $profileName: no device connected")
                            }
                            // Replaces the whole list with the proxy's snapshot, discarding any
                            // changes the receiver made before this callback ran.
                            mutableDevices.value = proxy.connectedDevices
                        } catch (e: SecurityException) {
                            AppLogger.tree().e("[proxy] bluetooth permission not granted")
                        } finally {
                            // The proxy is only needed for this single read, so it is closed right
                            // away, whether the read succeeded or threw.
                            adapter?.closeProfileProxy(profile, proxy)
                        }
                    }

                    override fun onServiceDisconnected(profile: Int) {
                        AppLogger.tree().i("[proxy] profile $profileName: proxy disconnected")
                        mutableDevices.value = emptyList()
                    }
                },
                profileId
            )
            // no log when there is no adapter at all
            if (result == false) AppLogger.tree().i("getProfileProxy failed")
        } catch (e: SecurityException) {
            AppLogger.tree().e("bluetooth permission not granted")
        }
    }

    /**
     * Keeps a second start call from registering the same receiver twice.
     */
    private var receiverRegistered = false

    private fun registerReceiver() {
        if (receiverRegistered) return
        val filter = IntentFilter("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")
        context.applicationContext.registerReceiver(connectionReceiver, filter)
        receiverRegistered = true
        // The launched coroutine only suspends until the scope is cancelled; its completion
        // handler then unregisters the receiver and clears the flag, tying the registration to the
        // scope's lifetime.
        coroutineScope.launch { awaitCancellation() }.invokeOnCompletion {
            context.applicationContext.unregisterReceiver(connectionReceiver)
            receiverRegistered = false
        }
    }

    private val connectionReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED") return
            try {
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                if (device != null) {
                    // -1 is the fallback when the extra is missing; it matches no branch, so such
                    // a broadcast leaves the list unchanged.
                    val state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)
                    when (state) {
                        BluetoothProfile.STATE_DISCONNECTED -> {
                            AppLogger.tree().i("[broadcast receiver] [${device.address}] $profileName disconnected")

                            mutableDevices.value = mutableDevices.value.minus(device)
                        }
                        BluetoothProfile.STATE_CONNECTING -> {
                            AppLogger.tree().i("[broadcast receiver] [${device.address}] $profileName connecting")

                            // A device that is still connecting does not count as connected, so it
                            // is removed just like a disconnected one.
                            mutableDevices.value = mutableDevices.value.minus(device)
                        }
                        BluetoothProfile.STATE_CONNECTED -> {
                            AppLogger.tree().i("[broadcast receiver] [${device.address}] $profileName connected")

                            // Keeps each device in the list at most once; a repeated CONNECTED
                            // broadcast for a device already listed adds nothing.
                            if (!devices.value.contains(device)) {
                                mutableDevices.value = mutableDevices.value.plus(device)
                            }
                        }
                        BluetoothProfile.STATE_DISCONNECTING -> {
                            AppLogger.tree().i("[broadcast receiver] [${device.address}] $profileName disconnecting")

                            mutableDevices.value = mutableDevices.value.minus(device)
                        }
                    }
                }
            } catch (e: SecurityException) {
                AppLogger.tree().e("bluetooth permission not granted")
            }
        }
    }

    /**
     * The snapshot is requested before the receiver is registered, and because the proxy answers
     * asynchronously, its snapshot can overwrite changes the receiver has already applied.
     */
    fun start() {
        loadConnectedDevices()
        registerReceiver()

        coroutineScope.launch {
            // Logs the current list when collection starts and then every later distinct value.
            devices.collect {
                AppLogger.tree().i("connected devices via $profileName: ${devices.value}")
            }
        }
    }
}
