/*
 * Maps a position to a single source of POI data by passing only its coordinates to the view
 * model's result manager.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.navi.poidetail.PoiData
import com.brilabex.sdk.position.GeoPosition

import io.reactivex.SingleSource

class PositionPoiLoader(private val viewModel: RoutePlannerFragmentViewModel) : (GeoPosition) -> SingleSource<out PoiData> {

    override fun invoke(position: GeoPosition) = viewModel.poiResultManager.loadPoiData(position.coordinates)

}
