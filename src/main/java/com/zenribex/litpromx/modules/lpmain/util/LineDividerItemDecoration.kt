/*
 * Draws a divider drawable across the full RecyclerView width under each attached child except the
 * last, painted over the item content. The constructor flag can skip the divider under the first
 * attached child.
 */
package com.zenribex.litpromx.modules.lpmain.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

class LineDividerItemDecoration(
    context: Context,
    private val drawable: Drawable,
    private val showFirstDivider: Boolean = true
) : RecyclerView.ItemDecoration() {

    @Deprecated("Deprecated in Java")
    override fun onDrawOver(c: Canvas, parent: RecyclerView) {
        val currentLeftPadding = 0
        val currentRightPadding = 0
        val addDivider = 1
        val left = currentLeftPadding
        val right = parent.width - currentRightPadding

        val childCount = parent.childCount
        var startInt = 0
        // Index 0 is the first child currently attached, which is not necessarily adapter position
        // 0, so after scrolling the skipped divider follows whichever row is at the top.
        if (!showFirstDivider) startInt = 1
        // No divider is drawn below the last child
        for (i in startInt until childCount - addDivider) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + drawable.intrinsicHeight

            drawable.setBounds(left, top, right, bottom)
            drawable.draw(c)
        }
    }
}
