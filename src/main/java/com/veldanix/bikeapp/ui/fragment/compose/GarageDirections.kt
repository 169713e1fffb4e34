/*
 * Builds navigation directions for garage screens by delegating each companion function to the
 * matching global action on NavigationGraphGarageDirections. The exception is
 * trackConfigSetupReview, which wraps a fixed action id with no arguments. The private constructor
 * leaves the companion as the only entry point, and no state is kept between calls.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

@StabilityInferred(parameters = 0)
class GarageDirections private constructor() {
  public companion object {
    public
        /**
         * Both arguments are forwarded unchanged and in the same order, so the graph's argument
         * declarations decide how the destination reads them.
         */
        fun toBluetoothConnectFragment(garageEntryId: String, connectionType: Int): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalBluetoothConnectFragment(garageEntryId,
        connectionType)

    public fun connectionSuccessfulDialog(): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalConnectionSuccessfulDialog()

    public
        /**
         * Each default (-1 for the three resource ints, null for message) is forwarded as-is; what
         * those values mean is left to the generated action and the dialog that reads them.
         */
        fun customErrorDialog(titleRes: Int = -1, messageRes: Int = -1, message: String? = null,
        buttonRes: Int = -1): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalCustomErrorDialog(titleRes, messageRes,
        message, buttonRes)

    public fun establishingConnectionDialog(): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalEstablishingConnectionDialog()

    public fun faqFragment(): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalFaqFragment()

    public fun genericErrorDialog(): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalGenericErrorDialog()

    public fun indeterminateProgressDialog(): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalIndeterminateProgressDialog()

    public fun motorbikeConnectionSuccessDialog(): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalMotorbikeConnectionSuccessDialog()

    public fun noInternetDialog(): NavDirections =
        NavigationGraphGarageDirections.Companion.actionGlobalNoInternetDialog()

    public
        /**
         * ActionOnlyNavDirections supplies an empty argument Bundle, so the destination of this
         * action receives no arguments from it.
         */
        fun trackConfigSetupReview(): NavDirections = ActionOnlyNavDirections(R.id.action_ridingCoachPastSyncFragment_to_nav_track_config_setup_review)
  }
}
