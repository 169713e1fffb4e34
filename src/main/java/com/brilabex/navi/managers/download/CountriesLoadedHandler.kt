/*
 * Publishes a loaded country map on DownloadManagerImpl's subjects, choosing the installed or the
 * catalogue streams by the local flag. It then passes the regions of all those countries to
 * manager.loadRegions and returns that completable. In the remote case, continents are built from
 * manager.continentsMap, which CountryDetailToCountry fills, so that mapping must run first.
 */
package com.brilabex.navi.managers.download

import com.brilabex.navi.managemaps.Continent
import com.brilabex.navi.managemaps.Country
import io.reactivex.CompletableSource

internal class CountriesLoadedHandler(private val local: Boolean,
                                      private val manager: DownloadManagerImpl) : Function1<Map<String, Country>, CompletableSource> {
    override fun invoke(countries: Map<String, Country>): CompletableSource {
        if (local) {
            manager.persistenceManager.installedMapsNumber = countries.size
            manager.installedCountriesObservable.onNext(countries)
        } else {
            // Each continent name becomes a Continent holding the list of ISO codes gathered under
            // it.
            manager.continentsObservable
                .onNext(manager.continentsMap.mapValues { entry ->
                    Continent(entry.key, entry.value)
                })
            manager.countriesObservable.onNext(countries)
        }
        // flatten joins every country's regions into one list.
        return manager.loadRegions(countries.values.map { country -> country.regions }.flatten(), local)
    }
}
