/*
 * Supplies the navigation actions from the navigation settings screen through one shared factory.
 * The error and no-internet dialogs come from the settings graph's global actions. The privacy
 * policy step carries no arguments, and only the consent step packs a value into its Bundle.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphSettingsDirections
import com.veldanix.R

@StabilityInferred(parameters = 0)
object NavigationSettingsFragmentDirections {
    val factory = NavigationSettingsDirectionsFactory()
    class NavigationSettingsDirectionsFactory {
        fun actionToGenericErrorDialog() : NavDirections {
            return  NavigationGraphSettingsDirections.actionGlobalGenericErrorDialog()
        }

        fun actionToNoInternetDialog() : NavDirections {
            return  NavigationGraphSettingsDirections.actionGlobalNoInternetDialog()
        }

        fun actionToNavPrivacyPolicy() : NavDirections {
            // ActionOnlyNavDirections carries just the action id, with an empty argument Bundle.
            return ActionOnlyNavDirections(R.id.action_navigationSettingsFragment_to_navPrivacyPolicyFragment)
        }

        fun actionToNavigationConsent(navFromSettings: Boolean = false) : NavDirections {
            return ActionNavigationSettingsFragmentToNavigationConsentFragment(navFromSettings)
        }
    }

    private data class ActionNavigationSettingsFragmentToNavigationConsentFragment(
        val navFromSettings: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigationSettingsFragment_to_navigationConsentFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The flag is always written, so the destination finds the key even when the
                // default false is used.
                result.putBoolean("navFromSettings", this.navFromSettings)
                return result
            }
    }
}
