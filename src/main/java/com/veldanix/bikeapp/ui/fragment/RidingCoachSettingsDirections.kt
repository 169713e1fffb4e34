/*
 * Lists the destinations reachable from the riding coach settings as NavDirections. The two error
 * dialogs forward to NavigationGraphSettingsDirections. The leaderboard consent and privacy policy
 * screens are bare action ids. ridingCoachConsent builds a private NavDirections that passes a
 * garage entry id and a flag.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphSettingsDirections
import com.veldanix.R

@StabilityInferred(parameters = 0)
class RidingCoachSettingsDirections private constructor() {

    companion object {
        fun actionGlobalNoInternetDialog(): NavDirections =
                NavigationGraphSettingsDirections.actionGlobalNoInternetDialog()
        fun actionGlobalGenericErrorDialog(): NavDirections =
                NavigationGraphSettingsDirections.actionGlobalGenericErrorDialog()
        /**
         * garageEntryId is non-null here, unlike the garage graph's consent action, and
         * navFromSettings defaults to false.
         */
        fun ridingCoachConsent(garageEntryId: String, navFromSettings: Boolean = false):
                NavDirections = RidingCoachSettingsToConsentAction(garageEntryId = garageEntryId,
                navFromSettings = navFromSettings)
        fun leaderboardConsent(): NavDirections =
                ActionOnlyNavDirections(R.id.action_ridingCoachSettingsFragment_to_ridingCoachLeaderboardConsentFragment)
        fun privacyPolicy(): NavDirections =
                ActionOnlyNavDirections(R.id.action_ridingCoachSettingsFragment_to_ridingCoachPrivacyPolicyFragment)

    }

    private data class RidingCoachSettingsToConsentAction(
        val garageEntryId: String,
        val navFromSettings: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() =
                R.id.action_ridingCoachSettingsFragment_to_ridingCoachConsentFragment

        /**
         * A fresh Bundle is built on each read, and both keys are always written, so the
         * destination receives the id and the flag under these exact names.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("garageEntryId", this.garageEntryId)
            result.putBoolean("navFromSettings", this.navFromSettings)
            return result
        }

        // Reports the name of the navigation action this stands for
        override fun toString(): String =
                "ActionRidingCoachSettingsFragmentToRidingCoachConsentFragment(garageEntryId=$garageEntryId, navFromSettings=$navFromSettings)"
    }
}
