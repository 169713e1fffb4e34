/*
 * A press-and-hold zoom-out button: touch down starts zooming out through the inherited
 * interactionListener, and release or cancel stops it.
 */
package com.brilabex.navi.views.zoomcontrols

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.brilabex.navi.R

class ZoomControlsZoomOutButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ZoomControlsBaseButton(context, attrs, defStyleAttr) {

    override fun onActionDown() {
        // The base class's down handling runs before zooming starts.
        super.onActionDown()
        interactionListener?.onZoomOutStart()
    }

    @DrawableRes
    override fun iconDrawableRes(): Int = R.drawable.ic_zoom_button_minus

    /**
     * A cancelled touch also stops zooming, so a start is not left without its stop.
     */
    override fun onActionUpOrCancel() {
        interactionListener?.onZoomOutStop()
    }
}
