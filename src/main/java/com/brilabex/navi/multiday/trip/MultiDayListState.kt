/*
 * What the list screen renders: a loading state, an empty list, or formatted trip rows.
 */
package com.brilabex.navi.multiday.trip

sealed class MultiDayListState {
    data class Content(val items: List<MultiDayTripUi>) : MultiDayListState()

    object Empty : MultiDayListState()

    object Loading : MultiDayListState()
}
