/*
 * Handles the result of saving a drift correction. It clears the overlay's loading state, then
 * shows an error dialog on failure. On success it shows a success dialog whose positive button
 * leaves the screen.
 */
package com.zenribex.litpromx.modules.sharedanalytics.ui

import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import com.zenribex.litpromx.modules.sharedanalytics.R

class DriftSaveResultHandler(private val fragment: LapDetailFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // Loading is cleared before branching, so the overlay stops loading whatever the outcome.
        fragment.binding.driftCorrectionOverlayView.setLoading(false)
        if (!success) {
            DialogHelper.displayDialog(
                activity = fragment.requireActivity(),
                message = fragment.getString(R.string.something_went_wrong),
                title = fragment.getString(R.string.text_error)
            )
        } else {
            DialogHelper.displayDialog(
                activity = fragment.requireActivity(),
                message = fragment.getString(R.string.drift_save_success),
                title = fragment.getString(R.string.text_success),
                onPositive = NavigateBackAndHideDriftUiAction(fragment),
                positiveText = fragment.getString(R.string.done),
                negativeText = fragment.getString(R.string.cancel)
            )
        }
    }
}
