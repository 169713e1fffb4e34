/*
 * Picks the string resource for a failed connection from the connectivity unit and the failure
 * reason. Two parallel when blocks give CUO wording or the wording for every other unit. Timeouts,
 * disabled Bluetooth and a denied connection each get their own text, and all other reasons get a
 * generic failure message.
 */
package com.veldanix.bikeapp.errors

import com.veldanix.R
import com.veldanix.mob.ConnectionErrorReason
import com.veldanix.mob.type.ConnectivityUnit

object ConnectionErrorMessages {
    fun getMessageResId(connectivityUnit: ConnectivityUnit, reason: ConnectionErrorReason): Int =
        if (connectivityUnit == ConnectivityUnit.CUO) {
            when (reason) {
                ConnectionErrorReason.TIMEOUT_SCAN,
                ConnectionErrorReason.TIMEOUT_GATT_CONNECT,
                ConnectionErrorReason.TIMEOUT_WAIT_FOR_BOND,
                ConnectionErrorReason.TIMEOUT_DISCOVER_SERVICES,
                ConnectionErrorReason.TIMEOUT_UNDEFINED,
                ConnectionErrorReason.TIMEOUT_MTU,
                ConnectionErrorReason.TIMEOUT_SCAN_CONNECT -> R.string.cuo_connection_timeout
                ConnectionErrorReason.BT_DISABLED -> R.string.BLUETOOTH_DISABLED
                ConnectionErrorReason.DENIED -> R.string.cuo_denied_connection
                else -> R.string.cuo_connection_failure
            }
        } else {
            when (reason) {
                ConnectionErrorReason.TIMEOUT_SCAN,
                ConnectionErrorReason.TIMEOUT_GATT_CONNECT,
                ConnectionErrorReason.TIMEOUT_WAIT_FOR_BOND,
                ConnectionErrorReason.TIMEOUT_DISCOVER_SERVICES,
                ConnectionErrorReason.TIMEOUT_UNDEFINED,
                ConnectionErrorReason.TIMEOUT_MTU,
                ConnectionErrorReason.TIMEOUT_SCAN_CONNECT -> R.string.bccu_connection_timeout
                ConnectionErrorReason.BT_DISABLED -> R.string.BLUETOOTH_DISABLED
                // A denied connection shows the CUO denial text even when the unit is not CUO.
                ConnectionErrorReason.DENIED -> R.string.cuo_denied_connection
                else -> R.string.bccu_connection_failure
            }
        }
}
