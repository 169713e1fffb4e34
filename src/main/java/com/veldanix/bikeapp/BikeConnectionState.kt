/*
 * Holds one device's connection details as Compose snapshot state, so any composable that reads
 * these fields recomposes when they are assigned. The transport protocol is not stored but worked
 * out from deviceId on every read, and toCcuDevice copies the current values into a CcuDevice.
 */
package com.veldanix.bikeapp

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.veldanix.bikeapp.model.realm.CcuDevice
import com.veldanix.kmrc.io.ksocket.KTransportProtocol
import java.util.Date

class BikeConnectionState {
    var deviceId by mutableStateOf("")
    var deviceAddress by mutableStateOf("")
    var serialNumber by mutableStateOf<String?>(null)
    var firmwareVersion by mutableStateOf<String?>(null)
    var lastSeen by mutableStateOf<Date?>(null)
    val transportProtocol: KTransportProtocol
        get() = when (Regex("(-tcp:)").containsMatchIn(deviceId)) {
            true -> KTransportProtocol.TCP
            else -> KTransportProtocol.RFCOMM
    }

    fun toCcuDevice(): CcuDevice {
        // Arguments are passed by position, so their order must match the CcuDevice constructor's
        // parameter order.
        return CcuDevice(
            deviceId,
            deviceAddress,
            serialNumber,
            firmwareVersion,
            lastSeen
        )
    }
}
