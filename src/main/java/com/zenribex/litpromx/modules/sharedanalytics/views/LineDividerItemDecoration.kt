/*
 * Draws a divider drawable under each attached RecyclerView child except the last one. The
 * dividers are drawn over the item content and inset from both sides by horizontalMargin.
 */
package com.zenribex.litpromx.modules.sharedanalytics.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class LineDividerItemDecoration(
    context: Context,
    @DrawableRes drawableRes: Int,
    private val horizontalMargin: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * The non-null assertion makes construction throw if the drawable lookup returns null.
     */
    private val mDivider: Drawable = ContextCompat.getDrawable(context, drawableRes)!!

    @Deprecated("Deprecated in Java")
    override fun onDrawOver(c: Canvas, parent: RecyclerView) {
        val left = horizontalMargin
        val right = parent.width - horizontalMargin
        // Subtracting one skips the last attached child, so zero or one child draws nothing.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height. With a margin of 16 on a 360px list, it spans x 16 to 344.
            val top: Int = child.bottom + params.bottomMargin
            val bottom = top + mDivider.intrinsicHeight
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }
    }
}
