/*
 * Manages the screen of installed offline country maps together with their update check, update
 * progress and deletion. `init` subscribes to the download manager's installed, installing,
 * requirement, updatable and error streams and to the selection model, feeding the adapter and the
 * bindable status fields. `updateStatus` turns one status code into the `updating`, `refreshing`,
 * `updateAvailable` and `upToDate` flags, then refreshes the FAB, the map version label and the
 * offline snackbar. `mapsToUpdate` and `requirementsToUpdate` accumulate across emissions to
 * compute progress and are reset by `clear` and `onUpdateError`. Building the view model starts an
 * update check, and `onCleared` unregisters the connectivity listener and disposes the
 * subscriptions.
 */
package com.brilabex.navi.managemaps.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.bindableviewmodel.bindable
import com.brilabex.navi.managemaps.Check
import com.brilabex.navi.managemaps.Country
import com.brilabex.navi.managemaps.Install
import com.brilabex.navi.managemaps.MapEntry
import com.brilabex.navi.managemaps.MapOpError
import com.brilabex.navi.managemaps.MapUpdateDateResource
import com.brilabex.navi.managemaps.NonMapEntry
import com.brilabex.navi.managemaps.Update
import com.brilabex.navi.managemaps.UpdateResource
import com.brilabex.navi.managemaps.UpdateResource.DefaultUpdateResource
import com.brilabex.navi.managemaps.adapter.OfflineMapEntriesAdapter
import com.brilabex.navi.managemaps.mapVersion
import com.brilabex.navi.managemaps.model.ManageMapsSelectionModel
import com.brilabex.navi.managemaps.progress
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel.OnClickListener
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.network.ConnectivityChangedListener
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.network.ConnectivityManager.ConnectionType
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.Components.ActionSnackBarComponent
import com.brilabex.navi.utils.Components.DialogFormattedMessageComponent
import com.brilabex.navi.utils.Components.ToastComponent
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.ToastPublisher
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.map.MapInstaller.LoadResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

private const val TOTAL_PROGRESS = 100
private const val START_PROGRESS = 0

private const val DEFAULT_COUNT = 0
private const val DEFAULT_SIZE = 0L

/**
 * The selector results are added into a `Long` starting at 0, so an empty iterable returns 0. For
 * example, sizes 3 and 4 give 7, and a sum past `Long.MAX_VALUE` wraps as Kotlin `Long` addition
 * does.
 */
fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
    var sum = 0L
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

class OfflineMapsFragmentViewModel @Inject constructor(
    private val downloadManager: DownloadManager,
    private val connectivityManager: ConnectivityManager,
    private val manageMapsSelectionModel: ManageMapsSelectionModel,
    private val toastPublisher: ToastPublisher,
    private val logger: BrilabexLogger,
    @get:Bindable val adapter: OfflineMapEntriesAdapter
) : BaseManageMapsFragmentViewModel(), OnClickListener, ConnectivityChangedListener {

    /**
     * The status codes are ordered, and `updateStatus` relies on that order: any code above
     * `CHECK_UPDATE`, meaning `UPDATE_AVAILABLE` or `IN_PROGRESS`, sets `updateAvailable`.
     */
    companion object {
        private const val TAG = "OfflineMapsFragmentVM"

        const val NO_INFO = 0
        const val UP_TO_DATE = 1
        const val CHECK_UPDATE = 2
        const val UPDATE_AVAILABLE = 3
        const val IN_PROGRESS = 4
    }

    /**
     * `hasContent` is set in `onContentUpdate` and masks `updateAvailable` and `upToDate` in
     * `updateStatus`.
     */
    @get:Bindable
    var hasContent by bindable(false, BR.hasContent)
        private set
    @get:Bindable
    var fabEnabled by bindable(true, BR.fabEnabled)
        private set
    @get:Bindable
    @get:DrawableRes
    var fabIcon by bindable(R.drawable.ic_plus_big, BR.fabIcon)
        private set
    @get:Bindable
    var fabBackgroundColor by bindable(ColorInfo.PRIMARY, BR.fabBackgroundColor)
        private set
    @get:Bindable
    var upToDate by bindable(false, BR.upToDate)
        private set
    @get:Bindable
    var updateAvailable by bindable(false, BR.updateAvailable)
        private set
    @get:Bindable
    var updating by bindable(false, BR.updating)
        private set
    @get:Bindable
    var updateSize by bindable(0L, BR.updateSize)
        private set
    @get:Bindable
    var updateProgress by bindable(0, BR.updateProgress)
        private set
    @get:Bindable
    var currentMapVersion by bindable(FormattedString.empty(), BR.currentMapVersion)
        private set
    @get:Bindable
    var selectionMode by bindable(false, BR.selectionMode)
        private set
    @get:Bindable
    var selectionCount by bindable(0, BR.selectionCount)
        private set
    @get:Bindable
    @get:StringRes
    var toolbarTitle by bindable(R.string.manage_maps, BR.toolbarTitle)
        private set
    @get:Bindable
    var updateResource by bindable<UpdateResource>(DefaultUpdateResource, BR.updateResource)

    /**
     * Both maps are keyed by ISO code and only grow through `putAll` until `clear` or
     * `onUpdateError` empties them, so progress covers every item seen since the last reset.
     */
    private val mapsToUpdate = mutableMapOf<String, MapEntry>()
    private val requirementsToUpdate = mutableMapOf<String, NonMapEntry>()

    private val compositeDisposable = CompositeDisposable()

    private val openContinentsSignal = ValuelessSignalingLiveData()
    private val openSplitMapSignal = SignalingLiveData<MapEntry>()
    private val showDialogSignal = SignalingLiveData<DialogFormattedMessageComponent>()
    private val showSnackbarSignal = SignalingLiveData<ActionSnackBarComponent?>()
    private val closeFragmentSignal = ValuelessSignalingLiveData()
    val openContinent: LiveData<Void> = openContinentsSignal
    val openSplitMap: LiveData<MapEntry> = openSplitMapSignal
    val showDialog: LiveData<DialogFormattedMessageComponent> = showDialogSignal
    val showSnackbar: LiveData<ActionSnackBarComponent?> = showSnackbarSignal
    val closeFragment: LiveData<Void> = closeFragmentSignal

    /**
     * A snapshot of network availability, refreshed on every connectivity change; it gates the FAB
     * and the offline snackbar.
     */
    private var isOnline: Boolean

    /**
     * Set once the user starts an update, so that progress readings of 0 or 100 are shown as in
     * progress instead of as an available update.
     */
    private var updateStarted = false

    init {
        adapter.clickListener = this
        adapter.manageMapsSelectionModel = manageMapsSelectionModel

        isOnline = connectivityManager.isNetworkAvailable
        refreshingEnabled = true

        connectivityManager.registerConnectivityChangedListener(this)

        compositeDisposable += manageMapsSelectionModel.observeSelectionMode()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { payload ->
                selectionMode = payload.enabled
                selectionCount = payload.count
                updateToolbar()
                updateFab()
                if (!selectionMode) adapter.deselect()
            }

        compositeDisposable += manageMapsSelectionModel.observeSelection()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { selection -> adapter.select(selection.maps) }

        // Countries still installing are copied first and installed ones are put on top, so an
        // installed entry replaces an installing one with the same ISO code.
        compositeDisposable += downloadManager.observeInstalledCountries
            .map { installed ->
                // keep also the countries that are currently being installed
                val updatingCountries = downloadManager.installingEntries?.filterValues { it is Country }?.toMutableMap() ?: mutableMapOf()
                updatingCountries.apply { putAll(installed) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onOfflineMapList(it)
            }

        compositeDisposable += downloadManager.observeInstallingEntries
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Country entries update their rows, and entries already queued for update refresh
                // the update progress.
                it.filterValues { mapEntry -> mapEntry is Country }.forEach { updatingMap ->
                    updateItem(updatingMap.value)
                }

                // Empty results are skipped so that `onUpdate` never reads them as "nothing to
                // update" or "update finished".
                it.filterKeys { iso -> mapsToUpdate.keys.contains(iso) }.takeIf { mapsToUpdateInProgress ->
                    mapsToUpdateInProgress.isNotEmpty()
                }?.let { mapsToUpdateInProgress ->
                    onUpdate(mapsToUpdateInProgress)
                }
            }

        compositeDisposable += downloadManager.observeInstallingRequirements
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Requirement entries accumulate alongside `mapsToUpdate`, and progress is
                // recomputed from both.
                requirementsToUpdate.putAll(it)
                onUpdateProgress()
            }

        compositeDisposable += downloadManager.observeUpdatableEntries
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // An empty emission here means either that no update is needed or that the update
                // finished, depending on `updateAvailable`; see `onUpdate`.
                onUpdate(it)
            }

        // Check, update and install errors all end in `handleOnError`, which resets the update
        // state; other error kinds are ignored.
        compositeDisposable += downloadManager.notifyMapError
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { error ->
                when (error) {
                    is Check -> {
                        handleOnError(error.error)
                    }
                    is Update -> {
                        handleOnError(error.error)
                    }
                    is Install -> {
                        handleOnError(error.error)
                    }
                    else -> Unit
                }
            }

        // The checking state is shown before the request goes out, so `refreshing` is already true
        // while the check runs.
        updateStatus(CHECK_UPDATE)
        downloadManager.checkForUpdates()
    }

    /**
     * Resets all accumulated update data and reports `UP_TO_DATE`.
     */
    private fun clear() {
        requirementsToUpdate.clear()
        mapsToUpdate.clear()
        updateProgress = 0
        updateSize = 0
        updateResource = DefaultUpdateResource
        updateStarted = false
        updateStatus(UP_TO_DATE)
    }

    private fun deleteMaps() {
        // Deletion is refused with a toast while an update check is running.
        if (refreshing) {
            toastPublisher.showToast(ToastComponent(R.string.update_in_progress))
            return
        }
        showDialogSignal.value = DialogFormattedMessageComponent(
            R.string.delete_map_dialog_title,
            FormattedString.empty(),
            R.string.delete,
            { _, _ ->
                for (map in adapter.mapList) {
                    // Here a downloading map is only cancelled, while a map that is not
                    // downloading is uninstalled.
                    if (map.selected) {
                        if (map.downloading()) downloadManager.cancelInstall(map.iso)
                        else downloadManager.uninstallMap(map.iso)
                    }
                }

                manageMapsSelectionModel.disableSelectionMode()
            },
            R.string.cancel,
            null
        )
    }

    /**
     * An empty result switches to view index 1 and resets the status to `NO_INFO`; otherwise the
     * list at view index 0 shows all entries.
     */
    private fun onOfflineMapList(installed: Map<String, MapEntry>) {
        if (installed.isEmpty()) {
            displayedViewIndex = 1
            adapter.setMapList(emptyList())
            updateStatus(NO_INFO)
        } else {
            displayedViewIndex = 0
            adapter.setMapList(installed.values)
        }
    }

    /**
     * Items are merged before the checks run. For example, with `updateAvailable` false an empty
     * map means no update is required, and with `updateAvailable` true an empty map means the
     * update succeeded. A non-empty map recomputes progress, and recomputes the size only when not
     * already updating, which keeps the size measured before the update began.
     */
    private fun onUpdate(items: Map<String, MapEntry>) {
        mapsToUpdate.putAll(items)
        if (!updateAvailable && items.isEmpty()) {
            onUpdateNotRequired()
        } else if (updateAvailable && items.isEmpty()) {
            onUpdateSuccess()
        } else {
            if (!updating) {
                // Entry sizes are summed in bytes and then converted to megabytes for display.
                updateSize = UnitFormatUtils.DataSize.convertBytesToMegaBytes(items.values.sumOf { it.size })
            }
            onUpdateProgress()
        }
    }

    /**
     * Like `clear`, but it logs the failure and ends in `NO_INFO` instead of `UP_TO_DATE`.
     */
    private fun onUpdateError() {
        logger.e(TAG, "Maps update failed")
        requirementsToUpdate.clear()
        mapsToUpdate.clear()
        updateStarted = false
        updateStatus(NO_INFO)
        updateSize = 0
        updateProgress = 0
        updateResource = DefaultUpdateResource
    }

    private fun onUpdateNotRequired() {
        logger.d(TAG, "Check completed without items to update.")
        clear()
    }

    /**
     * Before the user starts an update, a progress below 1 or at 100 and above shows the update as
     * available with progress 0. For example, 0 gives `UPDATE_AVAILABLE`, while 40 gives
     * `IN_PROGRESS` at 40 whether or not the update was started from this screen.
     */
    private fun onUpdateProgress() {
        val progress = mapsToUpdate.values.progress(requirementsToUpdate.values)
        if (!updateStarted && (1 > progress || progress >= 100)) {
            updateProgress = 0
            updateStatus(UPDATE_AVAILABLE)
        } else {
            updateProgress = progress
            updateStatus(IN_PROGRESS)
        }
    }

    private fun onUpdateSuccess() {
        logger.d(TAG, "Maps update success, total size $updateSize (MB), items count ${mapsToUpdate.size}")
        clear()
    }

    /**
     * In selection mode the FAB becomes an always-enabled delete button. Otherwise it is the add
     * button, enabled only when online, not checking and with no update pending.
     */
    private fun updateFab() {
        if (selectionMode) {
            fabIcon = R.drawable.ic_delete
            fabEnabled = true
            fabBackgroundColor = ColorInfo.fromColor(R.color.remove)
        } else {
            fabIcon = R.drawable.ic_plus_big
            fabEnabled = isOnline && !refreshing && !updateAvailable
            if (fabEnabled) {
                fabBackgroundColor = ColorInfo.PRIMARY
            } else {
                fabBackgroundColor = ColorInfo.fromColor(R.color.fabDisabled)
            }
        }
    }

    /**
     * A matched row is changed only while the entry is downloaded or downloading, and an unmatched
     * one in either state is inserted at the top. Both paths switch to the list view, index 0,
     * because the list is no longer empty.
     */
    private fun updateItem(item: MapEntry) {
        for ((index, map) in adapter.mapList.withIndex()) {
            if (map.iso == item.iso) {
                if (item.downloadedOrDownloading()) {
                    displayedViewIndex = 0
                    adapter.itemChanged(index, map, item)
                }
                return
            }
        }
        // new map
        if (item.downloadedOrDownloading()) {
            adapter.insertItem(0, item)
            displayedViewIndex = 0
        }
    }

    /**
     * For example, `IN_PROGRESS`, which is 4, sets `updating` and `updateAvailable`, because 4 is
     * greater than 2, and clears `refreshing` and `upToDate`. A call without a code only clears
     * `updateAvailable`. `updateFab` runs before `hasContent` masks the two flags, so the FAB sees
     * the unmasked values.
     */
    private fun updateStatus(integer: Int? = null) {
        if (integer != null) {
            updating = integer == IN_PROGRESS
            refreshing = integer == CHECK_UPDATE
            updateAvailable = integer > CHECK_UPDATE
            upToDate = integer == UP_TO_DATE
        } else {
            updateAvailable = false
        }
        updateFab()

        updateAvailable = updateAvailable && hasContent
        upToDate = upToDate && hasContent

        // The version label changes only when there are installed countries and a map version can
        // be derived from them; otherwise the old label stays.
        downloadManager.installedCountries?.values?.let { installed ->
            installed.mapVersion()?.let { mapVersion ->
                currentMapVersion = MapUpdateDateResource(mapVersion.month, mapVersion.year).title
            }
        }

        // While offline an indefinite snackbar is posted, and posting `null` when online dismisses
        // it.
        if (!isOnline) {
            showSnackbarSignal.value =
                ActionSnackBarComponent(R.string.you_are_offline, 0, {}, BaseTransientBottomBar.LENGTH_INDEFINITE)
        } else {
            showSnackbarSignal.value = null
        }
    }

    private fun updateToolbar() {
        toolbarTitle = when {
            selectionMode && selectionCount > 0 -> R.string.selected_maps
            selectionMode -> R.string.selection_enabled
            else -> R.string.manage_maps
        }
    }

    fun downloadMaps() {
        // Opening the continent list is ignored while an update check is running.
        if (!refreshing) {
            manageMapsSelectionModel.disableSelectionMode()
            openContinentsSignal.call()
        }
    }

    /**
     * The error kind is not used; every reported error resets the update state to `NO_INFO`.
     */
    override fun handleOnError(error: LoadResult) {
        updateToolbar()
        onUpdateError()
    }

    override fun onActionButtonClick() {
        if (isOnline) {
            downloadMaps()
        } else {
            toastPublisher.showToast(ToastComponent(R.string.no_internet_connection))
        }
    }

    override fun onCleared() {
        super.onCleared()
        connectivityManager.unregisterConnectivityChangedListener(this)
        compositeDisposable.clear()
        manageMapsSelectionModel.disableSelectionMode()
        clear()
    }

    override fun onConnectionChanged(connectionType: ConnectionType) {
        isOnline = connectivityManager.isNetworkAvailable
        updateStatus()
    }

    /**
     * `hasContent` is true only while the list view, index 0, is displayed, which gates the update
     * flags in `updateStatus`.
     */
    override fun onContentUpdate() {
        hasContent = displayedViewIndex == 0
        updateStatus()
        updateToolbar()
    }

    fun onFabClick() {
        if (selectionMode) {
            deleteMaps()
        } else {
            downloadMaps()
        }
    }

    override fun onItemClick(mapEntry: MapEntry) {
        // A split country opens its own region screen after leaving selection mode; for any other
        // map, a tap only cancels a running download.
        if (mapEntry.countrySplit) {
            manageMapsSelectionModel.disableSelectionMode()
            openSplitMapSignal.value = mapEntry
        } else if (mapEntry.downloading()) {
            downloadManager.cancelInstall(mapEntry.iso)
        }
    }

    fun onNavigationClick() {
        if (!selectionMode) {
            closeFragmentSignal.call()
        }
        manageMapsSelectionModel.disableSelectionMode()
    }

    override fun onSwipeRefresh() {
        updateStatus(CHECK_UPDATE)
        downloadManager.checkForUpdates()
    }

    /**
     * An update is requested for every ISO code collected so far, and `updateStarted` makes later
     * progress readings of 0 show as in progress.
     */
    fun onUpdateButtonClicked() {
        mapsToUpdate.forEach { entry ->
            downloadManager.updateMap(entry.key)
        }
        updateStarted = true
        updateStatus(IN_PROGRESS)
    }
}
