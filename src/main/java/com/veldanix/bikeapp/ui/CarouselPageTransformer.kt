/*
 * Slides each ViewPager2 page sideways by its position times one offset, which is fixed at
 * construction from the screen width and the carousel card width.
 */
package com.veldanix.bikeapp.ui

import android.app.Activity
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager2.widget.ViewPager2
import com.veldanix.R
import com.veldanix.bikeapp.util.DisplayHelper

/**
 * The [ViewPager2.PageTransformer] implementation responsible for offsetting the pages inside
 * [ViewPager2] carousel.
 * @see [ViewPager2]
 */
@StabilityInferred(parameters = 0)
class CarouselPageTransformer(activity: Activity) : ViewPager2.PageTransformer {

    var centerOffset: Float

    init {
        val displayWidth = DisplayHelper.getScreenWidthPx(activity)
        val carouselCardWidth = activity.resources.getDimension(R.dimen.plugin_carousel_card_width)
        centerOffset = displayWidth / 2.0f

        if (carouselCardWidth > centerOffset) {
            // Example: a 1080px screen and a 700px card give 540 - (350 - 270 + dpToPx(25)) = 460
            // - dpToPx(25).
            val displacement = carouselCardWidth / 2.0f - displayWidth / 4.0f + DisplayHelper.dpToPx(25.0f)
            centerOffset -= displacement
        }
    }

    override fun transformPage(page: View, position: Float) {
        val viewPager = page.parent.parent as? ViewPager2 ?: return

        // Position 0 stays put, position 1 moves left by centerOffset and position -1 moves right
        // by it.
        page.translationX = -(position * centerOffset)
    }
}
