package com.brilabex.navi.tracklist

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.R
import com.brilabex.navi.managers.distance.DistanceFormatterImpl
import com.brilabex.navi.managers.settings.SettingsManagerImpl
import com.brilabex.navi.persistence.data.PlacesDatabase
import com.brilabex.navi.persistence.data.PlacesDatabaseBuilder
import com.brilabex.navi.routetrack.RouteTrackRepositoryImpl
import com.brilabex.navi.tracklist.dialog.TrackListRenameViewModel
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The track list: saved tracks from Room listed with their length, opened, and renamed. */
@RunWith(RobolectricTestRunner::class)
class TrackListTest {

    private lateinit var database: PlacesDatabase
    private lateinit var repository: RouteTrackRepositoryImpl
    private lateinit var formatter: DistanceFormatterImpl

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        database = PlacesDatabaseBuilder.create(context, "tracks-test")
        repository = RouteTrackRepositoryImpl(database)
        formatter = DistanceFormatterImpl(SettingsManagerImpl(context, context.getSharedPreferences("tracks-test", Context.MODE_PRIVATE)))
    }

    @After
    fun tearDown() {
        database.close()
    }

    /** Room answers on its io thread and the view model on the main looper: run it until [done]. */
    private fun idleUntil(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 500) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun TrackListViewModel.current() = runBlocking { state.first() }

    @Test
    fun savedTrackIsListedOpenedAndRenamed() {
        val points = listOf(GeoCoordinates(47.07, 15.44), GeoCoordinates(47.08, 15.44), GeoCoordinates(47.08, 15.46))
        repository.saveRouteTrack("Morning ride", points).blockingAwait()

        val viewModel = TrackListViewModel(repository, formatter)
        idleUntil { viewModel.current() is TrackListViewModel.State.Content }
        val item = (viewModel.current() as TrackListViewModel.State.Content).items.single()
        assertEquals("Morning ride", item.routeTrack.name)
        assertEquals(points, item.routeTrack.coordinates)
        assertNotEquals(formatter.formatDistance(0).toString(), item.distance.toString())

        // no recording runs, so opening the track goes back with its points
        val events = mutableListOf<TrackListViewModel.Event>()
        viewModel.event.onEach { events += it }.launchIn(viewModel.viewModelScope)
        viewModel.onAction(TrackListViewModel.Action.ItemClicked(item.routeTrack))
        idleUntil { events.isNotEmpty() }
        assertEquals(TrackListViewModel.Event.GoBackWithResult(points), events.single())

        // the rename dialog stores the typed name, and the list follows
        val rename = TrackListRenameViewModel("Morning ride", R.string.rename, null, item.routeTrack.id, repository)
        rename.onTextChanged("Alpine loop", 0, 0, 0)
        rename.onPositiveButtonClick()
        idleUntil {
            (viewModel.current() as? TrackListViewModel.State.Content)?.items?.single()?.routeTrack?.name == "Alpine loop"
        }
        assertEquals("Alpine loop", (viewModel.current() as TrackListViewModel.State.Content).items.single().routeTrack.name)
    }
}
