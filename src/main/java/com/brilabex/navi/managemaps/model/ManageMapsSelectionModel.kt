/*
 * Holds the set of selected map ISO codes and whether selection mode is on, and publishes both
 * through BehaviorSubjects, so each new subscriber gets the latest state at once. After select or
 * selection, mode counts as enabled while any code is selected or manual mode is set.
 */
package com.brilabex.navi.managemaps.model

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class ManageMapsSelectionModel @Inject constructor() {

    private val items: MutableSet<String> = mutableSetOf()
    private val selection: BehaviorSubject<Selection> = BehaviorSubject.createDefault(Selection())
    private val selectionMode: BehaviorSubject<SelectionMode> = BehaviorSubject.createDefault(SelectionMode())
    private var manualSelectionMode = false

    fun disableSelectionMode() {
        manualSelectionMode = false
        items.clear()
        selection.onNext(Selection())
        selectionMode.onNext(SelectionMode())
    }

    fun enabledSelectionMode() {
        manualSelectionMode = true
        selectionMode.onNext(SelectionMode(enabled = true))
    }

    fun select(iso: String) {
        // Toggles the code: with items {"de"}, select("de") leaves an empty set and emits count 0,
        // enabled only in manual mode.
        if (!items.remove(iso)) {
            items.add(iso)
        }
        // A copy is emitted so later changes to items do not alter sets already sent to
        // subscribers.
        selection.onNext(Selection(items.toMutableSet()))
        selectionMode.onNext(SelectionMode(items.size, items.isNotEmpty() || manualSelectionMode))
    }

    fun selection(maps: Set<String>) {
        items.clear()
        items.addAll(maps)
        selection.onNext(Selection(items.toMutableSet()))
        selectionMode.onNext(SelectionMode(items.size, items.isNotEmpty() || manualSelectionMode))
    }

    fun hasSelectionMode(): Boolean {
        // Before any value exists the result is false.
        return selectionMode.value?.enabled ?: false
    }

    fun observeSelection(): Observable<Selection> {
        return selection
    }

    fun observeSelectionMode(): Observable<SelectionMode> {
        return selectionMode
    }
}
