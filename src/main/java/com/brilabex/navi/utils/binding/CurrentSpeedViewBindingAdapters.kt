/*
 * Pushes speed, units and speeding colors into a CurrentSpeedView, then requests a redraw.
 */
package com.brilabex.navi.utils.binding

import androidx.databinding.BindingAdapter

import com.brilabex.navi.views.speed.CurrentSpeedView

@BindingAdapter(value = ["speed", "units", "speeding"])
fun CurrentSpeedView.setCurrentSpeed(speed: Int, units: String, speeding: Boolean) {
    setCurrentSpeed(speed, units)
    setColors(speeding)
    postInvalidate()
}
