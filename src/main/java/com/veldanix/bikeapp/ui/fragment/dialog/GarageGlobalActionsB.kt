/*
 * Offers the same set of garage graph global actions as the other garage action classes, each one
 * forwarded to NavigationGraphGarageDirections. Access goes only through the companion's shared
 * factory because the constructor is private. No method holds or changes state, so the results
 * depend only on the arguments passed.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

class GarageGlobalActionsB private constructor() {

    companion object {
        /**
         * One instance is built with the companion and reused for every call.
         */
        val factory = GarageGlobalActionsBFactory()
        const val stabilityParameter = 0

    }

    class GarageGlobalActionsBFactory {
        /**
         * The entry id and parent fragment id go through untouched and in the same order.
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
         * The builders from here down need no input and only pick which global action is returned.
         */
        fun establishingConnectionDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

        fun faqDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalFaqFragment()

        fun genericErrorDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

        fun indeterminateProgressDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        fun motorbikeConnectionSuccessDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

        fun noInternetDirections(): NavDirections = NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

    }
}
