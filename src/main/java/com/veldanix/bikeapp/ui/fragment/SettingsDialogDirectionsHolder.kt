/*
 * Gives settings dialogs the settings graph's global no-internet and generic-error actions. Each
 * factory returns the result of NavigationGraphSettingsDirections as is, and the private
 * constructor blocks instances.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.navigation.NavDirections

import com.veldanix.NavigationGraphSettingsDirections

internal class SettingsDialogDirectionsHolder private constructor() {
    companion object {
        fun noInternetDialog(): NavDirections =
            NavigationGraphSettingsDirections.actionGlobalNoInternetDialog()

        fun genericErrorDialog(): NavDirections =
            NavigationGraphSettingsDirections.actionGlobalGenericErrorDialog()
    }
}
