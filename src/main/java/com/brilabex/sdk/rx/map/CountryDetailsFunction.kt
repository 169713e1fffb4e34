/*
 * Wraps the loader's country-details call as a function from one ISO code to a Single, with the
 * installer and installed flag fixed for use on each stream element.
 */
package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import io.reactivex.SingleSource

internal class CountryDetailsFunction(private val loader: RxMapLoader,
                                      private val mapLoader: MapInstaller,
                                      private val installed: Boolean
) : Function1<String, SingleSource<out CountryDetailsWrapper>> {

    override fun invoke(iso: String): SingleSource<out CountryDetailsWrapper> {
        return loader.getCountryDetails(mapLoader, iso,installed)
    }
}
