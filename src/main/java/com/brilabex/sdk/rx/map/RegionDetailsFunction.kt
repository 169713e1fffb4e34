/*
 * Wraps the loader's region-details call as a function from one region ISO to a Single, with the
 * installer and installed flag fixed for use on each stream element.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import io.reactivex.SingleSource

internal class RegionDetailsFunction(private val loader: RxMapLoader,
                                     private val mapLoader: MapInstaller,
                                     private val installed: Boolean) : Function1<String, SingleSource<out RegionDetailsWrapper>> {

    override fun invoke(regionIso: String): SingleSource<out RegionDetailsWrapper> {
        return loader.getRegionDetails(mapLoader, regionIso, installed)
    }

}
