/*
 * Provides the one argument-free navigation action from the leaderboard screen to the athlete
 * screen as ActionOnlyNavDirections.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenribex.litpromx.modules.ktmanalytics.R

class KTMLeaderboardFragmentDirections private constructor() {
  companion object {
    fun actionLeaderboardFragmentToAthleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_leaderboardFragment_to_athleteFragment)
  }
}
