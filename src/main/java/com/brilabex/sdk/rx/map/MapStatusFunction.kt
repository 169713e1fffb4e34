/*
 * Wraps the loader's map-status call as a function from one ISO code to a Single, with the
 * installer fixed for use on each stream element.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import io.reactivex.SingleSource

internal class MapStatusFunction(private val loader: RxMapLoader,
                                 private val installer: MapInstaller) : Function1<String, SingleSource<out MapStatusWrapper>> {

    override fun invoke(iso: String): SingleSource<out MapStatusWrapper> {
        return loader.getMapStatus(installer,iso)
    }

}
