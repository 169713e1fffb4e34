/*
 * Base for a page inside a shared favorites toolbar. Each page keeps its own toolbar state and
 * pushes it to the toolbar model only while its page position matches the model's current one.
 * Subscriptions made at construction restore that state after page switches and forward menu
 * clicks only to the visible page. They are disposed in onCleared.
 */
package com.brilabex.navi.favorites.viewmodel

import androidx.annotation.CallSuper

import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.favorites.data.ToolbarState
import com.brilabex.navi.favorites.data.normalToolbarState
import com.brilabex.navi.managers.backpressed.BackPressedListener
import com.brilabex.navi.utils.rx.plusAssign

import io.reactivex.disposables.CompositeDisposable

abstract class FavoritesPageViewModel(
    private val toolbarModel: FavoritesToolbarModel
) : BindableViewModel(), BackPressedListener {

    protected val compositeDisposable = CompositeDisposable()

    // Set default toolbar state
    var toolbarState: ToolbarState = normalToolbarState()
        set(value) {
            field = value
            // Pages that are not showing only store the state; it is applied when their page
            // becomes current.
            if (currentPage) {
                toolbarModel.toolbarState = field
            }
        }

    init {
        // Reset toolbar appropriately after switching page.
        compositeDisposable += toolbarModel.pagePositionObservable.subscribe {
            if (currentPage) {
                toolbarModel.toolbarState = toolbarState
            }
            // Runs for every page, so each page hears of position changes even when it is not
            // current.
            onPagePositionChanged(it)
        }

        // Listen for menu item click events and propagate correctly.
        compositeDisposable += toolbarModel.menuItemClickObservable.subscribe {
            if (currentPage) {
                onMenuItemClicked(it)
            }
        }
    }

    protected val currentPage: Boolean
        get() = toolbarModel.pagePosition == pagePosition
    abstract val pagePosition: Int

    /**
     * Listener for toolbar page position changes.
     */
    open fun onPagePositionChanged(position: Int) = Unit

    /**
     * Listener for toolbar menu item clicks.
     */
    open fun onMenuItemClicked(menuItemId: Int) = Unit

    override fun onBackPressed(): Boolean = false

    /**
     * Overrides must call super, or the toolbar subscriptions are never disposed.
     */
    @CallSuper
    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
