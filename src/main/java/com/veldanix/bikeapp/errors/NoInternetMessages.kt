/*
 * Maps the no-internet error code 1002 to its string resource through a one-entry table that the
 * companion exposes.
 */
package com.veldanix.bikeapp.errors

import com.veldanix.R

class NoInternetMessages {
    companion object NoInternetMessageAccessor {
        val resIdByCode: Map<ErrorCode2, Int> = mapOf(
            ErrorCode2.accessor.code1002 to R.string.no_internet_connection
        )
    }
}
