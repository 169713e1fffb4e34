/*
 * Builds the navigation actions available from the assistance-in-progress screen through one
 * shared factory instance held by the object. Callers get a NavDirections from a factory method
 * and hand it to a navigation controller; nothing navigates here. Every method except
 * actionToReviewFragment forwards to a global action of NavigationGraphGarageDirections, so those
 * destinations are reachable anywhere in that graph. The review action instead uses a local action
 * id and packs its own arguments.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphGarageDirections
import com.veldanix.R

@StabilityInferred(parameters = 0)
object AssistanceInProgressFragmentDirections {
    /**
     * A single shared instance; the factory holds no state, so its methods can be called in any
     * order.
     */
    val factory = AssistanceDirectionsFactory()
    class AssistanceDirectionsFactory {
        fun actionToBluetoothConnect(garageEntryId: String, destination: Int) : NavDirections {
            return  NavigationGraphGarageDirections.actionGlobalBluetoothConnectFragment(garageEntryId, destination)
        }
        fun actionToConnectionSuccessfulDialog() : NavDirections {
           return  NavigationGraphGarageDirections.actionGlobalConnectionSuccessfulDialog()
        }

        // The -1 resource ids and the null message are forwarded unchanged, so any argument left
        // out reaches the global action with exactly these values.
        fun actionToCustomErrorDialog(titleResId: Int = -1, messageResId: Int = -1, message: String? = null, iconResId: Int = -1) : NavDirections {
            return NavigationGraphGarageDirections.actionGlobalCustomErrorDialog(titleResId, messageResId, message, iconResId)
        }

        fun actionToEstablishingConnectionDialog() : NavDirections {
           return NavigationGraphGarageDirections.actionGlobalEstablishingConnectionDialog()
        }

        fun actionToFaqFragment() : NavDirections {
            return NavigationGraphGarageDirections.actionGlobalFaqFragment()
        }

        fun actionToGenericErrorDialog() : NavDirections {
            return NavigationGraphGarageDirections.actionGlobalGenericErrorDialog()
        }

        fun actionToIndeterminateProgressDialog() : NavDirections {
            return NavigationGraphGarageDirections.actionGlobalIndeterminateProgressDialog()
        }

        fun actionToMotorbikeConnectionSuccessDialog() : NavDirections {
            return NavigationGraphGarageDirections.actionGlobalMotorbikeConnectionSuccessDialog()
        }

        fun actionToNoInternetDialog() : NavDirections {
            return NavigationGraphGarageDirections.actionGlobalNoInternetDialog()
        }

        fun actionToReviewFragment(numStars: Int, caseId: String) : NavDirections {
            return ActionAssistanceInProgressFragmentToReviewFragment(numStars, caseId)
        }
    }

    /**
     * As a data class, two instances with the same numStars and caseId compare equal.
     */
    private data class ActionAssistanceInProgressFragmentToReviewFragment(
        val numStars: Int,
        val caseId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_assistanceInProgressFragment_to_reviewFragment
        /**
         * Builds a new Bundle on each read, and its keys must match the argument names the review
         * destination reads. For example, numStars 4 and caseId "c1" become an int entry and a
         * string entry.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("numStars", this.numStars)
                result.putString("caseId", this.caseId)
                return result
            }
    }
}
