/*
 * Exposes a fixed set of navigation actions. Each one is a single call that returns whatever the
 * matching global-action factory in NavigationGraphGarageDirections builds. No state is held, so
 * the calls can be made in any order and as often as needed.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import com.veldanix.NavigationGraphGarageDirections

/**
 * The private constructor prevents instances, so every action is reached through the named
 * companion, as GarageDialogDirections2.faqFragment().
 */
class GarageDialogDirections2 private constructor() {
    companion object GlobalActions {
        fun establishingConnectionDialog() = NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

        /**
         * Each omitted argument is forwarded unchanged: titleRes, messageRes and iconRes arrive as
         * -1 and message as null.
         */
        fun customErrorDialog(
            titleRes: Int = -1,
            messageRes: Int = -1,
            message: String? = null,
            iconRes: Int = -1
        ) = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleRes, messageRes, message, iconRes)

        fun noInternetDialog() = NavigationGraphGarageDirections.actionGlobalNoInternetDialog()

        fun genericErrorDialog() = NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

        fun connectionSuccessfulDialog() = NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

        fun motorbikeConnectionSuccessDialog() = NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

        fun indeterminateProgressDialog() = NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        /**
         * Neither value has a default or any check here, so callers must always supply both.
         */
        fun bluetoothConnectFragment(
            garageEntryId: String,
            parentFragmentId: Int
        ) = NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, parentFragmentId)

        fun faqFragment() = NavigationGraphGarageDirections.actionGlobalFaqFragment()
    }
}
