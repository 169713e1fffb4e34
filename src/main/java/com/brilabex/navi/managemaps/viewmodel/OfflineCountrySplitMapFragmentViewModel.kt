/*
 * Drives the screen that lists the installed and installing regions of one split country map,
 * `parentMapEntry`. `init` subscribes to the selection model, to the download manager's region and
 * installing-entry streams, and to its install errors. Results reach the adapter and the bindable
 * toolbar fields on the main thread. User actions (navigation, item click, FAB) go back to the
 * selection model and the download manager, and one-shot UI events leave through the signaling
 * LiveData fields. All subscriptions share `compositeDisposable`, which `onCleared` clears.
 */
package com.brilabex.navi.managemaps.viewmodel

import android.annotation.SuppressLint
import android.content.DialogInterface
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.bindableviewmodel.bindable
import com.brilabex.navi.managemaps.Install
import com.brilabex.navi.managemaps.MapEntry
import com.brilabex.navi.managemaps.Region
import com.brilabex.navi.managemaps.adapter.OfflineCountrySplitMapAdapter
import com.brilabex.navi.managemaps.model.ManageMapsSelectionModel
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.utils.Components.DialogFormattedMessageComponent
import com.brilabex.navi.utils.Components.SnackBarComponent
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.map.MapInstaller.LoadResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

@SuppressLint("CheckResult")
class OfflineCountrySplitMapFragmentViewModel @AssistedInject constructor(
        @Assisted private val parentMapEntry: MapEntry,
        private val downloadManager: DownloadManager,
        private val manageMapsSelectionModel: ManageMapsSelectionModel,
        @get:Bindable val adapter: OfflineCountrySplitMapAdapter) : BindableViewModel(), MapEntryViewModel.OnClickListener {

    /**
     * The mutable signals stay private, and the fragment only sees the read-only `LiveData` views
     * declared below.
     */
    private val showDialogSignal = SignalingLiveData<DialogFormattedMessageComponent>()
    private val downloadErrorSignal = SignalingLiveData<SnackBarComponent>()
    private val closeSignal = ValuelessSignalingLiveData()

    val downloadError: LiveData<SnackBarComponent> = downloadErrorSignal

    val showDialog: LiveData<DialogFormattedMessageComponent> = showDialogSignal

    val closeFragment: LiveData<Void?> = closeSignal

    @get:Bindable
    var toolbarTitle by bindable(FormattedString.from(parentMapEntry.name), BR.toolbarTitle)

    @get:Bindable
    var selectionMode by bindable(false, BR.selectionMode)

    @get:Bindable
    var selectionCount by bindable(0, BR.selectionCount)

    private val compositeDisposable = CompositeDisposable()

    /**
     * The adapter reports item clicks back to `onItemClick` and reads selection state from the
     * shared model.
     */
    init {
        adapter.clickListener = this
        adapter.manageMapsSelectionModel = manageMapsSelectionModel

        compositeDisposable += manageMapsSelectionModel.observeSelectionMode()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { selectionModel ->
                    selectionMode = selectionModel.enabled
                    selectionCount = selectionModel.count

                    // For example, selection mode with 3 maps selected shows `selected_maps`
                    // formatted with 3, selection mode with none selected shows
                    // `selection_enabled`, and outside selection mode the country name is shown
                    // again.
                    toolbarTitle = when {
                        selectionMode && selectionCount > 0 -> FormattedString.from(R.string.selected_maps, selectionCount)
                        selectionMode -> FormattedString.from(R.string.selection_enabled)
                        else -> FormattedString.from(parentMapEntry.name)
                    }

                    // Leaving selection mode, for instance after deletion or navigation, also
                    // clears the row selection held by the adapter.
                    if (!selectionMode) {
                        adapter.deselect()
                    }
                }

        compositeDisposable += manageMapsSelectionModel.observeSelection()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { selection -> adapter.select(selection.maps) }

        // The installed-region map may contain regions of other countries, and `installingEntries`
        // is a nullable snapshot read again on every emission.
        downloadManager.observeInstalledRegions
                .map { regions ->
                    // Maps of this country that are still installing are listed along with the installed ones
                    regions.toMutableMap().apply {
                        downloadManager.installingEntries?.let { installingEntries ->
                            val installingRegions = installingEntries.filterKeys { parentMapEntry.regions.contains(it) }
                                    .map { (key, value) -> key to value as Region }
                            // `putAll` runs on the copied map, so for a region key present in
                            // both, the installing entry replaces the installed one.
                            putAll(installingRegions)
                        }
                    }
                }
                .let { regions ->
                    compositeDisposable += regions
                            .map { it.filterKeys { key -> parentMapEntry.regions.contains(key) } }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { adapter.setMapList(it.values) }

                    // Each installing-entries emission is limited to this country's regions, and
                    // each entry is merged into the list one by one through `updateItem`.
                    compositeDisposable += downloadManager.observeInstallingEntries
                            .map { entries -> entries.filterKeys { parentMapEntry.regions.contains(it) } }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { entries -> entries.values.forEach { entry -> updateItem(entry) } }

                }

        // Only install failures are reported on this screen; other error kinds are dropped by the
        // filter.
        compositeDisposable += downloadManager.notifyMapError
                .filter { it is Install }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleOnError(it.error) }
    }

    fun onNavigationClick() {
        if (!selectionMode) {
            closeSignal.call()
        }
        manageMapsSelectionModel.disableSelectionMode()
    }

    /**
     * For example, `ConnectionTimeout` shows `connection_to_server_failed`, and any result not
     * named here falls through to the generic `sorry_something_went_wrong` text.
     */
    private fun handleOnError(result: LoadResult) {
        when (result) {
            LoadResult.ConnectionError -> showError(R.string.network_disconnect_message)
            LoadResult.ConnectionTimeout -> showError(R.string.connection_to_server_failed)
            LoadResult.ServerError, LoadResult.InvalidServerResponse, LoadResult.BadRequestError, LoadResult.UnknownError -> showError(R.string.server_error)
            else -> showError(R.string.sorry_something_went_wrong)
        }
    }

    private fun showError(message: Int) {
        downloadErrorSignal.value = SnackBarComponent(FormattedString.from(message))
    }

    /**
     * The loop scans rows by `iso`, and `return` stops at the first match, so an existing row is
     * updated only while the entry is downloaded or downloading and is otherwise left as it is. An
     * unmatched entry in either state is inserted at the top, position 0.
     */
    private fun updateItem(entry: MapEntry): Unit = adapter.mapList.let { mapList ->
        mapList.forEachIndexed { i, mapEntry ->
            if (mapEntry.iso == entry.iso) {
                if (entry.downloadedOrDownloading()) {
                    adapter.itemChanged(i, mapEntry, entry)
                }
                return
            }
        }
        if (entry.downloadedOrDownloading()) {
            adapter.insertItem(0, entry)
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * A tap only cancels an install that is in progress; taps on other rows do nothing here.
     */
    override fun onItemClick(mapEntry: MapEntry) {
        if (mapEntry.downloading()) {
            downloadManager.cancelInstall(mapEntry.iso)
        }
    }

    fun onFabClick() {
        deleteMaps()
    }

    /**
     * Nothing is removed until the user confirms the dialog. Then each selected entry has any
     * running install cancelled before it is uninstalled. If every row was selected, the screen
     * closes because no region will remain, and an empty list also counts as all selected.
     * Disabling selection mode last lets the selection observer reset the title and deselect the
     * rows.
     */
    private fun deleteMaps() {
        showDialogSignal.value = DialogFormattedMessageComponent(
                R.string.delete_map_dialog_title,
                FormattedString.empty(),
                R.string.delete,
                DialogInterface.OnClickListener { _, _ ->
                    val mapList = adapter.mapList
                    mapList.forEach { entry ->
                        if (entry.selected) {
                            if (entry.downloading()) {
                                downloadManager.cancelInstall(entry.iso)
                            }
                            downloadManager.uninstallMap(entry.iso)
                        }
                    }

                    if (mapList.all { it.selected }) {
                        closeSignal.call()
                    }
                    manageMapsSelectionModel.disableSelectionMode()
                },
                R.string.cancel,
                null
        )
    }

    /**
     * The factory lets `parentMapEntry` be passed in at runtime, while the remaining constructor
     * parameters come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(parentMapEntry: MapEntry): OfflineCountrySplitMapFragmentViewModel
    }
}
