/*
 * Supplies the NavDirections that a general app settings screen uses to reach the consent,
 * imprint, license and privacy screens, plus two global dialogs of the settings graph.
 * Argument-free actions use ActionOnlyNavDirections, which carries only an action id. The consent
 * action needs a private data class that packs its flag into a Bundle.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphSettingsDirections
import com.veldanix.R

class GeneralAppSettingsDirections private constructor() {
    /**
     * Two instances are equal when navFromSettings matches, because actionId is declared in the
     * body and takes no part in the data class equals.
     */
    private data class GeneralAppSettingsToConsentAction(
            val navFromSettings: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_generalAppSettingsFragment_to_generalConsentFragment
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, and its key must match the argument name
                // that the consent destination reads.
                val result = Bundle()
                result.putBoolean("navFromSettings", this.navFromSettings)
                return result
            }

        override fun toString(): String =
            "ActionGeneralAppSettingsFragmentToGeneralConsentFragment(navFromSettings=$navFromSettings)"
    }

    companion object {
        fun toGeneralConsent(navFromSettings: Boolean = false): NavDirections = GeneralAppSettingsToConsentAction(navFromSettings)

        fun imprintAction(): NavDirections = ActionOnlyNavDirections(R.id.action_generalAppSettingsFragment_to_imprintFragment)

        fun licenseInformationAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_generalAppSettingsFragment_to_licenseInformationFragment)

        fun privacyPolicyAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_generalAppSettingsFragment_to_privacyPolicyFragment)

        fun genericErrorDialog(): NavDirections = NavigationGraphSettingsDirections.actionGlobalGenericErrorDialog()

        fun noInternetDialog(): NavDirections = NavigationGraphSettingsDirections.actionGlobalNoInternetDialog()
    }
}
