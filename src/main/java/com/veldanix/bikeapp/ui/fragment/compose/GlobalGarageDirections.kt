/*
 * Exposes the garage navigation graph's global actions without tying callers to a particular
 * destination. Each function returns the matching action from the garage graph's directions and
 * passes its arguments through untouched. It offers the same set of actions as
 * BluetoothPairingFragmentDirections, minus the bike list action, so a function name shared by
 * both wrappers returns the same global action from either one.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections

class GlobalGarageDirections private constructor() {

    companion object {

        @Suppress("HardCodedStringLiteral")
        fun actionToEstablishingConnectionDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()
        }

        @Suppress("HardCodedStringLiteral")
        fun actionToNoInternetDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
        }

        @Suppress("HardCodedStringLiteral")
        fun actionToGenericErrorDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()
        }

        /**
         * Omitted ids fall back to -1 and an omitted description to null; all four values are
         * forwarded unchanged to the dialog's arguments.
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

        /**
         * The Int flag is forwarded exactly as given, and no range is enforced here.
         */
        @Suppress("HardCodedStringLiteral")
        fun actionToBluetoothConnect(garageEntryId: String, shouldPerformAutoLogging: Int): NavDirections {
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
        fun actionToFaqFragment(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalFaqFragment()
        }

        @Suppress("HardCodedStringLiteral")
        fun actionToMotorbikeConnectionSuccessDialog(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()
        }
    }
}
