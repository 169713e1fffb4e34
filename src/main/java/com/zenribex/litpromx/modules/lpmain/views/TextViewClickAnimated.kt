/*
 * Adds press feedback to a text view: a press sets alpha to 0.3, and release, cancel, a move
 * inside the bounds and other events run Animations.alphaAnim. The touch logic is the same as
 * TabKTM's except that a disabled view is not checked first.
 */
package com.zenribex.litpromx.modules.lpmain.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zenribex.litpromx.modules.lpmain.util.Animations

class TextViewClickAnimated @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) { animateObject(this); return false }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.alpha = 0.3f
                invalidate()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // While alpha is above 0.5, move events are consumed without starting the
                // animation again.
                if (this.alpha > 0.5f) return true
                if (isInside(event)) animateObject(this)
                return true
            }

            MotionEvent.ACTION_UP -> {
                animateObject(this)
                // The click fires only for a release inside the view, and the alpha animation runs
                // either way.
                if (isInside(event)) performClick()
                invalidate()
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                animateObject(this)
                invalidate()
                return true
            }

            else -> { animateObject(this); return false }
        }
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    private fun animateObject(view: View){
        Animations.alphaAnim(view,0.3f)
    }

    private fun isInside(event: MotionEvent): Boolean {
        return !(event.x < 0
                || event.y < 0
                || event.x > this.width
                || event.y > this.height)
    }
}
