/*
 * Wraps the garage navigation graph's global actions behind a stateless factory, handing back the
 * NavDirections that NavigationGraphGarageDirections produces for each one. The private
 * constructor leaves the companion's factory as the only entry point. Because nothing is stored
 * between calls, the methods can be used independently and in any order.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

class GarageGlobalActionsC private constructor() {

    companion object {
        /**
         * Shared instance created together with the companion object.
         */
        val factory = GarageGlobalActionsCFactory()
        const val stabilityParameter = 0

    }

    class GarageGlobalActionsCFactory {
        /**
         * Forwards garageEntryId and parentFragmentId in that order, with no checking or
         * conversion.
         */
        fun bluetoothConnectDirections(garageEntryId: String, parentFragmentId: Int): NavDirections =
            NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(
                garageEntryId,
                parentFragmentId
            )

        fun connectionSuccessfulDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

        // -1 / null mean "not set" for the error dialog arguments
        fun customErrorDirections(
            titleRes: Int = -1,
            messageRes: Int = -1,
            message: String? = null,
            iconRes: Int = -1
        ): NavDirections = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(
            titleRes,
            messageRes,
            message,
            iconRes
        )

        /**
         * The remaining builders take no parameters, so each one maps straight to a single global
         * action.
         */
        fun establishingConnectionDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

        fun faqDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalFaqFragment()

        fun genericErrorDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

        fun indeterminateProgressDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        fun motorbikeConnectionSuccessDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

        fun noInternetDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

    }
}
