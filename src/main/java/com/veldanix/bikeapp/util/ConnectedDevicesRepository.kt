/*
 * Merges the device lists of the two trackers into one StateFlow without duplicates, and starts
 * both trackers together. A device reported by both trackers appears once in the merged list.
 */
package com.veldanix.bikeapp.util

import android.bluetooth.BluetoothDevice
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ConnectedDevicesRepository(
    val context: Context,
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {

    private val a2dpTracker = A2dpDeviceMonitor(context, coroutineScope)
    private val headsetTracker = ConnectedHeadsetTracker(context, coroutineScope)

    /**
     * combine emits once each source has a value. distinct keeps the first copy, so [A,B] plus
     * [B,C] gives [A,B,C]. With Lazily, upstream collection starts at the first subscriber and
     * never stops; until then the value stays emptyList.
     */
    val devices: StateFlow<List<BluetoothDevice>> =
        a2dpTracker.devices.combine(headsetTracker.devices) { a2dp, headset ->
            (a2dp + headset).distinct()
        }.stateIn(coroutineScope, SharingStarted.Lazily, emptyList())

    fun start() {
        a2dpTracker.start()
        headsetTracker.start()

        // If nothing else subscribes, this collector is what starts the lazy sharing above.
        coroutineScope.launch {
            devices.collect {
                getLogger().i("connected devices combined: ${devices.value}")
            }
        }
    }
}
