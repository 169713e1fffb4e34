/*
 * Holds a picked view object, which may be null, with a flag for the user's own position, and
 * builds a PoiDataHolder for it. The holder pairs a map marker with PoiData. Favorite markers get
 * a favorite marker, and proxy places resolve their place link and get a marker chosen by
 * category. Petrol stations also run through the full PoiResultManager load and the PoiDataInfo
 * transformer. Every other object gets a big pin at its position.
 */
package com.brilabex.navi.poidetail

import com.brilabex.sdk.map.`object`.ProxyObject
import com.brilabex.sdk.map.`object`.ViewObject
import com.brilabex.navi.persistence.model.Favorite
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.sdk.map.`object`.MapMarker
import com.brilabex.sdk.map.`object`.MapObject
import com.brilabex.sdk.map.`object`.ProxyPlace
import com.brilabex.sdk.rx.map.loadPlaceLink
import io.reactivex.Observable
import io.reactivex.Single

data class ViewObjectHolder(val viewObject: ViewObject<*>?, val isMyPosition: Boolean = false) {
    companion object {
        /**
         * EMPTY has a null view object, so isEmpty returns true and createPoiDataHolder returns
         * PoiDataHolder.EMPTY.
         */
        val EMPTY = ViewObjectHolder(null)
    }

    // object type 3 is a proxy object, proxy object type 0 a place
    fun isProxyPoi(): Boolean {
        // A null view object makes the first check false, so the cast only runs on non-null proxy
        // objects.
        return viewObject?.objectType == ViewObject.ObjectType.Proxy
                && (viewObject as ProxyObject).proxyObjectType == ProxyObject.ProxyObjectType.Place
    }

    fun isEmpty(): Boolean {
        return viewObject == null
    }
}

/** Creates a [PoiDataHolder] for the held view object.
 */
fun ViewObjectHolder.createPoiDataHolder(poiResultManager: PoiResultManager,
                                         poiDataInfoTransformer: PoiDataInfoTransformer): Single<PoiDataHolder> {
    val geoPosition = viewObject ?: return Single.just(PoiDataHolder.EMPTY)

    when (geoPosition.objectType) {
        // map object
        ViewObject.ObjectType.Map -> {
            val mapObject = geoPosition as MapObject<*>
            // marker
            if (mapObject is MapMarker) {
                // Only Favorite payloads get a special marker. Other markers fall through to the
                // big pin at the end.
                val marker = when (mapObject.data.payload) {
                    is Favorite -> GuiUtils.createMapMarkerForFavorite(mapObject.position)
                    else -> null
                }

                if (marker != null) {
                    return Single.just(PoiDataHolder(marker, PoiData(mapObject.position)))
                }
            }
        }
        // proxy object
        ViewObject.ObjectType.Proxy -> {
            val proxyObject = geoPosition as ProxyObject<*>
            // proxy place
            if (proxyObject.proxyObjectType == ProxyObject.ProxyObjectType.Place) {
                return loadPlaceLink(proxyObject as ProxyPlace).flatMap {
                    // A petrol station is wrapped in a one-element list so the list-based
                    // transformer can enrich it. Then its first emission and that list's first
                    // element are taken.
                    if (it.category == "SYPetrolStation") {
                        poiResultManager.loadPoiData(it)
                                .flatMapObservable { poiData -> Observable.just(listOf(poiData)) }
                                .compose(poiDataInfoTransformer).firstOrError().map { poiDataInfoList -> poiDataInfoList.first() }
                    } else {
                        // Other categories skip loading the place, so their data holds only the
                        // location and the category.
                        val poiData = PoiData(it.location, poiCategory = it.category)
                        Single.just(PoiDataInfo(poiData))
                    }
                }.flatMap {
                    // The marker is picked by the category inside the PoiDataInfo, and the holder
                    // is flagged as a proxy POI.
                    val poiDataHolder = PoiDataHolder(GuiUtils.createMapMarkerForBigPinByCategory(it), it.poiData)
                    poiDataHolder.isProxyPoi = true
                    Single.just(poiDataHolder)
                }
            }
        }
    }

    // This is the fallback for screen objects, markers without a Favorite payload, proxies that
    // are not places and any other type. It is the only shown path that passes isMyPosition.
    return Single.just(PoiDataHolder(
            GuiUtils.createMapMarkerForBigPin(geoPosition.position),
            PoiData(geoPosition.position),
            isMyPosition
    ))
}
