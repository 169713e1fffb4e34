package com.brilabex.sdk.map

import android.os.Parcelable
import androidx.annotation.RestrictTo
import com.brilabex.sdk.NativeMethodsReceiver
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.map.data.ResumedMapInstallerOperation
import com.brilabex.sdk.map.listeners.InstallMapBundleListener
import com.brilabex.sdk.map.listeners.MapCountryDetailsListener
import com.brilabex.sdk.map.listeners.MapInstallProgressListener
import com.brilabex.sdk.map.listeners.MapInstallerResumeInfoListener
import com.brilabex.sdk.map.listeners.MapListResultListener
import com.brilabex.sdk.map.listeners.MapRegionDetailsListener
import com.brilabex.sdk.map.listeners.MapResultListener
import com.brilabex.sdk.map.listeners.MapResumedInstallDoneListener
import com.brilabex.sdk.map.listeners.MapStatusListener
import com.brilabex.sdk.map.listeners.MapsResultListener
import com.brilabex.sdk.map.listeners.ResultListener
import com.brilabex.sdk.network.NetworkSettings
import com.brilabex.sdk.utils.GenericListenerWrapper
import com.brilabex.sdk.utils.GenericListenerWrapper2
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling2
import kotlinx.parcelize.Parcelize
import java.util.concurrent.Executor

/**
 * This class allows you to download, install, update and uninstall the offline maps.
 */
class MapInstaller : NativeMethodsReceiver(), BrilabexContext.OnContextDestroyListener {

    /**
     * Status of a map, as reported by [getMapStatus].
     */
    enum class MapStatus {
        /**
         * getMapStatus reports Unknown whenever the status query fails, so Unknown can mean an
         * error as well as an unrecognised state.
         */
        NotInstalled, Installing,
        PartiallyInstalled,
        Installed, Loaded,
        Uninstalling, Updating,
        Corrupted, Unknown
    }

    /**
     * The result of loading map or maps
     */
    enum class LoadResult {
        /**
         * Operation was finished successfully.
         */
        Success,
        /**
         * User doesn't have license to perform requested operation.
         */
        NoLicenseError,
        /**
         * The ISO was not recognized.
         */
        InvalidIsoError,
        /**
         * Operation was cancelled, for example by calling [Task.cancel].
         */
        Cancelled,
        /**
         * An error occurred during attempting to connect to the server.
         */
        ConnectionError,
        /**
         * Connection couldn't be established in reasonable amount of time.
         */
        ConnectionTimeout,
        /**
         * Server cancelled download of map.
         */
        ServerRequestCancelled,
        /**
         * There was an error, which was caused by invalid request (for example wrong ISO).
         */
        BadRequestError,
        /**
         * Server returned an internal error.
         */
        ServerError,
        /**
         * Server returned data that couldn't be parsed.
         */
        InvalidServerResponse,
        /**
         * An error that occurred on local side during installation of a map.
         */
        InstallError,
        /**
         * The map bundle was only partially installed.
         */
        InstallPartialSuccess,
        /**
         * Map is not installed.
         */
        MapNotInstalled,
        /**
         * Map is corrupted.
         */
        MapCorrupted,
        /**
         * Current location couldn't be retrieved.
         */
        NoCountryDetected,
        /**
         * Data was released.
         */
        Released,
        /**
         * Passed locale is not supported.
         */
        UnsupportedLocale,
        /**
         * Country or region details are not available.
         */
        DetailsNotAvailable,
        /**
         * Unknown error.
         */
        UnknownError,
        /**
         * Downloaded map bundle is invalid. Possibly corrupted
         */
        InvalidMapBundle
    }

    /**
     * Parcelable lets bundle results be put into a Bundle or Intent. kotlinx.parcelize generates
     * the implementation from the constructor properties.
     */
    @Parcelize
    data class MapResult(val result: LoadResult, val message: String) : Parcelable

    /**
     * The list holds the map ISOs contained in the bundle, delivered before any per-map result.
     */
    @Parcelize
    data class InstallMapBundleInfo(val maps: List<String>) : Parcelable

    /**
     * Task represents a pending or ongoing map operation, which can be cancelled.
     */
    class Task(private val handle: Int) {

        /**
         * The handle comes from the native call that started the operation. Passing it back here
         * is the only link between this Task and that operation.
         */
        private external fun CancelOperation(handle: Int)

        /**
         * Cancels underlying operation.
         */
        fun cancel() {
            CancelOperation(handle)
        }
    }

    /**
     * Runs before any other member can be used, so the native side is set up before any binding is
     * called. Every binding below relies on this having happened.
     */
    init {
        Initialize()
    }

    /**
     * Checks for online updates of maps that have been installed.
     * @param listener object that receives result of this operation.
     */
    fun checkForUpdates(listener: MapListResultListener): Task =
            Task(CheckForUpdates(GenericListenerWrapperWithErrorHandling(
                    { listener.onMapListResult(it, LoadResult.Success) },
                    { listener.onMapListResult(listOf(), it) })))

    /**
     * Cleans all cached map data on the device.
     * @param listener object that receives result of this operation.
     */
    fun clearCache(listener: ResultListener) {
        // This is a plain wrapper with no error branch, so the LoadResult itself carries success
        // or failure.
        ClearCache(GenericListenerWrapper({ listener.onResult(it) }, null))
    }

    /**
     * Calculates and returns details about given country.
     * @param mapIso ISO code of country or region whose details you want to know.
     * @param listener object that receives result of this operation.
     */
    fun getCountryDetails(mapIso: String, installed: Boolean, listener: MapCountryDetailsListener) {
        // The `installed` flag goes positionally into the binding parameter named
        // includeRegionDetail. A null executor is passed explicitly here.
        GetCountryDetails(mapIso, installed, GenericListenerWrapperWithErrorHandling(
                { listener.onCountryDetails(it) },
                { listener.onCountryDetailsError(it) }, null))
    }

    /**
     * Gets the ISO codes of the available countries.
     * @param installed whether only installed maps are listed.
     * @param listener object that receives result of this operation.
     */
    fun getAvailableCountries(installed : Boolean, listener: MapListResultListener) : Task =
        Task(GetAvailableCountries(installed, GenericListenerWrapperWithErrorHandling(
                { listener.onMapListResult(it, LoadResult.Success) },
                { listener.onMapListResult(listOf(), it) })))

    /**
     * Detects current country ISO.
     * @param mapIso ISO code passed to the detection; it is reported to the listener when the detection fails.
     * @param listener object that receives result of this operation.
     */
    fun detectCurrentCountry(mapIso: String = "", listener: MapResultListener) : Task =
            Task(DetectCurrentCountry(mapIso, GenericListenerWrapperWithErrorHandling(
                    { listener.onMapResult(it, LoadResult.Success) },
                    { listener.onMapResult(mapIso, it) })))

    /**
     * Installs a map bundle.
     *
     * @param listener receives the bundle info, the result of each installed map and the final result
     * @param executor to run the listeners
     */
    @JvmOverloads
    fun installMapBundle(listener: InstallMapBundleListener, executor: Executor? = null) =
        InstallMapBundle(GenericListenerWrapper({ listener.onMapBundleInfo(it) }, executor),
                        GenericListenerWrapper2({ mapIso, result -> listener.onMapResult(mapIso, result) }, executor),
                        GenericListenerWrapper({ listener.onFinished(it) }, executor))

    /**
     * Resumes pending map installations and updates.
     * @param listener object that receives the resumed operations.
     */
    fun resumePendingInstallations(listener: MapInstallerResumeInfoListener) =
        ResumePendingInstallations(GenericListenerWrapperWithErrorHandling2({ resumedInstalls, resumedUpdates ->
            listener.onInfoProvided(resumedInstalls ,resumedUpdates, LoadResult.Success) },
                { listener.onInfoProvided(listOf(), listOf(),  it) }))

    /**
     * Deletes the map from the device.
     * @param mapIso ISO code of map which is to be deleted.
     * @param listener object that receives result of this operation.
     */
    fun uninstallMap(mapIso: String, listener: MapResultListener) : Task =
            Task(UninstallMap(mapIso, GenericListenerWrapperWithErrorHandling(
                    { listener.onMapResult(it, LoadResult.Success) },
                    { listener.onMapResult(mapIso, it) })))


    /* Overloads for update and install maps */

    /**
     * Updates an installed map.
     * @param mapIso ISO code of map which is to be updated.
     * @param listener object that receives result of this operation.
     */
    fun updateMap(mapIso: String, listener: MapResultListener) : Task {
        // Delegates with a default NetworkSettings. Any change to the defaults applies to every
        // caller of this overload.
        return updateMap(mapIso, NetworkSettings(), listener)
    }

    /**
     * Installs a map.
     * @param mapIso ISO code of map which is to be installed.
     * @param listener object that receives result of this operation.
     */
    fun installMap(mapIso: String, listener: MapResultListener) : Task {
        // Same default NetworkSettings as the updateMap overload. Keep the two in step.
        return installMap(mapIso, NetworkSettings(), listener)
    }

    /**
     * Downloads a map package from remote server and installs it.
     * @param mapIso ISO code of map which is to be installed.
     * @param listener object that receives result of this operation.
     * @param networkSettings object with network preferences
     */
    fun installMap(mapIso: String, networkSettings: NetworkSettings, listener: MapResultListener) : Task =
            Task(InstallMap(mapIso, networkSettings.toJson(),
                    GenericListenerWrapperWithErrorHandling({ listener.onMapResult(it, LoadResult.Success) },
                    { listener.onMapResult(mapIso, it) })))

    /**
     * Updates an installed map.
     * @param mapIso ISO code of map which is to be updated.
     * @param listener object that receives result of this operation.
     * @param networkSettings object with network preferences
     */
    fun updateMap(mapIso: String, networkSettings: NetworkSettings, listener: MapResultListener) : Task =
            Task(UpdateMap(mapIso, networkSettings.toJson(),
                    GenericListenerWrapperWithErrorHandling({ listener.onMapResult(it, LoadResult.Success) },
                    { listener.onMapResult(mapIso, it) })))

    /**
     * Gets status of the map provided by ISO.
     * @param mapIso ISO of the map which status is to be found.
     * @param listener object that receives result of this operation.
     */
    fun getMapStatus(mapIso: String, listener: MapStatusListener) {
        // This listener takes the result first and the status second, the reverse of the map
        // listeners. On failure the status is always reported as Unknown.
        GetMapStatus(mapIso, GenericListenerWrapperWithErrorHandling({ listener.onStatusFetched(LoadResult.Success, it) },
                { listener.onStatusFetched(it, MapStatus.Unknown) }))
    }

    /**
     * Gets details about the region connected to given iso.
     * @param mapIso ISO of region which details are to be found.
     * @param listener object that receives result of this operation.
     */
    fun getRegionDetails(mapIso: String, installed: Boolean, listener: MapRegionDetailsListener) {
        // The flag is forwarded unchanged. A null executor is passed explicitly, as in
        // getCountryDetails.
        GetRegionDetails(mapIso, installed, GenericListenerWrapperWithErrorHandling({ listener.onRegionDetails(it) },
                { listener.onRegionDetailsError(it) }, null))
    }


    /**
     * @hide
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun onContextDestroy() {
        // Releases the native side when the SDK context is destroyed. Binding calls made on this
        // instance after this point have nothing set up to receive them.
        Destroy()
    }

    /**
     * Unloads a map loaded on the device.
     * @param mapIso ISO code of a map which is to be unloaded.
     * @param listener object that receives result of this operation.
     */
    fun unloadMap(mapIso: String, listener: MapResultListener) {
        // Success and failure both deliver a LoadResult, so the listener gets the same ISO either
        // way and must check the result to tell them apart.
        UnloadMap(mapIso, GenericListenerWrapperWithErrorHandling({ listener.onMapResult(mapIso, it) },
                                                                { listener.onMapResult(mapIso, it)} ))
    }

    /**
     * Unloads maps loaded on the device.
     * @param mapIsos List of ISO codes of a maps which are to be unloaded.
     * @param listener object that receives result of this operation.
     */
    fun unloadMaps(mapIsos: List<String>, listener: MapsResultListener) {
        // The listener always receives the requested list exactly as passed, not a list of the
        // maps that were actually unloaded.
        UnloadMaps(mapIsos, GenericListenerWrapperWithErrorHandling({ listener.onMapsResult(mapIsos, it) },
                { listener.onMapsResult(mapIsos, it) } ))
    }

    /**
     * Loads a map installed on the device.
     * @param mapIso ISO code of map which is to be loaded.
     * @param listener object that receives result of this operation.
     */
    fun loadMap(mapIso: String, listener: MapResultListener) {
        // As with unloadMap, success and failure both arrive through onMapResult, with the passed
        // ISO.
        LoadMap(mapIso, GenericListenerWrapperWithErrorHandling({ listener.onMapResult(mapIso, it) },
                { listener.onMapResult(mapIso, it)} ))
    }

    /**
     * Loads a maps installed on the device.
     * @param mapIsos List of ISO codes of a maps which are to be loaded.
     * @param listener object that receives result of this operation.
     */
    fun loadMaps(mapIsos: List<String>, listener: MapsResultListener) {
        // The listener receives the caller's list unchanged, whatever the outcome.
        LoadMaps(mapIsos, GenericListenerWrapperWithErrorHandling({ listener.onMapsResult(mapIsos, it) },
                { listener.onMapsResult(mapIsos, it) } ))
    }

    /**
     * Sets the locale used by the map installer.
     * @param locale code (i.e. "en", "fr", etc.)
     * @param listener object that receives result of this operation.
     */
    fun setLocale(locale: String, listener: ResultListener) {
        // Like clearCache, there is no separate error callback. Every outcome arrives as a
        // LoadResult.
        SetLocale(locale, GenericListenerWrapper({ listener.onResult(it) }, null))
    }

    @JvmOverloads
    fun addMapProgressInstallListener(listener: MapInstallProgressListener, executor: Executor? = null) {
        // Listeners are stored under their interface class. A class cannot be swapped here without
        // also changing the callMethod lookup in onMapProgress.
        register(MapInstallProgressListener::class.java, listener, executor)
    }

    fun removeMapProgressInstallListener(listener: MapInstallProgressListener) {
        // Must use the same class key as the add method, or the listener stays registered.
        unregister(MapInstallProgressListener::class.java, listener)
    }

    @JvmOverloads
    fun addMapResumedInstallDoneListener(listener: MapResumedInstallDoneListener, executor: Executor? = null) {
        // Keyed by class, as for the progress listener. Removal must use the same key.
        register(MapResumedInstallDoneListener::class.java, listener, executor)
    }

    fun removeMapResumedInstallDoneListener(listener: MapResumedInstallDoneListener) {
        unregister(MapResumedInstallDoneListener::class.java, listener)
    }

    /**
     * Called from native code.
     * @hide
     */
    @Suppress("unused")
    private fun onMapProgress(mapIso: String, bytesSentReceived: Long, allBytesToSendReceive: Long) {
        // Dispatches to every listener registered under MapInstallProgressListener, each on the
        // executor given at registration. The two byte counts are passed through unchanged, so a
        // listener computes the fraction itself. For example, 25 of 100 bytes is 25%.
        callMethod(MapInstallProgressListener::class.java) {
            it.onMapInstallProgress(mapIso, bytesSentReceived, allBytesToSendReceive)
        }
    }

    /**
     * Called from native code.
     * @hide
     */
    @Suppress("unused")
    private fun onMapResumedInstallDone(mapIso: String, result: LoadResult) {
        // Native code calls this method, so its name and parameter types must stay as they are
        // even though nothing in Kotlin calls it.
        callMethod(MapResumedInstallDoneListener::class.java) {
            it.onMapResumedInstallDone(mapIso, result)
        }
    }

    //============================================================================
    //===========================BINDINGS===========================
    private external fun Initialize()

    private external fun Destroy()

    /**
     * The locale string is passed to the native side without any check on the Kotlin side.
     */
    private external fun SetLocale(locale: String, listener: GenericListenerWrapper<LoadResult>)

    /**
     * The returned Int is the operation handle that Task wraps for cancellation.
     */
    private external fun CheckForUpdates(listener: GenericListenerWrapperWithErrorHandling<List<String>, LoadResult>) : Int

    private external fun ClearCache(listener: GenericListenerWrapper<LoadResult>)

    private external fun GetCountryDetails(countryIso: String, includeRegionDetail: Boolean, listener: GenericListenerWrapperWithErrorHandling<CountryDetails, LoadResult>)

    private external fun GetAvailableCountries(onlyInstalledMaps: Boolean, listener: GenericListenerWrapperWithErrorHandling<List<String>, LoadResult>) : Int

    /**
     * The ISO passed here is the same one that detectCurrentCountry reports back on failure. With
     * the default, that is an empty string.
     */
    private external fun DetectCurrentCountry(mockCountryIso: String, listener: GenericListenerWrapperWithErrorHandling<String, LoadResult>) : Int

    private external fun UninstallMap(mapIso: String, listener: GenericListenerWrapperWithErrorHandling<String, LoadResult>) : Int

    /**
     * The network settings cross the boundary as the JSON string produced by
     * NetworkSettings.toJson.
     */
    private external fun InstallMap(mapIso: String, networkSettings: String, listener: GenericListenerWrapperWithErrorHandling<String, LoadResult>) : Int

    private external fun UpdateMap(mapIso: String, networkSettings: String, listener: GenericListenerWrapperWithErrorHandling<String, LoadResult>) : Int

    private external fun GetMapStatus(mapIso: String, listener: GenericListenerWrapperWithErrorHandling<MapStatus, LoadResult>)

    private external fun GetRegionDetails(regionIso: String, installed: Boolean,
                                          listener: GenericListenerWrapperWithErrorHandling<RegionDetails, LoadResult>)

    private external fun UnloadMap(mapIso: String, listener: GenericListenerWrapperWithErrorHandling<LoadResult, LoadResult>)

    private external fun UnloadMaps(mapIsos: List<String>, listener: GenericListenerWrapperWithErrorHandling<LoadResult, LoadResult>)

    private external fun LoadMap(mapIso: String, listener: GenericListenerWrapperWithErrorHandling<LoadResult, LoadResult>)

    private external fun LoadMaps(mapIsos: List<String>, listener: GenericListenerWrapperWithErrorHandling<LoadResult, LoadResult>)

    /**
     * Two operation lists arrive together on success. On failure the caller substitutes two empty
     * lists.
     */
    private external fun ResumePendingInstallations(listener: GenericListenerWrapperWithErrorHandling2<List<ResumedMapInstallerOperation>, List<ResumedMapInstallerOperation>, LoadResult>)

    /**
     * Three separate callbacks share one executor: bundle info once, a result per map, and a final
     * result.
     */
    private external fun InstallMapBundle(onMapBundleInfoListener: GenericListenerWrapper<InstallMapBundleInfo>,
                                          onMapResultListener: GenericListenerWrapper2<String, MapResult>,
                                          onFinishedListener: GenericListenerWrapper<MapResult>)

}
