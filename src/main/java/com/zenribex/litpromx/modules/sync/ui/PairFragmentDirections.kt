/*
 * Navigation directions holder with a single factory for the action from the pair-device screen to
 * the pair-success screen.
 */
package com.zenribex.litpromx.modules.sync.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenribex.litpromx.modules.sync.R

class PairFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and no arguments.
     */
    public fun actionPairDeviceFragmentToPairSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pairDeviceFragment_to_pairSuccessFragment)
  }
}
