/*
 * Groups factory functions that return NavDirections for global actions of the garage navigation
 * graph, so callers need not reference NavigationGraphGarageDirections directly. The class cannot
 * be instantiated. Every function lives on the companion and forwards its arguments to the
 * matching generated action, adding no logic of its own.
 */
package com.veldanix.bikeapp.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import com.veldanix.NavigationGraphGarageDirections

@StabilityInferred(parameters = 0)
class GarageNavDirections private constructor() {

    companion object {
        /**
         * Arguments are passed through in the same order, so the Bluetooth connect destination
         * receives the garage entry ID and connection mode exactly as given.
         */
        fun getBluetoothConnectFragment(
            garageEntryId: String,
            connectionMode: Int
        ): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(
                garageEntryId,
                connectionMode
            )
        }

        fun getConnectionSuccessfulDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()
        }

        /**
         * Every parameter has a default, so callers may set any subset. Omitted values reach the
         * dialog as -1 for the resource IDs and null for the message, and how they are read is
         * left to the dialog.
         */
        fun getCustomErrorDialog(
            titleResId: Int = -1,
            messageResId: Int = -1,
            message: String? = null,
            iconResId: Int = -1
        ): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(
                titleResId,
                messageResId,
                message,
                iconResId
            )
        }

        fun getEstablishingConnectionDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()
        }

        fun getFaqFragment(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalFaqFragment()
        }

        fun getGenericErrorDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()
        }

        fun getIndeterminateProgressDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()
        }

        fun getMotorbikeConnectionSuccessDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()
        }

        fun getNoInternetDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
        }

    }
}
