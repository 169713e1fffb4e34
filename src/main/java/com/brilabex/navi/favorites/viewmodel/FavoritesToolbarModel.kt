/*
 * Holds the favorites toolbar state and the current page position as Rx subjects, so subscribers
 * get the latest value when they subscribe. Toolbar menu clicks are forwarded as plain item ids
 * through a subject that keeps no history.
 */
package com.brilabex.navi.favorites.viewmodel

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel

import com.brilabex.navi.R
import com.brilabex.navi.favorites.data.ToolbarState
import com.brilabex.navi.favorites.data.normalToolbarState

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class FavoritesToolbarModel : ViewModel(), Toolbar.OnMenuItemClickListener {

    private val toolbarStateSubject = BehaviorSubject.createDefault(normalToolbarState(R.menu.menu_favorites))

    private val pagePositionSubject = BehaviorSubject.create<Int>()

    private val menuItemClickSignal: Subject<Int> = PublishSubject.create<Int>()

    /**
     * distinctUntilChanged stops setting the same position twice from emitting twice.
     */
    val pagePositionObservable: Observable<Int> = pagePositionSubject.distinctUntilChanged()

    val menuItemClickObservable: Observable<Int> = menuItemClickSignal

    val toolbarStateObservable: Observable<ToolbarState> = toolbarStateSubject

    var pagePosition: Int
        get() = pagePositionSubject.value ?: 0
        set(value) = pagePositionSubject.onNext(value)

    var toolbarState: ToolbarState
        get() = toolbarStateSubject.value!!
        set(value) = toolbarStateSubject.onNext(value)

    override fun onMenuItemClick(item: MenuItem): Boolean {
        menuItemClickSignal.onNext(item.itemId)
        // Returning true marks every menu click as consumed, whatever its id.
        return true
    }
}
