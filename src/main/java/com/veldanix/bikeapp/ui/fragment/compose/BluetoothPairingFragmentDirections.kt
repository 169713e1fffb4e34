/*
 * Builds the navigation actions the Bluetooth pairing screen can fire. All but one delegate to the
 * global actions of the garage navigation graph and forward their arguments unchanged.
 * actionToBikeList instead wraps an action id defined for this screen in an
 * ActionOnlyNavDirections, which carries no arguments. The private constructor leaves the
 * companion's functions as the only entry point, and each call returns a fresh NavDirections for a
 * NavController to navigate with.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

class BluetoothPairingFragmentDirections private constructor() {

    companion object {
        @Suppress("HardCodedStringLiteral")
        fun actionToBluetoothConnect(garageEntryId: String, shouldPerformAutoLogging: Int): NavDirections {
            // garageEntryId and shouldPerformAutoLogging go straight into the global action's
            // arguments; the Int is neither checked nor mapped here.
            return NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, shouldPerformAutoLogging)
        }

        @Suppress("HardCodedStringLiteral")
        fun actionToIndeterminateProgressDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()
        }

        @Suppress("HardCodedStringLiteral")
        fun actionToConnectionSuccessfulDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()
        }

        @Suppress("HardCodedStringLiteral")
        fun actionToGenericErrorDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()
        }

        @Suppress("HardCodedStringLiteral")
        fun actionToFaqFragment(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalFaqFragment()
        }

        @Suppress("HardCodedStringLiteral")
        fun actionToEstablishingConnectionDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()
        }

        @Suppress("HardCodedStringLiteral")
        fun actionToNoInternetDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
        }

        @Suppress("HardCodedStringLiteral")
        fun actionToBikeList(): NavDirections {
            // This uses an action id scoped to the pairing destination rather than a global action
            // of the garage graph, and it passes no arguments.
            return ActionOnlyNavDirections(R.id.action_bluetoothPairingFragment_to_bikeListFragment)
        }

        /**
         * Each omitted parameter defaults to -1, or to null for description, and is forwarded as
         * is. For example, actionToCustomErrorDialog(titleId = x) sends x, -1, null and -1.
         */
        @Suppress("HardCodedStringLiteral")
        fun actionToCustomErrorDialog(
            titleId: Int = -1,
            messageId: Int = -1,
            description: String? = null,
            iconId: Int = -1
        ): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleId, messageId, description, iconId)
        }

        @Suppress("HardCodedStringLiteral")
        fun actionToMotorbikeConnectionSuccessDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()
        }
    }
}
