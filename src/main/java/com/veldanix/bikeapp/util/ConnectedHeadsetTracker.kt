/*
 * Keeps a StateFlow of the devices connected through the headset profile. It first takes a
 * one-time snapshot through a profile proxy, then applies each connection-state broadcast as an
 * add or remove on the current list. The broadcast receiver is registered once per instance. It is
 * unregistered when coroutineScope is cancelled, which also allows a later registration.
 */
package com.veldanix.bikeapp.util

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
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

/**
 * Tracks devices connected through the Bluetooth headset profile.
 */
class ConnectedHeadsetTracker(
    private val context: Context,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {

    private val profileType = BluetoothProfile.HEADSET

    private val profileName = "headset"

    /**
     * The adapter is null when there is no BluetoothManager service. Every use goes through ?., so
     * Bluetooth calls are then skipped without an error.
     */
    private val adapter: BluetoothAdapter? by lazy {
        context.getSystemService(BluetoothManager::class.java)?.adapter
    }

    private val _devices = MutableStateFlow<List<BluetoothDevice>>(emptyList())
    val devices: StateFlow<List<BluetoothDevice>> = _devices

    /**
     * getProfileProxy only starts the request; the listener receives the proxy later, on a
     * callback.
     */
    private fun loadConnectedDevices() {
        getHeadsetLogger().i("load currently connected devices for profile $profileName")
        try {
            if (adapter?.getProfileProxy(
                    context.applicationContext,
                    object : BluetoothProfile.ServiceListener {
                        override fun onServiceConnected(profileId: Int, profile: BluetoothProfile?) {
                            try {
                                if (profile != null) {
                                    getHeadsetLogger().i("[proxy] profile $profileName: proxy connected")
                                    if (profile.connectedDevices.isNotEmpty()) {
                                        getHeadsetLogger().i(
                                            "[proxy] profile $profileName: ${profile.connectedDevices.size} devices connected (${
                                                profile.connectedDevices.joinToString(",") { device -> device.address }
                                            })"
                                        )
                                    } else {
                                        getHeadsetLogger().i("[proxy] profile $profileName: no device connected")
                                    }
                                    // The snapshot replaces the whole list instead of merging into
                                    // it.
                                    _devices.value = profile.connectedDevices
                                }
                            } catch (e: SecurityException) {
                                getHeadsetLogger().e("[proxy] bluetooth permission not granted")
                            } finally {
                                // The proxy is closed right after it is read, even after a
                                // SecurityException, so it serves only this one snapshot.
                                if (profile != null) {
                                    adapter?.closeProfileProxy(profileId, profile)
                                }
                            }
                        }

                        override fun onServiceDisconnected(profileId: Int) {
                            getHeadsetLogger().i("[proxy] profile $profileName: proxy disconnected")
                            // Losing the proxy service clears every device, not only the ones this
                            // proxy reported.
                            _devices.value = emptyList()
                        }
                    },
                    profileType
                ) == false
            ) {
                // This runs only when the adapter exists and the call returns false. A null
                // adapter makes the comparison null == false, which is false, so nothing is
                // logged.
                getHeadsetLogger().i("getProfileProxy failed")
            }
        } catch (e: SecurityException) {
            getHeadsetLogger().e("bluetooth permission not granted")
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                    try {
                        // Broadcasts without a device extra are ignored.
                        intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)?.let { device ->
                            when (intent.getIntExtra(
                                BluetoothProfile.EXTRA_STATE,
                                -1
                            )) {
                                BluetoothAdapter.STATE_DISCONNECTED -> {
                                    getHeadsetLogger().i("[broadcast receiver] [${device.address}] headset disconnected")
                                    // For example, [A,B] with A disconnecting becomes [B].
                                    // Removing a device that is not in the list has no effect.
                                    _devices.value = _devices.value.minus(device)
                                }
                                BluetoothAdapter.STATE_CONNECTED -> {
                                    getHeadsetLogger().i("[broadcast receiver] [${device.address}] headset connected")
                                    // This check avoids a second entry when the snapshot or an
                                    // earlier broadcast already added the device.
                                    if (!devices.value.contains(device)) {
                                        _devices.value = _devices.value.plus(device)
                                    }
                                }
                                BluetoothAdapter.STATE_CONNECTING -> {
                                    getHeadsetLogger().i("[broadcast receiver] [${device.address}] headset connecting")
                                    // Connecting and disconnecting devices are removed as well, so
                                    // the list holds only fully connected devices.
                                    _devices.value = _devices.value.minus(device)
                                }
                                BluetoothAdapter.STATE_DISCONNECTING -> {
                                    getHeadsetLogger().i("[broadcast receiver] [${device.address}] headset disconnecting")
                                    _devices.value = _devices.value.minus(device)
                                }
                            }
                        }
                    } catch (e: SecurityException) {
                        getHeadsetLogger().e("bluetooth permission not granted")
                    }
                }
            }
        }
    }

    /**
     * Set to true when the receiver is registered and back to false when it is unregistered, so
     * repeated start calls do not register the receiver twice.
     */
    private var receiverRegistered = false

    private fun registerReceiver() {
        if (receiverRegistered) return
        context.applicationContext.registerReceiver(
            receiver,
            IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        )
        receiverRegistered = true
        // This job suspends until coroutineScope is cancelled; its completion then unregisters the
        // receiver. If the scope is already cancelled, the job ends at once and the receiver is
        // unregistered right after being registered.
        coroutineScope.launch { awaitCancellation() }.invokeOnCompletion {
            context.applicationContext.unregisterReceiver(receiver)
            receiverRegistered = false
        }
    }

    /**
     * Requests the snapshot first, then listens for broadcasts until coroutineScope is cancelled.
     * Calling this again requests another proxy and launches another logging collector.
     */
    fun start() {
        // The snapshot is requested first. Its result arrives asynchronously and overwrites the
        // list whenever it comes in.
        loadConnectedDevices()
        registerReceiver()

        // Each start call adds one more of these collectors, and they run until coroutineScope is
        // cancelled.
        coroutineScope.launch {
            devices.collect {
                getHeadsetLogger().i("connected devices via BluetoothHeadset: ${devices.value}")
            }
        }
    }
}
