/*
 * Exposes the garage graph's global navigation actions as companion functions that forward
 * straight to NavigationGraphGarageDirections. Each returns a NavDirections that a fragment can
 * pass to a NavController. The constructor is private, so the class is never instantiated, and
 * nothing is stored between calls.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

class GarageGlobalDirectionsV2 private constructor() {
    companion object {
        /**
         * Callers set only the fields they need. For example, customErrorDialog(errorMessage =
         * text) sends titleResId, bodyResId and iconResId as -1 and the text as the message.
         */
        fun customErrorDialog(
            titleResId: Int = -1,
            bodyResId: Int = -1,
            errorMessage: String? = null,
            iconResId: Int = -1
        ): NavDirections =
                NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleResId, bodyResId, errorMessage, iconResId)

        fun connectionSuccessfulDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

        fun establishingConnectionDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

        fun motorbikeConnectionSuccessDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

        /**
         * Both values go to the global action untouched, and what the Int connectionType code
         * means is left to the destination.
         */
        fun bluetoothConnectFragment(garageEntryId: String, connectionType: Int): NavDirections =
            NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, connectionType)

        fun faqFragment(): NavDirections  = NavigationGraphGarageDirections.actionGlobalFaqFragment()

        fun indeterminateProgressDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        fun genericErrorDialog(): NavDirections = NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

        fun noInternetDialog(): NavDirections = NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
    }
}
