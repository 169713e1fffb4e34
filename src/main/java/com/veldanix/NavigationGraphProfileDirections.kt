/*
 * Supplies the one argument-free global action, to the no-internet dialog, for the profile
 * navigation graph.
 */
package com.veldanix

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationGraphProfileDirections private constructor() {
    companion object {
        fun actionGlobalNoInternetDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_noInternetDialog)
    }
}
