package com.zenribex.sharedsync.views

import android.view.View
import com.zenribex.sharedsync.databinding.IncludeSyncProgressBinding

/**
 * Whether the sync overlay's card is currently visible.
 */
fun IncludeSyncProgressBinding.isVisible(): Boolean = cardWrapper.visibility == View.VISIBLE

/**
 * Shows or hides the sync overlay.
 *
 * The [cardWrapper] is toggled immediately; only the background [View] fades in or out.
 *
 * @param show whether to show or hide the overlay
 */
fun IncludeSyncProgressBinding.showProgressScreen(show: Boolean) {
    // Root stays visible in both branches. Hiding only collapses the card and fades the
    // background.
    root.visibility = View.VISIBLE

    if (show) {
        cardWrapper.visibility = View.VISIBLE
        bg.visibility = View.VISIBLE
        // Reset so the fade always starts from transparent.
        bg.alpha = 0f
        bg.animate()
            .alpha(1f)
            .setDuration(200)
    } else {
        cardWrapper.visibility = View.GONE
        bg.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction {
                // The background stays visible until the 200 ms fade ends.
                bg.visibility = View.GONE
            }
    }
}
