/*
 * Provides a NavDirections factory for the athlete-to-leaderboard action, which carries only the
 * action id and no arguments.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenribex.litpromx.modules.ktmanalytics.R

class KTMAthleteFragmentDirections private constructor() {
  companion object {
    fun actionAthleteFragmentToLeaderboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionAthleteFragmentToLeaderboardFragment)
  }
}
