/*
 * Lets app code pass an SDK device type to connectivity-unit APIs; the when has no else, so every
 * DeviceType value must be listed.
 */
package com.veldanix.bikeapp.util

import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.DeviceType

/**
 * Maps a [DeviceType] to the matching [ConnectivityUnit].
 */
fun DeviceType.toConnectivityUnit(): ConnectivityUnit = when (this) {
    DeviceType.CUO -> ConnectivityUnit.CUO
    DeviceType.BCCU -> ConnectivityUnit.BCCU
    DeviceType.CCU2 -> ConnectivityUnit.CCU2
}
