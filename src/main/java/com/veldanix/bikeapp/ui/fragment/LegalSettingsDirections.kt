/*
 * Builds NavDirections leaving the legal settings screen: four local actions without arguments to
 * sibling settings screens, and two global dialogs of the settings graph. Only the companion
 * factories are reachable because the constructor is private.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.veldanix.NavigationGraphSettingsDirections
import com.veldanix.R

@StabilityInferred(parameters = 0)
class LegalSettingsDirections private constructor() {
    companion object {
        fun toRsaSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_legalSettingsFragment_to_rsaSettingsFragment)
        fun toNavigationSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_legalSettingsFragment_to_navigationSettingsFragment)
        fun toRidingCoachSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_legalSettingsFragment_to_ridingCoachSettingsFragment)
        fun toGeneralAppSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_legalSettingsFragment_to_generalAppSettingsFragment)
        /**
         * These two match SettingsDirections and resolve to the same global actions of the
         * settings graph.
         */
        fun genericErrorDialog(): NavDirections = NavigationGraphSettingsDirections.actionGlobalGenericErrorDialog()
        fun noInternetDialog(): NavDirections = NavigationGraphSettingsDirections.actionGlobalNoInternetDialog()
    }
}
