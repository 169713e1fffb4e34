/*
 * Builds NavDirections for the generic-error and no-internet global actions of the settings
 * navigation graph, and its private constructor prevents instances.
 */
package com.veldanix.bikeapp.dialogs

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphSettingsDirections

class SettingsDialogRoutes private constructor() {
    companion object {
        fun genericError(): NavDirections =
            NavigationGraphSettingsDirections.actionGlobalGenericErrorDialog()

        fun noInternet(): NavDirections =
            NavigationGraphSettingsDirections.actionGlobalNoInternetDialog()
    }
}
