/*
 * Supplies the navigation targets reachable from the garage screens as NavDirections. Most
 * factories forward to NavigationGraphGarageDirections, the same shared actions that
 * BikeListDirections exposes, so changing one of those graph actions affects both classes.
 * rsaStartAssistance wraps a bare action id. rsaWelcomeToConsent builds a private NavDirections
 * that carries a garage entry id and a flag in a Bundle.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

/**
 * The private constructor stops anyone from creating an instance; callers use only the companion
 * factories.
 */
@StabilityInferred(parameters = 0)
class GarageNavigationDirections private constructor() {

    companion object {
        fun actionGlobalEstablishingConnectionDialog(): NavDirections =
                NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()
        fun actionGlobalConnectionSuccessfulDialog(): NavDirections =
                NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()
        /**
         * garageEntryId may be null here, unlike in actionGlobalBluetoothConnectFragment. A null
         * id is still written to the Bundle under its key, and navFromSettings is false when the
         * caller leaves it out.
         */
        fun rsaWelcomeToConsent(
            garageEntryId: String?,
            navFromSettings: Boolean = false
        ): NavDirections = RsaWelcomeToConsentAction(
            garageEntryId = garageEntryId,
            navFromSettings = navFromSettings
        )
        fun rsaStartAssistance(): NavDirections =
                ActionOnlyNavDirections(R.id.action_rsaWelcomeFragment_to_rsaStartAssistanceFragment)
        fun actionGlobalNoInternetDialog(): NavDirections =
                NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
        fun actionGlobalGenericErrorDialog(): NavDirections =
                NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()
        fun actionGlobalFaqFragment(): NavDirections =
                NavigationGraphGarageDirections.actionGlobalFaqFragment()
        fun actionGlobalIndeterminateProgressDialog(): NavDirections =
                NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()
        fun actionGlobalMotorbikeConnectionSuccessDialog(): NavDirections =
                NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()
        /**
         * The defaults of -1 and null are forwarded as they are, so a caller that names only
         * titleId still passes the other three values to the graph action.
         */
        fun actionGlobalCustomErrorDialog(
            titleId: Int = -1,
            messageId: Int = -1,
            description: String? = null,
            iconId: Int = -1
        ): NavDirections = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(
                titleId,
                messageId,
                description,
                iconId)
        fun actionGlobalBluetoothConnectFragment(garageEntryId: String,
                connectionMode: Int): NavDirections =
                NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId,
                connectionMode)

    }

    /**
     * Data class equality covers both fields, so two instances with the same id and flag are equal
     * and hash alike.
     */
    private data class RsaWelcomeToConsentAction(
        val garageEntryId: String?,
        val navFromSettings: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() =
                R.id.action_rsaWelcomeFragment_to_rsaConsentFragment

        /**
         * Both keys are written on every read, so the destination always receives navFromSettings,
         * which is false when it was not given.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("garageEntryId", this.garageEntryId)
            result.putBoolean("navFromSettings", this.navFromSettings)
            return result
        }

        // Reports the name of the navigation action this stands for
        override fun toString(): String =
                "ActionRsaWelcomeFragmentToRsaConsentFragment(garageEntryId=$garageEntryId, navFromSettings=$navFromSettings)"
    }
}
