/*
 * Backs a screen listing saved route tracks. It turns the repository's live list into a Loading,
 * Empty or Content state and formats each track's length for display. User actions come in only
 * through onAction. Some actions send a one-shot event straight away, while others first make an
 * Rx call to the repository, such as reading the recording state or stopping a recording. Those
 * subscriptions are kept in a disposable set that is cleared in onCleared.
 */
package com.brilabex.navi.tracklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilabex.navi.managers.distance.DistanceFormatter
import com.brilabex.navi.routetrack.RecordingState
import com.brilabex.navi.routetrack.RouteTrack
import com.brilabex.navi.routetrack.RouteTrackRepository
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.position.GeoCoordinates
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class TrackListViewModel @Inject constructor(
        private val routeTrackRepository: RouteTrackRepository,
        private val distanceFormatter: DistanceFormatter
) : ViewModel() {

    /**
     * The state stays Loading until the repository's first emission replaces it with Empty or
     * Content.
     */
    private val _state = MutableStateFlow<State>(State.Loading)
    val state: Flow<State> = _state

    /**
     * Because the channel is CONFLATED, send never suspends, and an event the screen has not yet
     * received is overwritten by a newer one.
     */
    private val _event = Channel<Event>(Channel.CONFLATED)
    /**
     * receiveAsFlow may be collected again by a recreated fragment, and each event still reaches
     * only one collector.
     */
    val event = _event.receiveAsFlow()

    /**
     * Holds the subscriptions made by onItemClicked and onSaveAndOpenClicked so onCleared can
     * dispose of them.
     */
    private val disposables = CompositeDisposable()

    sealed class State {
        object Loading : State()
        object Empty : State()
        data class Content(val items: List<RouteTrackUi>) : State()
    }

    sealed class Event {
        data class GoBackWithResult(val coordinates: List<GeoCoordinates>) : Event()
        object GoBack : Event()
        data class ShowOpenTrackDialog(val recordedId: Long, val item: RouteTrack) : Event()
        data class ShowRenameDialog(val item: RouteTrack) : Event()
        data class ShowEditDialog(val item: RouteTrack) : Event()
    }

    sealed class Action {
        object AddClicked : Action()
        data class ItemClicked(val item: RouteTrack) : Action()
        data class RenameClicked(val item: RouteTrack) : Action()
        data class EditClicked(val item: RouteTrack) : Action()
        data class DeleteClicked(val item: RouteTrack) : Action()
        data class SaveAndOpenClicked(val name: String, val recordedId: Long, val openedItem: RouteTrack) : Action()
        object ContinueTrackingClicked : Action()
        object NavigationItemClicked : Action()
    }

    /**
     * Collection runs in viewModelScope, so it stops when the ViewModel is cleared. Each emission
     * rebuilds every UI item from the full list.
     */
    init {
        routeTrackRepository.observeAll()
                .asFlow()
                .onEach { list ->
                    if (list.isEmpty()) {
                        _state.value = State.Empty
                    } else {
                        _state.value = State.Content(list.map { createRouteTrackItem(it) })
                    }
                }
                .launchIn(viewModelScope)
    }

    // Track length is the sum of the distances between consecutive coordinates
    private fun createRouteTrackItem(track: RouteTrack) = RouteTrackUi(
            distanceFormatter.formatDistance(track.coordinates.firstOrNull()?.let { startCoordinate ->
                track.coordinates.fold(0.0 to startCoordinate) { (sumDistance, previousCoordinate), currentCoordinate ->
                    (sumDistance + currentCoordinate.distanceTo(previousCoordinate)) to currentCoordinate
                }.first
            }?.toInt() ?: 0),
            track
    )

    /**
     * While a recording is active, the screen is told to show a dialog that carries the
     * recording's id, so the user can decide about it first. Otherwise the screen goes back at
     * once with the clicked track's coordinates.
     */
    private fun onItemClicked(track: RouteTrack) {
        disposables += routeTrackRepository.isRecording().subscribe { state ->
            if (state is RecordingState.Recording) {
                viewModelScope.launch { _event.send(Event.ShowOpenTrackDialog(state.recordedId, track)) }
            } else {
                viewModelScope.launch { _event.send(Event.GoBackWithResult(track.coordinates)) }
            }
        }
    }

    /**
     * The back-with-result event is sent only from the subscriber of stopRecording, so navigation
     * waits until the repository call under the given name has emitted.
     */
    private fun onSaveAndOpenClicked(name: String, recordedId: Long, openedItem: RouteTrack) {
        disposables += routeTrackRepository.stopRecording(recordedId, name).subscribe {
            viewModelScope.launch { _event.send(Event.GoBackWithResult(openedItem.coordinates)) }
        }
    }

    /**
     * AddClicked goes back with an empty coordinate list. DeleteClicked only calls the repository,
     * so the screen sees the change only when observeAll emits again. ContinueTrackingClicked
     * deliberately does nothing.
     */
    fun onAction(action: Action) {
        when (action) {
            is Action.AddClicked -> viewModelScope.launch { _event.send(Event.GoBackWithResult(emptyList())) }
            is Action.ItemClicked -> onItemClicked(action.item)
            is Action.RenameClicked -> viewModelScope.launch { _event.send(Event.ShowRenameDialog(action.item)) }
            is Action.EditClicked -> viewModelScope.launch { _event.send(Event.ShowEditDialog(action.item)) }
            is Action.DeleteClicked -> routeTrackRepository.deleteRouteTrack(action.item.id).subscribe()
            is Action.SaveAndOpenClicked -> onSaveAndOpenClicked(action.name, action.recordedId, action.openedItem)
            is Action.ContinueTrackingClicked -> Unit
            is Action.NavigationItemClicked -> viewModelScope.launch { _event.send(Event.GoBack) }
        }
    }

    /**
     * Clearing the disposables stops pending repository subscriptions from sending events after
     * the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
