/*
 * Gives the settings navigation graph argument-free directions to its global generic error and
 * no-internet dialogs, each wrapping only an action id in ActionOnlyNavDirections.
 */
package com.veldanix

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationGraphSettingsDirections private constructor() {
    companion object {
        fun actionGlobalGenericErrorDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_genericErrorDialog)

        fun actionGlobalNoInternetDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_noInternetDialog)
    }
}
