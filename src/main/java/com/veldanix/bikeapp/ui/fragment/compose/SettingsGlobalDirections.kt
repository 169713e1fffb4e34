/*
 * Returns the settings navigation graph's global no-internet and generic error dialog actions,
 * which are separate from the garage graph's actions that share these names.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphSettingsDirections

class SettingsGlobalDirections private constructor() {

    companion object {
        @Suppress("HardCodedStringLiteral")
        fun actionToNoInternetDialog(): NavDirections {
            return NavigationGraphSettingsDirections.actionGlobalNoInternetDialog()
        }

        @Suppress("HardCodedStringLiteral")
        fun actionToGenericErrorDialog(): NavDirections {
            return NavigationGraphSettingsDirections.actionGlobalGenericErrorDialog()
        }
    }
}
