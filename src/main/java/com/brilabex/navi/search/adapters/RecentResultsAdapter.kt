/*
 * Feeds a RecyclerView with a header of shortcut rows followed by stored recent entries. Positions
 * below additionalItems.size take their type from that list in order. Later positions are
 * SEARCH_RECENT and index into recents after subtracting the shortcut count. Shortcut rows get
 * their view model or POI listener when created, and only recent rows are rebound with data. Click
 * listeners are captured in onCreateViewHolder, so they must be set before the list first creates
 * holders.
 */
package com.brilabex.navi.search.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.IntDef
import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.databinding.ItemSearchHomeWorkBinding
import com.brilabex.navi.databinding.ItemSearchMyPositionBinding
import com.brilabex.navi.databinding.ItemSearchPoiPanelBinding
import com.brilabex.navi.databinding.ItemSearchResultBinding
import com.brilabex.navi.databinding.ItemSearchSelectFromMapBinding
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.persistence.model.Recent
import com.brilabex.navi.search.holders.HomeWorkViewHolder
import com.brilabex.navi.search.holders.MyPositionViewHolder
import com.brilabex.navi.search.holders.PoiPanelViewHolder
import com.brilabex.navi.search.holders.RecentViewHolder
import com.brilabex.navi.search.holders.SelectFromMapViewHolder
import com.brilabex.navi.search.viewmodel.HomeViewModel
import com.brilabex.navi.search.viewmodel.WorkViewModel
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel
import com.brilabex.navi.search.viewmodel.items.SelectFromMapViewModel
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.results.BaseResultsAdapter

class RecentResultsAdapter(
        private val settingsManager: SettingsManager,
        private val countryNameFormatter: CountryNameFormatter,
        private val homeViewModel: HomeViewModel,
        private val workViewModel: WorkViewModel,
        private val myPositionViewModel: MyPositionViewModel,
        private val selectFromMapViewModel: SelectFromMapViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val recents: MutableList<Recent> = mutableListOf()
    /**
     * The order of this list is the on-screen order of the shortcut rows, and its size is the
     * adapter offset of the first recent.
     */
    private val additionalItems: MutableList<Int> = mutableListOf()

    /**
     * This and poiPanelCallback are handed to holders only at creation, so changing them later
     * does not reach existing rows.
     */
    private var recentCallback: RecentViewHolder.OnRecentClickListener? = null
    private var poiPanelCallback: PoiPanelViewHolder.OnClickListener? = null

    /**
     * Starts with all five shortcuts, so the initial display order is POI panel, select from map,
     * my position, home, work.
     */
    init {
        additionalItems.add(ItemType.POI_PANEL)
        additionalItems.add(ItemType.SELECT_FROM_MAP)
        additionalItems.add(ItemType.MY_POSITION)
        additionalItems.add(ItemType.HOME)
        additionalItems.add(ItemType.WORK)
    }

    fun addItems(recents: List<Recent>) {
        // The old count is read before adding, so the new rows are reported at the end. With 5
        // shortcuts and 2 recents, adding 3 reports 3 rows inserted from position 7.
        val itemCount = itemCount
        this.recents.addAll(recents)
        notifyItemRangeInserted(itemCount, recents.size)
    }

    fun clear() {
        recents.clear()
        // Only recents are dropped, and the shortcut rows that are still present remain.
        notifyDataSetChanged()
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(ItemType.POI_PANEL, ItemType.HOME, ItemType.WORK, ItemType.SEARCH_RECENT, ItemType.SELECT_FROM_MAP, ItemType.MY_POSITION)
    annotation class ItemType {
        companion object {
            const val POI_PANEL = 0
            const val HOME = 1
            const val WORK = 2
            const val SEARCH_RECENT = 3
            const val SELECT_FROM_MAP = 4
            const val MY_POSITION = 5
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With all five shortcuts present, position 1 is SELECT_FROM_MAP and position 5 is
        // SEARCH_RECENT.
        return if (position < additionalItems.size) additionalItems[position] else ItemType.SEARCH_RECENT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only positions above 0 and inside the list are handled, and only SEARCH_RECENT rows are
        // updated. Shortcut holders get everything they need at creation.
        if (RecyclerView.NO_POSITION != position && position > 0 && position < itemCount) {
            val viewType = getItemViewType(position)

            if (viewType == ItemType.SEARCH_RECENT) {
                // The cast relies on SEARCH_RECENT holders being RecentViewHolder. With 5
                // shortcuts, position 7 reads recents[2].
                @Suppress("UNCHECKED_CAST")
                (holder as BaseResultsAdapter.ViewHolder<Recent>).update(recents[position - additionalItems.size])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, @ItemType viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.POI_PANEL -> PoiPanelViewHolder(ItemSearchPoiPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false), poiPanelCallback)
            // HOME and WORK share one layout and holder class and differ only in the view model
            // passed.
            ItemType.HOME -> HomeWorkViewHolder(ItemSearchHomeWorkBinding.inflate(LayoutInflater.from(parent.context), parent, false), homeViewModel)
            ItemType.WORK -> HomeWorkViewHolder(ItemSearchHomeWorkBinding.inflate(LayoutInflater.from(parent.context), parent, false), workViewModel)
            ItemType.SEARCH_RECENT -> RecentViewHolder(ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    countryNameFormatter, recentCallback)
            ItemType.SELECT_FROM_MAP -> SelectFromMapViewHolder(ItemSearchSelectFromMapBinding.inflate(LayoutInflater.from(parent.context), parent, false), selectFromMapViewModel)
            ItemType.MY_POSITION -> MyPositionViewHolder(ItemSearchMyPositionBinding.inflate(LayoutInflater.from(parent.context), parent, false), myPositionViewModel)
            else -> throw IllegalStateException("Unsupported view type $viewType")
        }
    }

    fun recentRemoved(result: Recent) {
        // indexOf matches by equality and finds only the first equal entry. An entry that is not
        // present leaves the adapter unchanged.
        val position = recents.indexOf(result)

        if (position != -1) {
            recents.removeAt(position)
            // Converts the list index to an adapter position: index 0 with 5 shortcuts is row 5.
            notifyItemRemoved(position + additionalItems.size)
        }
    }

    fun removeAdditionalItem(@ItemType item: Int) {
        val position = additionalItems.indexOf(item)

        // A shortcut that was already removed is ignored, so repeated calls are harmless.
        if (position == -1) {
            return
        }

        additionalItems.removeAt(position)
        // The list index is also the adapter position, because shortcuts occupy the first rows.
        notifyItemRemoved(position)
    }

    override fun getItemCount() = recents.size + additionalItems.size

    fun setPoiPanelClickListener(poiPanelCallback: PoiPanelViewHolder.OnClickListener?) {
        this.poiPanelCallback = poiPanelCallback
    }

    fun setRecentClickListener(recentCallback: RecentViewHolder.OnRecentClickListener?) {
        this.recentCallback = recentCallback
    }
}
