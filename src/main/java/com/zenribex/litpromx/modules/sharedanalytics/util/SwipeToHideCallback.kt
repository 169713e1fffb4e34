/*
 * ItemTouchHelper callback that lets rows be swiped left to hide them, except
 * NonSwipableViewHolder rows; dragging is off. While a row is swiped, it paints a red strip over
 * the uncovered area with a right-aligned white hide/unhide label clipped to that strip. A swipe
 * past a quarter of the row width triggers haptic feedback and passes the row's adapter position
 * to hideCallback. The strings, paint and drawable are built once per callback and reused on every
 * draw.
 */
package com.zenribex.litpromx.modules.sharedanalytics.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.view.HapticFeedbackConstants
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.litpromx.modules.sharedanalytics.R

class SwipeToHideCallback(val context: Context,
                          val hideCallback: (position: Int) -> Unit) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Zero swipe directions makes the row ignore swipes entirely.
        return if (viewHolder is NonSwipableViewHolder) 0
        else super.getSwipeDirs(recyclerView, viewHolder)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Rows are never reordered.
        return false
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // The default drawing moves the row by dX; the strip drawn below fills the gap it leaves.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        val itemView = viewHolder.itemView

        if (dX < 0) { // Swiping to left
            // Example: right 1000 and dX -250 give a strip from 750 to 1000.
            background.setBounds(
                itemView.right + dX.toInt(),
                itemView.top,
                itemView.right,
                itemView.bottom
            )
            background.draw(canvas)

            // Baseline sits at the row's vertical middle, pushed down by 0.3 of the text size so
            // the glyphs look centred.
            val textY = (itemView.top + (itemView.height * 0.5f) +
                    (paint.textSize * 0.3f))

            // Once the row is fully swiped out, the in-progress wording is shown instead.
            val text =
                if (dX == -itemView.width.toFloat()) "$hidingString / $unhidingString ..."
                else "$hideString / $unhideString"

            canvas.save() // save the current canvas state
            // While the strip is narrower than the label, clipping keeps the text off the
            // still-visible row.
            canvas.clipRect(RectF(itemView.right+dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())) // clip to bounds

            canvas.drawText(text,
                itemView.right - textMargin, // inset from the right edge
                textY, paint)

            canvas.restore() // restore the canvas to the saved state
        } else {
            // no swipe, clear the background
            background.setBounds(0,0,0,0)
            // Empty bounds leave nothing painted for this row.
            background.draw(canvas)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        viewHolder.itemView.performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        // The position may be RecyclerView.NO_POSITION if the row is no longer bound; it is passed
        // on unchanged.
        hideCallback(viewHolder.bindingAdapterPosition)
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // default is 0.5, here a shorter swipe is enough to trigger hiding
        return 0.25f
    }

    // HELPER PROPERTIES / INSTANCES PLACED HERE TO AVOID RECREATION AND UNNECESSARY OBJECT CREATION
    private val hideString = context.getString(R.string.hide)
    private val unhideString = context.getString(R.string.unhide)
    private val hidingString = context.getString(R.string.hiding)
    private val unhidingString = context.getString(R.string.unhiding)
    private val scale = context.resources.displayMetrics.density
    /**
     * 20dp in pixels, e.g. 40px at density 2.
     */
    private val textMargin = 20f * scale // margin of the text from the right edge
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE

        // anchor text by right bound
        textAlign = Paint.Align.RIGHT

        // make text bigger
        textSize = 16f * scale
    }
    /**
     * A single drawable whose bounds are reset on every draw.
     */
    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.red))
}
