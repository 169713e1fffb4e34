/*
 * Keeps the in-memory catalogue of continents, countries and regions for map downloads, and drives
 * install, update, uninstall, cancel and update-check operations through the injected RxMapLoader.
 * Every operation sends its outcome to updateMapStatus. That method changes the shared Country and
 * Region objects held in the BehaviorSubjects, re-publishes them on notifyMapChanged and keeps the
 * installing-entries map current. Finished statuses also trigger a reload of the installed lists.
 * init must run first: it drops earlier subscriptions, subscribes to progress and resumed
 * installs, sets the loader locale and then resumes pending installs. Failures are logged, and
 * RxMapLoaderException failures are also emitted on notifyMapError as typed operation errors.
 */
package com.brilabex.navi.managers.download

import com.brilabex.navi.R
import com.brilabex.navi.managemaps.Check
import com.brilabex.navi.managemaps.Continent
import com.brilabex.navi.managemaps.Country
import com.brilabex.navi.managemaps.Install
import com.brilabex.navi.managemaps.Load
import com.brilabex.navi.managemaps.MapEntry
import com.brilabex.navi.managemaps.MapOpError
import com.brilabex.navi.managemaps.NonMapEntry
import com.brilabex.navi.managemaps.Region
import com.brilabex.navi.managemaps.Uninstall
import com.brilabex.navi.managemaps.Update
import com.brilabex.navi.managers.persistence.PersistenceManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.settings.SettingsManager.PrefKey
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.ToastPublisher
import com.brilabex.navi.utils.extensions.toLocaleWithDefault
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.map.MapInstaller.LoadResult
import com.brilabex.sdk.map.MapInstaller.MapStatus
import com.brilabex.sdk.rx.map.CountryDetailsWrapper
import com.brilabex.sdk.rx.map.MapStatusWrapper
import com.brilabex.sdk.rx.map.RegionDetailsWrapper
import com.brilabex.sdk.rx.map.RxMapLoader
import com.brilabex.sdk.rx.map.RxMapLoaderException

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injection graph, so every screen observing these subjects shares the same map
 * objects and sees the same in-place changes to status, progress and updatable flags.
 */
@Singleton
class DownloadManagerImpl @Inject constructor(
    private val mapLoader: RxMapLoader,
    val persistenceManager: PersistenceManager,
    private val settingsManager: SettingsManager,
    private val toastPublisher: ToastPublisher,
    private val logger: BrilabexLogger
) : DownloadManager, SettingsManager.OnSettingsChangedListener {

    /**
     * Held apart from compositeDisposable so a new language change can dispose only the previous
     * locale refresh before starting another.
     */
    private var localeRefreshDisposable: Disposable? = null
    /**
     * Disposed and replaced on each resume, so only the latest resume chain is running.
     */
    private var resumePendingDisposable: Disposable? = null

    /**
     * Owns the subscriptions of all operations. It is cleared in init and destroy rather than
     * disposed, so the container stays usable if init runs again.
     */
    private val compositeDisposable = CompositeDisposable()

    private val requirements = setOf("xr") // required non-map packages, tracked apart from map entries

    // Key is continent iso, value list of the countries
    val continentsMap = hashMapOf<String, MutableList<String>>()

    /**
     * Progress of the requirement packages, keyed by ISO code; an entry is removed once its
     * download completes.
     */
    private val requirementsNonMapEntries = hashMapOf<String, NonMapEntry>()

    /**
     * Emits each entry touched by updateMapStatus, including parents that propagate a child's
     * change.
     */
    private val notifyMapChangedObservable: SignalingObservable<MapEntry> = SignalingObservable()
    /**
     * Each subject starts with an empty map, so subscribers get an empty catalogue until the first
     * load publishes data.
     */
    val continentsObservable: BehaviorSubject<Map<String, Continent>> = BehaviorSubject.createDefault(
        mapOf()
    )
    val countriesObservable: BehaviorSubject<Map<String, Country>> = BehaviorSubject.createDefault(
        mapOf()
    )
    val regionsObservable: BehaviorSubject<Map<String, Region>> = BehaviorSubject.createDefault(
        mapOf()
    )

    override val observeContinents: Observable<Map<String, Continent>> = continentsObservable
    /**
     * Subscribers see the country list without the "xk" entry, while getCountries still reads the
     * unfiltered subject so installMap can find it.
     */
    override val observeCountries: Observable<Map<String, Country>> = countriesObservable.countriesFilter()
    override val observeRegions: Observable<Map<String, Region>> = regionsObservable
    override val notifyMapChanged: Observable<MapEntry> = notifyMapChangedObservable

    /**
     * Filled from the local source by the loading code; used to decide first-download toasts and
     * which maps get update details.
     */
    val installedCountriesObservable: BehaviorSubject<Map<String, Country>> =
        BehaviorSubject.createDefault(mapOf())
    val installedRegionsObservable: BehaviorSubject<Map<String, Region>> =
        BehaviorSubject.createDefault(mapOf())
    /**
     * ISO code to entry for every map currently installing or updating, including parents of
     * installing regions.
     */
    private val installingEntriesObservable: BehaviorSubject<Map<String, MapEntry>> =
        BehaviorSubject.createDefault(mapOf())
    /**
     * A PublishSubject keeps no last value, so a late subscriber sees requirement progress only
     * from the next progress event on.
     */
    private val installingRequirementsObservable: PublishSubject<Map<String, NonMapEntry>> = PublishSubject.create()
    /**
     * Replaced as a whole by checkForUpdates; individual entries are removed when their install or
     * update finishes.
     */
    private val updatableEntriesObservable: BehaviorSubject<Map<String, MapEntry>> = BehaviorSubject.createDefault(mapOf())

    override val observeInstalledCountries: Observable<Map<String, Country>> = installedCountriesObservable
    override val observeInstalledRegions: Observable<Map<String, Region>> = installedRegionsObservable
    override val observeInstallingEntries: Observable<Map<String, MapEntry>> = installingEntriesObservable
    override val observeInstallingRequirements: Observable<Map<String, NonMapEntry>> = installingRequirementsObservable
    override val observeUpdatableEntries: Observable<Map<String, MapEntry>> = updatableEntriesObservable

    private val errorSignalObservable: SignalingObservable<MapOpError> = SignalingObservable()
    override val notifyMapError: Observable<MapOpError> = errorSignalObservable

    /**
     * Current snapshot of the online country catalogue, unfiltered.
     */
    private fun getCountries(): Map<String, Country>? {
        return countriesObservable.value
    }

    override val installedCountries: Map<String, Country>?
        get() = installedCountriesObservable.value

    private fun getRegions(): Map<String, Region>? {
        return regionsObservable.value
    }

    override val installedRegions: Map<String, Region>?
        get() = installedRegionsObservable.value

    override val installingEntries: Map<String, MapEntry>?
        get() = installingEntriesObservable.value

    /**
     * Returns the regions listed by the parent country's entry. An unknown ISO code, or a country
     * without regions, gives an empty map, and install, cancel and uninstall treat that as "act on
     * the map itself".
     */
    override fun getRegions(parentMapIso: String): Map<String, Region> {
        val regionsIds = getMapInternal(parentMapIso)?.entry?.regions ?: setOf()
        return getRegions()?.filterKeys { id -> regionsIds.contains(id) } ?: mapOf()
    }

    /**
     * Linear search over all countries for the first one that lists mapIso among its regions;
     * returns null for a country code or an unknown code.
     */
    override fun getCountry(mapIso: String): Country? {
        return getCountries()?.values?.find {
            it.regions.contains(mapIso)
        }
    }

    override fun getMap(mapIso: String): MapEntry? {
        return getMapInternal(mapIso)?.entry
    }

    /**
     * Applied to every emission, so each new country map is filtered again.
     */
    private fun Observable<Map<String, Country>>.countriesFilter(): Observable<Map<String, Country>> =
        this.map { countries ->
            // Kosovo is installed together with Serbia, see installMap
            val editedCountries = countries.filterKeys { iso -> iso != "xk" }
            editedCountries
        }

    /**
     * Three cases: "rs" installs "xk" first (when present in the catalogue) and then itself,
     * ignoring regions. A map without regions installs directly. A country with regions installs
     * only the regions that are neither downloaded nor downloading, so asking again for a
     * half-done country does not restart running downloads.
     */
    override fun installMap(mapEntry: MapEntry) {
        val regions = getRegions(mapEntry.iso)
        if (mapEntry.iso == "rs") {
            // For Serbia install both Serbia and Kosovo
            getCountries()?.get("xk")?.let {
                installMapInternal(it)
            }
            installMapInternal(mapEntry)
        } else if (regions.isEmpty()) {
            installMapInternal(mapEntry)
        } else {
            regions.filterValues { !it.downloadedOrDownloading() }
                .forEach { entry ->
                    installMapInternal(entry.value)
                }
        }
    }

    /**
     * Starts install process on underlying loader,
     * updates [installingEntries] during the call to propagate install status
     */
    private fun installMapInternal(mapEntry: MapEntry) {
        // Marks the entry Installing before the loader call, so the UI shows it in
        // installingEntries right away.
        logger.i(TAG, "installMap mapEntry=$mapEntry")
        updateMapStatus(mapEntry.iso, MapStatus.Installing, progress = 0)
        compositeDisposable += mapLoader.installMap(mapEntry.iso)
            .doOnSuccess { logger.i(TAG, "installMap result=$it mapEntry=$mapEntry") }
            .observeOn(Schedulers.io())
            .flatMap {
                // Per this branch, a MapNotInstalled result is reported as Installed without
                // loading. Any other result loads the map and then asks the loader for its real
                // status.
                if (it.result == LoadResult.MapNotInstalled) {
                    Single.just(MapStatusWrapper(it.isoCode, MapStatus.Installed))
                } else {
                    mapLoader.loadMap(mapEntry.iso).andThen(mapLoader.getMapStatus(mapEntry.iso))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // notifyUser runs before updateMapStatus on purpose. updateMapStatus triggers
                    // the installed-list reload, and the first-download check relies on those
                    // lists not yet containing this map.
                    notifyUser(it.isoCode, it.status)
                    updateMapStatus(it.isoCode, it.status, progress = 0)
                },
                {
                    logger.w(TAG, it.toString())
                    // On failure the entry goes back to NotInstalled with updatable cleared. This
                    // also removes it from installingEntries and reloads installed maps.
                    updateMapStatus(mapEntry.iso, MapStatus.NotInstalled, progress = 0, updatable = false)
                    (it as? RxMapLoaderException)?.let { exception ->
                        errorSignalObservable.onNext(Install(exception.loadResult))
                    }
                }
            )
    }

    /**
     * For a country with regions, only regions matching Region::downloading are cancelled;
     * otherwise the ISO code itself is cancelled.
     */
    override fun cancelInstall(mapIso: String) {
        val regions = getRegions(mapIso)
        if (regions.isEmpty()) {
            cancelInstallInternal(mapIso)
        } else {
            regions.filterValues(Region::downloading)
                .forEach { entry ->
                    cancelInstallInternal(entry.key)
                }
        }
    }

    /**
     * Aggregates [cancelInstallMap] and [cancelUpdateMap].
     */
    private fun cancelInstallInternal(mapIso: String) {
        // Both install and update are cancelled, because the caller does not say which kind of
        // download is running for this ISO code.
        logger.i(TAG, "cancelInstallMap mapIso=$mapIso")
        mapLoader.cancelInstallMap(mapIso)
        logger.i(TAG, "cancelUpdateMap mapIso=$mapIso")
        mapLoader.cancelUpdateMap(mapIso)
    }

    /**
     * For a country with regions, only the regions matching Region::downloaded are removed.
     */
    override fun uninstallMap(mapIso: String) {
        val regions = getRegions(mapIso)
        if (regions.isEmpty()) {
            uninstallMapInternal(mapIso)
        } else {
            regions.filterValues(Region::downloaded)
                .forEach { entry ->
                    uninstallMapInternal(entry.key)
                }
        }
    }

    private fun uninstallMapInternal(mapIso: String) {
        logger.i(TAG, "uninstallMap mapIso=$mapIso")
        // After uninstalling, the loader's own status is read back instead of assuming
        // NotInstalled.
        compositeDisposable += mapLoader.uninstallMap(mapIso)
            .doOnSuccess { logger.i(TAG, "uninstallMap result=$it mapIso=$mapIso") }
            .observeOn(Schedulers.io())
            .flatMap { mapLoader.getMapStatus(mapIso) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateMapStatus(it.isoCode, it.status, progress = 0, updatable = false) },
                {
                    logger.w(TAG, it.toString())
                    // On failure the entry is set back to Loaded, which ends any pending state and
                    // triggers an installed-list reload.
                    updateMapStatus(mapIso, MapStatus.Loaded, 0, false)
                    (it as? RxMapLoaderException)?.let { exception ->
                        errorSignalObservable.onNext(Uninstall(exception.loadResult))
                    }
                }
            )
    }

    /**
     * Marks the entry Updating first, which also adds it and its parent to installingEntries.
     */
    override fun updateMap(mapIso: String) {
        logger.i(TAG, "updateMap mapIso=$mapIso")
        updateMapStatus(mapIso, MapStatus.Updating, progress = 0)
        compositeDisposable += mapLoader.updateMap(mapIso)
            .doOnSuccess { logger.i(TAG, "updateMap result=$it mapIso=$mapIso") }
            .observeOn(Schedulers.io())
            .flatMap { mapLoader.getMapStatus(mapIso) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateMapStatus(it.isoCode, it.status, progress = 0, updatable = false) },
                {
                    logger.w(TAG, it.toString())
                    // A failed update resets the entry to Loaded and clears updatable.
                    updateMapStatus(mapIso, MapStatus.Loaded, 0, false)
                    (it as? RxMapLoaderException)?.let { exception ->
                        errorSignalObservable.onNext(Update(exception.loadResult))
                    }
                }
            )
    }

    override fun checkForUpdates() {
        logger.i(TAG, "checkForUpdates")
        // Runs on io threads without switching to the main thread, so updatableEntries and the
        // status changes made by prepareForUpdate are emitted from a background thread.
        compositeDisposable += mapLoader.checkForUpdates()
            .doOnSuccess { logger.i(TAG, "checkForUpdates result=$it") }
            .flatMap { toUpdates ->
                fetchMapDetails(toUpdates.data)
                    .andThen(Single.just(toUpdates))
            }
            .map { toUpdates ->
                val mapsToUpdate = mutableMapOf<String, MapEntry>()

                // An empty result still emits, replacing any previous update list with an empty
                // one.
                if (toUpdates.data.isEmpty()) {
                    // Send empty map to reset the update list
                    return@map emptyMap<String, MapEntry>()
                }

                // Countries without regions are matched by their own ISO code. Countries with
                // regions are matched region by region, and each updatable region is keyed by its
                // own code. For example, a country with regions "a1" and "a2" and an update list
                // ["a2"] yields only "a2".
                installedCountries?.forEach {
                    if (it.value.detail.regions.isEmpty()) {
                        if (it.value.iso in toUpdates.data) {
                            prepareForUpdate(it.value.iso)?.let { map ->
                                mapsToUpdate[it.value.iso] = map
                            }
                        }
                    } else {
                        for (regionIso in it.value.detail.regions) {
                            if (regionIso in toUpdates.data) {
                                getMapInternal(regionIso)?.let { (region) ->
                                    prepareForUpdate(region.iso)?.let { map ->
                                        mapsToUpdate[map.iso] = map
                                    }
                                }
                            }
                        }
                    }
                }

                mapsToUpdate
            }
            .doOnSuccess { logger.i(TAG, "checkForUpdates mapsToUpdate=$it") }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { updatableEntriesObservable.onNext(it) },
                {
                    logger.w(TAG, it.toString())
                    (it as? RxMapLoaderException)?.let { exception ->
                        errorSignalObservable.onNext(Check(exception.loadResult))
                    }
                }
            )
    }

    /**
     * Errors are only logged here. Typed notifyMapError signals come from loadMaps itself.
     */
    override fun loadAvailableMaps(local: Boolean) {
        compositeDisposable += loadAvailableMapsInternal(local)
            .subscribe(
                {},
                { logger.w(TAG, it.toString()) }
            )
    }

    override fun loadInstalledMaps() {
        compositeDisposable += loadInstalledMapsInternal()
            .subscribe(
                {},
                { logger.w(TAG, it.toString()) }
            )
    }

    /**
     * Must be subscribed to by the caller. The returned Completable is the installed-maps reload,
     * while the locale call and the pending-install resume run on their own subscriptions.
     */
    override fun init(): Completable {
        settingsManager.registerSettingsChangeListener(this, PrefKey.LANGUAGE)

        // Cleared before the new subscriptions are added, so calling init again does not leave
        // duplicate progress or resume listeners.
        compositeDisposable.clear()

        compositeDisposable += mapLoader.installProgress()
            .subscribe(
                {
                    val isoCode = it.isoCode
                    // Percentage truncated toward zero, e.g. 250 of 1000 bytes gives 25, and 999
                    // of 1000 gives 99.
                    val progress = (it.downloadedBytes.toFloat() / it.totalSize * 100).toInt()
                    if (requirements.contains(isoCode)) {
                        val requirementEntry = NonMapEntry(
                            isoCode,
                            it.downloadedBytes,
                            it.totalSize,
                            progress
                        )
                        requirementsNonMapEntries[isoCode] = requirementEntry
                        // toMap copies the mutable map, so subscribers get a snapshot that later
                        // progress events do not change.
                        installingRequirementsObservable.onNext(requirementsNonMapEntries.toMap())
                        if (requirementEntry.completed()) {
                            // A completed requirement package is loaded right away and dropped
                            // from the tracked set; the second emission tells subscribers it is
                            // gone.
                            compositeDisposable += mapLoader.loadMap(isoCode).subscribe({}, { e -> logger.w(TAG, e.toString()) })
                            requirementsNonMapEntries -= isoCode
                            installingRequirementsObservable.onNext(requirementsNonMapEntries.toMap())
                        }
                    } else {
                        updateMapStatus(isoCode, progress = progress)
                        // The same map is re-emitted because the entries were changed in place by
                        // updateMapStatus, and subscribers need an emission to redraw progress.
                        installingEntriesObservable.value?.let { installingEntriesObservable.onNext(it) }
                    }
                },
                { logger.w(TAG, it.toString()) }
            )

        compositeDisposable += mapLoader.resumedInstallsFinished()
            .doOnNext { logger.i(TAG, "resumedInstallsFinished $it") }
            .observeOn(Schedulers.io())
            .flatMapSingle {
                when {
                    requirements.contains(it.isoCode) -> {
                        // Requirement packages are loaded but produce no item, because
                        // Single.never never emits; load errors are logged and swallowed.
                        mapLoader.loadMap(it.isoCode).doOnError { e -> logger.w(TAG, e.toString()) }.onErrorComplete().andThen(Single.never())
                    }
                    it.result != LoadResult.MapNotInstalled -> {
                        // A failure here is turned into Single.never, so one broken map does not
                        // end the whole resumed-installs stream.
                        mapLoader.loadMap(it.isoCode).andThen(mapLoader.getMapStatus(it.isoCode))
                            .doOnError { e -> logger.w(TAG, e.toString()) }
                            .onErrorResumeNext(Single.never())
                    }
                    else -> {
                        Single.just(MapStatusWrapper(it.isoCode, MapStatus.Installed))
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    notifyUser(it.isoCode, it.status)
                    updateMapStatus(it.isoCode, it.status, progress = 0)
                },
                {
                    logger.w(TAG, it.toString())
                }
            )

        // Sets the loader locale from the saved language setting and returns the installed-maps
        // reload.
        return setLocaleInternal(settingsManager.language.toLocaleWithDefault())
    }

    /**
     * Fetches remote details of all installed maps and copies their version and size to the loaded maps.
     * Completes immediately if [regions] is empty.
     */
    private fun fetchMapDetails(regions: List<String>): Completable {
        // The regions list is used only for this emptiness check; the details fetched below cover
        // every installed country and region.
        if (regions.isEmpty()) {
            return Completable.complete()
        }

        // If the online catalogue is missing, it is reloaded instead, and no per-map details are
        // fetched on this call.
        if (!areOnlineMapsLoaded()) {
            // reload all maps if online not loaded
            return loadAvailableMapsInternal(true)
        }

        val singleOperations = mutableListOf<Single<MapEntryDetail>>()
        installedCountries?.let { installedCountries ->
            singleOperations += installedCountries.map {
                mapLoader.getCountryDetails(it.key, false).map { detailWrapper ->
                    countryDetailToEntry(detailWrapper)
                }
            }
        }

        installedRegions?.let { installedRegions ->
            singleOperations += installedRegions.map {
                mapLoader.getRegionDetails(it.key, false).map { detailWrapper ->
                    regionDetailToEntry(detailWrapper)
                }
            }
        }

        if (singleOperations.isEmpty()) {
            return Completable.complete()
        }

        // Details are fetched in parallel on io threads. Each result writes only to the entries
        // for its own ISO code, and the collected list is discarded, so only those side effects
        // matter.
        return Single.merge(singleOperations)
            .parallel()
            .runOn(Schedulers.io())
            .filter { detail ->
                detail.isUpdatableEntry()
            }
            .map { update ->
                // Update loaded map with remote details
                getCountries()?.get(update.iso())?.let { country ->
                    country.mapVersion = update.mapVersion()
                    country.size = update.size()
                }

                getRegions()?.get(update.iso())?.let { region ->
                    region.mapVersion = update.mapVersion()
                    region.size = update.size()
                }

                return@map update
            }
            .sequential()
            .toList()
            .ignoreElement()
    }

    /**
     * The key is not checked, because the listener is registered only for PrefKey.LANGUAGE in
     * init.
     */
    override fun onPreferenceChanged(key: PrefKey) {
        val newLocale = settingsManager.language.toLocaleWithDefault()
        // Disposing the previous refresh stops an earlier reload from finishing after a newer
        // language has been applied.
        localeRefreshDisposable?.dispose()
        localeRefreshDisposable = setLocaleInternal(newLocale)
            .subscribe(
                {

                },
                {
                    logger.w(TAG, it.toString())
                }
            )
    }

    /**
     * Completes immediately if online maps are already loaded and [local] is false,
     * otherwise loads the online maps.
     */
    private fun loadAvailableMapsInternal(local: Boolean): Completable {
        // When local is true, the online catalogue is always reloaded, even if already present;
        // this method never loads the local source.
        return if (areOnlineMapsLoaded() && !local) {
            Completable.complete()
        } else {
            loadMaps(false)
        }
    }

    /**
     * Loads the locally installed maps.
     */
    private fun loadInstalledMapsInternal(): Completable {
        return loadMaps(true)
    }

    /**
     * Online maps count as loaded only when both the region and the country catalogue are non-null
     * and non-empty.
     */
    private fun areOnlineMapsLoaded() = !(getRegions().isNullOrEmpty() || getCountries().isNullOrEmpty())

    /**
     * Loads available countries from the local or online source together with their status
     * and propagates them to listeners.
     */
    private fun loadMaps(local: Boolean): Completable {
        logger.i(TAG, "getAvailableCountries local=$local")
        // Each country's status is queried separately after the list arrives. toMap keeps the last
        // country when ISO codes repeat.
        return mapLoader.getAvailableCountries(local)
            .observeOn(Schedulers.io())
            .doOnSuccess { logger.i(TAG, "getAvailableCountries result=$it local=$local") }
            .flattenAsFlowable {
                it
            }
            .map { detail ->
                detail.toCountry(local, this)
            }
            .flatMapSingle { country ->
                mapLoader.getMapStatus(country.iso).map { status ->
                    country.status = status.status
                    country
                }
            }
            .map {
                it.iso to it
            }
            .toList()
            .map {
                it.toMap()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { countries ->
                // also stores the installed count and publishes the continents
                CountriesLoadedHandler(local, this)(countries)
            }
            .doOnError {
                // doOnError only reports the failure; the error still reaches the subscriber of
                // the returned Completable.
                logger.w(TAG, it.toString())
                (it as? RxMapLoaderException)?.let { exception ->
                    errorSignalObservable.onNext(Load(exception.loadResult, local))
                }
            }
    }

    /**
     * Loads details and status of the given regions from the local or online source
     * and propagates them to listeners.
     */
    fun loadRegions(isoCodes: List<String>, local: Boolean): Completable {
        // One details request per ISO code, merged so they run concurrently.
        val regionOperations = mutableListOf<Single<MapEntryDetail>>()
        isoCodes.forEach {
            regionOperations += mapLoader
                .getRegionDetails(it, local)
                .doOnSuccess { regionDetail ->
                    logger.i(TAG, "getRegionDetails result=$regionDetail local=$local")
                }
                .map { details -> regionDetailToEntry(details) }
        }
        // The whole target subject is replaced with the result. An empty isoCodes list, or one
        // where every detail is invalid, publishes an empty map and so clears the previous
        // regions.
        return Single.merge(regionOperations)
            .parallel()
            .runOn(Schedulers.io())
            .filter { regions ->
                regions.isDetailValid()
            }
            .map { detail ->
                detail.toRegion()
            }
            .sequential()
            .flatMapSingle { region ->
                mapLoader.getMapStatus(region.iso).map { status ->
                    region.status = status.status
                    region
                }
            }
            .map {
                it.iso to it
            }
            .toList()
            .map {
                it.toMap()
            }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { regions ->
                if (local) {
                    // local decides which catalogue is replaced: installed regions for the local
                    // source, the online region list otherwise.
                    installedRegionsObservable.onNext(regions)
                } else {
                    regionsObservable.onNext(regions)
                }
                Completable.complete()
            }
            .doOnError {
                logger.w(TAG, it.toString())
                (it as? RxMapLoaderException)?.let { exception ->
                    errorSignalObservable.onNext(Load(exception.loadResult, local))
                }
            }
    }

    /**
     * We want to notify user when her country or next region is downloaded.
     */
    private fun notifyUser(mapIso: String, status: MapStatus) {
        // Only the Loaded status produces a toast.
        if (status == MapStatus.Loaded) {
            // The first-download toast needs the persisted flag unset and both installed lists
            // known and empty. A null list counts as not empty, so it falls through to the per-map
            // toast.
            if (!persistenceManager.isFirstMapDownloaded && installedCountries?.isEmpty() == true && installedRegions?.isEmpty() == true) {
                // Set before the toast, so it is shown at most once across runs.
                persistenceManager.isFirstMapDownloaded = true
                toastPublisher.showToast(
                    Components.ToastComponent(
                        R.string.first_map_downloaded_message,
                        true
                    )
                )
            } else {
                // No toast is shown if mapIso is not in the country or region catalogue.
                getMap(mapIso)?.let {
                    toastPublisher.showToast(
                        Components.ToastComponentFormattedText(
                            FormattedString.from(
                                R.string.x_downloaded,
                                it.name
                            ),
                            true
                        )
                    )
                }
            }
        }
    }

    /**
     * Propagate update message to listeners and return [MapEntry] object matching the [mapIso].
     */
    private fun prepareForUpdate(mapIso: String): MapEntry? {
        // Only the updatable flag changes, so updateMapStatus skips all status branches here and
        // just re-publishes the entry.
        updateMapStatus(mapIso, updatable = true)
        return getMap(mapIso)
    }

    /**
     * Reloads the online maps if they are already loaded, otherwise completes immediately.
     */
    private fun refreshAvailableMapsInternal(): Completable {
        return if (areOnlineMapsLoaded()) {
            // Cleared before reloading so the continent index is rebuilt from the new country list
            // rather than added to.
            continentsMap.clear()
            loadMaps(false)
        } else {
            Completable.complete()
        }
    }

    /**
     * Removes the finished entry from installingEntries. Its parent is removed only when none of
     * the parent's regions are still installing. For example, with parent "a" and regions "a1" and
     * "a2" both installing, finishing "a1" keeps "a", and finishing "a2" then removes it.
     */
    private fun removeInstallingMap(parentMapEntry: ParentMapEntry) {
        val map = installingEntriesObservable.value?.toMutableMap()
        map?.let {
            it.remove(parentMapEntry.entry.iso)
            parentMapEntry.parent?.let { parent ->
                if (!it.keys.any { iso -> parent.regions.contains(iso) }) {
                    it.remove(parent.iso)
                }
            }
            installingEntriesObservable.onNext(it)
        }

        val updatableMap = updatableEntriesObservable.value?.toMutableMap()
        updatableMap?.let {
            // updatableEntries is re-emitted only when the entry was actually listed, to avoid
            // needless emissions.
            if (it.remove(parentMapEntry.entry.iso) != null) {
                updatableEntriesObservable.onNext(it)
            }
        }
    }

    /**
     * Order matters: online maps are refreshed first, and after a resume the catalogue is loaded
     * if missing. This way updateMapStatus can find the resumed entries to mark them Installing or
     * Updating.
     */
    private fun resumePendingInstallations() {
        val single = mapLoader.resumePendingInstallations()
            .subscribeOn(Schedulers.io())
            .flatMap { info ->
                if (info.resumedInstalls.isEmpty() && info.resumedUpdates.isEmpty()) {
                    // Nothing was resumed, so the maps do not need to be reloaded
                    Single.just(info)
                } else {
                    loadAvailableMapsInternal(false)
                        .andThen(Single.just(info))
                }
            }
            .doOnSuccess { info ->
                logger.i(TAG, "resumePendingInstallations result=$info")
                info.resumedInstalls.forEach {
                    updateMapStatus(
                        it.iso,
                        MapStatus.Installing,
                        progress = 0
                    )
                }
                info.resumedUpdates.forEach {
                    updateMapStatus(
                        it.iso,
                        MapStatus.Updating,
                        progress = 0
                    )
                }
            }

        // Only the latest resume chain is kept, since each locale change calls this again.
        resumePendingDisposable?.dispose()
        resumePendingDisposable = refreshAvailableMapsInternal()
            .andThen(single)
            .ignoreElement()
            .subscribe(
                {},
                {
                    logger.w(TAG, it.toString())
                }
            )
    }

    private fun setLocaleInternal(locale: Locale): Completable {
        logger.i(TAG, "setLocale locale=$locale")
        // The locale call has a 5-second limit. A timeout or error is logged and treated as
        // success, so pending installs are resumed either way.
        compositeDisposable += mapLoader.setLocale(locale.toLanguageTag())
            .timeout(5L, TimeUnit.SECONDS, Schedulers.computation())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext {
                logger.w(TAG, "Cannot set map loader locale to $locale: $it")
                Completable.complete()
            }
            .doOnComplete {
                resumePendingInstallations()
            }
            .subscribe()

        // Reload installed maps after the locale change
        return loadInstalledMapsInternal()
    }

    /**
     * Finds the country or region with the given ISO code; a region comes with its parent country.
     */
    private fun getMapInternal(parentIso: String): ParentMapEntry? {
        // Countries are checked before regions, so a code present in both resolves to the country,
        // without a parent.
        val country = getCountries()?.get(parentIso)
        if (country != null) {
            return ParentMapEntry(country)
        }
        val region = getRegions()?.get(parentIso)
        if (region != null) {
            // A region is returned with the country that lists it; the parent is null if no
            // country lists it.
            return ParentMapEntry(region, getCountry(parentIso))
        }
        return null
    }

    /**
     * Sync given parameters with the map entry and propagate them to listeners.
     */
    private fun updateMapStatus(
        mapIso: String,
        mapStatus: MapStatus? = null,
        progress: Int? = null,
        updatable: Boolean? = null
    ) {
        // A null argument leaves that field untouched. An unknown mapIso changes nothing and emits
        // nothing, though a finished status still reloads installed maps.
        val entry = getMapInternal(mapIso)
        if (mapStatus != null) {
            entry?.entry?.status = mapStatus
            // Records the region's new status in its parent's change log, when the region has a
            // parent.
            entry?.parent?.regionsChangeLog?.put(mapIso, mapStatus)
        }
        if (progress != null) {
            entry?.entry?.progress = progress
        }

        if (updatable != null) {
            entry?.entry?.updatable = updatable
        }

        // Parent propagation

        entry?.all()?.forEach {
            notifyMapChangedObservable.onNext(it)
        }

        // Installing or updating entries are added to installingEntries, finished ones are removed

        when (mapStatus) {
            MapStatus.Installing, MapStatus.Updating -> {
                // Copies the map before adding, so the previously emitted map object is not
                // changed under its subscribers.
                val map: MutableMap<String, MapEntry> = installingEntriesObservable.value?.toMutableMap() ?: mutableMapOf()
                val entries = entry?.all()?.map { Pair(it.iso, it) } ?: listOf()
                map += entries
                installingEntriesObservable.onNext(map)
            }
            MapStatus.NotInstalled, MapStatus.Installed, MapStatus.Loaded -> {
                entry?.let { removeInstallingMap(it) }
                // Finished statuses refresh the installed lists from the local source.
                loadInstalledMaps()
            }
            else -> {
                // A null status is the normal case for progress-only or updatable-only calls, so
                // it is not logged.
                if (mapStatus != null) {
                    logger.w(TAG, "Unhandled status=$mapStatus for map $mapIso")
                }
            }
        }
    }

    /**
     * Disposes the standalone subscriptions, stops listening for language changes and clears all
     * operation subscriptions.
     */
    override fun destroy() {
        resumePendingDisposable?.dispose()
        localeRefreshDisposable?.dispose()
        settingsManager.unregisterSettingsChangeListener(this, PrefKey.LANGUAGE)
        compositeDisposable.clear()
    }

    /**
     * Wraps a country's details so they can be merged with region details as MapEntryDetail.
     */
    private fun countryDetailToEntry(detail: CountryDetailsWrapper) = CountryDetailToEntryDetail(detail)

    private fun regionDetailToEntry(detail: RegionDetailsWrapper) = RegionDetailToEntryDetail(detail)

    /**
     * Passes this manager along with the local flag to the conversion.
     */
    private fun CountryDetailsWrapper.toCountry(local: Boolean, manager: DownloadManagerImpl) = CountryDetailToCountry(local, manager)(this)

    /**
     * Decides which fetched details fetchMapDetails copies into the catalogue.
     */
    private fun MapEntryDetail.isUpdatableEntry() = FetchedDetailValid(this)

    /**
     * Decides which region details loadRegions keeps.
     */
    private fun MapEntryDetail.isDetailValid() = LoadedRegionDetailValid(this)

    private fun MapEntryDetail.toRegion() = RegionDetailsToRegion(this)

    companion object {
        private const val TAG = "DownloadManager"
    }
}
