/*
 * Holds a device's id and type: accessors choose services by type and look up clients by id.
 */
package com.veldanix.mobsdk

data class DeviceParams(
    val deviceId: String,
    val deviceType: DeviceType
)
