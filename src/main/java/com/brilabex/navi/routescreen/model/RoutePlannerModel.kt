/*
 * Keeps an ordered list of route planner items in a BehaviorSubject that starts with an empty
 * list. Each change emits a new list together with the Action that caused it, so observers can
 * tell an update at one position from a full replace. addOrUpdate writes at updatingPosition when
 * that position is set and in range, and otherwise appends. Every delete emits Replace. items
 * always returns a copy, so callers cannot change the stored list.
 */
package com.brilabex.navi.routescreen.model

import com.brilabex.navi.routescreen.data.RoutePlannerItem
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class RoutePlannerModel @Inject constructor() {

    /**
     * Callers set this before addOrUpdate. Nothing here clears it, so it stays in effect for later
     * calls.
     */
    var updatingPosition: Int? = null

    private val itemsSubject: BehaviorSubject<RoutePlannerModelData> = BehaviorSubject.createDefault(RoutePlannerModelData())

    val items: List<RoutePlannerItem>
        get() = itemsSubject.value?.items?.toList() ?: listOf()

    fun setItems(routePlannerItems: List<RoutePlannerItem>, actionTrigger: Action = Action.Replace) {
        itemsSubject.onNext(
            RoutePlannerModelData(
                routePlannerItems,
                actionTrigger
            )
        )
    }

    fun addOrUpdate(item: RoutePlannerItem) {
        val routePlannerItems = items.toMutableList()
        updatingPosition?.let {
            // Example: with 3 items, position 1 is overwritten, while position 5 is out of range,
            // so the item is appended at index 3.
            if (routePlannerItems.size > it) {
                routePlannerItems[it] = item
            } else {
                routePlannerItems.add(item)
            }
        } ?: routePlannerItems.add(item)

        val data = RoutePlannerModelData(
            routePlannerItems,
            Action.AddOrUpdate(routePlannerItems.lastIndexOf(item))
        )
        itemsSubject.onNext(data)
    }

    fun delete(index: Int) {
        if (index >= 0 && index < items.size) {
            val routePlannerItems = items.toMutableList()

            routePlannerItems.removeAt(index)

            // Uses the default Action.Replace, so observers redraw the whole list.
            val data = RoutePlannerModelData(routePlannerItems)
            itemsSubject.onNext(data)
        }
    }

    fun deleteAll() {
        val routePlannerItems = items.toMutableList()
        routePlannerItems.clear()

        val data = RoutePlannerModelData(routePlannerItems)
        itemsSubject.onNext(data)
    }

    fun deleteLast() {
        val routePlannerItems = items.toMutableList()
        // An already empty list still emits a new empty list.
        routePlannerItems.removeLastOrNull()

        val data = RoutePlannerModelData(routePlannerItems)
        itemsSubject.onNext(data)
    }

    fun observe(): Observable<RoutePlannerModelData> = itemsSubject

    data class RoutePlannerModelData(
        val items: List<RoutePlannerItem> = emptyList(),
        val actionTrigger: Action = Action.Replace
    )

    sealed class Action {
        class AddOrUpdate(val position: Int) : Action()
        object Replace : Action()
    }
}
