package com.brilabex.navi.views.lockaction

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.brilabex.navi.managers.transport.TransportModeManager

private const val OFFSET_MULTIPLIER = 1.05f

/**
 * Lock button that slides in from the end edge while the camera is unlocked (state 0) and out of
 * the screen otherwise. [positionState] is the screen's navigate state, read by the behaviors
 * that move views along with this button.
 */
class ResumeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle
) : LockActionFloatingButton(context, attrs, defStyleAttr) {

    var positionState: Int = 0

    var transportMode: TransportModeManager.Mode? = null

    /**
     * Translation that puts the button just past the end edge of its parent.
     */
    val defaultOffsetTranslationX: Float
        get() {
            val endMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
            val offset = (width + endMargin) * OFFSET_MULTIPLIER
            return if (layoutDirection == View.LAYOUT_DIRECTION_RTL) -offset else offset
        }

    override fun onStateChanged(state: Int) {
        translationX = if (state == 0) 0f else defaultOffsetTranslationX
    }
}
