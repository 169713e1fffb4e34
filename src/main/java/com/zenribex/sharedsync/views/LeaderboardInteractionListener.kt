/*
 * Forwards the user's leaderboard choice from the confirmation dialog to the fragment as an
 * encoded string.
 */
package com.zenribex.sharedsync.views

import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager

class LeaderboardInteractionListener(private val fragment: AbstractQuickSyncFragment): ConfirmLeaderboardDialog.ConfirmLeaderboardInteraction {
    override fun setLeaderboardParticipation(isParticipating: Boolean) {
        // The string is the YES or NO confirmation's value, then ":::", then
        // LPSessionManager.authEmail.
        fragment.saveAppliedTrackWithLeaderboardConfirmation(
            (if (isParticipating) {
                AbstractQuickSyncFragment.LeaderboardConfirmation.YES
            } else {
                AbstractQuickSyncFragment.LeaderboardConfirmation.NO
            }).value + ":::" + LPSessionManager.authEmail)
    }
}
