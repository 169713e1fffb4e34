/*
 * Shows one tab per trip route, labelled by position as "day N", and tracks a single selected
 * route. Selection changes and remove requests go out through two signalling LiveData streams.
 * Each bound TripViewModel compares its route against selectedItem when read, so every selection
 * change calls notifyDataSetChanged to redraw all highlights. Items arrive through setItems or
 * addItem, and a tab click goes back through selectItem.
 */
package com.brilabex.navi.multiday.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.R
import com.brilabex.navi.databinding.ItemTripTabBinding
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.persistence.model.TripRoute
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.livedata.SignalingLiveData

class TripAdapter(private val resourcesManager: ResourcesManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedItem: TripRoute? = null
        private set

    /**
     * Backing list for the tabs; a tab's position here is its day number minus one.
     */
    private val tripItems = mutableListOf<TripRoute>()

    private val selectedTripSignal = SignalingLiveData<TripRoute>()
    val onTripSelected = selectedTripSignal as LiveData<TripRoute>

    private val removedTripSignal = SignalingLiveData<TripRoute>()
    val onTripRemoved = removedTripSignal as LiveData<TripRoute>

    fun addItem(tripRoute: TripRoute) {
        tripItems.add(tripRoute)
        selectItem(tripRoute)
    }

    fun clearItems() {
        tripItems.clear()
        selectedItem = null
    }

    /**
     * Runs only with two or more items, so tripItems.last() below always finds an element; with a
     * single item nothing changes. The last entry is dropped whatever it holds.
     */
    fun removeEmptyItem() {
        if (itemCount > 1) {
            tripItems.removeLast()
            selectItem(tripItems.last())
        }
    }

    /**
     * On a first load the first route is selected. Later loads keep the current selection and fall
     * back to the last route only when nothing is selected. The list must not be empty in either
     * of those cases, since first() and last() throw on an empty list.
     */
    fun setItems(list: List<TripRoute>) {
        val initList = tripItems.isEmpty()
        tripItems.clear()
        tripItems.addAll(list)
        notifyDataSetChanged()
        if (initList) {
            selectItem(list.first())
        } else {
            if (selectedItem == null) {
                selectItem(list.last())
            }
        }
    }

    fun deselectItem() {
        selectedItem = null
    }

    /**
     * Clears the selection and emits the route on the removal signal, but does not take it out of
     * tripItems itself.
     */
    private fun removeItem(route: TripRoute) {
        selectedItem = null
        removedTripSignal.value = route
        notifyDataSetChanged()
    }

    /**
     * Emits the route, records it as selected and redraws every tab, because each tab works out
     * its highlight from selectedItem.
     */
    private fun selectItem(selectedItem: TripRoute) {
        selectedTripSignal.value = selectedItem
        this.selectedItem = selectedItem
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tripItems.size

    /**
     * Returns the backing mutable list itself, so callers see later changes made to it.
     */
    fun getItems(): List<TripRoute> = tripItems


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TripViewHolder).bind(tripItems[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemTripTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TripViewHolder(itemBinding)
    }

    inner class TripViewHolder(private val itemBinding: ItemTripTabBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(tripRoute: TripRoute, position: Int) {
            itemBinding.viewModel = TripViewModel(tripRoute, position)
        }

        inner class TripViewModel(private val tripRoute: TripRoute, private val position: Int) {

            /**
             * Position 0 is formatted into R.string.day_x as 1, position 1 as 2, and so on.
             */
            val title: String
                get() = String.format(resourcesManager.getString(R.string.day_x), position + 1)

            /**
             * Compares by equals against the adapter's current selection, read fresh on each
             * access.
             */
            val selected: Boolean
                get() = tripRoute == selectedItem

            val textColor: ColorInfo
                get() = if (selected) ColorInfo.PRIMARY else ColorInfo.TEXT_PRIMARY

            /**
             * A click on the tab that is already selected does nothing. Otherwise the route is
             * selected and any EMPTY_TRIP placeholder is taken out of the list.
             */
            fun onItemClick() {
                if (tripRoute != selectedItem) {
                    selectItem(tripRoute)
                    if (tripItems.contains(EMPTY_TRIP)) tripItems.remove(EMPTY_TRIP)
                }
            }

            fun onRemoveItemClick() = removeItem(tripRoute)
        }
    }

    companion object {

        /**
         * One shared placeholder instance; onItemClick looks it up by equality when removing it.
         */
        val EMPTY_TRIP = TripRoute("")
    }
}
