/*
 * Gathers the actions the settings screen can navigate along, exposed through one shared,
 * stateless factory. The generic error and no-internet dialogs come from
 * NavigationGraphSettingsDirections global actions. The customer service, developer options, FAQ
 * and legal screens are argument-free local actions. The two plan-selection actions wrap their
 * arguments in private data classes that fill a Bundle on demand. Every method only builds a
 * NavDirections for the caller to pass to a navigation controller.
 */
package com.veldanix.bikeapp.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.NavigationGraphSettingsDirections
import com.veldanix.R

@StabilityInferred(parameters = 0)
object SettingsFragmentDirections {
    val factory = SettingsDirectionsFactory()
    class SettingsDirectionsFactory {
        fun actionToGenericErrorDialog() : NavDirections {
            return  NavigationGraphSettingsDirections.actionGlobalGenericErrorDialog()
        }

        fun actionToNoInternetDialog() : NavDirections {
            return  NavigationGraphSettingsDirections.actionGlobalNoInternetDialog()
        }

        fun actionToCustomerService() : NavDirections {
            // Each ActionOnlyNavDirections here holds only its action id and yields an empty
            // argument Bundle.
            return ActionOnlyNavDirections(R.id.action_settingsFragment_to_customerServiceFragment)
        }

        fun actionToDeveloperOptions() : NavDirections {
            return ActionOnlyNavDirections(R.id.action_settingsFragment_to_developerOptionsFragment)
        }

        fun actionToFaq() : NavDirections {
            return ActionOnlyNavDirections(R.id.action_settingsFragment_to_faqFragment)
        }

        fun actionToLegalSettings() : NavDirections {
            return ActionOnlyNavDirections(R.id.action_settingsFragment_to_legalSettingsFragment)
        }

        // All three parameters have defaults, so calling actionToNavChooseAPlan() with no
        // arguments sends false, false and a null garageEntryId.
        fun actionToNavChooseAPlan(shouldNavigateToBrilabex: Boolean = false, finishOnBack: Boolean = false, garageEntryId: String? = null) : NavDirections {
            return ActionSettingsFragmentToNavChooseAPlanFragment(shouldNavigateToBrilabex, finishOnBack, garageEntryId)
        }

        fun actionToRidingCoachChoosePlan(shouldNavigateToRidingCoach: Boolean = false, garageEntryId: String? = null) : NavDirections {
            return ActionSettingsFragmentToRidingCoachChoosePlanFragment(shouldNavigateToRidingCoach, garageEntryId)
        }
    }
    /**
     * As a data class, equality covers all three fields.
     */
    private data class ActionSettingsFragmentToNavChooseAPlanFragment(
        val shouldNavigateToBrilabex: Boolean = false,
        val finishOnBack: Boolean = false,
        val garageEntryId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_settingsFragment_to_navChooseAPlanFragment
        override val arguments: Bundle
            get() {
                // Every key is written on each read, including garageEntryId when it is null.
                // putString stores the key with a null value, so the destination sees the key as
                // present and must accept null.
                val result = Bundle()
                result.putBoolean("shouldNavigateToBrilabex", this.shouldNavigateToBrilabex)
                result.putBoolean("finishOnBack", this.finishOnBack)
                result.putString("garageEntryId", this.garageEntryId)
                return result
            }
    }

    private data class ActionSettingsFragmentToRidingCoachChoosePlanFragment(
        val shouldNavigateToRidingCoach: Boolean = false,
        val garageEntryId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_settingsFragment_to_ridingCoachChoosePlanFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This follows the same pattern as the plan action above. For example, (true,
                // "g1") gives a boolean true under shouldNavigateToRidingCoach and the string "g1"
                // under garageEntryId.
                result.putBoolean("shouldNavigateToRidingCoach", this.shouldNavigateToRidingCoach)
                result.putString("garageEntryId", this.garageEntryId)
                return result
            }
    }
}
