/*
 * Shows suspension settings as swipeable list rows and reports taps and deletes as item ids
 * through two LiveData streams. Binding a row wires its click listeners to that row's item, maps
 * the stored integer codes to enums, and builds a subtitle from the labels. A tap on a closed row
 * emits its id, while a tap on an open row only closes it. The delete action closes the row,
 * announces its removal to the list, and then emits the id.
 */
package com.veldanix.bikeapp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.daimajia.swipe.util.Attributes
import com.veldanix.R
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.impl.EnduroStyle
import com.veldanix.bikeapp.model.impl.SuspensionSettingsTrackType
import com.veldanix.bikeapp.model.impl.TerrainType
import com.veldanix.bikeapp.model.realm.SuspensionSetting
import com.veldanix.bikeapp.platform.persistence.impl.RideEnumMapper
import com.veldanix.databinding.ItemSuspensionSettingsListBinding

/**
 * The swipe library's base adapter supplies mItemManger, which tracks which rows are swiped open.
 */
class SuspensionSettingsAdapter : RecyclerSwipeAdapter<SuspensionSettingsAdapter.SettingsViewHolder>() {
    //setItems forces the adapter to redraw the list
    var items: List<SuspensionSetting> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Private sources hold the item ids, and the getters below expose them to observers as
     * read-only LiveData.
     */
    private val _itemClickEvents = SingleLiveEvent<String>()
    private val _deleteEvents = SingleLiveEvent<String>()

    val deleteEvents: LiveData<String>
        get() = _deleteEvents

    val itemClickEvents: LiveData<String>
        get() = _itemClickEvents

    init {
        // Single mode keeps at most one row swiped open, so opening another row closes the
        // previous one.
        mode = Attributes.Mode.Single
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        // Every position uses the same view id, so all rows share one swipe layout.
        return R.id.suspension_settings_list_item_swipe_layout
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, i: Int) {
        holder.bind(items[i])
        // Registering the view with the item manager keeps its open or closed state tied to the
        // position when views are recycled.
        mItemManger.bindView(holder.itemView, i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): SettingsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding: ItemSuspensionSettingsListBinding =
            ItemSuspensionSettingsListBinding.inflate(inflater, parent, false)
        return SettingsViewHolder(itemBinding)
    }

    /**
     * The holder is inner so bind can pass this@SuspensionSettingsAdapter to the click handlers.
     */
    inner class SettingsViewHolder(val binding: ItemSuspensionSettingsListBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun onForegroundClick(
            adapter: SuspensionSettingsAdapter, item: SuspensionSetting, @Suppress(
                "unused_parameter"
            ) view: View
        ) {
            // If the row is open, the tap only closes it, so dismissing the delete action does not
            // also open the item.
            if (binding.suspensionSettingsListItemSwipeLayout.openStatus == SwipeLayout.Status.Close) {
                adapter._itemClickEvents.setValue(item._id)
            } else {
                binding.suspensionSettingsListItemSwipeLayout.close()
            }
        }

        private fun onDeleteClick(adapter: SuspensionSettingsAdapter, item: SuspensionSetting, @Suppress(
            "unused_parameter"
        ) view: View) {
            // The close is not animated because the row is reported as removed immediately
            // afterwards.
            binding.suspensionSettingsListItemSwipeLayout.close(false)
            // bindingAdapterPosition is read at click time, so it gives the row's current place
            // rather than its position when it was bound.
            adapter.notifyItemRemoved(bindingAdapterPosition)
            adapter._deleteEvents.setValue(item._id)
        }

        fun bind(item: SuspensionSetting) {
            // Listeners are set again on each bind, so a recycled view reports the item it now
            // shows.
            binding.itemForegroundLayout.setOnClickListener { view: View ->
                onForegroundClick(
                    this@SuspensionSettingsAdapter,
                    item,
                    view
                )
            }
            binding.itemDeleteLayout.setOnClickListener { view: View ->
                onDeleteClick(
                    this@SuspensionSettingsAdapter,
                    item,
                    view
                )
            }

            // All three labels are built before the track type is checked, even though at most one
            // of terrain and enduro style is shown.
            val trackType = RideEnumMapper.intToTrackType(item.trackType)
            var terrainOrEnduroStyle: String = terrainLabel(RideEnumMapper.intToTerrainType(item.terrain))
            val enduroStyle = enduroStyleLabel(RideEnumMapper.intToEnduroStyle(item.enduroStyle))
            val trackTypeString = trackTypeLabel(trackType)
            // MX keeps the terrain label, ENDURO shows the enduro style instead
            when (trackType) {
                SuspensionSettingsTrackType.MX -> {}
                // For example, ENDURO gives "<enduro track label> / <enduro style label>", MX
                // gives "<mx track label> / <terrain label>", and any other value gives
                // "<UNDEFINED> / <UNDEFINED>".
                SuspensionSettingsTrackType.ENDURO -> terrainOrEnduroStyle = enduroStyle
                else -> terrainOrEnduroStyle = "<UNDEFINED>"
            }

            val subtitle = "$trackTypeString / $terrainOrEnduroStyle"
            binding.itemState = SettingsItemState(item.name, subtitle)
            // Pending bindings are applied now, so the row does not show the previous item's text
            // until the next frame.
            binding.executePendingBindings()
        }

        /**
         * Any style not listed maps to an empty string.
         */
        private fun enduroStyleLabel(enduroStyle: EnduroStyle): String = when (enduroStyle) {
            EnduroStyle.CROSS_COUNTRY -> binding.root.context.getString(R.string.suspension_enduro_style_cross_country)
            EnduroStyle.CLASSIC -> binding.root.context.getString(R.string.suspension_enduro_style_classic)
            EnduroStyle.HARD_ENDURO -> binding.root.context.getString(R.string.suspension_enduro_style_hard_enduro)
            else -> {
                ""
            }
        }

        /**
         * The parameter is nullable, and null or any unlisted type falls back to "<UNDEFINED>".
         */
        private fun trackTypeLabel(trackType: SuspensionSettingsTrackType?): String = when (trackType) {
            SuspensionSettingsTrackType.MX -> binding.root.context.getString(R.string.suspension_track_type_mx)
            SuspensionSettingsTrackType.ENDURO -> binding.root.context.getString(R.string.suspension_track_type_enduro)
            else -> "<UNDEFINED>"
        }

        /**
         * Any terrain not listed maps to an empty string.
         */
        private fun terrainLabel(terrainType: TerrainType): String = when (terrainType) {
            TerrainType.SAND -> binding.root.context.getString(R.string.suspension_terrain_sand)
            TerrainType.SOFT -> binding.root.context.getString(R.string.suspension_terrain_soft)
            TerrainType.MEDIUM -> binding.root.context.getString(R.string.suspension_terrain_medium)
            TerrainType.HARD -> binding.root.context.getString(R.string.suspension_terrain_hard)
            else -> {
                ""
            }
        }
    }

    /**
     * The layout binds this state as itemState, which gives each row its title and subtitle.
     */
    data class SettingsItemState(val name: String, val subtitle: String)
}
