/*
 * Touch listener that starts an ItemTouchHelper drag of its row as soon as a finger goes down,
 * instead of waiting for a long press.
 */
package com.brilabex.navi.utils.results

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class DragHandleTouchListener(private val viewHolder: RecyclerView.ViewHolder, private val itemTouchHelper: ItemTouchHelper)
    : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            itemTouchHelper.startDrag(viewHolder)
        }

        // Returning false leaves the event unconsumed, so the view's other touch handling still
        // runs.
        return false
    }
}
