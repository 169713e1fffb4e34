/*
 * Supplies argument-free navigation directions from the feed screen, one to the sessions screen
 * and one for the restartFeedFragment action, each wrapping only an action id.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenribex.litpromx.modules.ktmanalytics.R

class KTMFeedFragmentDirections private constructor() {
  companion object {
    fun actionMainFeedToSessionsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainFeed_to_sessionsFragment)

    fun restartFeedFragment(): NavDirections = ActionOnlyNavDirections(R.id.restartFeedFragment)
  }
}
