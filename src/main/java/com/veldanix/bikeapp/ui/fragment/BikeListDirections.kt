/*
 * Collects the navigation targets reachable from the bike list in one companion object, each
 * returned as a NavDirections for a NavController to follow. Most factories forward to
 * NavigationGraphGarageDirections, so the graph-wide dialogs and screens are defined in one place.
 * bikeFilter and vinHelpDialog wrap a single action id with no arguments. vinMissingDialog builds
 * a private NavDirections that carries the chosen bike model in a Bundle.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

/**
 * The private constructor stops anyone from creating an instance, so every member is reached
 * through the companion.
 */
@StabilityInferred(parameters = 0)
class BikeListDirections private constructor() {

    companion object {
        fun actionGlobalEstablishingConnectionDialog(): NavDirections =
                NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()
        fun actionGlobalConnectionSuccessfulDialog(): NavDirections =
                NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()
        /**
         * The model string is not checked here; it reaches the destination only through the Bundle
         * built by BikeListToVinMissingAction.arguments.
         */
        fun vinMissingDialog(selectedBikeModel: String): NavDirections =
                BikeListToVinMissingAction(selectedBikeModel)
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
         * All four parameters have defaults, so callers can name only the ones they set. The -1
         * and null defaults are handed as they are to the shared graph action.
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
        fun bikeFilter(): NavDirections =
                ActionOnlyNavDirections(R.id.action_bikeListFragment_to_bikeFilterFragment)
        fun vinHelpDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_bikeListFragment_to_vinHelpDialogFragment)

    }

    /**
     * As a data class, two instances with the same model compare equal; actionId is fixed, and
     * only selectedBikeModel varies between instances.
     */
    private data class BikeListToVinMissingAction(
        val selectedBikeModel: String
    ) : NavDirections {
        override val actionId: Int get() =
                R.id.action_bikeListFragment_to_vinMissingDialogFragment

        /**
         * A new Bundle is built on each read, so a caller that changes a returned Bundle does not
         * affect later reads; the destination receives the model under exactly this key.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("selectedBikeModel", this.selectedBikeModel)
            return result
        }

        // Reports the name of the navigation action this stands for
        override fun toString(): String =
                "ActionBikeListFragmentToVinMissingDialogFragment(selectedBikeModel=$selectedBikeModel)"
    }
}
