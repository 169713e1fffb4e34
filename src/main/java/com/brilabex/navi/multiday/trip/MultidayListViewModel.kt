/*
 * Turns the repository's stream of multi-day trips into list screen state and turns user actions
 * into one-off screen events. In init, each emitted list becomes Loading, Empty or Content for as
 * long as the view model lives. onAction sends navigation and dialog events through a channel, or
 * starts a deletion.
 */
package com.brilabex.navi.multiday.trip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilabex.navi.managers.distance.DistanceFormatter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

class MultidayListViewModel @Inject constructor(
    private val multidayTripRepository: MultidayTripRepository,
    private val distanceFormatter: DistanceFormatter
) : ViewModel() {

    /**
     * Starts as Loading, so the screen shows Loading until the repository stream first emits.
     */
    private val _state: MutableStateFlow<MultiDayListState> = MutableStateFlow(MultiDayListState.Loading)
    val state: Flow<MultiDayListState> = _state

    /**
     * Capacity -1 is Channel.CONFLATED, so send never suspends and an unreceived event is replaced
     * by a newer one.
     */
    private val _event = Channel<MultiDayListEvent>(-1)
    /**
     * receiveAsFlow may be collected again, as by the list's view made anew after a rotation; each
     * event reaches one collector.
     */
    val event: Flow<MultiDayListEvent> = _event.receiveAsFlow()

    init {
        // The reactive stream is collected in viewModelScope, so collection stops when the view
        // model is cleared.
        multidayTripRepository.observeMultidayTrips().asFlow()
            .map { list ->
                list.map { item ->
                    MultiDayTripUi(item, distanceFormatter.formatDistance(item.distance))
                }
            }
            .onEach { list ->
                if (list.isEmpty()) {
                    // An emitted empty list gives Empty, not Content with no items.
                    _state.value = MultiDayListState.Empty
                } else {
                    _state.value = MultiDayListState.Content(list)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun deleteMultiDayTrip(item: MultiDayTrip) {
        // Only starts the deletion; the list state changes only when the stream collected in init
        // emits again.
        multidayTripRepository.deleteMultidayTrip(item).subscribe()
    }

    /**
     * Each call launches its own coroutine, and the returned Job lets callers wait for or cancel
     * it.
     */
    fun onAction(action: MultiDayListAction): Job = viewModelScope.launch {
        when (action) {
            is MultiDayListAction.RenameClicked -> _event.send(MultiDayListEvent.ShowRenameDialog(action.item))
            is MultiDayListAction.DeleteClicked -> deleteMultiDayTrip(action.item)
            is MultiDayListAction.ItemClicked -> _event.send(MultiDayListEvent.GoToMultiDayPlanner(action.item))
            is MultiDayListAction.AddClicked -> _event.send(MultiDayListEvent.GoToMultiDayPlanner())
            is MultiDayListAction.EditClicked -> _event.send(MultiDayListEvent.ShowEditDialog(action.item))
            is MultiDayListAction.NavigationItemClicked -> _event.send(MultiDayListEvent.GoBack)
        }
    }

}
