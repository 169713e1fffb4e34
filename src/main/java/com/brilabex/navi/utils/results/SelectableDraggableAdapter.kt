/*
 * Generic RecyclerView adapter for a reorderable, selectable list whose rows follow
 * itemsStartOffset leading rows. It keeps the list, a selection and a NORMAL/SELECT mode, and a
 * mode switch clears the selection and updates controlsViewModel. setItems diffs the lists through
 * the subclass's createDiffCallback and shifts each position by the offset. The ItemTouchHelper
 * allows only vertical drags, swaps items as rows pass each other and reports moves to listener.
 * Data that arrives during a drag is applied when the drag ends.
 */
package com.brilabex.navi.utils.results

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

abstract class SelectableDraggableAdapter<LIST_ITEM, VIEW_HOLDER : RecyclerView.ViewHolder,
        LISTENER : SelectableDraggableAdapter.Listener<LIST_ITEM>>
    : RecyclerView.Adapter<VIEW_HOLDER>() {

    /**
     * Current item touch action state (other RecyclerView actions ignored), one of
     * - [ItemTouchHelper.ACTION_STATE_IDLE]
     * - [ItemTouchHelper.ACTION_STATE_DRAG]
     * - [ItemTouchHelper.ACTION_STATE_SWIPE]
     */
    var currentActionState = ItemTouchHelper.ACTION_STATE_IDLE

    protected val controlsViewModel = ListControlsViewModel()

    /**
     * Items are matched with equals, so contains and remove treat equal items as one entry.
     */
    val selection = mutableListOf<LIST_ITEM>()
    private var items = listOf<LIST_ITEM>()
    var mode: Mode = Mode.NORMAL
        set(value) {
            // The setter acts only on a real change. The full refresh rebinds every row for the
            // new mode.
            if (value != field) {
                field = value
                selection.clear()
                controlsViewModel.mode = field
                notifyDataSetChanged()
            }
        }
    abstract var listener: LISTENER

    fun deselectAll() {
        selection.clear()
        notifyDataSetChanged()
    }

    fun selectAll() {
        // The offset is read once, so with offset 2, list index 0 is notified as row 2. Only rows
        // that were not already selected are notified.
        val itemsOffset = itemsStartOffset
        items.forEachIndexed { index, item ->
            if (!selection.contains(item)) {
                selection.add(item)
                notifyItemChanged(index + itemsOffset)
            }
        }
    }

    /**
     * Number of items in RecyclerView before items (before list of [LIST_ITEM] in [getItems])
     * Used when adapter contain more than one type of item and list items start with different offset.
     * For example
     * 0 - item1
     * 1 - item2
     * 2 - <list item 1>   // corresponding with items[0]
     * 3 - <list item 2>
     * - where offset is 2
     */
    open val itemsStartOffset = 0

    override fun getItemCount() = items.size

    val isSelecting get() = mode == Mode.SELECT

    /**
     * Drags are allowed only up and down. The swipe mask is 0, so swiping is disabled.
     */
    private val itemTouchHelperCallback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0) {

        override fun isLongPressDragEnabled() = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Not used
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val targetPos = target.adapterPosition
            val viewHolderPos = viewHolder.adapterPosition

            // Adapter positions become list indices by subtracting the offset. With offset 2, a
            // target at row 1 gives -1, so the drag is refused.
            if (targetPos - itemsStartOffset < 0) {
                return false
            }

            Collections.swap(items, targetPos - itemsStartOffset, viewHolderPos - itemsStartOffset)
            notifyItemMoved(viewHolderPos, targetPos)
            return true
        }

        override fun onMoved(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, fromPos: Int, target: RecyclerView.ViewHolder, toPos: Int, x: Int, y: Int) {
            // This runs after onMove returned true, so the swap has already happened when the two
            // items are read.
            listener.onReorderItems(items[fromPos - itemsStartOffset], items[toPos - itemsStartOffset])
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // Update adapter after action DRAG to apply changes skipped while dragging
            if (currentActionState == ItemTouchHelper.ACTION_STATE_DRAG && actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                notifyDataSetChanged()
            }

            // The state is stored after the check, so the previous state is what gets compared
            // with the new one.
            currentActionState = actionState
        }
    }

    val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)

    fun setItems(value: List<LIST_ITEM>) {
        selection.clear()

        // When nothing is shown yet there is nothing to diff, so the list is replaced with a full
        // refresh.
        if (items.isEmpty()) {
            items = value
            notifyDataSetChanged()
            return
        }

        val oldItems = items
        items = value

        // During a drag, the list is replaced without any notification. The refresh in
        // onSelectedChanged at drag end then redraws everything.
        if (currentActionState == ItemTouchHelper.ACTION_STATE_IDLE) {

            // detectMoves is false, so reordered items arrive as removals and insertions, not as
            // moves.
            DiffUtil.calculateDiff(createDiffCallback(value, oldItems), false)
                    .dispatchUpdatesTo(object : ListUpdateCallback {

                        // For example, with offset 2, an insertion of 3 items at list index 0
                        // becomes notifyItemRangeInserted(2, 3).
                        val itemsOffset = itemsStartOffset

                        override fun onChanged(position: Int, count: Int, payload: Any?) {
                            notifyItemRangeChanged(position + itemsOffset, count)
                        }

                        override fun onInserted(position: Int, count: Int) {
                            notifyItemRangeInserted(position + itemsOffset, count)
                        }

                        override fun onMoved(fromPosition: Int, toPosition: Int) {
                            notifyItemMoved(fromPosition + itemsOffset, toPosition + itemsOffset)
                        }

                        override fun onRemoved(position: Int, count: Int) {
                            notifyItemRangeRemoved(position + itemsOffset, count)
                        }
                    })
        }
    }

    /**
     * Get current items as [List].
     *
     * Be aware that for adapters with [itemsStartOffset] greater than 0 it could be different than current
     * adapter list count.
     *
     * @return [List] of items
     */
    fun getItems() = items

    fun toggleItemSelection(item: LIST_ITEM) {
        if (selection.contains(item)) {
            selection.remove(item)
        } else {
            selection.add(item)
        }

        notifyItemChanged(item)
    }

    private fun notifyItemChanged(item: LIST_ITEM) {
        // indexOf finds the first equal item, so when items are duplicated only that row is
        // rebound.
        notifyItemChanged(items.indexOf(item) + itemsStartOffset)
    }

    /**
     * Subclasses decide here which items count as the same and when their contents changed.
     */
    protected abstract fun createDiffCallback(newItems: List<LIST_ITEM>, oldItems: List<LIST_ITEM>): DiffUtil.Callback

    companion object {

        enum class Mode {
            NORMAL, SELECT
        }
    }

    interface Listener<T> {
        /**
         * The default does nothing, so listeners that ignore reordering need not override it.
         */
        fun onReorderItems(fromItem: T, toItem: T) {}
    }
}
