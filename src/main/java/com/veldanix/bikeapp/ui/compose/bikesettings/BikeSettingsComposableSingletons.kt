/*
 * Holds one prebuilt composable that draws the OTA setting entry as a hint-style row with a
 * localized title and a click handler that does nothing.
 */
package com.veldanix.bikeapp.ui.compose.bikesettings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.veldanix.R
import com.veldanix.bikeapp.ui.compose.global.FieldState

object BikeSettingsComposableSingletons {
    val otaSettingLambda: @Composable () -> Unit = {
        bikeSettingsListEntry(
            stringResource(id = R.string.ota_setting),
            {},
            fieldState = FieldState.HINT)
    }
}
