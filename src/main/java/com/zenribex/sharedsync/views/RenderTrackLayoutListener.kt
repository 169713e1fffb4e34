/*
 * One-shot layout listener that draws the track polyline from the map options at z-index 99, below
 * the average-lap lines. It then fits the camera to the options' bounding rectangle.
 */
package com.zenribex.sharedsync.views

import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.zenribex.litpromx.modules.lpmain.models.MapOptions

internal class RenderTrackLayoutListener(
    private val fragment: AbstractQuickSyncFragment,
    private val mapOptions: MapOptions
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        with(fragment) {
            viewModel.autoRefLine = map.addPolyline(mapOptions.line)
            viewModel.autoRefLine?.let { it.zIndex = 99f }
            // The right padding is the view's width plus 28. For example, a 300-pixel-wide view
            // gives 328.
            map.setPadding(14, 14, v.width + 28, 14)
            // newLatLngBounds with zero padding needs the map to have a size, which this layout
            // pass provides.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(mapOptions.boundingRect, 0))
        }

    }
}
