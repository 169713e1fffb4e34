/*
 * Shows the route's waypoints as a reorderable list and writes each new order back to
 * RoutePlannerModel. New lists arrive through the items setter, which either redraws every row or
 * dispatches a DiffUtil result. Dragging goes through an ItemTouchHelper built on
 * DragDropTouchHelper. It calls onItemDragged for each step and onFinishedDragging when the drag
 * ends. The swaps happen in place, so items must be a mutable list at runtime, and the model sees
 * the order only after a drag or swap() completes. In immutable mode rows ignore taps and hide
 * their drag handle.
 */
package com.brilabex.navi.routescreen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.R
import com.brilabex.navi.routescreen.data.RoutePlannerItem
import com.brilabex.navi.routescreen.model.RoutePlannerModel
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.results.DragDropTouchHelper
import com.brilabex.navi.utils.results.DragHandleTouchListener
import java.util.Collections

class RoutePlannerAdapter(
    private val routePlannerModel: RoutePlannerModel,
    private val countryNameFormatter: CountryNameFormatter,
    val isImmutable: Boolean = false,
    var listener: ItemClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DragDropTouchHelper.OnItemDragListener {

    var items: List<RoutePlannerItem> = emptyList()
        set(value) {
            // skip diff callback when not necessary
            if (field.isEmpty() || ((field.size == 2 && value.size == 3) || (field.size == 3 && value.size == 2))) {
                field = value
                notifyDataSetChanged()
            } else {
                // The callback takes the new list first and runs with move detection off. The
                // field is replaced before dispatch so that rebinds read the new list.
                val result = DiffUtil.calculateDiff(RoutePlannerDiffCallback(value, field), false)
                field = value
                result.dispatchUpdatesTo(this)
            }
        }

    private val swipeAndDragHelper = DragDropTouchHelper(this, 3)
    private val itemTouchHelper = ItemTouchHelper(swipeAndDragHelper)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The touch helper is attached only here, so drags work once the adapter is set on a
        // RecyclerView.
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as WaypointViewHolder).update(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> WaypointViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.route_planner_item, parent, false),
                isImmutable
            )
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }

    /**
     * Every row uses view type 0, so onCreateViewHolder never reaches its exception branch.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun getItemCount(): Int = items.size

    override fun onItemDragged(fromPosition: Int, toPosition: Int) {
        // Called for each step of a drag. Swapping in place and notifying a move keeps the list
        // and the views in step, while the model is left untouched until the drag ends.
        Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onFinishedDragging(viewHolder: RecyclerView.ViewHolder) {
        // Pushes the final order to the model once per drag.
        routePlannerModel.setItems(items)
    }

    override fun onStartDragging(viewHolder: RecyclerView.ViewHolder) {
    }

    inner class WaypointViewHolder(view: View, val isImmutable: Boolean) : RecyclerView.ViewHolder(view) {

        private val dragHandleTouchListener =
            DragHandleTouchListener(this, itemTouchHelper)

        private val title: TextView = itemView.findViewById(R.id.title)
        private val drag: ImageView = itemView.findViewById(R.id.drag)

        /**
         * The current-position row gets a fixed string, and other rows ask their payload for a
         * title built from the country formatter and the item position. The drag listener is set
         * on each bind, but only when the list is editable.
         */
        fun update(item: RoutePlannerItem) {
            title.apply {
                if (item.isMyPosition) {
                    setText(R.string.route_planner_current_position)
                } else {
                    text = item.payload.getMultidayPlannerTitle(countryNameFormatter, item.position)
                }
            }

            if (!isImmutable) {
                drag.setOnTouchListener(dragHandleTouchListener)
            }
        }

        /**
         * Runs once per holder: editable rows report taps with the adapter position read at click
         * time, and immutable rows hide the drag handle instead.
         */
        init {
            if (!isImmutable) {
                itemView.setOnClickListener {
                    listener?.onItemClick(adapterPosition)
                }
            } else {
                drag.visibility = View.GONE
            }
        }
    }

    /**
     * Exchanges the first and last waypoints and reports the change as two moves. For [A,B,C] the
     * swap gives [C,B,A]; moving row 2 to 0 shows [C,A,B], and moving row 1 to 2 shows [C,B,A],
     * which matches the list before the model receives it.
     */
    fun swap() {
        Collections.swap(items, items.lastIndex, 0)
        notifyItemMoved(items.lastIndex, 0)
        notifyItemMoved(1, items.lastIndex)
        routePlannerModel.setItems(items)
    }

    class RoutePlannerDiffCallback(
        private val newList: List<RoutePlannerItem>,
        private val oldList: List<RoutePlannerItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

        /**
         * Rows match by their position field rather than by equality, and contents are compared
         * with equals.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].position == newList[newItemPosition].position
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
