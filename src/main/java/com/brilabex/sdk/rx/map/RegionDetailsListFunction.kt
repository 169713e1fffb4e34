/*
 * Given an installer, collects region details for every listed region ISO into one list Single.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import io.reactivex.Observable
import io.reactivex.SingleSource

internal class RegionDetailsListFunction(private val regionIsoList: List<String>,
                                         private val loader: RxMapLoader,
                                         private val installed: Boolean) : Function1<MapInstaller, SingleSource<out List<RegionDetailsWrapper>>> {

    override fun invoke(mapLoader: MapInstaller): SingleSource<out List<RegionDetailsWrapper>> {
        val observable = Observable.fromIterable(regionIsoList)
        val function = RegionDetailsFunction(loader, mapLoader, installed)
        // Lookups run together and land in completion order, not input order. One error fails the
        // list, and an empty input yields an empty result.
        return observable.flatMapSingle { iso: String -> function.invoke(iso) }.toList()
    }
}
