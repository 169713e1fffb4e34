/*
 * Supplies NavDirections for the two actions that leave the pair-success screen. Each factory
 * wraps one action ID in an ActionOnlyNavDirections, which carries no arguments, and the private
 * constructor leaves the companion functions as the only entry points.
 */
package com.zenribex.litpromx.modules.sync.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenribex.litpromx.modules.sync.R

class PairSuccessFragmentDirections private constructor() {
    companion object {
        fun actionPairSuccessFragmentToAddDataFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pairSuccessFragment_to_addDataFragment)

        fun actionPairSuccessFragmentToMobileTrackingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pairSuccessFragment_to_mobileTrackingFragment)
    }
}
