/*
 * Navigates back to the sessions and then hides the drift correction UI, in that order.
 */
package com.zenribex.litpromx.modules.sharedanalytics.ui

class NavigateBackAndHideDriftUiAction(private val fragment: LapDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateBackToSessions()
        fragment.hideOrShowDriftCorrectionUI(false)
    }
}
