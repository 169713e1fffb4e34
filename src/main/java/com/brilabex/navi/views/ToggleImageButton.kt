package com.brilabex.navi.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageButton

/**
 * Image button that flips its checked state on each click and shows it as the checked drawable
 * state.
 */
class ToggleImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr), Checkable {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(button: ToggleImageButton, isChecked: Boolean)
    }

    private var checked = false
    private var onCheckedChangedListener: OnCheckedChangeListener? = null

    fun setOnCheckedChangedListener(listener: OnCheckedChangeListener?) {
        onCheckedChangedListener = listener
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
            onCheckedChangedListener?.onCheckedChanged(this, checked)
        }
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            // The extra slot is the first empty one after the states of the super class.
            drawableState[drawableState.indexOfFirst { it == 0 }] = android.R.attr.state_checked
        }
        return drawableState
    }
}
