/*
 * Result row for PoiDataInfo items that adds no behaviour of its own; ResultViewHolder binds and
 * updates the view model.
 */
package com.brilabex.navi.search.holders

import com.brilabex.navi.databinding.ItemSearchResultBinding
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.results.OnClickListener
import com.brilabex.navi.utils.results.viewmodel.ResultItemViewModelFactory
import com.brilabex.sdk.position.GeoCoordinates

/**
 * The factory builds the item view model from the listener and coordinates, and either of these
 * may be null; how null is handled is up to the factory's create.
 */
class PlaceResultsViewHolder(
        itemViewBinding: ItemSearchResultBinding,
        listener: OnClickListener<PoiDataInfo>?,
        coordinates: GeoCoordinates?,
        factory: ResultItemViewModelFactory<PoiDataInfo>
) : ResultViewHolder<PoiDataInfo>(itemViewBinding, factory.create(listener, coordinates))
