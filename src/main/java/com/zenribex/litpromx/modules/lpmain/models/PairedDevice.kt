/*
 * Holds a paired Bluetooth device's identity, names, address, class, bond state and type as
 * reassignable fields.
 */
package com.zenribex.litpromx.modules.lpmain.models

import android.bluetooth.BluetoothClass

data class PairedDevice (
    var deviceUDID: String,
    var deviceName: String,
    var deviceNickname: String,
    var address: String,
    var bluetoothClass: BluetoothClass,
    var bondState: Int,
    var type: Int
) {
    /**
     * The text covers names, bond state, address and UDID, but leaves out the class and type
     * fields.
     */
    override fun toString(): String {
        return "(deviceName: $deviceName, deviceNickname: $deviceNickname, bondState: $bondState, address: $address," +
                " deviceUDID: $deviceUDID)"
    }
}
