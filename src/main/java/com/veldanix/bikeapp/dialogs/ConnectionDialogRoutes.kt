/*
 * Builds navigation directions to global destinations of the garage navigation graph. Each
 * companion function wraps one generated global action and returns it as NavDirections, which
 * carries the action id and any arguments. No state is kept and no call order is needed, so
 * callers can build a route for the FAQ, a progress or connection dialog, the Bluetooth connect
 * screen or an error dialog at any time.
 */
package com.veldanix.bikeapp.dialogs

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

/**
 * The private constructor allows no instances, so every route is reached through the class name.
 */
class ConnectionDialogRoutes private constructor() {
    companion object {
        fun faq(): NavDirections = NavigationGraphGarageDirections.actionGlobalFaqFragment()

        fun indeterminateProgress(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        fun establishingConnection(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

        fun connectionSuccessful(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

        fun bluetoothConnect(garageEntryId: String, argument: Int): NavDirections =
            NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, argument)

        /**
         * Arguments that are left out are sent as -1, or as null for message, and all of them are
         * forwarded unchanged without any check here.
         */
        fun customError(
            titleRes: Int = -1,
            messageRes: Int = -1,
            message: String? = null,
            buttonRes: Int = -1
        ): NavDirections =
            NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleRes, messageRes, message, buttonRes)

        fun motorbikeConnectionSuccess(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

        fun noInternet(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

        fun genericError(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()
    }
}
