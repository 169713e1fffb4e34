/*
 * Holds lookup tables that localizedError reads, keyed by ErrorCode2. The companion exposes them
 * as ErrorMessageMaps.resIdByCode and ErrorMessageMaps.messageByCode.
 */
package com.veldanix.bikeapp.errors

import com.veldanix.R

class ErrorMessageMaps {
    companion object ErrorMessageAccessor {
        /**
         * Four codes, 15017, 15018, 15020 and 15021, point to the same wrong_brand resource.
         * localizedError passes that resource the app name as a format argument.
         */
        val resIdByCode: Map<ErrorCode2, Int> = mapOf(
            ErrorCode2.accessor.code17010 to R.string.settings_nickname_already_choosen,
            ErrorCode2.accessor.code17009 to R.string.settings_nickname_too_long,
            ErrorCode2.accessor.code17012 to R.string.dcn_in_use,
            ErrorCode2.accessor.code17013 to R.string.dcn_invalid,
            ErrorCode2.accessor.code17017 to R.string.addBike_list_vin_in_use,
            ErrorCode2.accessor.code17018 to R.string.addbike_list_invalid_vin,
            ErrorCode2.accessor.code17019 to R.string.vin_corresponds_to_another_bike,
            ErrorCode2.accessor.code15020 to R.string.wrong_brand,
            ErrorCode2.accessor.code15017 to R.string.wrong_brand,
            ErrorCode2.accessor.code15018 to R.string.wrong_brand,
            ErrorCode2.accessor.code15021 to R.string.wrong_brand,
            ErrorCode2.accessor.code1108 to R.string.addbike_list_unsupported_vin
        )

        /**
         * This map is consulted only for codes missing from resIdByCode. Its text is returned as
         * is, without translation.
         */
        val messageByCode: Map<ErrorCode2, String> = mapOf(
            ErrorCode2.accessor.code17014 to "DeviceId already in use"
        )
    }
}
