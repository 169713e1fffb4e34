package com.brilabex.sdk.rx.map

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.map.MapInstaller.LoadResult
import com.brilabex.sdk.map.MapInstallerProvider
import com.brilabex.sdk.utils.Executors
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/**
 * RxMapLoader is class responsible for execute map operations (e.g. map download, automatic map loading), providing
 * information from the Content Server (e.g. map status, map details, current country detection) or map data
 * (e.g. offline country list) that can be useful from map management point of view.
 */
class RxMapLoader {
    /**
     * Keyed by iso, so one map holds at most one install task handle; a second task for the same
     * iso replaces the first. These handles let cancelInstallMap reach tasks it did not start
     * itself.
     */
    internal val installingMaps: MutableMap<String, MapInstaller.Task> = ConcurrentHashMap()
    /**
     * Same rules as installingMaps, for update tasks; cancelUpdateMap uses it.
     */
    internal val updatingMaps: MutableMap<String, MapInstaller.Task> = ConcurrentHashMap()

    /**
     * Installs available map specified by given [iso] iso_code.
     *
     * This function sends request to Content Server call that needed entity from map selector and downloads
     * the country.
     *
     * @param iso Requested map ISO code.
     */
    fun installMap(iso: String): Single<MapResultWrapper> = getManagerInstance().flatMap(InstallMapFunction(iso, this))
        .doFinally { installingMaps.remove(iso) }//remove install task from map if any

    /**
     * Cancels pending map download started via [installMap] call.
     *
     * @param iso Requested map ISO code.
     */
    fun cancelInstallMap(iso: String) {
        // The safe call makes this a no-op when no task is registered for the iso, for example
        // after the install has already finished and doFinally removed it.
        installingMaps[iso]?.cancel()
        // Removed right after cancelling, so a second cancel call for the same iso does nothing.
        installingMaps.remove(iso)
    }

    /**
     * Resumes any pending download, extraction and deletion operations for map data.
     */
    fun resumePendingInstallations(): Single<ResumeInfoWrapper> = getManagerInstance()
        .flatMap(ResumePendingInstallationsFunction)
        .doOnSuccess { wrapper: ResumeInfoWrapper ->
            wrapper.resumedInstalls.forEach {
                // Resumed installs are registered here so that cancelInstallMap can cancel them,
                // although installMap never started them.
                installingMaps[it.iso] = it.taskHandle
            }
            // Resumed updates are registered the same way, for cancelUpdateMap.
            wrapper.resumedUpdates.forEach {
                updatingMaps[it.iso] = it.taskHandle
            }
        }

    /**
     * Updates available map specified by given [iso] iso_code.
     *
     * This function sends request to Content Server to check local map
     * version and downloads it if needed.
     *
     * @param iso Requested map ISO code.
     */
    fun updateMap(iso: String): Single<MapResultWrapper> = getManagerInstance().flatMap(RxMapLoaderUpdateMapFunction(iso, this))
        .doFinally { updatingMaps.remove(iso) }//remove update task from map if any

    /**
     * Cancels pending map update started via [updateMap] call.
     *
     * @param iso Requested map ISO code.
     */
    fun cancelUpdateMap(iso: String) {
        // Does nothing when no update task is registered for the iso.
        updatingMaps[iso]?.cancel()
        updatingMaps.remove(iso)
    }

    /**
     * Uninstalls map specified by given [iso] iso_code.
     *
     * This function removes installed files and unloads relevant data from NG SDK.
     *
     * @param iso Requested map ISO code.
     */
    fun uninstallMap(iso: String): Single<MapResultWrapper> = getManagerInstance().flatMap(UninstallMapFunction(iso, this))

    /**
     * Returns list of all available country details from Content Server as a [List] of [CountryDetailsWrapper] instances.
     *
     * This function sends request to Content Server and then parse result into [CountryDetailsWrapper]
     * based on delivered map data. The [CountryDetailsWrapper] instances are returned as a result of [Single] once operation is finished.
     *
     * @param installed Flag to requests installed map list only. Otherwise all map data could be returned.
     */
    @JvmOverloads
    fun getAvailableCountries(installed: Boolean = false): Single<List<CountryDetailsWrapper>> =
        getCountries(installed).flatMap { getCountryDetails(it, installed) }

    /**
     * Returns [CountryDetailsWrapper] instance with details about country specified by [iso] reference. This function
     * sends request to Content Server with given data and then parse result into [CountryDetailsWrapper]. Once operation
     * is finished. [CountryDetailsWrapper] which holds data specified by [iso] country iso code is returned
     * as a result of [Single].
     *
     * @param iso Iso country code.
     * @param installed Flag to requests installed map list only. Otherwise all map data could be returned.
     */
    @JvmOverloads
    fun getCountryDetails(iso: String, installed: Boolean = false): Single<CountryDetailsWrapper> =
        getManagerInstance().flatMap { getCountryDetails(it, iso, installed) }

    /**
     * Returns [RegionDetailsWrapper] instance with details about region specified by [iso] iso_code. This function
     * sends request to Content Server with given data and then parse result into [RegionDetailsWrapper]. Once operation
     * is finished. [RegionDetailsWrapper] which holds data specified by [iso] region iso code is returned
     * as a result of [Single].
     *
     * @param iso Iso region code.
     * @param installed Flag to requests installed map list only. Otherwise all map data could be returned.
     */
    @JvmOverloads
    fun getRegionDetails(iso: String, installed: Boolean = false): Single<RegionDetailsWrapper> =
        getManagerInstance().flatMap { getRegionDetails(it, iso, installed) }

    /**
     * Returns [List] of all requested [CountryDetailsWrapper] instances specified by given [listOfIsoCodes] iso code
     * reference list. This function sends request to Content Server with given iso list and then parses result into
     * [CountryDetailsWrapper]. Once operation is finished. Received [List] of [CountryDetailsWrapper] is returned
     * as a result of [Single].
     *
     * @param listOfIsoCodes List of iso country references.
     * @param onlyInstalled Flag to requests installed map list only. Otherwise all map data could be returned.
     */
    @JvmOverloads
    fun getCountryDetails(listOfIsoCodes: List<String>, onlyInstalled: Boolean = false): Single<List<CountryDetailsWrapper>> =
        getManagerInstance().flatMap(CountryDetailsListFunction(listOfIsoCodes, this, onlyInstalled))

    /**
     * Returns [List] of all requested [RegionDetailsWrapper] instances specified by given [regionIsoList] iso code
     * reference list. This function sends request to Content Server with given iso list and then parses result into
     * [RegionDetailsWrapper]. Once operation is finished. Received [List] of [RegionDetailsWrapper] is returned
     * as a result of [Single].
     *
     * @param regionIsoList List of iso region references.
     * @param onlyInstalled Flag to requests installed map list only. Otherwise all map data could be returned.
     */
    @JvmOverloads
    fun getRegionDetails(regionIsoList: List<String>, onlyInstalled: Boolean = false): Single<List<RegionDetailsWrapper>> =
        getManagerInstance().flatMap(RegionDetailsListFunction(regionIsoList, this, onlyInstalled))

    /**
     * Returns information about supported maps that are ready for offline access. This function returns
     * list of iso codes which describe local map data. Received [List] of ISO strings is returned
     * as a result of [Single]. If no maps are present returned list is empty.
     */
    fun getOfflineCountries(): Single<List<String>> = getCountries(true)

    /**
     * Returns [Single] that wraps current map status and [MapResultWrapper.iso] reference which holding map status data
     * specified by given [iso] iso code parameter.
     *
     * @param iso The iso code which specify map/region to get status for.
     */
    fun getMapStatus(iso: String): Single<MapStatusWrapper> = getManagerInstance().flatMap { getMapStatus(it, iso) }

    /**
     * Returns [Single] that wraps [List] of all requested map's / region's status and [MapResultWrapper.iso]
     * references which holding map status data specified by given [isoCodes] codes parameter.
     *
     * @param isoCodes [List] of the iso codes which specify map/region to get status for.
     */
    fun getMapStatuses(isoCodes: List<String>): Single<List<MapStatusWrapper>> =  getManagerInstance().flatMap(MapStatusListFunction(isoCodes, this))

    /**
     * Returns ISO code of current country, based on the current position.
     *
     * @param regionIso Default country iso - returned when some error occurs
     * during country detection process.
     */
    @JvmOverloads
    fun detectCurrentCountry(regionIso: String = ""): Single<DetectCountryResultWrapper> =
        getManagerInstance().flatMap(DetectCurrentCountryFunction(regionIso, this))

    /**
     * Returns stream of progress information about downloaded map files.
     *
     * Uses [Observable] to propagate information about current install progress state.
     *
     * @param iso Optional map iso code. If specified only installations for given map iso (or for its region)
     * are observed.
     */
    @JvmOverloads
    fun installProgress(iso: String? = null): Observable<MapInstallProgress> =
        getManagerInstance().flatMapObservable(InstallProgressFunction(iso))

    /**
     * Loads in automatic map specified by given [iso] code.
     *
     * This function sends request to load offline map specified by given [iso] code to automatic map loader.
     *
     * @param iso Requested map ISO code.
     */
    fun loadMap(iso: String): Completable = getManagerInstance().flatMapCompletable(LoadMapFunction(iso))

    /**
     * Unloads automatic map specified by given [iso] code.
     *
     * This function sends request to unload/switch to previous offline map specified by given [iso] code.
     *
     * @param iso Requested map ISO code.
     */
    fun unloadMap(iso: String): Single<MapResultWrapper> = getManagerInstance().flatMap(UnloadMapFunction(iso, this))

    /**
     * Checks if new maps are available for this device on Content Server.
     *
     * This function sends request for check if there are some new versions of maps for installed maps of this device.
     * Every map that has newer version available on the Content Server is then returned as a list of [String]
     * iso_codes. Received [List] of [String] is returned as a result of [Single].
     *
     * If newer version of map needs to be actually downloaded, you need to call [updateMap].
     */
    fun checkForUpdates(): Single<CheckUpdateResultWrapper> = getManagerInstance().flatMap { installer: MapInstaller ->
        Single.create<CheckUpdateResultWrapper> { emitter ->
            val task = installer.checkForUpdates(CheckUpdatesListener(this, emitter))
            // Disposing the Single cancels the server update check through the returned task.
            emitter.setCancellable(task::cancel)
        }
    }

    /**
     * Sets default map loader display language. This affects language of map data, country names etc.
     *
     * @param locale  Language code stored in [String].
     */
    fun setLocale(locale: String): Completable = getManagerInstance().flatMapCompletable(SetLocaleFunction(locale))

    /**
     * Returns ready [Observable] that emits when there is at least one resumed install of the map or its resource and
     * the result of resumed install.
     */
    fun resumedInstallsFinished(): Observable<MapResultWrapper> = getManagerInstance().flatMapObservable { installer ->
        Observable.create { emitter ->
            val listener = ResumedInstallsFinishedListener(emitter, this)
            // One listener is registered for each subscription, so every subscriber receives every
            // resumed-install result.
            installer.addMapResumedInstallDoneListener(listener, Executors.inPlace())

            // The listener is removed on dispose, so it stops emitting and is not left attached to
            // the installer.
            emitter.setCancellable { installer.removeMapResumedInstallDoneListener(listener) }
        }
    }

    /**
     * Every subscription calls getInstance again. The listener passes the installer to the emitter
     * through the executor, which defaults to Executors.inPlace().
     */
    private fun getManagerInstance(executor: Executor = Executors.inPlace()): Single<MapInstaller> =
        Single.create<MapInstaller> { emitter ->
            MapInstallerProvider.getInstance(ManagerInstanceCallback(emitter), executor)
        }

    /**
     * Cancelled, ServerRequestCancelled, InstallPartialSuccess and MapNotInstalled count as
     * non-failures here, as Success does. Every other result, including any value added to
     * LoadResult later, counts as a failure.
     */
    internal fun isFailure(loadResult: MapInstaller.LoadResult) = when(loadResult) {
        LoadResult.Success,
        LoadResult.Cancelled,
        LoadResult.ServerRequestCancelled,
        LoadResult.InstallPartialSuccess,
        LoadResult.MapNotInstalled -> false
        else -> true
    }

    /**
     * The defaults let a caller complete with an empty update list and Success without passing any
     * arguments.
     */
    internal fun emitCheckUpdateResult(emitter: SingleEmitter<CheckUpdateResultWrapper>,
                                       mapIsos: List<String> = emptyList(),
                                       loadResult: LoadResult = LoadResult.Success) {
        // Only Success, Cancelled and ServerRequestCancelled complete normally here, so
        // InstallPartialSuccess becomes an error for update checks. tryOnError drops the error
        // when the subscriber has already disposed, instead of passing it to the global RxJava
        // error handler.
        when (loadResult) {
            LoadResult.Success,
            LoadResult.Cancelled,
            LoadResult.ServerRequestCancelled  ->
            emitter.onSuccess(CheckUpdateResultWrapper(mapIsos, loadResult))
            else -> emitter.tryOnError(RxMapLoaderException("Check For Update", loadResult))
        }
    }

    /**
     * NoCountryDetected is the default and still succeeds, carrying the given iso, so the caller's
     * fallback country comes back instead of an error.
     */
    internal fun emitDetectCountryResult(emitter: SingleEmitter<DetectCountryResultWrapper>,
                                         iso: String, loadResult: LoadResult = LoadResult.NoCountryDetected) {
        when (loadResult) {
            LoadResult.Success,
            LoadResult.Cancelled,
            LoadResult.ServerRequestCancelled,
            LoadResult.NoCountryDetected  ->
                emitter.onSuccess(DetectCountryResultWrapper(iso, loadResult))
            else -> emitter.tryOnError(RxMapLoaderException("Detect Country", loadResult))
        }
    }

    /**
     * These six results complete the Single with a MapResultWrapper, so a cancelled or partial
     * install reaches onSuccess and callers must check its loadResult. Any other result fails with
     * a message such as "Update with iso de" when operation is "Update" and iso is "de".
     */
    internal fun emitMapResult(emitter: SingleEmitter<MapResultWrapper>, iso: String,
                               loadResult: LoadResult = LoadResult.Success, operation: String = "?") {
        when (loadResult) {
            LoadResult.Success,
            LoadResult.Cancelled,
            LoadResult.ServerRequestCancelled,
            LoadResult.InstallPartialSuccess,
            LoadResult.MapNotInstalled,
            LoadResult.Released  ->
                emitter.onSuccess(MapResultWrapper(iso, loadResult))
            else -> emitter.tryOnError(RxMapLoaderException("$operation with iso $iso", loadResult))
        }
    }

    /**
     * No cancel action is registered, so disposing only drops the status result; the installer
     * request keeps running.
     */
    internal fun getMapStatus(installer: MapInstaller, iso: String): Single<MapStatusWrapper> {
        return Single.create { emitter: SingleEmitter<MapStatusWrapper> ->
            installer.getMapStatus(iso, MapStatusResultListener(emitter, iso))
        }
    }

    /**
     * Like getMapStatus, disposing does not stop the request.
     */
    internal fun getCountryDetails(installer: MapInstaller, iso: String, onlyInstalled: Boolean): Single<CountryDetailsWrapper> {
        return Single.create { emitter: SingleEmitter<CountryDetailsWrapper> ->
            installer.getCountryDetails(iso, onlyInstalled, CountryDetailsListener(emitter, iso))
        }
    }

    /**
     * Like getMapStatus, disposing does not stop the request.
     */
    internal fun getRegionDetails(installer: MapInstaller, iso: String, onlyInstalled: Boolean): Single<RegionDetailsWrapper> {
        return Single.create { emitter: SingleEmitter<RegionDetailsWrapper> ->
            installer.getRegionDetails(iso, onlyInstalled, RegionDetailsListener(emitter, iso))
        }
    }

    /**
     * getOfflineCountries passes true here. getAvailableCountries passes its own flag, so the iso
     * list and the details come from the same filter.
     */
    private fun getCountries(onlyInstalled: Boolean = false): Single<List<String>> {
        return getManagerInstance().flatMap(GetCountriesFunction(onlyInstalled, this))
    }
}
