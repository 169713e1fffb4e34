/*
 * Drives the continents list of the map manager. On creation it asks the download manager for
 * available maps, then pushes each continent map it emits into the adapter sorted by name, and
 * routes load errors to handleOnError. Item clicks and close requests go to the fragment as
 * LiveData signals. Both subscriptions share one CompositeDisposable, which is disposed in
 * onCleared.
 */
package com.brilabex.navi.managemaps.viewmodel

import androidx.annotation.StringRes
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import com.brilabex.navi.R
import com.brilabex.navi.managemaps.Continent
import com.brilabex.navi.managemaps.Load
import com.brilabex.navi.managemaps.adapter.ContinentsAdapter
import com.brilabex.navi.managemaps.viewmodel.continent.ContinentEntryViewModel
import com.brilabex.navi.managers.backpressed.BackPressedListener
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.persistence.PersistenceManager
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.rx.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

open class ContinentsFragmentViewModel @Inject constructor(private val downloadManager: DownloadManager,
                                                           @get:Bindable val adapter: ContinentsAdapter,
                                                           private val persistenceManager: PersistenceManager)
    : BaseManageMapsFragmentViewModel(), ContinentEntryViewModel.OnClickListener, BackPressedListener {

    /**
     * Only this class posts to the signals; the fragment sees them as read-only LiveData.
     */
    private val showContinentSignal = SignalingLiveData<Continent>()
    val showContinent: LiveData<Continent>
        get() = showContinentSignal

    private val closeSignal = SignalingLiveData<Boolean>()
    val close: LiveData<Boolean>
        get() = closeSignal

    @get:Bindable
    @get:StringRes
    open val title: Int = R.string.manage_maps

    private val compositeDisposable = CompositeDisposable()

    /**
     * The adapter sends clicks to onItemClick. Refreshing starts as true and is cleared when an
     * update or an error sets displayedViewIndex.
     */
    init {
        adapter.clickListener = this

        refreshing = true
        downloadManager.loadAvailableMaps(false)
        compositeDisposable += downloadManager.observeContinents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { items ->
                    displayedViewIndex = if (items.isEmpty()) NO_DATA else CONTENT
                    adapter.setItems(items.values.sortedBy { it.name })
                }
        compositeDisposable += downloadManager.notifyMapError
                .filter {
                    // Only Load errors whose localMaps flag is false reach the screen; every other
                    // error is dropped here.
                    it is Load && !it.localMaps
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleOnError(it.error)
                }
    }

    override fun onItemClick(continent: Continent) {
        showContinentSignal.value = continent
    }

    override fun onSwipeRefresh() {

    }

    override fun onActionButtonClick() {
        // Shows the spinner and requests the maps again, passing true where the initial load
        // passed false.
        refreshing = true
        downloadManager.loadAvailableMaps(true)
    }

    override fun onContentUpdate() {
        refreshing = false
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    fun onNavigationClick() {
        goBack()
    }

    // Closing is refused while setup is unfinished, no map is installed and the installing list is empty.
    fun goBack() {
        // A null installingEntries gives "null == true", which is false. For example, with setup
        // unfinished, zero maps and a null list, the inner expression is false, so close emits
        // true.
        closeSignal.value = (!persistenceManager.frwCompleted && persistenceManager.installedMapsNumber == 0
                && downloadManager.installingEntries?.isEmpty() == true)
                .not()
    }

    override fun onBackPressed(): Boolean {
        goBack()
        // Always returns true, so the back press is consumed here even when close emits false.
        return true
    }
}
