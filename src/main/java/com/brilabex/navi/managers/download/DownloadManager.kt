package com.brilabex.navi.managers.download

import com.brilabex.navi.managemaps.Continent
import com.brilabex.navi.managemaps.Country
import com.brilabex.navi.managemaps.MapEntry
import com.brilabex.navi.managemaps.MapOpError
import com.brilabex.navi.managemaps.NonMapEntry
import com.brilabex.navi.managemaps.Region

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Map download and install operations. State is exposed both as streams of id-keyed maps and as
 * synchronous snapshots.
 */
interface DownloadManager {

    /**
     * Callers learn about completion or failure through the returned Completable, not through a
     * return value.
     */
    fun init(): Completable

    fun loadInstalledMaps()

    /**
     * The flag picks between a full refresh and a lighter load of the available maps.
     */
    fun loadAvailableMaps(fullRefresh: Boolean)

    val observeCountries: Observable<Map<String, Country>>

    val observeRegions: Observable<Map<String, Region>>

    val observeContinents: Observable<Map<String, Continent>>

    val observeInstallingEntries: Observable<Map<String, MapEntry>>

    val observeInstallingRequirements: Observable<Map<String, NonMapEntry>>

    val observeInstalledCountries: Observable<Map<String, Country>>

    val observeInstalledRegions: Observable<Map<String, Region>>

    val observeUpdatableEntries: Observable<Map<String, MapEntry>>

    /**
     * Snapshot getters may return null, unlike the streams above, so callers must handle that
     * case.
     */
    val installedCountries: Map<String, Country>?

    val installedRegions: Map<String, Region>?

    val installingEntries: Map<String, MapEntry>?

    fun getMap(id: String): MapEntry?

    fun getCountry(id: String): Country?

    /**
     * Declared non-null, unlike the nullable single-item lookups around it.
     */
    fun getRegions(id: String): Map<String, Region>

    fun installMap(mapEntry: MapEntry)

    fun cancelInstall(entryId: String)

    fun updateMap(id: String)

    fun uninstallMap(id: String)

    val notifyMapChanged: Observable<MapEntry>

    val notifyMapError: Observable<MapOpError>

    fun checkForUpdates()

    fun destroy()
}
