/*
 * A zoom-control button with the plus-minus icon that opens or closes the zoom menu through its
 * MenuCallback.
 */
package com.brilabex.navi.views.zoomcontrols

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.brilabex.navi.R

class ZoomControlsMenuButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ZoomControlsBaseButton(context, attrs, defStyleAttr) {
    var callback: MenuCallback? = null

    @DrawableRes
    override fun iconDrawableRes(): Int {
        return R.drawable.ic_plus_minus
    }

    /**
     * Unlike the zoom buttons, only release or cancel acts here; with no callback set, the touch
     * does nothing.
     */
    override fun onActionUpOrCancel() {
        callback?.toggleMenu()
    }

    interface MenuCallback {
        fun toggleMenu()
    }
}
