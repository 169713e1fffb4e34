package com.brilabex.navi.views.lockaction

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Camera lock button. [state] takes the camera lock states of the lock action view model
 * (-1 unknown, 0 unlocked, 1 locked, 2 locked with autorotate); a locked camera shows the button
 * activated.
 */
open class LockActionFloatingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle
) : FloatingActionButton(context, attrs, defStyleAttr) {

    var onClick: View.OnClickListener? = null
        set(value) {
            field = value
            setOnClickListener(value)
        }

    var state: Int = -1
        set(value) {
            field = value
            isActivated = value == 1 || value == 2
            onStateChanged(value)
        }

    protected open fun onStateChanged(state: Int) = Unit
}
