/*
 * Builds the NavDirections that lead away from the bike settings screen, as companion functions on
 * a class whose private constructor allows no instance. Moves that need data use private data
 * classes, each pairing a fixed action id with an arguments Bundle rebuilt from its constructor
 * fields on every read. Moves without data wrap an action id in ActionOnlyNavDirections, and
 * graph-wide moves forward to NavigationGraphGarageDirections. Callers only ever see the
 * NavDirections interface, because the concrete classes are private.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

/**
 * Factory for navigation actions from the bike settings screen.
 */
class RouteFactory private constructor() {

    companion object {
        /**
         * Returns the private class typed as NavDirections. The entry id lands in the arguments
         * under the key garageEntryId, the same key BikeSettingsFragmentArgs reads.
         */
        fun actionToCuoDebugMenu(garageEntryId: String): NavDirections {
            return ActionBikeSettingsFragmentToCuoDebugMenuFragment(garageEntryId)
        }

        fun actionToBikeLogDownload(garageEntryId: String): NavDirections {
            return ActionBikeSettingsFragmentToBikeLogDownloadFragment(garageEntryId)
        }

        fun actionToHrmSetup(garageEntryId: String): NavDirections {
            return ActionBikeSettingsFragmentToHrmSetupFragment(garageEntryId)
        }

        fun actionToCuoOtaUpdate(garageEntryId: String): NavDirections {
            return ActionBikeSettingsFragmentToCuoOtaUpdateFragment(garageEntryId)
        }

        /**
         * Takes the same two values as actionToBluetoothConnect but builds the directions through
         * NavigationGraphGarageDirections, so the action id comes from there rather than from the
         * settings fragment's own action.
         */
        fun actionGlobalBluetoothConnect(garageEntryId: String, parentFragmentId: Int): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, parentFragmentId)
        }

        /**
         * Uses the settings fragment's own action id and stores the entry id as a string and
         * parentFragmentId as an int.
         */
        fun actionToBluetoothConnect(garageEntryId: String, parentFragmentId: Int): NavDirections {
            return ActionBikeSettingsFragmentToBluetoothConnectFragment(garageEntryId, parentFragmentId)
        }

        /**
         * No arguments: ActionOnlyNavDirections pairs the action id with an empty bundle.
         */
        fun actionToConfirmationDialog(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_bikeSettingsFragment_to_confirmationDialogFragment)
        }

        fun actionToMotorbikeConnectionSuccess(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_bikeSettingsFragment_to_motorbikeConnectionSuccessDialog)
        }

        /**
         * Both parameters are strings, so swapped arguments still compile. garageEntryId must come
         * first, because the data class puts each value under its own key.
         */
        fun actionToAppDiagnostics(garageEntryId: String, garageTitle: String): NavDirections {
            return ActionBikeSettingsToAppDiagnosticsFragment(garageEntryId, garageTitle)
        }

        fun actionToOperatingCondition(garageEntryId: String, garageTitle: String): NavDirections {
            return ActionBikeSettingsToOperatingConditionFragment(garageEntryId, garageTitle)
        }


        fun actionGlobalConnectionSuccessful(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()
        }

        /**
         * The defaults of -1 for each id and null for detail are forwarded as they stand, so
         * actionGlobalCustomError() with no arguments sends -1, -1, null, -1.
         */
        fun actionGlobalCustomError(
            titleId: Int = -1,
            messageId: Int = -1,
            detail: String? = null,
            iconId: Int = -1
        ): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleId, messageId, detail, iconId)
        }

        fun actionGlobalEstablishingConnection(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()
        }

        fun actionGlobalFaq(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalFaqFragment()
        }

        fun actionGlobalGenericError(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()
        }

        fun actionGlobalIndeterminateProgress(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()
        }

        fun actionGlobalMotorbikeConnectionSuccess(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()
        }

        fun actionGlobalNoInternet(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
        }

        /**
         * As a data class, two instances with the same entry id are equal. actionId is a constant
         * stored at construction and is not part of that comparison.
         */
        private data class ActionBikeSettingsFragmentToCuoDebugMenuFragment(
            val garageEntryId: String
        ) : NavDirections {
            override val actionId: Int = R.id.action_bikeSettingsFragment_to_cuoDebugMenuFragment
            /**
             * The getter builds a fresh Bundle on each read, so changes a caller makes to one
             * returned bundle never reach the next read.
             */
            override val arguments: Bundle get() = Bundle().apply {
                putString("garageEntryId", garageEntryId)
            }
        }

        private data class ActionBikeSettingsFragmentToCuoOtaUpdateFragment(
            val garageEntryId: String
        ) : NavDirections {
            override val actionId: Int = R.id.action_bikeSettingsFragment_to_cuoOtaUpdateFragment
            override val arguments: Bundle get() = Bundle().apply {
                putString("garageEntryId", garageEntryId)
            }
        }

        private data class ActionBikeSettingsFragmentToBikeLogDownloadFragment(
            val garageEntryId: String
        ) : NavDirections {
            override val actionId: Int = R.id.action_bikeSettingsFragment_to_bikeLogDownloadFragment
            override val arguments: Bundle get() = Bundle().apply {
                putString("garageEntryId", garageEntryId)
            }
        }

        private data class ActionBikeSettingsFragmentToHrmSetupFragment(
            val garageEntryId: String
        ) : NavDirections {
            override val actionId: Int = R.id.action_bikeSettingsFragment_to_hrmSetupFragment
            override val arguments: Bundle get() = Bundle().apply {
                putString("garageEntryId", garageEntryId)
            }
        }

        /**
         * The only class here with an int argument. parentFragmentId goes in with putInt, so a
         * reader must fetch it as an int.
         */
        private data class ActionBikeSettingsFragmentToBluetoothConnectFragment(
            val garageEntryId: String,
            val parentFragmentId: Int
        ) : NavDirections {
            override val actionId: Int = R.id.action_bikeSettingsFragment_to_BluetoothConnectFragment
            override val arguments: Bundle get() = Bundle().apply {
                putString("garageEntryId", garageEntryId)
                putInt("parentFragmentId", parentFragmentId)
            }
        }

        private data class ActionBikeSettingsToOperatingConditionFragment(
            val garageEntryId: String, val garageTitle: String
        ) : NavDirections {
            override val actionId: Int = R.id.action_bikeSettings_to_operatingConditionFragment
            override val arguments: Bundle
                get() = Bundle().apply {
                    putString("garageEntryId", garageEntryId)
                    putString("garageTitle", garageTitle)
                }
        }

        private data class ActionBikeSettingsToAppDiagnosticsFragment(
            val garageEntryId: String,
            val garageTitle: String
        ) : NavDirections {
            /**
             * Declared as a getter with no backing field, unlike the stored actionId of the other
             * classes, but it returns the same constant on every read.
             */
            override val actionId: Int
                get() = R.id.action_bikeSettings_to_appDiagnosticsFragment
            override val arguments: Bundle
                get() = Bundle().apply {
                    putString("garageEntryId", garageEntryId)
                    putString("garageTitle", garageTitle)
                }
        }

    }
}
