/*
 * Forwards the POI panel's button clicks to an optional listener; with a null listener, every
 * click does nothing.
 */
package com.brilabex.navi.search.viewmodel.items

import android.view.View

import com.brilabex.navi.search.holders.PoiPanelViewHolder

class SearchPoiPanelViewModel(private val listener: PoiPanelViewHolder.OnClickListener?) {

    /**
     * The fuel entry is always shown; this returns a constant.
     */
    fun fuelVisibility(): Int = View.VISIBLE

    fun onPoiPanelCategoryClicked(poiGroup: String) {
        listener?.onPoiPanelCategoryGroupClicked(poiGroup)
    }

    fun onFavoritesClicked() {
        listener?.onFavoritesClicked()
    }

    fun onPoiPanelMoreClicked() {
        listener?.onPoiPanelMoreClicked()
    }
}
