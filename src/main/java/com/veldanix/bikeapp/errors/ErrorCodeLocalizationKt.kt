/*
 * Turns an ErrorCode2 into display text inside a composition. It tries a string resource from
 * ErrorMessageMaps first, then a fixed message, then a generic fallback.
 */
package com.veldanix.bikeapp.errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.veldanix.R

@Composable
fun ErrorCode2.localizedError(): String {
    // Map lookups match keys by ErrorCode2 equals and hashCode.
    val resId = ErrorMessageMaps.resIdByCode[this]

    if (resId != null) {
        val isWrongBrandError = (this == ErrorCode2.accessor.code15017
                || this == ErrorCode2.accessor.code15018
                || this == ErrorCode2.accessor.code15021
                || this == ErrorCode2.accessor.code15020)

        // Wrong-brand messages are formatted with the app name
        return if (isWrongBrandError) {
            stringResource(resId, stringResource(id = R.string.app_name))
        } else {
            stringResource(id = resId)
        }
    }

    val message = ErrorMessageMaps.messageByCode[this]
    if (message != null) {
        return message
    }

    // A code that is in neither map is shown as the word Error followed by the code's toString
    // text.
    return "Error ${this}"
}
