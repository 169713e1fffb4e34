package com.brilabex.navi.views.mapinfo

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The street the user is on, with its city below.
 */
class CurrentStreetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val streetText = TextView(context)
    private val cityText = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(streetText)
        addView(cityText)
    }

    fun setStreet(street: CharSequence?) {
        streetText.text = street
    }

    fun setCity(city: CharSequence?) {
        cityText.text = city
        cityText.visibility = if (city.isNullOrEmpty()) GONE else VISIBLE
    }
}
