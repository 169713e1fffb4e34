/*
 * Gives a typed, argument-free navigation action from the bike kit pairing screen to the
 * pair-success screen, with no constructable instance.
 */
package com.zenribex.litpromx.modules.sync.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenribex.litpromx.modules.sync.R

class BKPairingFragmentDirections private constructor() {
    companion object {
        fun actionBKPairingFragmentToPairSuccessFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_BKPairingFragment_to_pairSuccessFragment)
    }
}
