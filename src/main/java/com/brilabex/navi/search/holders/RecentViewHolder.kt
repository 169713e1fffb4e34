/*
 * Result row for Recent entries. RecentSearchItemViewModel, built from the country name formatter
 * and listener, is bound and updated through ResultViewHolder.
 */
package com.brilabex.navi.search.holders

import android.view.View
import com.brilabex.navi.databinding.ItemSearchResultBinding
import com.brilabex.navi.persistence.model.Recent
import com.brilabex.navi.search.viewmodel.items.RecentSearchItemViewModel
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.results.OnClickListener

class RecentViewHolder(itemViewBinding: ItemSearchResultBinding,
                       countryNameFormatter: CountryNameFormatter,
                       listener: OnRecentClickListener?)
    : ResultViewHolder<Recent>(itemViewBinding, RecentSearchItemViewModel(countryNameFormatter, listener)) {

    /**
     * Extends the generic result click listener with a long press that also receives the pressed
     * view, so one listener object handles both plain clicks and long presses on a Recent.
     */
    interface OnRecentClickListener : OnClickListener<Recent> {
        fun onRecentLongClick(recent: Recent, view: View)
    }
}
