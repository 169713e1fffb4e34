/*
 * A FrameLayout that shows one child at a time and animates changes between children with a pair
 * of Animators. The in and out animators are loaded once from attributes or fall back to flip
 * animations, and every switch retargets and reuses them. Assigning displayedChild runs the out
 * animator on the old child and the in animator on the new one. Listeners make the incoming child
 * visible at start and hide the outgoing one when its animation stops, then remove themselves.
 * When the view is attached, every child but the displayed one is set to GONE.
 */
package com.brilabex.navi.views

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.brilabex.navi.R

open class AnimatorViewSwitcher : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    /**
     * One shared instance for every switch; setTarget moves it to the new incoming view each time.
     */
    private lateinit var inAnimator: Animator

    private lateinit var outAnimator: Animator

    /**
     * Assigning the current index does nothing. For a change from 0 to 1, child 0 animates out and
     * is hidden, and child 1 animates in. If either index has no child, getChildAt returns null,
     * no animation runs, and the index is still stored.
     */
    var displayedChild: Int = 0
        set(index) {
            val oldIndex = field
            if (oldIndex != index) {
                animateViewSwitch(getChildAt(oldIndex), getChildAt(index))
                field = index
            }
        }

    private fun animateViewSwitch(goingOutView: View?, comingInView: View?) {
        if (goingOutView != null && comingInView != null) {
            // Stops any switch still running so the same animators can be retargeted. The earlier
            // listeners then see the cancel, hide the earlier outgoing view and remove themselves.
            inAnimator.cancel()
            outAnimator.cancel()

            outAnimator.setTarget(goingOutView)
            inAnimator.setTarget(comingInView)

            outAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    // no op
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Hidden on a normal end; a cancelled outgoing view is hidden in onAnimationCancel.
                    goingOutView.isVisible = false
                    // Self-removal keeps only one listener per switch on the shared animator, so
                    // listeners do not pile up across switches.
                    animation.removeListener(this)
                }

                override fun onAnimationCancel(animation: Animator) {
                    goingOutView.isVisible = false
                    animation.removeListener(this)
                }

                override fun onAnimationStart(animation: Animator) {
                    // no op
                }
            })

            inAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    // no op
                }

                override fun onAnimationEnd(animation: Animator) {
                    animation.removeListener(this)
                }

                override fun onAnimationCancel(animation: Animator) {
                    animation.removeListener(this)
                }

                // The incoming view becomes visible only when its animation begins, so it is not
                // shown before the animator has positioned it.
                override fun onAnimationStart(animation: Animator) {
                    comingInView.isVisible = true
                }
            })

            inAnimator.start()
            outAnimator.start()
        }
    }

    /**
     * A resource id of 0 means the attribute was not given. In that case flip_left_in and
     * flip_right_out are used, so both animators are always loaded, including for the context-only
     * constructor, which passes no attributes.
     */
    fun init(set: AttributeSet? = null) {
        val array = context.obtainStyledAttributes(set, R.styleable.AnimatorViewSwitcher)

        val inAnimation = array.getResourceId(R.styleable.AnimatorViewSwitcher_android_inAnimation, 0)
        inAnimator = AnimatorInflater.loadAnimator(
            context,
            if (inAnimation == 0) R.animator.flip_left_in else inAnimation
        )

        val outAnimation = array.getResourceId(R.styleable.AnimatorViewSwitcher_android_outAnimation, 0)
        outAnimator = AnimatorInflater.loadAnimator(
            context,
            if (outAnimation == 0) R.animator.flip_right_out else outAnimation
        )

        array.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        for (i in 0 until childCount) {
            // The displayed child keeps its own visibility instead of being forced visible. With
            // three children and displayedChild 0, children 1 and 2 become GONE.
            getChildAt(i).visibility = if (i == displayedChild) getChildAt(i).visibility else View.GONE
        }
    }
}
