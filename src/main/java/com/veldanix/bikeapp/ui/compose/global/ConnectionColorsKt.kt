/*
 * Maps each Bluetooth connection state to a themed color and exposes the app palette as
 * MaterialTheme.appColors. That palette is read from LocalAppColors, which AppTheme provides and
 * which falls back to the default colors when no AppTheme is present.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.veldanix.mob.services.ConnectionState

@Composable
fun ConnectionState.color(): Color {
    // The when has no else, so every ConnectionState constant needs a branch here. The four
    // in-progress or dropped states share the registered grey.
    return when (this) {
        ConnectionState.NOT_CONNECTED -> MaterialTheme.appColors.bluetoothSupportedColorValue
        ConnectionState.CONNECTED -> MaterialTheme.appColors.bluetoothConnectedColorValue
        ConnectionState.DISCONNECTED -> MaterialTheme.appColors.bluetoothRegisteredColorValue
        ConnectionState.TRYING_TO_CONNECT -> MaterialTheme.appColors.bluetoothRegisteredColorValue
        ConnectionState.CONNECTING -> MaterialTheme.appColors.bluetoothRegisteredColorValue
        ConnectionState.DISCONNECTING -> MaterialTheme.appColors.bluetoothRegisteredColorValue
        ConnectionState.CONNECT_FAILED -> MaterialTheme.colors.error
    }
}

/**
 * Read-only composable, so it can only be called from composable code.
 */
val MaterialTheme.appColors: ExtendedColors
    @Composable
    @ReadOnlyComposable
    get() = LocalAppColors.current
