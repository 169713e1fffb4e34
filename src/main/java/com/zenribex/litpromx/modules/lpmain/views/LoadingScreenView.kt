package com.zenribex.litpromx.modules.lpmain.views

import android.view.View
import androidx.core.view.isVisible
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeKtmLoadingBgBinding
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeLoadingBgBinding

/**
 * Shows the loading card over a fading background, or hides the card and fades the background
 * out (at once when [animated] is false), as the connecting and sync overlays do.
 */
fun IncludeLoadingBgBinding.showLoadingScreen(show: Boolean, animated: Boolean = true) =
    showLoading(root, cardWrapper, bg, show, animated)

fun IncludeKtmLoadingBgBinding.showLoadingScreen(show: Boolean, animated: Boolean = true) =
    showLoading(root, cardWrapper, bg, show, animated)

private fun showLoading(root: View, card: View, bg: View, show: Boolean, animated: Boolean) {
    root.isVisible = true
    card.isVisible = show
    if (show) {
        bg.isVisible = true
        if (animated) {
            bg.alpha = 0f
            bg.animate().alpha(1f).setDuration(200L)
        } else {
            bg.alpha = 1f
        }
    } else if (animated) {
        bg.animate().alpha(0f).setDuration(200L).withEndAction { bg.isVisible = false }
    } else {
        bg.isVisible = false
    }
}
