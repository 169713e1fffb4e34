/*
 * Result row for SearchResultItem. It builds a SearchResultItemViewModel from the completing
 * listener and SettingsManager, and ResultViewHolder binds it and forwards updates. The listener
 * may be null and is passed through unchanged.
 */
package com.brilabex.navi.search.holders

import com.brilabex.navi.databinding.ItemSearchResultBinding
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.search.results.SearchResultItem
import com.brilabex.navi.search.viewmodel.items.SearchResultItemViewModel
import com.brilabex.navi.utils.results.CompletingOnClickListener

class SearchResultsViewHolder(itemViewBinding: ItemSearchResultBinding,
                              listener: CompletingOnClickListener<SearchResultItem>?,
                              settingsManager: SettingsManager
) : ResultViewHolder<SearchResultItem>(itemViewBinding, SearchResultItemViewModel(listener, settingsManager))
