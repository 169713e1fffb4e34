/*
 * Sends the user to the system Bluetooth settings screen, started from [context].
 */
package com.veldanix.bikeapp.ui.compose.pairing

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Opens the system Bluetooth settings. */
internal class OpenBluetoothSettings(private val context: Context) : () -> Unit {
    override fun invoke() {
        // No new-task flag is set, so [context] must be able to start activities directly.
        context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }
}
