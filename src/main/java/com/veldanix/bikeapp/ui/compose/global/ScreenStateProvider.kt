package com.veldanix.bikeapp.ui.compose.global

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** Hands screens the device states they follow while they are shown. */
object ScreenStateProvider {

    /**
     * The phone's Bluetooth state, read when the screen enters composition and kept up to date
     * from the adapter's state broadcasts until it leaves.
     */
    @Composable
    fun bluetoothState(): BluetoothState {
        val context = LocalContext.current
        val state = remember { BluetoothState() }
        DisposableEffect(context) {
            val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
            state.setEnabled(adapter?.isEnabled == true)
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    state.setEnabled(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF) == BluetoothAdapter.STATE_ON)
                }
            }
            context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
            onDispose { context.unregisterReceiver(receiver) }
        }
        return state
    }
}
