package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.mob.services.ConnectionState

/** The Bluetooth icon in the colour of [connectionState]. */
@Composable
fun BluetoothIndicator(connectionState: ConnectionState, modifier: Modifier = Modifier) {
    AppImage(R.drawable.bticon, connectionState.color(), modifier.height(20.dp))
}
