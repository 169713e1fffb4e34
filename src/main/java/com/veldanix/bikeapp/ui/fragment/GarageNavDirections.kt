/*
 * Exposes the global actions of NavigationGraphGarageDirections through a companion object, so
 * garage screens reach shared destinations such as Bluetooth connect, the progress, connection and
 * error dialogs, FAQ and the no-internet dialog without referencing that class directly.
 */
package com.veldanix.bikeapp.ui.fragment

import com.veldanix.NavigationGraphGarageDirections

/**
 * The private constructor means this class is never instantiated; only the companion functions are
 * used.
 */
class GarageNavDirections private constructor() {

    companion object {
        fun toBluetoothConnect(garageEntryId: String, searchTimeoutSeconds: Int) =
            NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(
                garageEntryId,
                searchTimeoutSeconds
            )

        fun indeterminateProgressDialog() =
            NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()

        fun establishingConnectionDialog() =
            NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()

        fun connectionSuccessfulDialog() =
            NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()

        fun motorbikeConnectionSuccessDialog() =
            NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()

        fun genericErrorDialog() = NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()

        /**
         * Each argument defaults to -1 or null and is forwarded in the same order, so a caller can
         * name only what it needs, e.g. customErrorDialog(messageLabel = text) sends -1, -1, text,
         * -1.
         */
        fun customErrorDialog(
            titleResourceId: Int = -1,
            messageResourceId: Int = -1,
            messageLabel: String? = null,
            artworkResourceId: Int = -1,
        ) = NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(
            titleResourceId,
            messageResourceId,
            messageLabel,
            artworkResourceId
        )

        fun faqDirections() = NavigationGraphGarageDirections.actionGlobalFaqFragment()

        fun noInternetDialog() = NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
    }
}
