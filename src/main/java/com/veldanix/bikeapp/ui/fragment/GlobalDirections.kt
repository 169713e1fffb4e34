/*
 * Exposes the garage graph's global navigation actions through a companion object, so callers can
 * get a NavDirections without using NavigationGraphGarageDirections directly. Each function
 * forwards its arguments unchanged to the matching action on NavigationGraphGarageDirections and
 * returns the NavDirections it builds.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

/**
 * The private constructor means the class is never instantiated, so the companion functions are
 * the only way in.
 */
class GlobalDirections private constructor() {
    companion object {
        /**
         * Both arguments are required and are passed through in the same order.
         */
        fun bluetoothConnect(garageEntryId: String, connectionType: Int):
                NavDirections =
            NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId
                , connectionType)

        fun connectionSuccessfulDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

        /**
         * Every parameter has a default, so a caller can name just the ones it needs. The -1 and
         * null defaults are forwarded as they are, not replaced here.
         */
        fun customErrorDialog(
            titleResId: Int = -1,
            unitResId: Int = -1,
            body: String? = null,
            iconResId: Int = -1,
        ): NavDirections = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleResId
            , unitResId, body, iconResId)

        fun establishingConnectionDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

        fun faqFragment(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalFaqFragment()

        fun genericErrorDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

        fun indeterminateProgressDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        fun motorbikeConnectionSuccessDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

        fun noInternetDialog(): NavDirections =
            NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
    }
}
