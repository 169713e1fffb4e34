package com.zenribex.sharedsync.views

import androidx.core.view.isVisible
import com.zenribex.sharedsync.databinding.IncludeConnectingDeviceBgBinding

fun IncludeConnectingDeviceBgBinding.isVisible(): Boolean {
    return cardWrapper.isVisible
}

/**
 * Shows the connecting card with a fading background, or hides the card and fades the background out.
 */
fun IncludeConnectingDeviceBgBinding.showConnectingScreen(
    shouldShow: Boolean,
) {
    // The root is shown in both branches; only the card and the background change with shouldShow.
    root.isVisible = true
    if (shouldShow) {
        cardWrapper.isVisible = shouldShow
        bg.isVisible = shouldShow
        // The fade always starts from transparent, even if an earlier fade-out stopped partway.
        bg.alpha = 0f
        bg.animate().alpha(1f)
            .setDuration(200L)
    } else {
        cardWrapper.isVisible = shouldShow
        bg.animate().alpha(0f)
            .setDuration(200L)
            .withEndAction {
                bg.isVisible = shouldShow
            }
    }
}
