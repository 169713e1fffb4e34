package com.veldanix.bikeapp.errors

import com.veldanix.R

class NoInternetMessages {
    companion object NoInternetMessageAccessor {
        /**
         * localizedError never reads this map, so there code 1002 would get the generic fallback
         * text.
         */
        val resIdByCode: Map<ErrorCode, Int> = mapOf(
            ErrorCode.accessor.getCode1002() to R.string.no_internet_connection
        )
    }
}
