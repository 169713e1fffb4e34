/*
 * Closed set of inputs from the multi-day trip list: four carry the tapped trip, while the add and
 * navigation-item taps carry no data.
 */
package com.brilabex.navi.multiday.trip

sealed class MultiDayListAction {
    data class ItemClicked(val item: MultiDayTrip) : MultiDayListAction()

    data class RenameClicked(val item: MultiDayTrip) : MultiDayListAction()

    data class EditClicked(val item: MultiDayTrip) : MultiDayListAction()

    data class DeleteClicked(val item: MultiDayTrip) : MultiDayListAction()

    object AddClicked : MultiDayListAction()

    object NavigationItemClicked : MultiDayListAction()
}
