/*
 * Gathers navigation directions for the garage graph as functions on a companion object, reached
 * through the class because the private constructor allows no instance. All but one forward to
 * NavigationGraphGarageDirections and return its result unchanged. actionBikeAddToBikeList instead
 * wraps a fixed action id in ActionOnlyNavDirections.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

/**
 * Factory for Garage navigation actions.
 */
class GarageNavigationFactory private constructor() {
    
    companion object {
        
        /**
         * ActionOnlyNavDirections carries only the action id and an empty arguments bundle, so
         * this move passes no data.
         */
        fun actionBikeAddToBikeList(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_bikeAddFragment_to_bikeListFragment)
        }
        
        /**
         * Both values are passed through unchanged and in the same order: the entry id first, then
         * the parent fragment id.
         */
        fun actionGlobalBluetoothConnectWithArgs(garageEntryId: String, parentFragmentId: Int): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, parentFragmentId)
        }
        
        fun actionGlobalGenericError(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()
        }
        
        fun actionGlobalEstablishingConnection(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()
        }
        
        fun actionGlobalConnectionSuccessful(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()
        }

        fun actionGlobalNoInternet(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
        }

        fun actionGlobalFaq(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalFaqFragment()
        }

        fun actionGlobalIndeterminateProgress(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()
        }
        
        fun actionGlobalMotorbikeConnectionSuccess(): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()
        }
        
        /**
         * Every parameter has a default, so a caller names only what it needs:
         * actionGlobalCustomErrorWithArgs(messageId = m) sends titleId -1, detail null and iconId
         * -1 alongside m.
         */
        fun actionGlobalCustomErrorWithArgs(
            titleId: Int = -1, 
            messageId: Int = -1, 
            detail: String? = null,
            iconId: Int = -1
        ): NavDirections {
            return NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleId, messageId, detail, iconId)
        }
        
    }
}
