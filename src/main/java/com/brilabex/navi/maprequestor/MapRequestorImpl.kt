/*
 * Converts between screen points and geographic coordinates, and finds map objects at a screen
 * position. Each method waits for the map from the injected holder and wraps one map call in a
 * Single. Dagger shares one instance across the graph.
 */
package com.brilabex.navi.maprequestor

import android.graphics.Point
import com.brilabex.navi.map.MapViewHolder
import com.brilabex.sdk.map.`object`.ViewObject
import com.brilabex.sdk.map.`object`.data.ViewObjectData
import com.brilabex.sdk.position.GeoCoordinates
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MapRequestorImpl @Inject constructor(
    private val mapViewHolder: MapViewHolder
) : MapRequestor {

    /**
     * Single.just takes a value that is already computed, so the conversion runs as soon as the
     * map is delivered. The result type allows null entries.
     */
    override fun geoCoordinatesFromScreenPoints(points: List<Point>): Single<List<GeoCoordinates?>> {
        return mapViewHolder.mapView.flatMapSingle { map ->
            @Suppress("AvoidCallsOnMainThread")
            Single.just(
                map.geoCoordinatesFromPoints(points)
            )
        }
    }

    /**
     * Wraps the map's callback API. The Single succeeds with the object list from the callback and
     * ignores its other three arguments. If the callback never runs, the Single never emits.
     */
    override fun requestObjectsAtPoint(x: Float, y: Float): Single<List<ViewObject<out ViewObjectData>>> {
        return mapViewHolder.mapView.flatMapSingle { map ->
            Single.create { resultCallback ->
                map.requestObjectsAtPoint(x, y) { viewObjects, _, _, _ ->
                    resultCallback.onSuccess(viewObjects)
                }
            }
        }
    }

    /**
     * Works the other way from the method above, and is likewise computed as soon as the map
     * arrives.
     */
    override fun screenPointsFromGeoCoordinates(coordinates: List<GeoCoordinates?>): Single<List<Point>> {
        return mapViewHolder.mapView.flatMapSingle { map ->
            @Suppress("AvoidCallsOnMainThread")
            Single.just(
                map.screenPointsFromGeoCoordinates(coordinates)
            )
        }
    }

}
