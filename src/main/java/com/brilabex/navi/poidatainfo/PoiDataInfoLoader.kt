/*
 * Contract for a source that loads data keyed by coordinates for a batch of POIs and applies one
 * loaded value to a PoiDataInfo.
 */
package com.brilabex.navi.poidatainfo

import com.brilabex.navi.poidetail.PoiData
import com.brilabex.sdk.position.GeoCoordinates
import io.reactivex.Observable

interface PoiDataInfoLoader<T> {

    fun isInitial(): Boolean

    fun type(): Class<out Any?>

    fun load(poiDataList: List<PoiData>): Observable<Map<GeoCoordinates, T>>

    fun map(input: PoiDataInfo, data: T? = null): PoiDataInfo

}
