/*
 * Backs a search toolbar. It copies an injected text stream into a bindable field and turns menu
 * item clicks into signals that open the dashboard or clear the search. A search click emits the
 * camera's current position. The hint and menu resource ids come from the assisted factory, which
 * also supplies defaults. The text subscription starts at construction and is disposed in
 * onCleared.
 */
package com.brilabex.navi.map.viewmodel

import android.view.MenuItem

import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData

import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.search.viewmodel.ToolbarIconViewModel
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData
import com.brilabex.sdk.position.GeoCoordinates

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * The two assisted Int parameters share a type, so the "hint" and "menu" qualifiers tell them
 * apart when Factory.create is called.
 */
class SearchViewModel @AssistedInject constructor(
        @Assisted text: Observable<String>,
        @StringRes @Assisted("hint") val hint: Int,
        @MenuRes @Assisted("menu") val menu: Int,
        private val cameraManager: CameraManager,
        private val logger: BrilabexLogger
) : ToolbarIconViewModel(), Toolbar.OnMenuItemClickListener {

    companion object {
        private const val TAG = "SearchViewModel"
    }

    @get:Bindable
    var searchText: String = ""
        /**
         * The setter is private, so only the text stream writes searchText; notifyPropertyChanged
         * lets data binding refresh the bound view.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR.searchText)
        }

    private val clearSearchSignal = ValuelessSignalingLiveData()
    val clearSearch: LiveData<Void?> = clearSearchSignal

    private val openDashboardSignal = ValuelessSignalingLiveData()
    val openDashboard: LiveData<Void?> = openDashboardSignal

    private val searchClickSignal = SignalingLiveData<GeoCoordinates>()
    val openSearch: LiveData<GeoCoordinates> = searchClickSignal

    /**
     * This subscribes eagerly during construction; with the factory default Observable.empty(),
     * searchText stays at its initial value.
     */
    private val textDisposable: Disposable = text.subscribe { searchText = it }

    override fun onCleared() {
        super.onCleared()

        // Disposing stops the stream from writing searchText and firing binding notifications
        // after the view model is cleared.
        textDisposable.dispose()
    }

    /**
     * Returns true for every item, unknown ids included, so each click is reported as handled;
     * unknown ids are only logged.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menuButton -> openDashboardSignal.call()
            R.id.clearButton -> clearSearchSignal.call()
            else -> logger.e(TAG, "Unknown menu item clicked: ${menuItem.title}")
        }
        return true
    }

    fun onSearchClicked() {
        // The camera position is read at click time, so openSearch observers get where the camera
        // is at that moment.
        searchClickSignal.value = cameraManager.position
    }

    @AssistedFactory
    interface Factory {
        /**
         * With no arguments, the text stream is empty, the hint is R.string.search and the menu is
         * R.menu.menu_map_menu.
         */
        fun create(text: Observable<String> = Observable.empty(),
                   @Assisted("hint") @StringRes hint: Int = R.string.search,
                   @Assisted("menu") @MenuRes menu: Int = R.menu.menu_map_menu): SearchViewModel
    }
}
