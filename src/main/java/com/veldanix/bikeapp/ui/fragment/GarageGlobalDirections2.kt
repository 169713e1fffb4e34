/*
 * Builds NavDirections for the garage graph's global actions by forwarding each call to
 * NavigationGraphGarageDirections, so callers get an object to hand to a NavController without
 * naming that class. The private constructor leaves the companion functions as the only entry
 * points. None of them keeps state, and each call returns a new NavDirections.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

class GarageGlobalDirections2 private constructor() {
    companion object {
        /**
         * Every argument is optional: -1 stands for a resource id the caller left out and null for
         * no message, and all four pass through unchanged in the same order.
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

        fun bluetoothConnectFragment(garageEntryId: String, connectionType: Int): NavDirections =
            NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, connectionType)

        fun faqFragment(): NavDirections  = NavigationGraphGarageDirections.actionGlobalFaqFragment()

        fun indeterminateProgressDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        fun genericErrorDialog(): NavDirections = NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

        fun noInternetDialog(): NavDirections = NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
    }
}
