/*
 * Gives views a press-feedback effect: a touch dims the view to 0.3 alpha, and release, cancel or
 * other actions start a 500 ms fade back to full opacity. onTouchEvent is meant to be called from
 * a view's touch handling, and it hands every fade to alphaAnim. A click fires only when the
 * finger lifts inside the view's bounds.
 */
package com.zenribex.litpromx.modules.lpmain.util

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator

class Animations {

    companion object{

        /**
         * Always animates toward 1f, starting from the view's current alpha; the `to` value is
         * used as the start only when the view is null.
         */
        fun alphaAnim(view: View?, to: Float){
            val anim = ObjectAnimator.ofFloat(
                view, "alpha", view?.alpha ?: to, 1f
            )
            anim.interpolator = AccelerateInterpolator()
            anim.duration = 500
            anim.start()
        }

        /**
         * The "alpha" style and every other style act the same except on ACTION_MOVE. A null event
         * has a null action and lands in the else branch, which starts a fade and returns false.
         */
        fun View?.onTouchEvent(event: MotionEvent?, animationStyle: String): Boolean {
            when(animationStyle){
                "alpha" -> {
                    when(event?.action){
                        MotionEvent.ACTION_DOWN -> {
                            // Set directly rather than animated, so the dimming shows at once on
                            // press.
                            this?.alpha = 0.3f
                            this?.invalidate()
                            return true
                        }
                        MotionEvent.ACTION_UP -> {
                            alphaAnim(this, 0.3f)
                            // Coordinates are checked against 0..width and 0..height. For a view
                            // 100 wide, lifting at x = 120 starts the fade but performs no click,
                            // while x = 50 clicks.
                            if (event!!.x < 0.0f || event.y < 0.0f || event.x > (this?.width ?: 0) || event.y > (this?.height ?: 0)) {
                                // User swiped away from the view.
                            } else {
                                // A proper click.
                                this?.performClick()
                            }
                            this?.invalidate()
                            return true
                        }
                        MotionEvent.ACTION_CANCEL -> {
                            alphaAnim(this, 0.3f)
                            this?.invalidate()
                            return true
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // Above 0.5 the view is taken as already restored, so nothing happens.
                            // Otherwise a fade starts only while the pointer stays inside the
                            // bounds.
                            if ((this?.alpha ?: 0f) > 0.5f) {
                                return true
                            } else if (event!!.x < 0.0f || event!!.y < 0.0f || event!!.x > (this?.width ?: 0) || event!!.y > (this?.height ?: 0)) {
                                // User swiped away from the view.
                            } else {
                                // Still in view
                                alphaAnim(this, 0.3f)
                            }
                            return true
                        }
                        else ->{
                            alphaAnim(this, 0.3f)
                            return false
                        }
                    }
                }
                else -> {
                    when(event?.action){
                        MotionEvent.ACTION_DOWN -> {
                            this?.alpha = 0.3f
                            this?.invalidate()
                            return true
                        }
                        MotionEvent.ACTION_UP -> {
                            alphaAnim(this, 0.3f)
                            if (event!!.x < 0.0f || event.y < 0.0f || event.x > (this?.width ?: 0) || event.y > (this?.height ?: 0)) {
                                // User swiped away from the view.
                            } else {
                                // A proper click.
                                this?.performClick()
                            }
                            this?.invalidate()
                            return true
                        }
                        MotionEvent.ACTION_CANCEL -> {
                            alphaAnim(this, 0.3f)
                            this?.invalidate()
                            return true
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // Other styles ignore movement and leave the view dimmed until up or
                            // cancel.
                            return true
                        }
                        else ->{
                            alphaAnim(this, 0.3f)
                            return false
                        }
                    }
                }
            }
        }
    }
}
