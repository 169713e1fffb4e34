/*
 * Fixed POI panel row in the results list. It is typed on RecentEntity to sit in
 * BaseResultsAdapter, but update ignores every entity, so the panel never changes after
 * construction.
 */
package com.brilabex.navi.search.holders

import com.brilabex.navi.databinding.ItemSearchPoiPanelBinding
import com.brilabex.navi.persistence.data.entities.RecentEntity
import com.brilabex.navi.search.viewmodel.items.SearchPoiPanelViewModel
import com.brilabex.navi.utils.results.BaseResultsAdapter

class PoiPanelViewHolder(itemViewBinding: ItemSearchPoiPanelBinding,
                         listener: OnClickListener?)
    : BaseResultsAdapter.ViewHolder<RecentEntity>(itemViewBinding) {

    /**
     * Category group clicks carry the group as a String; the more and favourites clicks carry no
     * data.
     */
    interface OnClickListener {
        fun onPoiPanelCategoryGroupClicked(categoryGroup: String)
        fun onPoiPanelMoreClicked()
        fun onFavoritesClicked()
    }

    init {
        // The listener may be null and is passed unchanged to the view model, which is built once
        // per holder.
        itemViewBinding.poiPanelViewModel = SearchPoiPanelViewModel(listener)
    }

    override fun update(result: RecentEntity) {
        // Should not be updated.
    }
}
