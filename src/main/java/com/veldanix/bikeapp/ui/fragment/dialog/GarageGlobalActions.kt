/*
 * Builds navigation directions for the global actions of the garage navigation graph, so screens
 * can get a NavDirections without referring to NavigationGraphGarageDirections themselves. The
 * outer class cannot be constructed, so callers reach the one factory through the companion. Each
 * factory method passes its arguments on unchanged and keeps no state, so the methods can be
 * called in any order and any number of times.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

class GarageGlobalActions private constructor() {

    companion object {
        /**
         * Created once when the companion is initialized and shared by every caller.
         */
        val factory = GarageGlobalActionsFactory()
        const val stabilityParameter = 0

    }

    class GarageGlobalActionsFactory {
        /**
         * Both values are passed on in the order received, garageEntryId first and
         * parentFragmentId second.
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
         * This builder and the ones below take no arguments, so the method chosen is all that
         * decides the destination.
         */
        fun establishingConnectionDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

        fun faqDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalFaqFragment()

        fun genericErrorDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

        fun indeterminateProgressDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        fun motorbikeConnectionSuccessDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

        fun noInternetDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

    }
}
