/*
 * Resolves objects picked on the map into PoiData and orders such objects by priority. The
 * view-object overload checks the object's type and marker payload and hands off to one of two
 * loaders. One resolves a place link through the places manager. The other reverse geocodes a
 * position. Reverse geocoding errors are caught and turned into coordinates-only data, so that
 * path never fails because of the geocoder. The comparator is held as a field and reused by every
 * sort.
 */
package com.brilabex.navi.poidetail

import com.brilabex.navi.utils.extensions.toPoiData
import com.brilabex.sdk.map.`object`.MapMarker
import com.brilabex.sdk.map.`object`.MapObject
import com.brilabex.sdk.map.`object`.ProxyObject
import com.brilabex.sdk.map.`object`.ProxyPlace
import com.brilabex.sdk.map.`object`.UiObject
import com.brilabex.sdk.map.`object`.ViewObject
import com.brilabex.sdk.places.Place
import com.brilabex.sdk.places.PlaceLink
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.rx.map.loadPlaceLink
import com.brilabex.sdk.rx.places.RxPlacesManager
import com.brilabex.sdk.rx.search.RxReverseGeocoder
import com.brilabex.sdk.search.ResultType
import com.brilabex.sdk.search.ReverseGeocodingResult
import io.reactivex.Single
import java.util.Collections
import java.util.Comparator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PoiResultManagerImpl @Inject constructor(
        private val rxPlacesManager: RxPlacesManager,
        private val rxReverseGeocoder: RxReverseGeocoder
) : PoiResultManager {

    private val objectTypeComparator = ObjectTypeComparator()

    override fun loadPoiData(viewObject: ViewObject<*>): Single<PoiData> {
        return when (viewObject.objectType) {
            ViewObject.ObjectType.Map -> {
                with(viewObject as MapObject<*>) {
                    if (mapObjectType == MapObject.MapObjectType.Marker) {
                        // A ProxyPlace payload is resolved through its place link, a PoiData
                        // payload is returned without loading, and any other payload falls back to
                        // reverse geocoding the marker position.
                        when (val payload = (this as MapMarker).data.payload) {
                            is ProxyPlace -> loadPlaceLink(payload).flatMap { placeLink -> loadPoiData(placeLink) }
                            is PoiData -> Single.just(payload)
                            else -> loadPoiData(position)
                        }
                    } else loadPoiData(position)
                }
            }
            ViewObject.ObjectType.Proxy -> {
                with(viewObject as ProxyObject) {
                    if (proxyObjectType == ProxyObject.ProxyObjectType.Place) {
                        // Proxy places take the place-link path, and any other proxy type is
                        // reverse geocoded from its position.
                        loadPlaceLink((this as ProxyPlace)).flatMap { placeLink -> loadPoiData(placeLink) }
                    } else loadPoiData(position)
                }
            }
            else -> loadPoiData(viewObject.position)
        }

    }

    override fun sortMapObjectByPriority(list: List<ViewObject<*>>) {
        if (list.isNotEmpty()) {
            // Sorting happens in place, so the list passed in must be mutable at runtime.
            // Collections.sort is stable, so objects with equal priority keep their order.
            Collections.sort(list, objectTypeComparator)
        }
    }

    class ObjectTypeComparator : Comparator<ViewObject<*>> {
        /**
         * The class checks run before the object type, so a MapMarker scores 4 even though its
         * objectType is Map.
         */
        private fun getViewObjectPriority(viewObject: ViewObject<*>) = when (viewObject) {
            is UiObject -> 5
            is MapMarker -> 4
            else -> when (viewObject.objectType) {
                ViewObject.ObjectType.Proxy -> 3
                ViewObject.ObjectType.Screen -> 2
                ViewObject.ObjectType.Map -> 1
                else -> 0
            }
        }

        // higher priority sorts first
        override fun compare(firstViewObject: ViewObject<*>, secondViewObject: ViewObject<*>): Int {
            // For a marker (4) as the first object and a UiObject (5) as the second, the result is
            // 5 - 4 = 1, so the UiObject sorts ahead. Priorities stay within 0..5, so the
            // subtraction cannot overflow.
            return getViewObjectPriority(secondViewObject) - getViewObjectPriority(firstViewObject)
        }
    }

    override fun loadPoiData(placeLink: PlaceLink): Single<PoiData> {
        // This path has no fallback, so an error from loading the place reaches the subscriber.
        return rxPlacesManager.loadPlace(placeLink)
                .map(Place::toPoiData)
    }

    override fun loadPoiData(coordinates: GeoCoordinates): Single<PoiData> {
        // Only the first geocoding result is used, and it is always tagged HOUSE_NUMBER. An empty
        // or failed lookup yields PoiData that holds only the requested coordinates.
        return rxReverseGeocoder.reverseGeocode(coordinates)
                .onErrorResumeNext(Single.just(listOf<ReverseGeocodingResult>()))
                .map { list ->
                    list.takeIf(List<ReverseGeocodingResult>::isNotEmpty)
                            ?.let { results ->
                                val result = results[0]
                                val names = result.names
                                PoiDataBuilder()
                                        .setCoordinates(result.position)
                                        .setIso(names.countryIso)
                                        .setCity(names.city)
                                        .setStreet(names.street)
                                        .setHouseNumber(names.houseNumber)
                                        .setDataType(ResultType.HOUSE_NUMBER)
                                        .build()
                            } ?: PoiDataBuilder()
                            .setCoordinates(coordinates)
                            .build()

                }
    }
}
