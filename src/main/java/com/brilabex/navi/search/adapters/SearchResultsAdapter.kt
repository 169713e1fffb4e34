/*
 * Shows search result items in a RecyclerView and leaves everything but holder creation to
 * BaseResultsAdapter. Every row uses a single holder type built from the search result layout,
 * with the click listener and SettingsManager.
 */
package com.brilabex.navi.search.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brilabex.navi.databinding.ItemSearchResultBinding
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.search.holders.SearchResultsViewHolder
import com.brilabex.navi.search.results.SearchResultItem
import com.brilabex.navi.utils.results.BaseResultsAdapter
import com.brilabex.navi.utils.results.CompletingOnClickListener

import javax.inject.Inject

class SearchResultsAdapter @Inject constructor(
	private val settingsManager: SettingsManager
) : BaseResultsAdapter<SearchResultItem>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseResultsAdapter.ViewHolder<out SearchResultItem> {
		return SearchResultsViewHolder(
				ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false),
				listener, settingsManager
		)
	}

	/**
	 * This is read only when a holder is created, so setClickListener must run before rows are
	 * first laid out. Holders made earlier keep the old listener.
	 */
	private var listener: CompletingOnClickListener<SearchResultItem>? = null

	fun setClickListener(listener: CompletingOnClickListener<SearchResultItem>) {
		this.listener = listener
	}
}
