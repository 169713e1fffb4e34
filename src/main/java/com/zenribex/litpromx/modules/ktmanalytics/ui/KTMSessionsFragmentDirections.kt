/*
 * Holds navigation actions for the sessions screen. Each factory wraps one navigation action id
 * with no arguments, for use with a NavController.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zenribex.litpromx.modules.ktmanalytics.R

/**
 * The private constructor means there are no instances; callers use only the companion factories.
 */
class KTMSessionsFragmentDirections private constructor() {
  companion object {
    fun actionAthleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionAthleteFragment)

    fun actionLeaderboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionLeaderboardFragment)

    fun actionSessionsFragmentToDetailSessionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sessionsFragment_to_detailSessionFragment)
  }
}
