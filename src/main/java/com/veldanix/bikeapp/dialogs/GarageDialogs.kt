/*
 * Builds NavDirections for the global actions of the garage navigation graph, so a caller can hand
 * the result to a NavController to open the FAQ screen or a progress, connection or error dialog.
 * Each function forwards to the generated NavigationGraphGarageDirections and keeps no state.
 */
package com.veldanix.bikeapp.dialogs

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

class GarageDialogs private constructor() {
    companion object {
        fun faq(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalFaqFragment()
        }

        fun indeterminateProgress(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()
        }

        fun motorbikeConnectionSuccess(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()
        }

        /**
         * The entry id and index are passed on unchanged as the action's arguments.
         */
        fun bluetoothConnect(garageEntryId: String, index: Int): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, index)
        }

        fun establishingConnection(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()
        }

        fun connectionSuccessful(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()
        }

        fun noInternet(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
        }

        fun genericError(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()
        }

        /**
         * With no arguments this passes -1, -1, null and -1. Callers can therefore set only what
         * they have, for example customError(messageResId = id).
         */
        fun customError(titleResId: Int = -1, messageResId: Int = -1, code: String? = null, iconResId: Int = -1): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleResId, messageResId, code, iconResId)
        }

    }
}
