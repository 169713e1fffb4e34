/*
 * A class that cannot be instantiated; its companion returns the global NavDirections for the
 * no-internet and generic-error dialogs, taken from NavigationGraphSettingsDirections.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphSettingsDirections

class GlobalErrorDialogDirections private constructor() {
    companion object {
        fun actionGlobalNoInternetDialog(): NavDirections {
            return NavigationGraphSettingsDirections.actionGlobalNoInternetDialog()
        }

        fun actionGlobalGenericErrorDialog(): NavDirections {
            return NavigationGraphSettingsDirections.actionGlobalGenericErrorDialog()
        }
    }
}
