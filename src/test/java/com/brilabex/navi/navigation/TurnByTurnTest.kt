package com.brilabex.navi.navigation

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.SurfaceView
import java.time.Duration
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.R
import com.brilabex.navi.compass.viewmodel.SwitchableCompassViewModel
import com.brilabex.navi.map.NaviLaunchTest
import org.junit.Assert.assertTrue
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.map.MapActivity
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.FragmentResultCode
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel
import com.brilabex.navi.routescreen.result.RouteResult
import com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel
import com.brilabex.navi.utils.extensions.computePrimaryRoute
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.EngineTestSupport.waitFor
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.route.RouteRequest
import com.brilabex.sdk.route.RoutingOptions
import com.brilabex.sdk.rx.route.RxRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Turn-by-turn on the map screen of the navigation opened from the app: the route the planner
 * hands back (its Drive button) is set for navigation and opens the drive screen, or for a walking
 * route the walk screen; the signpost shows the distance to the next maneuver and the info bar the
 * distance left, both from the engine stand-in's straight-line route; the drive screen's info bar
 * shows the time left and the arrival time with the distance left, its toolbar's search field opens
 * the search, a GPS fix's bearing turns the compass, its speed shows the fixes' speed, and the
 * quick menu shows its rows, whose Cancel route ends the guidance; a walking route, set after it in
 * the same start, opens the walk screen (the theme is the app's own: no second start in the
 * process, whose day/night switch would recreate the first start's screens).
 */
@RunWith(RobolectricTestRunner::class)
class TurnByTurnTest {

    private fun navigate(map: MapActivity, transportMode: Int, tag: String): Fragment {
        val request = RouteRequest().apply {
            routingOptions = RoutingOptions().apply { this.transportMode = transportMode }
            setStart(GeoCoordinates(48.2, 16.37))
            setDestination(GeoCoordinates(48.21, 16.38))
        }
        val route: Route = RxRouter().computePrimaryRoute(request).test().let { EngineTestSupport.await(it) }.values().single()
        // the planner's Drive button hands the route back to the map screen
        ActionResultManager.getResultSignalFor<RouteResult>(8017).onNext(RouteResult(route, null, false, -1))
        waitFor(tag) { map.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return map.supportFragmentManager.findFragmentByTag(tag)!!
    }

    private fun assertGuidance(screen: Fragment) {
        val signposts = ViewModelProvider(screen)[DirectionsSignpostsViewModel::class.java]
        waitFor("the signpost") { signposts.distance != null }
        val remaining = ViewModelProvider(screen)[RemainingDistanceSlotViewModel::class.java]
        waitFor("the info bar") { remaining.text != null }
        // the straight line is about 1.3 km, the next maneuver its end
        assertEquals(signposts.distance.toString(), remaining.text)
        // the signpost's views show the view model's distance and instruction
        val view = screen.requireView()
        waitFor("the signpost's distance") { view.findViewById<TextView>(R.id.distanceTextView)!!.text.toString() == signposts.distance.toString() }
        assertEquals(signposts.instructionText?.getFormattedString(screen.requireContext())?.toString() ?: "",
            view.findViewById<TextView>(R.id.instructionTextView)!!.text.toString())
    }

    /** On a phone held sideways (the quick menu's rows have a landscape layout). */
    @Test
    @Config(qualifiers = "land")
    fun aCarRouteIsDrivenUntilItsQuickMenuCancelsItAndAWalkingRouteWalked() {
        val app: Application = ApplicationProvider.getApplicationContext()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val map = NaviLaunchTest.startFromLauncher().get()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.2; longitude = 16.37; accuracy = 5f; time = System.currentTimeMillis()
        })
        EngineTestSupport.idle()

        val screen = navigate(map, RoutingOptions.TransportMode.Car, "fragment_navigate_car_tag")
        assertEquals(DriveWithRouteFragment::class.java, screen.javaClass)
        assertGuidance(screen)

        // the info bar shows the time left and the arrival time with the distance left
        val info = screen.requireView().findViewById<View>(R.id.infoBar)
        val eta = ViewModelProvider(screen)[EstimatedTimeSlotViewModel::class.java]
        val remaining = ViewModelProvider(screen)[RemainingDistanceSlotViewModel::class.java]
        waitFor("the info bar's values") { info.findViewById<TextView>(R.id.etaWithDistance).text.toString() == "${eta.text}\u30FB${remaining.text}" }
        assertTrue(info.getGlobalVisibleRect(Rect()) && info.findViewById<TextView>(R.id.time).text.isNotBlank())

        // the toolbar's search field opens the search while driving; Back returns to the drive screen
        (screen.requireView().findViewById<View>(R.id.layoutMapToolbar) as ViewGroup).children.single { it is EditText }.performClick()
        await({ "the search" }) { map.supportFragmentManager.findFragmentByTag("full_text_search_tag")?.isVisible == true }
        @Suppress("DEPRECATION") map.onBackPressed()
        await({ "the drive screen again" }) { screen.view != null && screen.isVisible }

        // a GPS fix heading east: the drive screen's camera turns with the rider, the compass shows the heading
        // the device hands the map its surface
        val surface = findSurface(screen.requireActivity().supportFragmentManager.findFragmentByTag("fragment_map_tag")!!.requireView())!!
        val holder = shadowOf(surface).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        holder.callbacks.forEach { it.surfaceChanged(holder, 1, 600, 400) }
        EngineTestSupport.idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.2; longitude = 16.371; accuracy = 5f; bearing = 90f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        val compass = ViewModelProvider(screen)[SwitchableCompassViewModel::class.java]
        waitFor("the compass heading") { compass.heading.rotation == 90f }

        // fixes at 60 and 80 km/h: the drive screen's speed shows them
        val speed = screen.requireView().findViewById<View>(R.id.currentSpeed)
        for (kmh in listOf(60, 80)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a second later
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 48.2; longitude = 16.372; accuracy = 5f; bearing = 90f; this.speed = kmh / 3.6f; time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            // the speed view draws the speed and its units
            waitFor("the speed $kmh") {
                Canvas().also(speed::draw).let { c -> (0 until shadowOf(c).textHistoryCount).map { shadowOf(c).getDrawnTextEvent(it).text } } == listOf("$kmh", "km/h")
            }
        }

        // the quick menu button opens the menu, whose rows show their titles; Cancel route ends the guidance
        screen.requireView().findViewById<View>(R.id.quickMenuFab).performClick()
        val rows = screen.requireView().findViewById<RecyclerView>(R.id.quickMenuRecycler)
        waitFor("the quick menu's rows") { rows.childCount > 0 }
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).texts() }
        assertTrue(titles.toString(), listOf(R.string.route_info, R.string.cancel_route).all { t -> titles.any { screen.getString(t) in it } })
        System.gc() // (the quick menu view holds its state listeners weakly: the screen must keep its own)
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { screen.getString(R.string.cancel_route) in it.texts() }.performClick()
        await({ "the browse map; shown: " + map.supportFragmentManager.fragments.map { "${it.tag} ${it.isVisible}" } }) {
            map.supportFragmentManager.findFragmentByTag("fragment_navigate_car_tag") == null
        }

        // a walking route opens the walk screen
        val walk = navigate(map, RoutingOptions.TransportMode.Pedestrian, "fragment_navigate_walk_tag")
        assertEquals(WalkWithRouteFragment::class.java, walk.javaClass)
        assertGuidance(walk)

        // a place picked as a stop in the walk screen's search joins the route; the walk goes on
        ActionResultManager.getResultSignalFor<FragmentResult<PoiDataInfo>>(8049)
            .onNext(FragmentResult(FragmentResultCode.RESULT_SECONDARY_ACTION, PoiDataInfo(PoiData(GeoCoordinates(48.205, 16.375)))))
        await({ "the route with the stop" }) {
            walk.isVisible && RxNavigationManager().currentRoute.test().let { EngineTestSupport.await(it) }.values().singleOrNull()?.waypoints?.size == 3
        }
    }

    /** Runs the engine and main looper until [done] holds, at most about 30 s. */
    private fun await(what: () -> String, done: () -> Boolean) {
        repeat(600) {
            EngineTestSupport.idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for ${what()}")
    }

    private fun findSurface(view: View): SurfaceView? = when (view) {
        is SurfaceView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findSurface(view.getChildAt(it)) }
        else -> null
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
