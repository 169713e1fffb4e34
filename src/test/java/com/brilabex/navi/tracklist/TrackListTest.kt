package com.brilabex.navi.tracklist

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.R
import com.brilabex.navi.managers.distance.DistanceFormatterImpl
import com.brilabex.navi.managers.settings.SettingsManagerImpl
import com.brilabex.navi.map.NaviLaunchTest
import com.brilabex.navi.persistence.data.PlacesDatabase
import com.brilabex.navi.persistence.data.PlacesDatabaseBuilder
import com.brilabex.navi.routetrack.RouteTrackRepositoryImpl
import com.brilabex.navi.tracklist.dialog.TrackListOpenDialog
import com.brilabex.navi.tracklist.dialog.TrackListRenameViewModel
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.EngineTestSupport.waitFor
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The track list: a rider with the recording feature records a track from the map's quick menu,
 * stops it under a typed name and finds it in the drawer's track list, which still opens it once
 * the phone is turned; saved tracks from Room are listed with their length, opened, and renamed.
 */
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
        assertNotEquals(formatter.formatDistance(0), item.distance.toString())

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

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun trackRecordedFromTheQuickMenuIsSavedUnderItsNameAndListed() {
        val app: Application = ApplicationProvider.getApplicationContext()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val map = NaviLaunchTest.startFromLauncher().get()
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        fun fix(step: Int) = gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.2 + step * 0.001; longitude = 16.37; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        fix(0)
        EngineTestSupport.idle()

        val quickMenu = map.findViewById<RecyclerView>(R.id.quickMenuRecycler)!!
        fun quickMenuItem(title: Int) = (0 until quickMenu.childCount).map { quickMenu.getChildAt(it) }
            .single { app.getString(title) in it.texts() }
        map.findViewById<View>(R.id.quickMenuFab)!!.performClick()
        waitFor("the quick menu") { quickMenu.childCount > 0 }
        quickMenuItem(R.string.tracking_start).performClick()
        EngineTestSupport.idle()
        // the recording samples the position every 2 s (its timer runs on the wall clock; the
        // device's fixes come at most every 100 ms of the looper's clock)
        for (step in 1..4) {
            fix(step)
            repeat(11) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(200)
            }
        }
        map.findViewById<View>(R.id.quickMenuFab)!!.performClick()
        EngineTestSupport.idle()
        quickMenuItem(R.string.tracking_stop).performClick()
        waitFor("the stop dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editText)!!.setText("Vienna loop")
        dialog.findViewById<View>(R.id.positiveButton)!!.performClick()
        EngineTestSupport.idle()

        NaviLaunchTest.fromDrawer(map, app.getString(R.string.track_list))
        EngineTestSupport.idle()
        val controller = Robolectric.buildActivity(TrackListActivity::class.java, shadowOf(map).nextStartedActivityForResult.intent).setup()
        val list = controller.get()
        val tracks = list.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("the recorded track") { tracks.childCount == 1 && "Vienna loop" in tracks.getChildAt(0).texts() }
        assertNotEquals(formatter.formatDistance(0), tracks.getChildAt(0).findViewById<TextView>(R.id.distanceText)!!.text.toString())

        // the phone is turned with the open dialog shown: the recreated dialog, whose choice would
        // reach no one, closes; a tap on the track still goes back with it
        TrackListOpenDialog.newInstance(R.string.track_open_recording_dialog, R.string.track_save_and_open, R.string.track_continue_recording, 0,
            object : TrackListOpenDialog.Callback { override fun onPrimary(name: String) {}; override fun onSecondary() {}; override fun onTertiary() {} })
            .show(list.supportFragmentManager, "open_dialog")
        EngineTestSupport.idle()
        val turned = controller.recreate().get()
        EngineTestSupport.idle()
        assertNull(turned.supportFragmentManager.findFragmentByTag("open_dialog"))
        val turnedTracks = turned.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("the track after the turn") { turnedTracks.childCount == 1 }
        turnedTracks.getChildAt(0).performClick()
        waitFor("the track opened") { turned.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(turned).resultCode)
    }
}
