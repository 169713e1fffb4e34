/*
 * Shows a single-button hint dialog about auto segmentation from a track wizard fragment, themed
 * by the session's KTM flag.
 */
package com.zenribex.sharedsync.views

import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper
import com.zenribex.sharedsync.R

internal fun AbstractTrackWizardFragment.showAutoSegmentDialog() {
    val activity = activity
    // A detached fragment has no activity, so the call silently shows nothing.
    if (activity != null) {
        val ktm = LPSessionManager.isKTMUser
        DialogHelper.displayDialog(
            activity = activity,
            message = this.getString(R.string.tw_auto_segment_hint),
            title = this.getString(R.string.try_again_question),
            positiveText = this.getString(R.string.ok),
            useKtmTheme = ktm
        )
    }
}
