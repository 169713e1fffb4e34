package com.veldanix.bikeapp.ui

import android.view.View
import androidx.annotation.Px
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager2.widget.ViewPager2

/**
 * The [ViewPager2.PageTransformer] implementation responsible for offsetting the pages inside
 * [ViewPager2] carousel.
 *
 * @param offsetPx the horizontal offset in pixels to apply to each page.
 * @see [ViewPager2]
 */
@StabilityInferred(parameters = 0)
class OffsetPageTransformer(@Px private val offsetPx: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val viewPager = page.parent.parent as? ViewPager2 ?: return

        // Each page shifts against its position by twice the offset. For example, with a 20px
        // offset a page at position 1 moves by -40px.
        page.translationX = -(position * (offsetPx * 2))
    }
}
