/*
 * Data binding adapters that resolve a ColorInfo against the view's context and apply it to a
 * SwipeRefreshLayout's spinner disc or progress arrow.
 */
package com.brilabex.navi.utils.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brilabex.navi.utils.ColorInfo

@BindingAdapter("discTint")
fun SwipeRefreshLayout.discTint(color: ColorInfo) {
    setProgressBackgroundColorSchemeColor(color.toColorInt(context))
}

@BindingAdapter("progressTint")
fun SwipeRefreshLayout.progressTint(color: ColorInfo) {
    // Only one color is passed, so the spinner never cycles colors.
    setColorSchemeColors(color.toColorInt(context))
}
