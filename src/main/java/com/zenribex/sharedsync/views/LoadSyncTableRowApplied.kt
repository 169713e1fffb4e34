/*
 * Finishing step after the sync table row is applied. It turns the apply button into an enabled
 * "all done" button wired to doneButtonAction and hides the other controls. It then marks the
 * stage TRACK_APPLIED, clears the loading flag and invalidates auto refresh.
 */
package com.zenribex.sharedsync.views

import androidx.core.view.isVisible
import com.zenribex.litpromx.modules.lpmain.autolap.BKOfflineSession

internal class LoadSyncTableRowApplied(private val fragment: AbstractQuickSyncFragment) : () -> Unit {
    override fun invoke() {
        // Without a binding the button changes are skipped, but the stage and view model updates
        // below still run.
        if (fragment.bindingNullable != null) {
            with(fragment) {
                dismissButton.isVisible = false
                applyButton.isEnabled = false
                applyButton.alpha = 1.0f
                moreOptionsButton.isVisible = false
                applyButton.text = getString(com.zenribex.sharedsync.R.string.all_done)
                applyButtonLoadingView.isVisible = false
                applyButton.isEnabled = true
                applyButton.setOnClickListener {
                    doneButtonAction()
                }
            }

        }

        fragment.advanceSessionSyncStageTo(BKOfflineSession.ProcessingStage.TRACK_APPLIED)
        fragment.viewModel.also {
            it.alreadyLoadingSyncTableRow = false
            it.invalidateAutoRefresh()
        }
    }
}
