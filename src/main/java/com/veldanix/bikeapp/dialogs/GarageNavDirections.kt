/*
 * Wraps the garage graph's global actions in companion functions that return NavDirections,
 * leaving argument handling to NavigationGraphGarageDirections.
 */
package com.veldanix.bikeapp.dialogs

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

/**
 * The private constructor leaves the companion GarageNavActions as the only entry point.
 */
class GarageNavDirections private constructor() {

    companion object GarageNavActions {

        /**
         * Both arguments are required and are passed on without checks.
         */
        fun bluetoothConnectAction(garageEntryId: String, mode: Int): NavDirections =
            NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, mode)

        fun connectionSuccessfulAction(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

        /**
         * Defaults of -1 for the three resource ids and null for the message let callers leave out
         * any of them; values are forwarded without validation.
         */
        fun customErrorAction(titleRes: Int = -1, messageRes: Int = -1, message: String? = null, buttonRes: Int = -1): NavDirections =
            NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleRes, messageRes, message, buttonRes)

        fun establishingConnectionAction(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

        fun faqAction(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalFaqFragment()

        fun genericErrorAction(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

        fun indeterminateProgressAction(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        fun motorbikeConnectionSuccessAction(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

        fun noInternetAction(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

    }

}
