/*
 * Given an installer, collects the map status of every listed ISO code into one list Single.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import io.reactivex.Observable
import io.reactivex.SingleSource

internal class MapStatusListFunction(private val isoCodes: List<String>,
                                     private val loader: RxMapLoader) : Function1<MapInstaller, SingleSource<out List<MapStatusWrapper>>> {

    override fun invoke(mapLoader: MapInstaller): SingleSource<out List<MapStatusWrapper>> {
        val observable = Observable.fromIterable(isoCodes)
        val function = MapStatusFunction(loader, mapLoader)
        // Statuses arrive in completion order, and any failed lookup fails the whole list.
        return observable.flatMapSingle { iso: String -> function.invoke(iso) }.toList()
    }

}
