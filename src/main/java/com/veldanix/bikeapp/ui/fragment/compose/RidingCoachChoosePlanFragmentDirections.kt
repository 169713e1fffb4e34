/*
 * Offers two actions from the riding coach plan choice screen. One goes to the auto logging
 * destination and carries a garage entry id; the other goes to the main destination and carries no
 * arguments.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.veldanix.R

class RidingCoachChoosePlanFragmentDirections private constructor() {

    /**
     * Because this is a data class, two instances with the same id compare equal. The arguments
     * bundle is rebuilt on every read.
     */
    private data class AutoLogging(
        val garageEntryId: String

    ) : NavDirections {

        override val actionId = R.id.autoLogging

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("garageEntryId", this.garageEntryId)
                return result
            }
    }

    companion object {
        @Suppress("HardCodedStringLiteral")
        fun actionToAutoLogging(garageEntryId: String): NavDirections {
            return AutoLogging(garageEntryId)
        }

        @Suppress("HardCodedStringLiteral")
        fun actionToLpMain(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_ridingCoachChoosePlanFragment_to_lpMain)
        }
    }
}
