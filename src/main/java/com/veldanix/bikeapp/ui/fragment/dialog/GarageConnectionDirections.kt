/*
 * Builds navigation directions for global actions of the garage graph. Each companion function
 * forwards its arguments unchanged to the generated NavigationGraphGarageDirections and returns
 * NavDirections for a NavController to follow. The private constructor leaves only these static
 * calls. Nothing is stored, so they can be called in any order.
 */
package com.veldanix.bikeapp.ui.fragment.dialog

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

class GarageConnectionDirections private constructor() {
    companion object {
        /**
         * Both values become arguments of the global Bluetooth connect action, and nothing here
         * checks whether the id is empty.
         */
        fun bluetoothConnectDirections(garageEntryId: String, garageEntryType: Int): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, garageEntryType)
        }

        fun connectionSuccessfulDirections(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()
        }

        /**
         * Any resource id left out is sent as -1 and a missing message as null, so
         * customErrorDirections(messageRes = r) carries titleRes -1, message null and buttonRes -1
         * along with r.
         */
        fun customErrorDirections(titleRes: Int = -1, messageRes: Int = -1, message: String? = null, buttonRes: Int = -1): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleRes, messageRes, message, buttonRes)
        }

        fun establishingConnectionDirections(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()
        }

        fun faqDirections(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalFaqFragment()
        }

        fun genericErrorDirections(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()
        }

        fun indeterminateProgressDirections(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()
        }

        fun motorbikeConnectionSuccessDirections(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()
        }

        fun noInternetDirections(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
        }
    }
}
