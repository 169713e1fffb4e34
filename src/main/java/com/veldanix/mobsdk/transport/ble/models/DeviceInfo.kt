/*
 * Mutable holder for device identity strings; systemID is -1 until set.
 */
package com.veldanix.mobsdk.transport.ble.models

data class DeviceInfo(
    var manufacturerName: String = "",
    var modelNumber: String = "",
    var serialNumber: String = "",
    var hardwareRevision: String = "",
    var firmwareRevision: String = "",
    var softwareRevision: String = "",
    var systemID: Int = -1
)
