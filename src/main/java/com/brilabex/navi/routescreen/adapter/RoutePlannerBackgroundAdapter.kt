/*
 * Draws the layer behind each waypoint row: a pin label chosen by row index and a delete button.
 * Every new list triggers a full refresh, because each row's delete visibility depends on the
 * total count. Deletion goes straight to RoutePlannerModel with the row's adapter position.
 */
package com.brilabex.navi.routescreen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.R
import com.brilabex.navi.routescreen.data.RoutePlannerItem
import com.brilabex.navi.routescreen.model.RoutePlannerModel
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.views.PinImageView

class RoutePlannerBackgroundAdapter(
    private val routePlannerModel: RoutePlannerModel
) : RecyclerView.Adapter<RoutePlannerBackgroundAdapter.ViewHolder>() {

    var items: List<RoutePlannerItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.label.setText(TextUtils.routePointLabel(position))
        // With fewer than three waypoints no delete button shows, so a two-row list offers no
        // delete; at three or more, every row shows it.
        holder.delete.visibility = if (items.size < 3) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.route_planner_item_background, parent, false)
            )

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: PinImageView = itemView.findViewById(R.id.waypointLabel)

        /**
         * The listener is set once when the holder is created and reads adapterPosition at click
         * time, so it follows whichever row the holder is bound to.
         */
        val delete: ImageView = itemView.findViewById<ImageView>(R.id.delete)
                .apply {
                    setOnClickListener { routePlannerModel.delete(adapterPosition) }
                }
    }
}
