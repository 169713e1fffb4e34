/*
 * Given an installer, collects country details for every listed ISO code into one list Single.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import io.reactivex.Observable
import io.reactivex.SingleSource

internal class CountryDetailsListFunction(private val listOfIsoCodes: List<String>,
                                          private val loader: RxMapLoader,
                                          private val installed: Boolean) : Function1<MapInstaller, SingleSource<out List<CountryDetailsWrapper>>> {

    override fun invoke(mapLoader: MapInstaller): SingleSource<out List<CountryDetailsWrapper>> {
        val observable = Observable.fromIterable(listOfIsoCodes)
        val function = CountryDetailsFunction(loader, mapLoader, installed)
        // flatMapSingle subscribes to every lookup at once, so results arrive in completion order,
        // not input order. One error fails the whole list, and no codes yield an empty list.
        return observable.flatMapSingle { iso: String -> function.invoke(iso) }.toList()
    }

}
