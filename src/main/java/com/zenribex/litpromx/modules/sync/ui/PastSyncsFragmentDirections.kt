/*
 * Supplies NavDirections for the two actions from the past syncs screen to the KTM and LP track
 * config setup review screens. Each wraps a single action ID with no arguments, and the private
 * constructor means only the companion functions are used.
 */
package com.zenribex.litpromx.modules.sync.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenribex.litpromx.modules.sync.R

class PastSyncsFragmentDirections private constructor() {
    companion object {
        fun actionPastSyncsFragmentToKTMTrackConfigSetupReviewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionPastSyncsFragmentToKTMTrackConfigSetupReviewFragment)

        fun actionPastSyncsFragmentToLPTrackConfigSetupReviewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionPastSyncsFragmentToLPTrackConfigSetupReviewFragment)
    }
}
