/*
 * A zoom-controls button that toggles the camera projection: it starts with the 3D icon, swaps its
 * icon when told of a projection change, and on touch up or cancel asks the interaction listener,
 * if one is set, to change the projection.
 */
package com.brilabex.navi.views.zoomcontrols

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.brilabex.navi.R

class ZoomControlsMapViewModeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZoomControlsBaseButton(context, attrs, defStyleAttr) {

    @DrawableRes
    override fun iconDrawableRes(): Int = R.drawable.ic_zoom_button_3d

    fun cameraProjectionChanged(cameraProjection: Int) {
        when (cameraProjection) {
            // Projection 0 shows the 3D icon and 1 the 2D one; any other value leaves the icon as
            // it is.
            0 -> setIconImage(R.drawable.ic_zoom_button_3d)
            1 -> setIconImage(R.drawable.ic_zoom_button_2d)
        }
    }

    override fun onActionUpOrCancel() {
        interactionListener?.onCameraProjectionChanged()
    }
}
