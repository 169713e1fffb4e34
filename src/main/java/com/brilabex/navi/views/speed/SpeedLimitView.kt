/*
 * Shows a speed limit sign in one of two inflated layouts and switches between them by country
 * signage, keeping the same number in both. init inflates the EU layout first and the US layout
 * second, so they become children 0 and 1, which is the order the indices in setSpeedLimitStyle
 * rely on.
 */
package com.brilabex.navi.views.speed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.annotation.LayoutRes
import com.brilabex.navi.R
import com.brilabex.sdk.map.MapView

class SpeedLimitView : ViewSwitcher {

    private val speedLimitTextViewList = mutableListOf<TextView>()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        initSpeedLimitView(inflater, R.layout.layout_speed_limit_view_eu)
        initSpeedLimitView(inflater, R.layout.layout_speed_limit_view_us)
    }

    /**
     * Each layout must contain a TextView with id speedLimitTextView; it is collected before the
     * layout is added as a child.
     */
    private fun initSpeedLimitView(inflater: LayoutInflater, @LayoutRes resId: Int) {
        inflater.inflate(resId, this, false).apply {
            speedLimitTextViewList.add(findViewById(R.id.speedLimitTextView))
            addView(this)
        }
    }

    /**
     * The text of every layout is updated, so switching style later still shows the current limit.
     */
    fun setSpeedLimitValue(speedLimit: Int) {
        speedLimitTextViewList.forEach { it.text = speedLimit.toString() }
    }

    fun setSpeedLimitStyle(@MapView.CountrySignage style: Int) {
        // Signage 1 shows the second (US) layout, anything else the first (EU) one
        displayedChild = when (style) {
            1 -> 1
            else -> 0
        }
    }
}
