/*
 * Data-binding adapters that push layout attributes from a ZoomControlsMenu down to its child
 * buttons: one gives every child the same interaction listener, the other passes a camera
 * projection value to the view-mode button.
 */
package com.brilabex.navi.views.zoomcontrols

import androidx.databinding.BindingAdapter
import com.brilabex.navi.R

@BindingAdapter("interactionListener")
fun setInteractionListener(zoomControlsMenu: ZoomControlsMenu, interactionListener: ZoomControlsMenu.InteractionListener) {
    for (i in 0 until zoomControlsMenu.childCount) {
        (zoomControlsMenu.getChildAt(i) as ZoomControlsBaseButton).interactionListener = interactionListener
    }
}

@BindingAdapter("cameraProjection")
fun cameraProjectionChanged(zoomControlsMenu: ZoomControlsMenu, projection: Int) {
    // The ?. skips the update when the menu has no view-mode button.
    zoomControlsMenu.findViewById<ZoomControlsMapViewModeButton>(R.id.viewModeButton)?.apply {
        cameraProjectionChanged(projection)
    }
}
