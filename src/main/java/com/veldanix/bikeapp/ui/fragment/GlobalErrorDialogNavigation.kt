/*
 * A class that cannot be instantiated; its companion returns the same two global dialog directions
 * as GlobalErrorDialogDirections, under different method names.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphSettingsDirections

class GlobalErrorDialogNavigation private constructor() {
    companion object {
        fun noInternetDirections(): NavDirections {
            return NavigationGraphSettingsDirections.actionGlobalNoInternetDialog()
        }

        fun genericErrorDirections(): NavDirections {
            return NavigationGraphSettingsDirections.actionGlobalGenericErrorDialog()
        }
    }
}
