/*
 * Holds the bindable state shared by the manage-maps screens: the refresh spinner, whether swipe
 * refresh is enabled, and which of four child views is shown. Assigning displayedViewIndex calls
 * onContentUpdate through its delegate callback, so each subclass reacts to every view switch.
 * handleOnError stops refreshing and picks an error view.
 */
package com.brilabex.navi.managemaps.viewmodel

import androidx.databinding.Bindable
import com.brilabex.navi.BR
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.bindableviewmodel.bindable
import com.brilabex.sdk.map.MapInstaller

abstract class BaseManageMapsFragmentViewModel : BindableViewModel() {

    /**
     * Indexes of the views the layout switches between, chosen by handleOnError or by subclasses.
     */
    companion object DisplayedViewIndex {
        const val CONTENT = 0
        const val NO_DATA = 1
        const val SLOW_INTERNET_CONNECTION = 2
        const val GENERAL_ERROR = 3
    }

    @get:Bindable
    var refreshing: Boolean by bindable(false, BR.refreshing)
        protected set

    @get:Bindable
    var refreshingEnabled: Boolean by bindable(false, BR.refreshingEnabled)
        protected set

    @get:Bindable
    var displayedViewIndex: Int by bindable(CONTENT, BR.displayedViewIndex) { _, _ ->
        onContentUpdate()
    }
        protected set

    open fun handleOnError(error: MapInstaller.LoadResult) {
        refreshing = false

        // A timeout shows the slow-connection view, a connection error shows the no-data view, and
        // any other result shows the general error view.
        displayedViewIndex = when (error) {
            MapInstaller.LoadResult.ConnectionTimeout -> SLOW_INTERNET_CONNECTION
            MapInstaller.LoadResult.ConnectionError -> NO_DATA
            else -> GENERAL_ERROR
        }
    }

    abstract fun onSwipeRefresh()
    abstract fun onActionButtonClick()
    abstract fun onContentUpdate()
}
