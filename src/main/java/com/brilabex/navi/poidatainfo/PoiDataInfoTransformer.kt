/*
 * Turns each incoming POI list into PoiDataInfo lists. Initial loaders run together and are folded
 * into one list, and then each result from a non-initial loader emits a further list.
 */
package com.brilabex.navi.poidatainfo

import com.brilabex.navi.poidetail.PoiData
import com.brilabex.sdk.position.GeoCoordinates
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

open class PoiDataInfoTransformer(vararg poiDataInfoLoaders: PoiDataInfoLoader<out Any?>)
    : ObservableTransformer<List<PoiData>, List<PoiDataInfo>> {

    /**
     * Keyed by type(). If two loaders report the same type, the later one wins.
     */
    private val loadersMap = poiDataInfoLoaders.associateBy(PoiDataInfoLoader<out Any?>::type)

    /**
     * POIs with no entry, or a null entry, at their coordinates stay unchanged.
     */
    internal fun accumulate(list: List<PoiDataInfo>, map: Map<GeoCoordinates, Any?>) =
            list.map { poiDataInfo: PoiDataInfo ->
                map[poiDataInfo.poiData.coordinates]?.let { mapWithLoader(it.javaClass, poiDataInfo, it) }
                        ?: poiDataInfo
            }


    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> mapWithLoader(c: Class<T>, poiDataInfo: PoiDataInfo, obj: Any): PoiDataInfo {
        // Looked up by the value's exact runtime class, so type() must return that class and not a
        // supertype.
        val loader = loadersMap[c]
                ?: throw IllegalStateException("Unexpected type: $c. Available types: ${loadersMap.keys}.")
        return (loader as PoiDataInfoLoader<T>).map(poiDataInfo, obj as T)
    }

    override fun apply(upstream: Observable<List<PoiData>>): ObservableSource<List<PoiDataInfo>> {
        val loaders = loadersMap.values
        return upstream.flatMap { poiDataList: List<PoiData> ->
            val initialLoaders = loaders.filter { it.isInitial() }
            val nonInitialLoaders = loaders.filter { !it.isInitial() }
            // Non-initial loaders first map each item with null data, so the seed list already
            // holds their default state.
            val firstPoiDataInfoItems = poiDataList.map { PoiDataInfo(it) }.map { poiDataInfo -> nonInitialLoaders.fold(poiDataInfo) { data, loader -> loader.map(data) } }
            // reduce emits only after every initial loader completes. The scan that follows emits
            // the seed first, then one list for each non-initial result.
            Observable.merge(initialLoaders.map { it.load(poiDataList) })
                    .reduce(firstPoiDataInfoItems) { list, map -> accumulate(list, map) }
                    .flatMapObservable { firstPoiDataInfoItems: List<PoiDataInfo> ->
                        Observable.merge(nonInitialLoaders.map { it.load(poiDataList) })
                                .scan(firstPoiDataInfoItems) { list, map -> accumulate(list, map) }
                    }
        }.distinctUntilChanged()
    }
}
