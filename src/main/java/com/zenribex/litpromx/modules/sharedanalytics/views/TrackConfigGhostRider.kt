/*
 * Animates a red dot with a fading tail along a list of canvas points. initGhostRider stores the
 * points. startAnimation then runs a ValueAnimator that walks index from 15 to the last point in
 * 21 seconds and restarts forever, with each step redrawing. onDraw draws eight circles at index
 * and at points up to 12 behind it, and they shrink with distance. Detaching from the window
 * cancels the animator.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.res.ResourcesCompat
import com.zenribex.litpromx.modules.lpmain.models.XYCoord
import com.zenribex.litpromx.modules.sharedanalytics.R

class TrackConfigGhostRider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Held together with its listener so that cancelAnimation can remove the listener before
     * cancelling. It is null when no animation is running.
     */
    private var animator: ValueAnimator? = null
    private var listener: ValueAnimator.AnimatorUpdateListener? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = ResourcesCompat.getColor(resources, R.color.red, null)
    }

    private var routePoints: List<XYCoord> = listOf()

    /**
     * Turns the dp radii in onDraw into pixels: 5.3 dp is about 15.9 px at density 3.
     */
    private val scale = resources.displayMetrics.density
    /**
     * Starts at the animator's lower bound of 15, so the farthest tail point, index - 12, is 3.
     */
    private var index = 15


    private fun cancelAnimation() {
        animator?.removeUpdateListener(listener)
        animator?.cancel()
        animator = null
    }


    fun initGhostRider(routePoints: List<XYCoord>) {
        this.routePoints = routePoints
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        cancelAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // More than 15 points means indices 3 through 15 all exist before any animation has moved
        // index.
        if (routePoints.size > 15) {
            canvas.drawCircle(
                routePoints[index].x,
                routePoints[index].y,
                5.3f * scale,
                paint
            )
            canvas.drawCircle(
                routePoints[index - 2].x,
                routePoints[index - 2].y,
                4.6f * scale,
                paint
            )
            canvas.drawCircle(
                routePoints[index - 4].x,
                routePoints[index - 4].y,
                3.8f * scale,
                paint
            )
            canvas.drawCircle(
                routePoints[index - 6].x,
                routePoints[index - 6].y,
                3f * scale,
                paint
            )
            canvas.drawCircle(
                routePoints[index - 8].x,
                routePoints[index - 8].y,
                2.3f * scale,
                paint
            )
            canvas.drawCircle(
                routePoints[index - 10].x,
                routePoints[index - 10].y,
                1.5f * scale,
                paint
            )
            canvas.drawCircle(
                routePoints[index - 11].x,
                routePoints[index - 11].y,
                0.76f * scale,
                paint
            )
            canvas.drawCircle(
                routePoints[index - 12].x,
                routePoints[index - 12].y,
                .38f * scale,
                paint
            )
        }

    }

    fun startAnimation() {
        cancelAnimation()

        // Reads the points stored at the time of the call. With 316 points, the 300 steps take 21
        // s, about 70 ms per point, and then the walk restarts at 15.
        animator = ValueAnimator.ofInt(15, routePoints.size - 1).apply {
            duration = 21000L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        // Each animated value moves the head, and invalidate schedules onDraw for the new
        // position.
        listener = ValueAnimator.AnimatorUpdateListener { animation ->
            index = animation.animatedValue as Int
            invalidate()
        }
        animator?.addUpdateListener(listener)
        animator?.start()
    }
}
