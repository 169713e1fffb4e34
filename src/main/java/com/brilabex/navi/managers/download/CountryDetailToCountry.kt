/*
 * Converts a CountryDetailsWrapper into a Country keyed by its ISO code. For non-local loads it
 * also records that code under its continent name in the manager's shared continentsMap.
 */
package com.brilabex.navi.managers.download

import com.brilabex.navi.managemaps.Country
import com.brilabex.sdk.rx.map.CountryDetailsWrapper

internal class CountryDetailToCountry(private val local: Boolean,
                                      private val manager: DownloadManagerImpl) : Function1<CountryDetailsWrapper, Country> {
    override fun invoke(detail: CountryDetailsWrapper) =
        detail.let { details ->
            val iso = details.isoCode
            if (!local) {
                val continent = details.countryDetails.continentName
                // The list is created the first time a continent is seen, so the !! below cannot
                // fail. If the same detail arrives twice, its code is appended twice.
                if (!manager.continentsMap.containsKey(continent)) {
                    manager.continentsMap[continent] = mutableListOf()
                }
                manager.continentsMap[continent]!!.add(iso)
            }
            Country(details.isoCode, detail = details.countryDetails)
        }
}
