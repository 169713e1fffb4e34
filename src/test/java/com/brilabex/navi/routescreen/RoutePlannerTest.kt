package com.brilabex.navi.routescreen

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.R
import com.brilabex.navi.map.NaviLaunchTest
import java.io.File
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.databinding.FragmentRoutePlannerBinding
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.EngineTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The route planner from the map screen of the navigation opened from the app: a place tapped on
 * the map offers "Get directions", which opens the planner from the rider's position (the engine
 * stand-in's straight line) with the alternatives of the routing settings; its options turn twisty
 * roads on (Premium), for which the route is planned again; its "Add stop" opens the
 * search, whose typed place, added from its sheet, ends the plan (the tapped place becomes the stop);
 * Share GPX exports the route; Drive opens the drive screen, whose signpost shows the distance and
 * the instruction.
 */
@RunWith(RobolectricTestRunner::class)
class RoutePlannerTest {

    private fun View.texts(): List<String> = NaviLaunchTest.views(this, TextView::class.java).filter { it.isShown }.map { it.text.toString() }

    @Test
    fun aTappedPlaceIsPlannedWithAStopFromSearchAndDriven() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // the rider's GPS fix; a tap on the map opens the place's sheet, whose button gets directions
        val map = NaviLaunchTest.tapMapAt(48.2, 16.37)
        val browse = map.supportFragmentManager.findFragmentByTag("fragment_map_no_route_tag")!!
        val directions = browse.requireView().findViewById<TextView>(R.id.poiDetailButton)!!
        val title = browse.requireView().findViewById<TextView>(R.id.poiDetailTitle)!!
        waitFor("the place's sheet") { title.isShown && title.text.isNotBlank() }
        assertEquals(app.getString(R.string.get_directions), directions.text.toString())
        directions.performClick()

        waitFor("the planner") { map.supportFragmentManager.findFragmentByTag("fragment_route_screen_tag")?.view != null }
        val planner = map.supportFragmentManager.findFragmentByTag("fragment_route_screen_tag") as RoutePlannerFragment
        fun binding() = DataBindingUtil.getBinding<FragmentRoutePlannerBinding>(planner.requireView())!!
        val viewModel = binding().viewModel!!
        // the primary route and the two alternatives of the default routing type
        waitFor("the routes") { viewModel.adapterBottomSheet.routes.size == 3 }
        assertEquals(2, viewModel.adapterBottomSheet.routes.first().route.waypoints.size)

        // the planner's options (avoids): twisty roads (Premium: the app's rider is whitelisted) on,
        // and back on the planner the route is planned again for them
        binding().options.performClick()
        waitFor("the options") { map.supportFragmentManager.findFragmentByTag("fragment_routing_options_tag")?.view != null }
        val avoids = map.supportFragmentManager.findFragmentByTag("fragment_routing_options_tag")!!.requireView().findViewById<RecyclerView>(R.id.avoidsRecycler)!!
        val twisty = NaviLaunchTest.row(avoids, app.getString(R.string.twisty_roads))
        twisty.performClick()
        EngineTestSupport.idle()
        assertTrue(twisty.findViewById<SwitchCompat>(R.id.avoidItemSwitch)!!.isChecked)
        @Suppress("DEPRECATION") map.onBackPressed()
        waitFor("the route for twisty roads") {
            viewModel.adapterBottomSheet.routes.firstOrNull()?.route?.routeRequest?.routingOptions?.transportMode == 8
        }

        // Add stop opens the search, whose typed place is picked as the stop
        binding().addStop.performClick()
        EngineTestSupport.idle()
        waitFor("the search") { map.supportFragmentManager.findFragmentByTag("full_text_search_tag")?.view != null }
        val search = map.supportFragmentManager.findFragmentByTag("full_text_search_tag")!!
        NaviLaunchTest.views(search.requireView(), EditText::class.java).first().setText("Lakeside Cafe")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        var row: View? = null
        waitFor("the result row") {
            row = NaviLaunchTest.views(search.requireView(), RecyclerView::class.java).flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                .firstOrNull { it.findViewById<TextView>(R.id.searchItemTitle)?.text?.toString() == "Lakeside Cafe" }
            row != null
        }
        row!!.performClick()
        // the place's screen lays out (a frame passes); its sheet's button adds the stop
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor("the place's sheet") {
            search.childFragmentManager.findFragmentByTag("msp_search_result_tag")?.view?.findViewById<TextView>(R.id.poiDetailTitle)?.text?.startsWith("Lakeside Cafe") == true
        }
        val addStop = search.childFragmentManager.findFragmentByTag("msp_search_result_tag")!!.requireView().findViewById<TextView>(R.id.poiDetailButton)!!
        assertEquals(app.getString(R.string.add_stop), addStop.text.toString())
        addStop.performClick()
        EngineTestSupport.idle()

        // the planner plans start, stop and destination, and lists them (a stop is added at the end:
        // the tapped place becomes the stop)
        waitFor("the planner again") { planner.view != null && planner.isVisible }
        waitFor("the route with the stop") { viewModel.adapterBottomSheet.routes.firstOrNull()?.route?.waypoints?.size == 3 }
        val list = binding().routePlannerRecycler
        waitFor("three rows") { list.childCount == 3 }
        val rows = (0 until 3).map { list.getChildAt(it).texts() }
        assertEquals(rows.toString(), listOf(listOf(app.getString(R.string.route_planner_current_position)), listOf("Lakeside Cafe")),
            listOf(rows[0], rows[2]))
        assertTrue(rows.toString(), rows[1].single().matches(Regex("N 48\\.[0-9]+° E 16\\.[0-9]+°")))

        // Share GPX: the planned route is written as a GPX file and offered to an app that takes GPX
        // files (the device has one) through the app's file provider
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("application/gpx+xml"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.tracks"; name = "Import" } })
        waitFor("the share button") { planner.requireView().findViewById<View>(R.id.shareButton)?.isShown == true }
        planner.requireView().findViewById<View>(R.id.shareButton)!!.performClick()
        EngineTestSupport.idle()
        val offered = shadowOf(map).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.veldanix.fileprovider", offered.authority)
        assertTrue(File(app.filesDir, "gpxFiles/exported_route.gpx").readText().contains("<gpx"))

        // Drive: the drive screen's signpost shows the distance and the instruction
        binding().routePlannerConfirmButton.performClick()
        EngineTestSupport.idle()
        waitFor("the drive screen") { map.supportFragmentManager.findFragmentByTag("fragment_navigate_car_tag")?.view != null }
        val drive = map.supportFragmentManager.findFragmentByTag("fragment_navigate_car_tag")!!.requireView()
        val distance = drive.findViewById<TextView>(R.id.distanceTextView)!!
        val instruction = drive.findViewById<TextView>(R.id.instructionTextView)!!
        waitFor("the signpost") { distance.text.isNotBlank() && instruction.text.isNotBlank() }
        assertTrue(distance.text.toString(), Regex("[0-9.,]+\\W?k?m").matches(distance.text))
        assertTrue(instruction.text.toString(), listOf("var", "string", "_").none { it in instruction.text.toString().lowercase() })
    }
}
