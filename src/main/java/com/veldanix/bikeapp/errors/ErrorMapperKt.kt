/*
 * Converts status and failure types from the bike data service and the mob connection layer into
 * ErrorCode2 values. The validity check result maps one-to-one onto codes in the 15010 to 15021
 * range. Connection errors map to codes 15053 to 15075 by their concrete class and, for BLE
 * errors, by their reason.
 */
package com.veldanix.bikeapp.errors

import com.veldanix.bikeapp.services.CuoDataService.ValidityStatus
import com.veldanix.mob.BleConnectionError
import com.veldanix.mob.ConnectionError
import com.veldanix.mob.ConnectionErrorReason
import com.veldanix.mob.services.rpc.AuthenticationError

/**
 * The when has no else, so adding a ValidityStatus value stops compilation until it is mapped
 * here.
 */
fun ValidityStatus.toBikeErrorCode(): ErrorCode2 = when (this) {
    // VALID still returns a code, codeEmpty, rather than null.
    ValidityStatus.VALID -> ErrorCode2.accessor.codeEmpty
    ValidityStatus.NO_VIN -> ErrorCode2.accessor.code15010
    ValidityStatus.VIN_MISMATCH -> ErrorCode2.accessor.code15011
    ValidityStatus.WRONG_MODEL -> ErrorCode2.accessor.code15012
    ValidityStatus.VIN_UNKNOWN -> ErrorCode2.accessor.code15013
    ValidityStatus.INVALID_BIKE_TYPE -> ErrorCode2.accessor.code15014
    ValidityStatus.UNKNOWN_BIKE_TYPE -> ErrorCode2.accessor.code15015
    ValidityStatus.UNDEFINED -> ErrorCode2.accessor.code15019
    // The four wrong-brand statuses produce the codes that localizedError formats with the app
    // name. All four share the wrong_brand resource.
    ValidityStatus.WRONG_BRAND_KTM_EXP -> ErrorCode2.accessor.code15017
    ValidityStatus.WRONG_BRAND_HQV_EXP -> ErrorCode2.accessor.code15018
    ValidityStatus.WRONG_BRAND_GG_EXP -> ErrorCode2.accessor.code15021
    ValidityStatus.WRONG_BRAND -> ErrorCode2.accessor.code15020
}

/**
 * A null error, or any error that is neither BLE nor authentication, yields 15054. The inner when
 * is an expression with no else, so every ConnectionErrorReason needs its own code from the 15059
 * to 15075 range; DEVICE_NOT_FOUND has none there and shares 15054.
 */
fun toConnectionErrorCode(error: ConnectionError?): ErrorCode2 = when (error) {
    is BleConnectionError -> when (error.reason) {
        ConnectionErrorReason.DEVICE_NOT_FOUND -> ErrorCode2.accessor.code15054
        // For example, a BleConnectionError with reason TIMEOUT_MTU yields 15064, and an
        // AuthenticationError yields 15053.
        ConnectionErrorReason.TIMEOUT_SCAN -> ErrorCode2.accessor.code15059
        ConnectionErrorReason.TIMEOUT_SCAN_CONNECT -> ErrorCode2.accessor.code15060
        ConnectionErrorReason.TIMEOUT_GATT_CONNECT -> ErrorCode2.accessor.code15061
        ConnectionErrorReason.TIMEOUT_WAIT_FOR_BOND -> ErrorCode2.accessor.code15062
        ConnectionErrorReason.TIMEOUT_DISCOVER_SERVICES -> ErrorCode2.accessor.code15063
        ConnectionErrorReason.TIMEOUT_MTU -> ErrorCode2.accessor.code15064
        ConnectionErrorReason.TIMEOUT_UNDEFINED -> ErrorCode2.accessor.code15065

        ConnectionErrorReason.BT_DISABLED -> ErrorCode2.accessor.code15066
        ConnectionErrorReason.DISCOVER_START_FAIL -> ErrorCode2.accessor.code15067

        ConnectionErrorReason.BONDING_FAIL -> ErrorCode2.accessor.code15068
        ConnectionErrorReason.BONDING_LOST -> ErrorCode2.accessor.code15069
        ConnectionErrorReason.SCAN_CONNECT_FAIL_STOPPED -> ErrorCode2.accessor.code15070
        ConnectionErrorReason.SCAN_CONNECT_FAIL_FAIL -> ErrorCode2.accessor.code15071
        ConnectionErrorReason.DISCONNECTED -> ErrorCode2.accessor.code15072
        ConnectionErrorReason.GATT_DISCONNECTED -> ErrorCode2.accessor.code15073
        ConnectionErrorReason.GATT_CONN_FAIL_NULL -> ErrorCode2.accessor.code15074
        ConnectionErrorReason.DENIED -> ErrorCode2.accessor.code15075
    }

    is AuthenticationError -> ErrorCode2.accessor.code15053
    else -> ErrorCode2.accessor.code15054
}
