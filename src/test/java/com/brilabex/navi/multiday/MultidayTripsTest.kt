package com.brilabex.navi.multiday

import android.text.SpannableString
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.managers.distance.DistanceFormatter
import com.brilabex.navi.multiday.trip.MultiDayListAction
import com.brilabex.navi.multiday.trip.MultiDayListState
import com.brilabex.navi.multiday.trip.MultidayListViewModel
import com.brilabex.navi.multiday.trip.MultidayTripRepositoryImpl
import com.brilabex.navi.persistence.data.PlacesDatabaseBuilder
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.rx.route.RxRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The multiday trip list (Room): a saved trip is listed, renamed, and deleted to the empty state. */
@RunWith(RobolectricTestRunner::class)
class MultidayTripsTest {

    private val formatter = object : DistanceFormatter {
        override fun formatDistance(distance: Int, withUnit: Boolean): CharSequence = "$distance m"
        override fun formatDistanceBoldSpan(distance: Int) = SpannableString("$distance m")
    }

    @Test
    fun tripIsSavedListedRenamedAndDeleted() {
        EngineTestSupport.initEngine()
        val database = PlacesDatabaseBuilder.create(ApplicationProvider.getApplicationContext(), "multiday-test")
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        try {
            val repository = MultidayTripRepositoryImpl(database, RxRouter())
            repository.saveMultidayTrip("Alps").blockingAwait()

            val viewModel = MultidayListViewModel(repository, formatter)
            var state: MultiDayListState = MultiDayListState.Loading
            viewModel.state.onEach { state = it }.launchIn(scope)

            fun awaitState(done: (MultiDayListState) -> Boolean): MultiDayListState {
                repeat(50) {
                    EngineTestSupport.idle()
                    if (done(state)) return state
                    Thread.sleep(100)
                }
                return state
            }

            val listed = awaitState { it is MultiDayListState.Content } as MultiDayListState.Content
            val trip = listed.items.single().multidayTrip
            assertEquals("Alps", trip.name)
            assertEquals("0 m", listed.items.single().distance)

            repository.renameMultidayTrip("Dolomites", trip.id).blockingAwait()
            val renamed = awaitState { (it as? MultiDayListState.Content)?.items?.single()?.multidayTrip?.name == "Dolomites" }
            assertTrue(renamed is MultiDayListState.Content)

            viewModel.onAction(MultiDayListAction.DeleteClicked(trip))
            assertEquals(MultiDayListState.Empty, awaitState { it == MultiDayListState.Empty })
        } finally {
            scope.cancel()
            database.close()
        }
    }
}
