package com.brilabex.navi.utils.results

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Moves rows by drag in the given directions (ItemTouchHelper.UP, DOWN... flags), started from a
 * drag handle; no swiping. The listener hears the start, each step and the end of a drag.
 */
class DragDropTouchHelper(
    private val listener: OnItemDragListener,
    private val dragDirs: Int
) : ItemTouchHelper.Callback() {

    interface OnItemDragListener {
        fun onItemDragged(fromPosition: Int, toPosition: Int)
        fun onStartDragging(viewHolder: RecyclerView.ViewHolder)
        fun onFinishedDragging(viewHolder: RecyclerView.ViewHolder)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(dragDirs, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean {
        listener.onItemDragged(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            listener.onStartDragging(viewHolder)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        listener.onFinishedDragging(viewHolder)
    }
}
