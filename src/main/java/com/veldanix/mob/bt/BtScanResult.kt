package com.veldanix.mob.bt

/**
 * A device found by a BLE scan: its address and advertised name (either may be unknown).
 */
class BtScanResult {
    var deviceAddress: String? = null
    var deviceName: String? = null
}
