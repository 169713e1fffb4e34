/*
 * Each companion function delegates to one global action and returns its NavDirections. The class
 * holds no state and cannot be instantiated, so nothing needs to be created before calling.
 * Functions without parameters need no input. The two with parameters forward what they receive
 * without inspecting it.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

/**
 * Helper to build NavDirections for global actions defined in `NavigationGraphGarageDirections`.
 */
@StabilityInferred(parameters = 0)
class GarageDialogRoutes private constructor() {

    companion object {

        fun noInternetDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
        }

        fun indeterminateProgressDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()
        }

        fun genericErrorDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()
        }

        /**
         * Parameters pass through in order with no substitution. For example, titleResId set and
         * the others omitted yields the title id, then -1, null and -1.
         */
        fun customErrorDialog(
            titleResId: Int = -1,
            messageResId: Int = -1,
            message: String? = null,
            iconResId: Int = -1
        ): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleResId, messageResId, message, iconResId)
        }

        fun establishingConnectionDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()
        }

        fun connectionSuccessfulDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()
        }

        fun motorbikeConnectionSuccessDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()
        }

        /**
         * garageEntryId and parentFragmentId are passed as given, and an empty id is not rejected
         * here.
         */
        fun bluetoothConnect(garageEntryId: String, parentFragmentId: Int): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, parentFragmentId)
        }

        fun faqFragment(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalFaqFragment()
        }
    }
}
