package com.veldanix.bikeapp.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.veldanix.NavigationGraphSettingsDirections
import com.veldanix.R

/**
 * Private constructor: only the companion properties are used.
 */
@StabilityInferred(parameters = 0)
/**
 * Class GlobalNavDirections
 */
class GlobalNavDirections private constructor() {
    /**
     * Each getter builds a new NavDirections on every access.
     */
    companion object {

        /**
         * Retrieves an action for navigation to the generic error dialog.
         *
         * @return The action for navigation to the generic error dialog.
         */
        val genericErrorDialog: NavDirections
            get() = NavigationGraphSettingsDirections.actionGlobalGenericErrorDialog()

        /**
         * Retrieves an action for navigation to the no internet dialog.
         *
         * @return The action for navigation to the no internet dialog.
         */
        val noInternetDialog: NavDirections
            get() = NavigationGraphSettingsDirections.actionGlobalNoInternetDialog()


        /**
         * Retrieves an action for navigation from the riding coach auto logging fragment to the
         * LP main destination.
         */
        val ridingCoachLpMainAction: NavDirections
            get() = ActionOnlyNavDirections(R.id.action_ridingCoachAutoLoggingFragment_to_lpMain)
    }
}
