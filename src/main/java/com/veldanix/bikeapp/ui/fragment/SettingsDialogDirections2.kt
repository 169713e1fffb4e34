/*
 * Exposes the settings graph's global no-internet and generic-error dialog actions through a
 * companion object whose class cannot be instantiated, forwarding each call unchanged.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.navigation.NavDirections

import com.veldanix.NavigationGraphSettingsDirections

internal class SettingsDialogDirections private constructor() {
    companion object {
        fun noInternetDialog(): NavDirections =
            NavigationGraphSettingsDirections.actionGlobalNoInternetDialog()

        fun genericErrorDialog(): NavDirections =
            NavigationGraphSettingsDirections.actionGlobalGenericErrorDialog()
    }
}
