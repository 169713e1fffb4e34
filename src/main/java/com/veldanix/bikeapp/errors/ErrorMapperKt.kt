package com.veldanix.bikeapp.errors

import com.veldanix.bikeapp.services.CuoDataService.ValidityStatus
import com.veldanix.mob.BleConnectionError
import com.veldanix.mob.ConnectionError
import com.veldanix.mob.ConnectionErrorReason
import com.veldanix.mob.services.rpc.AuthenticationError

/**
 * Exhaustive when with no else, so a new ValidityStatus will not compile until it is mapped here.
 * VALID maps to the empty code rather than an error code. The codes do not follow the enum order:
 * UNDEFINED is 15019, plain WRONG_BRAND is 15020, and the brand-specific variants are 15017, 15018
 * and 15021.
 */
fun ValidityStatus.toBikeErrorCode(): ErrorCode = when (this) {
    ValidityStatus.VALID -> ErrorCode.accessor.getCodeEmpty()
    ValidityStatus.NO_VIN -> ErrorCode.accessor.getCode15010()
    ValidityStatus.VIN_MISMATCH -> ErrorCode.accessor.getCode15011()
    ValidityStatus.WRONG_MODEL -> ErrorCode.accessor.getCode15012()
    ValidityStatus.VIN_UNKNOWN -> ErrorCode.accessor.getCode15013()
    ValidityStatus.INVALID_BIKE_TYPE -> ErrorCode.accessor.getCode15014()
    ValidityStatus.UNKNOWN_BIKE_TYPE -> ErrorCode.accessor.getCode15015()
    ValidityStatus.UNDEFINED -> ErrorCode.accessor.getCode15019()
    ValidityStatus.WRONG_BRAND_KTM_EXP -> ErrorCode.accessor.getCode15017()
    ValidityStatus.WRONG_BRAND_HQV_EXP -> ErrorCode.accessor.getCode15018()
    ValidityStatus.WRONG_BRAND_GG_EXP -> ErrorCode.accessor.getCode15021()
    ValidityStatus.WRONG_BRAND -> ErrorCode.accessor.getCode15020()
}

/**
 * A null error, or any error that is neither BLE nor authentication, yields 15054. The inner when
 * is an expression with no else, so every ConnectionErrorReason needs its own code from the 15059
 * to 15075 range.
 */
fun toConnectionErrorCode(error: ConnectionError?): ErrorCode = when (error) {
    is BleConnectionError -> when (error.reason) {
        ConnectionErrorReason.TIMEOUT_SCAN -> ErrorCode.accessor.getCode15059()
        ConnectionErrorReason.TIMEOUT_SCAN_CONNECT -> ErrorCode.accessor.getCode15060()
        ConnectionErrorReason.TIMEOUT_GATT_CONNECT -> ErrorCode.accessor.getCode15061()
        ConnectionErrorReason.TIMEOUT_WAIT_FOR_BOND -> ErrorCode.accessor.getCode15062()
        ConnectionErrorReason.TIMEOUT_DISCOVER_SERVICES -> ErrorCode.accessor.getCode15063()
        ConnectionErrorReason.TIMEOUT_MTU -> ErrorCode.accessor.getCode15064()
        ConnectionErrorReason.TIMEOUT_UNDEFINED -> ErrorCode.accessor.getCode15065()

        ConnectionErrorReason.BT_DISABLED -> ErrorCode.accessor.getCode15066()
        ConnectionErrorReason.DISCOVER_START_FAIL -> ErrorCode.accessor.getCode15067()

        ConnectionErrorReason.BONDING_FAIL -> ErrorCode.accessor.getCode15068()
        ConnectionErrorReason.BONDING_LOST -> ErrorCode.accessor.getCode15069()
        ConnectionErrorReason.SCAN_CONNECT_FAIL_STOPPED -> ErrorCode.accessor.getCode15070()
        ConnectionErrorReason.SCAN_CONNECT_FAIL_FAIL -> ErrorCode.accessor.getCode15071()
        ConnectionErrorReason.DISCONNECTED -> ErrorCode.accessor.getCode15072()
        ConnectionErrorReason.GATT_DISCONNECTED -> ErrorCode.accessor.getCode15073()
        ConnectionErrorReason.GATT_CONN_FAIL_NULL -> ErrorCode.accessor.getCode15074()
        ConnectionErrorReason.DENIED -> ErrorCode.accessor.getCode15075()
    }

    is AuthenticationError -> ErrorCode.accessor.getCode15053()
    else -> ErrorCode.accessor.getCode15054()
}
