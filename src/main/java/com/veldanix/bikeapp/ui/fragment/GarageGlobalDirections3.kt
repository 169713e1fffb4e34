/*
 * Gathers the global actions of the garage navigation graph behind one companion object, so garage
 * screens build their Bluetooth, progress, success, error and FAQ navigations from a single place.
 * Every factory forwards to NavigationGraphGarageDirections and returns its NavDirections
 * unchanged, and none of them keeps state.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.navigation.NavDirections

import com.veldanix.NavigationGraphGarageDirections

internal class GarageGlobalDirections private constructor() {
    companion object {
        /**
         * Both values are forwarded as given. garageEntryId is non-null here, so a caller without
         * an entry must handle that before calling.
         */
        fun bluetoothConnectDirections(garageEntryId: String, garageEntryPosition: Int): NavDirections =
            NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, garageEntryPosition)

        fun noInternetDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

        fun genericErrorDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

        fun indeterminateProgressDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        fun connectionSuccessfulDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

        fun motorbikeConnectionSuccessDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

        /**
         * Each parameter has its own default, so customErrorDialog(errorCode = 5) forwards 5, -1,
         * null and -1 in that order.
         */
        fun customErrorDialog(errorCode: Int = -1, subErrorCode: Int = -1, errorMessage: String? = null, garageEntryPosition: Int = -1): NavDirections =
            NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(
                errorCode,
                subErrorCode,
                errorMessage,
                garageEntryPosition
            )

        fun establishingConnectionDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

        fun faqFragment(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalFaqFragment()
    }
}
