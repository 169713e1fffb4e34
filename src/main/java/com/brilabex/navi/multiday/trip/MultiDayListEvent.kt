/*
 * One-off commands the list screen can issue; the planner event's null default means no existing
 * trip is passed.
 */
package com.brilabex.navi.multiday.trip

sealed class MultiDayListEvent {
    object GoBack : MultiDayListEvent()

    data class GoToMultiDayPlanner(val item: MultiDayTrip? = null) : MultiDayListEvent()

    data class ShowRenameDialog(val item: MultiDayTrip) : MultiDayListEvent()

    data class ShowEditDialog(val item: MultiDayTrip) : MultiDayListEvent()
}
