/*
 * Callback that takes a newly selected track configuration and renders it when it is not null.
 * Then, only if the fragment is visible, it sets a debug hint and advances the sync stage to
 * HAS_TRACK_OPTIONS.
 */
package com.zenribex.sharedsync.views

import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineSession
import com.zenribex.litpromx.modules.lpmain.models.TrackConfiguration
import com.zenribex.litpromx.modules.lpmain.viewmodels.QuickSyncDebugHint

internal class LoadGpxDictsCallback(private val fragment: AbstractQuickSyncFragment) : (TrackConfiguration?) -> Unit {
    override fun invoke(newSelectedTrackConfiguration: TrackConfiguration?) {
        newSelectedTrackConfiguration?.let { fragment.renderTrackConfiguration(it) }

        // A null configuration skips rendering but can still advance the stage.
        if (fragment.isFragmentVisibile()) {
            fragment.viewModel.setTmpDebugHintInt(QuickSyncDebugHint.ADVANCING_TO_HAS_TRACK_OPTIONS)
            fragment.advanceSessionSyncStageTo(BKOfflineSession.ProcessingStage.HAS_TRACK_OPTIONS)
        }
    }
}
