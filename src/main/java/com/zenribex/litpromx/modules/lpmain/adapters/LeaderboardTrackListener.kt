package com.zenribex.litpromx.modules.lpmain.adapters

/** Receives the taps on a leaderboard track row of CommonLeaderboardTrackAdapter. */
interface LeaderboardTrackListener {
    fun onTrackTapped(position: Int, trackName: String)
}
