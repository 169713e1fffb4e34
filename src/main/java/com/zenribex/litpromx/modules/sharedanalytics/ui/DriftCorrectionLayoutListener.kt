/*
 * One-shot layout listener that captures the laid-out view as a bitmap and passes it to the drift
 * correction overlay as its satellite image.
 */
package com.zenribex.litpromx.modules.sharedanalytics.ui

import android.view.View

class DriftCorrectionLayoutListener(private val fragment: LapDetailFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
        oldL: Int,
        oldT: Int,
        oldR: Int,
        oldB: Int
    ) {
        // Unregisters first, so later layouts don't capture again.
        v.removeOnLayoutChangeListener(this)
        val bitmap = fragment.getCapturedBitmap(v)
        // A null capture leaves the overlay unchanged.
        if (bitmap != null) {
            fragment.binding.driftCorrectionOverlayView.setSatelliteBitmap(bitmap)
        }
    }
}
