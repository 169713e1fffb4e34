/*
 * Offers the settings graph's global generic-error and no-internet dialog actions through
 * companion factories; the private constructor blocks instances, and each call returns new
 * directions.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import com.veldanix.NavigationGraphSettingsDirections

@StabilityInferred(parameters = 0)
class SettingsDirections private constructor() {
    companion object {
        fun genericErrorDialog(): NavDirections = NavigationGraphSettingsDirections.actionGlobalGenericErrorDialog()
        fun noInternetDialog(): NavDirections = NavigationGraphSettingsDirections.actionGlobalNoInternetDialog()
    }
}
