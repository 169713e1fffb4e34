/*
 * Provides NavDirections for three global actions of the main navigation graph. Each one carries
 * only an action id with no arguments, and each is built fresh by a companion factory.
 */
package com.veldanix

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationGraphMainDirections private constructor() {
    companion object {
        fun actionGlobalMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_mainFragment)

        fun actionGlobalNoInternetDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_noInternetDialog)

        fun actionGlobalUpdateRequiredDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_updateRequiredDialog)
    }
}
