/*
 * An Rx mapping step for POI holders. A holder flagged as the user's own position gets a new
 * marker built from the last known position and keeps its POI data. Every other holder passes
 * through unchanged.
 */
package com.brilabex.navi.utils

import com.brilabex.navi.poidetail.PoiDataHolder
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.sdk.map.`object`.MapMarker

import io.reactivex.Single
import io.reactivex.functions.Function

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrentPositionPoiDataMapper @Inject constructor(
    private val currentPositionModel: CurrentPositionModel
) : Function<PoiDataHolder, Single<PoiDataHolder>> {
    override fun apply(poiDataHolder: PoiDataHolder): Single<PoiDataHolder> {
        return when {
            // Each branch returns an already completed Single, matching the Function-to-Single
            // shape a flatMap step expects.
            poiDataHolder.isMyPosition -> Single.just(
                PoiDataHolder(
                    getMapMarkerForMyPosition(),
                    poiDataHolder.poiData
                )
            )
            else -> Single.just(poiDataHolder)
        }
    }

    private fun getMapMarkerForMyPosition(): MapMarker {
        // The position is read when apply runs, not when the mapper is created.
        return GuiUtils.createMapMarkerForMyPosition(
            currentPositionModel.lastKnownPosition.coordinates
        )
    }
}
