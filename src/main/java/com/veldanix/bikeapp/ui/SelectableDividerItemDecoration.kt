/*
 * Draws a divider under each visible RecyclerView child and reserves room for it below every item.
 * A divider uses the selected drawable when the child above or below it is activated, and the
 * plain drawable otherwise. The plain drawable also sets the reserved height, and it must be set
 * for anything to be drawn.
 */
package com.veldanix.bikeapp.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.veldanix.bikeapp.platform.AppLogger
import kotlin.math.roundToInt

/**
 * An implementation of [RecyclerView.ItemDecoration] that allows to draw horizontal dividers
 * between selectable items.
 */
@StabilityInferred(parameters = 0)
open class SelectableDividerItemDecoration(
    private val platformLogger: AppLogger? = null,
) : RecyclerView.ItemDecoration() {

    /**
     * Drawable to use for dividers next to activated items.
     */
    private var selectedDrawable: Drawable? = null

    /**
     * Scratch rect reused for every child, so drawing allocates no new Rect for each frame.
     */
    private val dividerBounds = Rect()

    init {
        platformLogger?.log("SelectableHorizontalDividerItemDecoration")
        platformLogger?.debug("init")
    }

    /**
     * Ui drawable that represents a single horizontal RecyclerView divider.
     */
    var drawable: Drawable? = null

    /**
     * Iterates over the visible children only; the divider of child i is the line between it and
     * child i+1.
     */
    private fun drawSelectiveDividers(canvas: Canvas, parent: RecyclerView) {
        platformLogger?.debug("drawVerticalSelective")

        // Saved so that the restore at the end undoes the padding clip below.
        canvas.save()

        val left: Int
        val right: Int

        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight

            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // This is null past the last child, so the last child's divider style depends only on
            // that child.
            val nextChild = parent.getChildAt(i + 1)

            // && binds tighter than ||. With children A, B (activated) and C, the dividers of A
            // and B use the selected drawable and the divider of C uses the plain one.
            if (child != null && child.isActivated || nextChild != null && nextChild.isActivated) {
                if (child != null) {
                    // A null selected drawable leaves these dividers undrawn rather than falling
                    // back to the plain drawable.
                    selectedDrawable?.let { selectedDrawable ->
                        parent.getDecoratedBoundsWithMargins(child, dividerBounds)

                        // Adding translationY keeps the divider with its item while the item is
                        // animated.
                        val bottom = dividerBounds.bottom + child.translationY.roundToInt()
                        val top = bottom - selectedDrawable.intrinsicHeight

                        selectedDrawable.setBounds(left, top, right, bottom)
                        selectedDrawable.draw(canvas)
                    }
                }
            } else {
                if (child != null) {
                    drawable?.let { drawable ->
                        parent.getDecoratedBoundsWithMargins(child, dividerBounds)

                        val bottom = dividerBounds.bottom + child.translationY.roundToInt()
                        val top = bottom - drawable.intrinsicHeight

                        drawable.setBounds(left, top, right, bottom)
                        drawable.draw(canvas)
                    }
                }
            }
        }
        canvas.restore()
    }

    /**
     * Sets only the bottom offset, to the plain drawable's intrinsic height or 0; the height of
     * the selected drawable is not reserved.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        platformLogger?.debug("getItemOffsets")
        if (drawable != null) {
            outRect[0, 0, 0] = drawable?.intrinsicHeight ?: 0
        } else {
            outRect[0, 0, 0] = 0
        }
    }

    /**
     * Without a plain drawable nothing is drawn, and that includes the selected dividers.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        platformLogger?.debug("onDraw")
        if (parent.layoutManager == null) {
            return
        }
        if (drawable == null) {
            return
        }

        drawSelectiveDividers(c, parent)
    }

    fun getSelectedDrawable(): Drawable? {
        return selectedDrawable
    }

    fun setSelectedDrawable(selectedDrawable: Drawable?) {
        this.selectedDrawable = selectedDrawable
    }

}
