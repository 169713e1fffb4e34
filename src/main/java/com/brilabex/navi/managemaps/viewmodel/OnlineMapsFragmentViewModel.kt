/*
 * Drives a screen that lists one continent's country maps. It reads the continent from the
 * arguments, starts a non-forced load of available maps, and fills the adapter from
 * download-manager streams filtered to that continent's countries. A country list update replaces
 * the adapter list and signals a selection update. A per-map change event updates a single row,
 * and a load error for non-local maps becomes a snackbar message. All subscriptions share one
 * CompositeDisposable, which is disposed in onCleared.
 */
package com.brilabex.navi.managemaps.viewmodel

import android.os.Bundle
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import com.brilabex.navi.R
import com.brilabex.navi.managemaps.Continent
import com.brilabex.navi.managemaps.Load
import com.brilabex.navi.managemaps.MapEntry
import com.brilabex.navi.managemaps.adapter.MapEntriesAdapter
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.storage.StorageManager
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.UnitFormatUtils
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.map.MapInstaller
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

open class OnlineMapsFragmentViewModel @AssistedInject constructor(
    @Assisted arguments: Bundle,
    protected val downloadManager: DownloadManager,
    private val storageManager: StorageManager,
    @get:Bindable val adapter: MapEntriesAdapter
) : BaseManageMapsFragmentViewModel(), MapEntryViewModel.OnClickListener {

    protected val compositeDisposable = CompositeDisposable()

    /**
     * Throws IllegalArgumentException when the "continent_wrapper" entry is absent, so the Bundle
     * passed to the factory must contain it.
     */
    val continent: Continent = requireNotNull(arguments.getParcelable<Continent>("continent_wrapper")) {
        "Continent is required!"
    }

    private val showSnackBarSignal = SignalingLiveData<Components.SnackBarComponent>()
    val showSnackBar: LiveData<Components.SnackBarComponent>
        get() = showSnackBarSignal

    private val closeSignal = ValuelessSignalingLiveData()
    val close: LiveData<Void>
        get() = closeSignal

    protected val openCountrySplitMapSignal = SignalingLiveData<MapEntry>()
    val openCountrySplitMap: LiveData<MapEntry>
        get() = openCountrySplitMapSignal

    private val updateSelectionSignal = ValuelessSignalingLiveData()
    val updateSelection: LiveData<Void>
        get() = updateSelectionSignal

    init {
        adapter.clickListener = this
        // Set before the load starts; onContentUpdate sets it back to false.
        refreshing = true
        downloadManager.loadAvailableMaps(false)
        // Keeps only entries whose key is in continent.countries, then moves the adapter work to
        // the main thread.
        compositeDisposable += downloadManager.observeCountries
            .map { map -> map.filter { continent.countries.contains(it.key) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { map ->
                displayedViewIndex = 0
                adapter.setMapList(map.values)
                updateSelectionSignal.call()
            }

        compositeDisposable += downloadManager.notifyMapChanged
            .filter { continent.countries.contains(it.iso) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateItem(it)
            }

        // Only Load errors with localMaps false reach handleOnError here; other error kinds are
        // dropped.
        compositeDisposable += downloadManager.notifyMapError
            .filter { it is Load && !it.localMaps }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleOnError(it.error)
            }
    }

    override fun handleOnError(error: MapInstaller.LoadResult) {
        super.handleOnError(error)
        // ConnectionError and ConnectionTimeout each get their own message, four server-side
        // results share one message, and any other result falls back to a generic message.
        when (error) {
            MapInstaller.LoadResult.ConnectionError -> showError(R.string.network_disconnect_message)
            MapInstaller.LoadResult.ConnectionTimeout -> showError(R.string.connection_to_server_failed)
            MapInstaller.LoadResult.BadRequestError,
            MapInstaller.LoadResult.ServerError,
            MapInstaller.LoadResult.InvalidServerResponse,
            MapInstaller.LoadResult.UnknownError -> showError(R.string.server_error)
            else -> showError(R.string.sorry_something_went_wrong)
        }
    }

    override fun onActionButtonClick() {
        refreshing = true
        // Passes true, unlike the load in init, which passes false.
        downloadManager.loadAvailableMaps(true)
    }

    /**
     * A swipe refresh does nothing on this screen; reloading goes through the action button.
     */
    override fun onSwipeRefresh() {}

    /**
     * The order of checks matters: a country-split entry opens its split screen before the
     * downloaded check runs, a downloaded entry ignores clicks, and a click on a downloading entry
     * cancels that install.
     */
    override fun onItemClick(mapEntry: MapEntry) {
        if (mapEntry.countrySplit) {
            openCountrySplitMapSignal.value = mapEntry
            return
        }
        if (mapEntry.downloaded()) return

        if (mapEntry.downloading()) {
            downloadManager.cancelInstall(mapEntry.iso)
        } else {
            val requiredSpace = mapEntry.size
            // If the free space is unknown (null), it counts as unlimited, so the install goes
            // ahead.
            val availableSpace = storageManager.getAvailableSpaceInBytes() ?: Long.MAX_VALUE
            if (requiredSpace <= availableSpace) {
                downloadManager.installMap(mapEntry)
            } else {
                // The message shows the shortfall: for 700 MB required and 200 MB free, it reports
                // 500 MB.
                showSnackBarSignal.value = Components.SnackBarComponent(
                    FormattedString.from(
                        R.string.not_enough_space_message,
                        UnitFormatUtils.DataSize.convertBytesToMegaBytes(requiredSpace - availableSpace)
                    )
                )
            }
        }
    }

    /**
     * Searches the list linearly by iso and updates only the first match; an entry not in the list
     * is ignored.
     */
    protected fun updateItem(mapEntry: MapEntry) {
        adapter.mapList.forEachIndexed { index, e ->
            if (e.iso == mapEntry.iso) {
                adapter.itemChanged(index, e, mapEntry)
                return
            }
        }
    }

    private fun showError(text: Int) {
        showSnackBarSignal.value = Components.SnackBarComponent(FormattedString.from(text))
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    override fun onContentUpdate() {
        refreshing = false
    }

    fun onNavigationClick() {
        closeSignal.call()
    }

    @AssistedFactory
    interface Factory {
        fun create(arguments: Bundle): OnlineMapsFragmentViewModel
    }
}
