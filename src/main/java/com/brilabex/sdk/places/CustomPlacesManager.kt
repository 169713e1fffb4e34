package com.brilabex.sdk.places

import androidx.annotation.RestrictTo
import com.brilabex.sdk.NativeMethodsReceiver
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.places.data.InstalledDataset
import com.brilabex.sdk.places.listeners.CustomPlacesSearchIndexingListener
import com.brilabex.sdk.utils.GenericListenerWrapper
import com.brilabex.sdk.utils.GenericListenerWrapper2
import java.util.concurrent.Executor

/**
 * The CustomPlacesManager is used for installing external offline datasets. These datasets may
 * contain custom categories and places.
 */
class CustomPlacesManager : NativeMethodsReceiver, BrilabexContext.OnContextDestroyListener {

    /**
     * Type of Custom Places Manager.
     */
    enum class Mode {
        /**
         * Manager is not available
         */
        UNAVAILABLE,

        /**
         * Manager search offline and online
         */
        ONLINE,

        /**
         * Manager search only offline
         */
        OFFLINE
    }
    /**
     * Result of async operations in CustomPlacesManager.
     */
    enum class InstallResult {
        /**
         * Operation was a success
         */
        SUCCESS,

        /**
         * Operation failed.
         */
        FAIL,

        /**
         * Operation got canceled.
         */
        CANCELED,
    }

    /**
     * Data class which describes progress in installing or updating datasets.
     *
     * @param loadedRecords Amount of loaded records.
     * @param totalRecords Total number of records.
     */
    data class InstallProgress(
        val loadedRecords: Int,
        val totalRecords: Int
    )

    /**
     * Information who installed installed dataset.
     */
    enum class InstalledDatasetSourceFilter {
        /**
         * Return any.
         */
        Any,

        /**
         * Return only datasets installed with the installOfflineDatasets function.
         */
        FilterApi;
    }

    /**
     * Result of CustomPlacesManager.setActiveDatasets method.
     */
    enum class SetActiveDatasetResult {
        /**
         * Operation was a success
         */
        Success,

        /*
         * Operation failed.
         */
        Fail
    }

    /**
     * Interface for getting list of active datasets.
     */
    fun interface GetActiveDatasetListener {
        /**
         * Information about result.
         * @param activeDatasets List with active datasets.
         */
        fun onResult(activeDatasets: List<String>)
    }

    /**
     * Interface for getting installed datasets.
     */
    fun interface InstalledDatasetListener {
        /**
         * Callback about installed datasets.
         * @param installedDatasets List with installed datasets.
         */
        fun onInstalledDatasets(installedDatasets: List<InstalledDataset>)
    }

    /**
     * Interface for receiving the result of an install operation.
     */
    fun interface InstallResultListener {

        /**
         * Information about result.
         * @param result Result of installed operation.
         * @param message Message about result.
         */
        fun onResult(result: InstallResult, message: String)
    }

    /**
     * Interface for getting progress during async install operation.
     */
    fun interface InstallProgressListener {

        /**
         * Information about progress.
         * @param progress Description of the state.
         */
        fun onProgress(progress: InstallProgress)
    }
    /**
     * Interface for getting SetActiveDatasetResult.
     */
    fun interface SetActiveDatasetListener {

        /**
         * Information about result.
         * @param result Result of installed operation.
         */
        fun onResult(result: SetActiveDatasetResult)
    }

    private external fun GetDefaultDatasetId(): String
    private external fun Initialize()
    /**
     * Returns a native operation handle, which the public method wraps in a Task so the caller can
     * cancel it later.
     */
    private external fun InstallOfflineDatasets(
        datasets: List<String>,
        iso: String?,
        resultListener: GenericListenerWrapper2<InstallResult, String>,
        progressListener: GenericListenerWrapper<InstallProgress>
    ): Int

    private external fun UninstallOfflineDatasets(
        datasets: List<String>,
        iso: String?,
        resultListener: GenericListenerWrapper2<InstallResult, String>
    ): Int

    private external fun UninstallOfflineDatasetsFromCountry(
        iso: String,
        resultListener: GenericListenerWrapper2<InstallResult, String>
    ): Int

    private external fun UpdateInstalledDatasets(
        resultListener: GenericListenerWrapper2<InstallResult, String>,
        progressListener: GenericListenerWrapper<InstallProgress>
    ): Int

    /**
     * Returns nothing, unlike the dataset install calls, so a JSON install cannot be wrapped in a
     * Task or cancelled.
     */
    private external fun InstallOfflinePlacesFromJson(
        jsonStream: String,
        resultListener: GenericListenerWrapper2<InstallResult, String>
    )

    /**
     * Like InstallOfflinePlacesFromJson, there is no handle to return, so this operation cannot be
     * cancelled.
     */
    private external fun InstallCategoriesFromJson(
        jsonStream: String,
        resultListener: GenericListenerWrapper2<InstallResult, String>
    )

    /**
     * The filter is passed as the enum value itself. Any means all datasets, and FilterApi means
     * only those installed through installOfflineDatasets.
     */
    private external fun GetInstalledDatasets(
        source: InstalledDatasetSourceFilter,
        resultListener: GenericListenerWrapper<List<InstalledDataset>>
    )

    /**
     * The result comes back through the wrapper as a SetActiveDatasetResult, never as a return
     * value.
     */
    private external fun SetActiveDatasets(
        datasets: List<String>,
        resultListener: GenericListenerWrapper<SetActiveDatasetResult>
    )

    /**
     * The list of active dataset ids arrives through the listener, not as a return value.
     */
    private external fun GetActiveDatasets(resultListener: GenericListenerWrapper<List<String>>)
    /**
     * The mode comes straight from the native manager on every call, and it is returned as the
     * Mode enum.
     */
    private external fun GetMode(): Mode
    private external fun SetMode(mode: Mode)
    private external fun Destroy()

    /**
     * Default dataset Id.
     */
    val defaultDatasetId: String

    /**
     * Initialize must run before GetDefaultDatasetId, because the id is read from the native
     * manager that Initialize sets up.
     */
    internal constructor() : super() {
        Initialize()
        // The id is read once here and kept, so later native changes to the default dataset do not
        // show up in this property.
        defaultDatasetId = GetDefaultDatasetId()
    }

    /**
     * Defines manager mode.
     *
     * Note:
     * getter: Return installed Mode, setter: Set manager mode.
     */
    var mode: Mode
        get() = GetMode()
        set(value) {
            // Every read and write goes straight to the native manager. No copy of the mode is
            // kept on this side, so each read reflects the current native state.
            SetMode(value)
        }

    /**
     * Destroys the built-in manager wrapped by this instance. Do not use this instance
     * after calling this function.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    override fun onContextDestroy() {
        // After Destroy, every external call on this instance goes to a destroyed native manager.
        // Callers must drop the instance once the context is destroyed.
        Destroy()
    }

    /**
     * Installs a set of offline datasets for the given iso code.
     *
     * @param datasets List of dataset id to be installed.
     * @param iso Optional iso code for datasets installation.
     * @param executor The executor on which the listener will be executed. When null then callback
     * will be executed on the asynchronous method thread.
     * @param resultListener Listener which receive the result.
     * @param progressListener Listener which receive installation progress.
     * @return Task of asynchronous install operation. It allows you to cancel the operation
     * later or ignore it.
     */
    @JvmOverloads
    fun installOfflineDatasets(
        datasets: List<String>,
        iso: String? = null,
        resultListener: InstallResultListener,
        progressListener: InstallProgressListener? = null,
        executor: Executor? = null
    ): Task =
        Task(
            InstallOfflineDatasets(
                datasets,
                iso,
                GenericListenerWrapper2({ result: InstallResult, message: String ->
                    resultListener.onResult(
                        result,
                        message
                    )
                }, executor),
                GenericListenerWrapper({ progress: InstallProgress ->
                    progressListener?.onProgress(
                        progress
                    )
                }, executor)
            )
        )

    /**
     * Uninstalls a set of offline datasets for the given iso code.
     *
     * @param datasets List of dataset id to be uninstalled.
     * @param iso Optional iso code for dataset uninstallation.
     * @param executor The executor on which the listener will be executed. When null then callback
     * will be executed on the asynchronous method thread.
     * @param resultListener Listener which receive the result.
     * @return Task of asynchronous uninstall operation. It allows you to cancel the operation
     * later or ignore it.
     */
    @JvmOverloads
    fun uninstallOfflineDatasets(
        datasets: List<String>,
        iso: String? = null,
        resultListener: InstallResultListener,
        executor: Executor? = null
    ): Task =
        Task(
            UninstallOfflineDatasets(
                datasets,
                iso,
                GenericListenerWrapper2({ result: InstallResult, message: String ->
                    resultListener.onResult(
                        result,
                        message
                    )
                }
                , executor)
            )
        )

    /**
     * Uninstalls a set of offline datasets from the given ISO code.
     *
     * @param iso ISO code for dataset uninstallation.
     * @param executor The executor on which the listener will be executed. When null then callback
     * will be executed on the asynchronous method thread.
     * @param resultListener Listener which receive the result.
     * @return Task of asynchronous uninstall operation. It allows you to cancel the operation
     * later or ignore it.
     */
    @JvmOverloads
    fun uninstallOfflineDatasetsFromCountry(
        iso: String,
        resultListener: InstallResultListener,
        executor: Executor? = null
    ): Task =
        Task(
            UninstallOfflineDatasetsFromCountry(
                iso,
                GenericListenerWrapper2({ result: InstallResult, message: String ->
                    resultListener.onResult(
                        result,
                        message
                    )
                }, executor)
            )
        )

    /**
     * Update installed datasets managed by CustomPlacesManager.
     *
     * @param executor The executor on which the listener will be executed. When null then callback
     * will be executed on the asynchronous method thread.
     * @param resultListener Listener which receive the result.
     * @param progressListener  Listener which receive the installation progress.
     * @return Task of asynchronous update operation. It allows you to cancel the operation
     * later or ignore it.
     */
    @JvmOverloads
    fun updateInstalledDatasets(
        resultListener: InstallResultListener,
        progressListener: InstallProgressListener? = null,
        executor: Executor? = null
    ): Task =
        Task(
            UpdateInstalledDatasets(
                GenericListenerWrapper2({ result: InstallResult, message: String ->
                    resultListener.onResult(
                        result,
                        message
                    )
                }, executor),
                GenericListenerWrapper({ progress: InstallProgress ->
                    progressListener?.onProgress(
                        progress
                    )
                }, executor)
            )
        )

    /**
     * Install the offline places from a JSON string.
     *
     * @param jsonStream The JSON in string format which contains the data to load.
     * @param executor The executor on which the listener will be executed. When null then callback
     * will be executed on the asynchronous method thread.
     * @param listener A listener which receive completion result of install operation.
     */
    fun installOfflinePlacesFromJson(
        jsonStream: String,
        listener: InstallResultListener,
        executor: Executor? = null
    ) {
        // A null executor is passed on as is to the wrapper. The only way to learn the outcome is
        // through the listener.
        InstallOfflinePlacesFromJson(
            jsonStream,
            GenericListenerWrapper2({ result: InstallResult, message: String ->
                listener.onResult(
                    result,
                    message
                )
            }, executor)
        )
    }

    /**
     * Install the custom categories from a JSON string.
     *
     * @param jsonStream The JSON in string format which contains the data to load.
     * @param executor The executor on which the listener will be executed. When null then callback
     * will be executed on the asynchronous method thread.
     * @param listener A listener which receive completion result of installation operation.
     *
     */
    fun installCategoriesFromJson(
        jsonStream: String,
        listener: InstallResultListener,
        executor: Executor? = null
    ) {
        // The listener is the only result channel, since the native call returns nothing.
        InstallCategoriesFromJson(jsonStream, GenericListenerWrapper2({ result: InstallResult, message: String ->
            listener.onResult(
                result,
                message
            )
        }, executor))
    }

    /**
     * Get the active dataset IDs.
     *
     * @param listener  This listener which receive list of dataset IDs.
     * @param executor  The executor on which the listener will be executed. When null then callback
     * will be executed on the asynchronous method thread.
     */
    @JvmOverloads
    fun getActiveDatasets(listener: GetActiveDatasetListener, executor: Executor? = null) {
        GetActiveDatasets(
            GenericListenerWrapper({ activeDatasets: List<String> -> listener.onResult(activeDatasets) }, executor)
        )
    }

    /**
     * Get the installed datasets.
     *
     * @param filter       Describe who installed datasets, see {@link InstalledDatasetSourceFilter}.
     * @param listener     This listener which receive information about installed dataset.
     * @param executor     The executor on which the listener will be executed. When null then callback
     * will be executed on the asynchronous method thread.
     */
    @JvmOverloads
    fun getInstalledDatasets(
        filter: InstalledDatasetSourceFilter,
        listener: InstalledDatasetListener,
        executor: Executor? = null
    ) {
        GetInstalledDatasets(filter, GenericListenerWrapper({ datasets: List<InstalledDataset> -> listener.onInstalledDatasets(datasets) },
            executor))
    }

    /**
     * Set the active dataset IDs.
     *
     * @param datasets List of dataset IDs.
     * @param listener Listener which receive information about result, see  {@link SetActiveDatasetResult}.
     * @param executor The executor on which the listener will be executed. When null then callback
     * will be executed on the asynchronous method thread.
     */
    @JvmOverloads
    fun setActiveDatasets(datasets: List<String>, listener: SetActiveDatasetListener, executor: Executor? = null) {
        SetActiveDatasets(datasets, GenericListenerWrapper({ result: SetActiveDatasetResult -> listener.onResult(result) }, executor))
    }

    /**
     * Class that holds a native task ID to cancel async tasks.
     */
    class Task internal constructor(private val handle: Int) {

        /**
         * The handle is whatever the install, uninstall or update call returned. Cancelling only
         * has meaning for an operation that is still running.
         */
        private external fun CancelOperation(handle: Int)

        /**
         * Cancels the operation.
         */
        fun cancel() {
            // Cancelling does not remove the listeners. Whether a CANCELED result is then
            // delivered depends on the native side.
            CancelOperation(handle)
        }
    }

    /**
     * Adds a listener for receiving event updates from CustomPlacesSearch indexing.
     *
     * @param listener The listener item for CustomPlacesSearchIndexingListener events.
     */
    @JvmOverloads
    fun addSearchIndexingListener(listener: CustomPlacesSearchIndexingListener, executor: Executor? = null) {
        // Listeners are keyed by the CustomPlacesSearchIndexingListener class. The indexing
        // callbacks below reach every listener registered under that key, each on the executor
        // given here.
        register(CustomPlacesSearchIndexingListener::class.java, listener, executor)
    }

    /**
     * Removes the installed listener.
     *
     * @param listener The CustomPlacesSearchIndexingListener to remove.
     */
    fun removeSearchIndexingListener(listener: CustomPlacesSearchIndexingListener) {
        // Removal uses the same class key as the add, so only the listener instance passed here is
        // removed from that group.
        unregister(CustomPlacesSearchIndexingListener::class.java, listener)
    }

    /**
     * No Kotlin code calls this method. It is reached by name from outside Kotlin, so its name and
     * parameter types must stay as they are.
     */
    @Suppress("UNUSED")
    private fun onSearchIndexingStarted(datasetId: String) {
        // Fans the event out to all listeners currently registered under the indexing listener
        // class. With none registered, the event is dropped.
        callMethod(CustomPlacesSearchIndexingListener::class.java) { listener: CustomPlacesSearchIndexingListener ->
            listener.onStarted(datasetId)
        }
    }

    /**
     * No Kotlin code calls this method either. Its name and its three parameters must keep
     * matching what the external caller passes.
     */
    @Suppress("UNUSED")
    private fun onSearchIndexingError(datasetId: String, errorCode: Int, message: String) {
        callMethod(CustomPlacesSearchIndexingListener::class.java) { listener: CustomPlacesSearchIndexingListener ->
            listener.onError(datasetId, CustomPlacesSearchIndexingListener.ErrorCode.UnknownError, message)
        }
    }

    /**
     * This is reached the same way as the other indexing callbacks, so its name and single String
     * parameter must stay unchanged.
     */
    @Suppress("UNUSED")
    private fun onSearchIndexingSuccess(datasetId: String) {
        callMethod(CustomPlacesSearchIndexingListener::class.java) { listener: CustomPlacesSearchIndexingListener ->
            listener.onSuccess(datasetId)
        }
    }
}
