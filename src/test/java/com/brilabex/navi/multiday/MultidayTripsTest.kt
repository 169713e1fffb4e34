package com.brilabex.navi.multiday

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.ViewGroup
import android.content.DialogInterface
import android.text.SpannableString
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentMultidayPlannerBinding
import com.brilabex.navi.managers.distance.DistanceFormatter
import com.brilabex.navi.map.NaviLaunchTest
import com.brilabex.navi.multiday.trip.MultidayListActivity
import com.brilabex.navi.multiday.trip.MultiDayListAction
import com.brilabex.navi.multiday.trip.MultiDayListState
import com.brilabex.navi.multiday.trip.MultidayListViewModel
import com.brilabex.navi.multiday.trip.MultidayTripRepositoryImpl
import com.brilabex.navi.persistence.data.PlacesDatabaseBuilder
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.EngineTestSupport.waitFor
import com.brilabex.sdk.rx.route.RxRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Multiday trips: a Premium rider plans a trip from the map's drawer (its first day starts at the
 * rider's position) and saves it under a typed name, then finds it in the drawer's trip list and renames it there; the list's store (Room)
 * lists, renames and deletes a trip to the empty state.
 */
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

    private fun <T : View> View.find(type: Class<T>): List<T> = when {
        type.isInstance(this) -> listOf(type.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).find(type) }
        else -> emptyList()
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Types [text] into the latest dialog's field and presses its OK button. */
    private fun typeIntoDialogAndConfirm(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.editText)!!.setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        EngineTestSupport.idle()
    }

    @Test
    fun plannedTripIsSavedUnderItsNameAndRenamedInTheTripList() {
        val app: Application = ApplicationProvider.getApplicationContext()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val mapController = NaviLaunchTest.startFromLauncher()
        val map = mapController.get()
        // the rider's position (the GPS fix the map screen keeps as the last known one when it stops)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.2; longitude = 16.37; accuracy = 5f; time = System.currentTimeMillis()
        })
        EngineTestSupport.idle()
        NaviLaunchTest.fromDrawer(map, app.getString(R.string.multiday_planner))
        EngineTestSupport.idle()
        // the planner comes over the map, which stops
        val plannerIntent = shadowOf(map).nextStartedActivityForResult.intent
        mapController.pause().stop()
        val plannerController = Robolectric.buildActivity(MultidayPlannerActivity::class.java, plannerIntent).setup()
        val planner = plannerController.get()

        // the first day starts at the last known position; the rider picks its start and its
        // destination in the search: a typed place, whose sheet's button adds it
        val plannerFragment = planner.supportFragmentManager.findFragmentByTag("fragment_multiday_planner_tag")!!
        fun day() = DataBindingUtil.getBinding<FragmentMultidayPlannerBinding>(plannerFragment.requireView())!!
        fun pickInSearch(place: String) {
            waitFor("the search") { planner.supportFragmentManager.findFragmentByTag("full_text_search_tag")?.view != null }
            val search = planner.supportFragmentManager.findFragmentByTag("full_text_search_tag")!!
            search.requireView().find(EditText::class.java).first().setText(place)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            var row: View? = null
            waitFor("the result row") {
                row = search.requireView().find(RecyclerView::class.java).flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                    .firstOrNull { it.findViewById<TextView>(R.id.searchItemTitle)?.text?.toString() == place }
                row != null
            }
            row!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            fun sheet() = search.childFragmentManager.findFragmentByTag("msp_search_result_tag")?.view
            waitFor("the place's sheet") { sheet()?.findViewById<TextView>(R.id.poiDetailTitle)?.text?.startsWith(place) == true }
            sheet()!!.findViewById<View>(R.id.poiDetailButton)!!.performClick()
            EngineTestSupport.idle()
            waitFor("the planner") { plannerFragment.view != null && plannerFragment.isVisible }
        }
        fun rows() = day().routePlannerRecycler.let { list -> (0 until list.childCount).map { list.getChildAt(it).texts() } }
        waitFor("the first day's start") { plannerFragment.view != null && day().routePlannerRecycler.childCount == 1 }
        // it starts at the rider's position (not at a position never known: "N NaN E NaN")
        assertFalse(rows().toString(), rows().flatten().any { "NaN" in it })
        day().routePlannerRecycler.getChildAt(0).performClick()
        pickInSearch("Graz Opera")
        day().addStop.performClick()
        pickInSearch("Salzburg Cathedral")
        waitFor("the first day's route") { day().viewModel!!.adapterBottomSheet.routes.isNotEmpty() }

        // a new day (the plus button) is titled "Day 2" and starts where the first day ends
        day().tabLayoutPlusButton.performClick()
        EngineTestSupport.idle()
        fun tabs() = day().planerTripRecycler.let { list -> (0 until list.childCount).flatMap { list.getChildAt(it).texts() } }
        waitFor("the second day's tab") { tabs() == listOf(app.getString(R.string.day_x, 1), app.getString(R.string.day_x, 2)) }
        assertEquals("Day 2", tabs()[1])
        waitFor("the second day's start") { rows().size == 1 && rows()[0].any { "Salzburg Cathedral" in it } }
        day().addStop.performClick()
        pickInSearch("Linz Castle")
        waitFor("the second day's route") { day().viewModel!!.adapterBottomSheet.routes.isNotEmpty() && rows().size == 2 }
        assertFalse(rows().toString(), rows().flatten().any { "NaN" in it })

        day().save.performClick()
        waitFor("the name dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        typeIntoDialogAndConfirm("Alps")
        plannerController.pause().stop().destroy()
        mapController.start().resume()

        // the trip list lists the trip with its day; its options rename it
        NaviLaunchTest.fromDrawer(map, app.getString(R.string.multiday_list))
        EngineTestSupport.idle()
        val list = Robolectric.buildActivity(MultidayListActivity::class.java, shadowOf(map).nextStartedActivityForResult.intent).setup()
        // the phone turned: the list is made again with the same view model, whose events still reach it
        list.recreate()
        val trips = list.get().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("the saved trip") { trips.childCount == 1 && trips.getChildAt(0).findViewById<TextView>(R.id.titleText)!!.text.toString() == "Alps" }
        assertEquals("2 days", trips.getChildAt(0).findViewById<TextView>(R.id.daysNumberText)!!.text.toString())
        // its length: both days' straight lines
        val length = trips.getChildAt(0).findViewById<TextView>(R.id.distanceText)!!.text.toString()
        assertTrue(length, Regex("[1-9][0-9.,]*\\W?k?m").matches(length))
        trips.getChildAt(0).findViewById<View>(R.id.editIcon)!!.performClick()
        EngineTestSupport.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        EngineTestSupport.idle()
        typeIntoDialogAndConfirm("Dolomites")
        waitFor("the renamed trip") { trips.getChildAt(0)?.findViewById<TextView>(R.id.titleText)?.text.toString() == "Dolomites" }
    }
}
