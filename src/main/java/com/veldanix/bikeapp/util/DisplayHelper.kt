/*
 * Converts screen measures: an activity window's width in pixels, and dp to pixels via the
 * application's display metrics.
 */
package com.veldanix.bikeapp.util

import android.app.Activity
import android.util.DisplayMetrics
import android.util.TypedValue
import com.veldanix.bikeapp.ui.MainApplication

object DisplayHelper {
    fun getScreenWidthPx(activity: Activity): Int {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()

        display.getMetrics(outMetrics)

        return outMetrics.widthPixels
    }

    /**
     * At density 2.0, 16 dp returns 32 px.
     */
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            MainApplication.context.resources.displayMetrics
        )
    }
}
