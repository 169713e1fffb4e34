/*
 * Shows the regions of one parent map entry as a selectable list and forwards clicks to download
 * actions. The download manager's region stream rebuilds the adapter's items, and its change
 * stream refreshes single rows. Its error stream turns Load failures into snackbar messages.
 * Clicks go through onItemClick, which cancels, ignores or starts an install after a free-space
 * check. One-shot signals carry snackbars, closing and selection refreshes to the observer, and
 * all subscriptions share one CompositeDisposable that is released in onCleared.
 */
package com.brilabex.navi.managemaps.viewmodel

import androidx.annotation.StringRes
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData

import com.brilabex.navi.R
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.managemaps.MapEntry
import com.brilabex.navi.managemaps.Load
import com.brilabex.navi.managemaps.adapter.CountrySplitMapAdapter
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel.OnClickListener
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.storage.StorageManager
import com.brilabex.navi.utils.Components.SnackBarComponent
import com.brilabex.navi.utils.FormattedString.Companion.from
import com.brilabex.navi.utils.localeAwareSort
import com.brilabex.navi.utils.UnitFormatUtils.DataSize
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.map.MapInstaller

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.text.Collator

open class CountrySplitMapFragmentViewModel @AssistedInject constructor(
    @Assisted protected val parentMapEntry: MapEntry,
    protected val downloadManager: DownloadManager,
    private val storageManager: StorageManager,
    @get:Bindable val adapter: CountrySplitMapAdapter
) : BindableViewModel(), OnClickListener {

    /**
     * Holds all three subscriptions made in init so that onCleared can release them together.
     */
    protected val compositeDisposable = CompositeDisposable()

    @get:Bindable
    val title: String
        get() = parentMapEntry.name

    /**
     * Shared by the error handler and the not-enough-space path in onItemClick.
     */
    private val showSnackBarSignal = SignalingLiveData<SnackBarComponent>()
    val showSnackBar: LiveData<SnackBarComponent>
        get() = showSnackBarSignal

    private val closeSignal = ValuelessSignalingLiveData()
    val close: LiveData<Void>
        get() = closeSignal

    private val updateSelectionSignal = ValuelessSignalingLiveData()
    val updateSelection: LiveData<Void>
        get() = updateSelectionSignal

    init {
        adapter.onClickListener = this

        // Keeps only the regions whose keys are listed in the parent's regions, so the list never
        // shows regions of other maps.
        compositeDisposable += downloadManager.observeRegions
            .map { it.filterKeys { key -> key in parentMapEntry.regions } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { regions ->
                val allRegions = ArrayList<Any>().apply {
                    // Item layout: the parent entry at index 0, the "all regions" label at index
                    // 1, then the regions.
                    add(parentMapEntry)
                    add(from(R.string.all_regions))
                    // Sorts a mutable copy of the map's values with the default-locale Collator,
                    // so names order by language rules rather than raw character codes.
                    addAll(regions.values.toMutableList().apply { localeAwareSort(Collator.getInstance()) })
                }

                // carry over the selection state of the entries currently shown by the adapter
                allRegions.filterIsInstance<MapEntry>().forEach { allRegion ->
                    val selectedItem = adapter.items.filterIsInstance<MapEntry>().firstOrNull { it.iso == allRegion.iso }
                    // Selection is matched by iso against the previous items, and entries that
                    // were not shown before start unselected.
                    allRegion.selected = selectedItem?.selected ?: false
                }

                adapter.items = allRegions
                // Fires only after the new items are set, so observers read the updated list.
                updateSelectionSignal.call()
            }

        // Passes changes for the parent itself or any of its regions.
        compositeDisposable += downloadManager.notifyMapChanged
            .filter { (it.iso in parentMapEntry.regions) || (parentMapEntry.iso == it.iso) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateItem(it) }

        // Reacts only to errors from Load operations whose localMaps flag is false.
        compositeDisposable += downloadManager.notifyMapError
            .filter { op -> op is Load && !op.localMaps }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleOnError(it.error) }
    }

    /**
     * ConnectionError and ConnectionTimeout get their own messages, four server-side results share
     * one message, and any other result falls back to a generic one.
     */
    private fun handleOnError(result: MapInstaller.LoadResult) {
        when (result) {
            MapInstaller.LoadResult.ConnectionError -> {
                showError(R.string.network_disconnect_message)
            }
            MapInstaller.LoadResult.ConnectionTimeout -> {
                showError(R.string.connection_to_server_failed)
            }
            MapInstaller.LoadResult.BadRequestError,
            MapInstaller.LoadResult.ServerError,
            MapInstaller.LoadResult.InvalidServerResponse,
            MapInstaller.LoadResult.UnknownError -> {
                showError(R.string.server_error)
            }
            else -> showError(R.string.sorry_something_went_wrong)
        }
    }

    override fun onItemClick(mapEntry: MapEntry) {
        when {
            // Downloaded entries ignore clicks, and a click on an entry that is downloading
            // cancels its install.
            mapEntry.downloaded() -> return
            mapEntry.downloading() -> {
                downloadManager.cancelInstall(mapEntry.iso)
            }
            else -> {
                val mapSize = mapEntry.size
                // A null free-space reading counts as unlimited, so the install goes ahead. For
                // example, a 500 MB map with 300 MB free shows the message with a shortfall of 200
                // MB.
                val availableSpace = storageManager.getAvailableSpaceInBytes() ?: Long.MAX_VALUE
                if (mapSize <= availableSpace) {
                    downloadManager.installMap(mapEntry)
                } else {
                    showSnackBarSignal.value =
                        SnackBarComponent(
                            from(
                                R.string.not_enough_space_message,
                                DataSize.convertBytesToMegaBytes(mapSize - availableSpace)
                            )
                        )
                }
            }
        }
    }

    /**
     * Notifies only the first row whose iso matches. The return leaves the whole function, because
     * forEachIndexed is inline.
     */
    protected open fun updateItem(mapEntry: MapEntry) {
        adapter.items.forEachIndexed { position, item ->
            if (item is MapEntry && item.iso == mapEntry.iso) {
                adapter.itemChanged(position)
                return
            }
        }
    }

    private fun showError(@StringRes stringId: Int) {
        showSnackBarSignal.value = SnackBarComponent(from(stringId))
    }

    /**
     * Stops all stream subscriptions so they no longer touch the adapter after the view model is
     * gone.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    fun onNavigationClick() {
        closeSignal.call()
    }

    @AssistedFactory
    interface Factory {
        fun create(parentMapEntry: MapEntry): CountrySplitMapFragmentViewModel
    }
}
