package com.veldanix.bikeapp.errors

import com.veldanix.R

class ErrorMessageMaps {
    companion object ErrorMessageAccessor {
        /**
         * The four wrong-brand codes share one format string that takes the app name. A new code
         * mapped to wrong_brand must also join isWrongBrandError, or it is rendered without that
         * argument.
         */
        val resIdByCode: Map<ErrorCode, Int> = mapOf(
            ErrorCode.accessor.getCode17010() to R.string.settings_nickname_already_choosen,
            ErrorCode.accessor.getCode17009() to R.string.settings_nickname_too_long,
            ErrorCode.accessor.getCode17012() to R.string.dcn_in_use,
            ErrorCode.accessor.getCode17013() to R.string.dcn_invalid,
            ErrorCode.accessor.getCode17017() to R.string.addBike_list_vin_in_use,
            ErrorCode.accessor.getCode17018() to R.string.addbike_list_invalid_vin,
            ErrorCode.accessor.getCode17019() to R.string.vin_corresponds_to_another_bike,
            ErrorCode.accessor.getCode15020() to R.string.wrong_brand,
            ErrorCode.accessor.getCode15017() to R.string.wrong_brand,
            ErrorCode.accessor.getCode15018() to R.string.wrong_brand,
            ErrorCode.accessor.getCode15021() to R.string.wrong_brand,
            ErrorCode.accessor.getCode1108() to R.string.addbike_list_unsupported_vin
        )

        /**
         * Fixed untranslated text, reached only for codes with no entry in resIdByCode.
         */
        val messageByCode: Map<ErrorCode, String> = mapOf(
            ErrorCode.accessor.getCode17014() to "DeviceId already in use"
        )
    }
}
