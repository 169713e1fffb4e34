package com.brilabex.navi.navigation

import android.Manifest
import android.app.Application
import android.widget.TextView
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.R
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.map.MapActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Turn-by-turn on the map screen: the route the planner hands back (its Drive button) is set for
 * navigation and opens the drive screen, or for a walking route the walk screen; the signpost
 * shows the distance to the next maneuver and the info bar the distance left, both from the
 * engine stand-in's straight-line route.
 */
@RunWith(RobolectricTestRunner::class)
class TurnByTurnTest {

    private fun navigate(transportMode: Int, tag: String): Fragment {
        val app: Application = ApplicationProvider.getApplicationContext()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        EngineTestSupport.initEngine()
        // the day theme: at sunset the automatic day/night switch recreates every activity AppCompat
        // still holds, the previous test's map screen too, whose view model asks its own app's
        // (emptied) map holder and throws
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("preferenceKey_app_theme", "1").commit()
        val map = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.2; longitude = 16.37; accuracy = 5f; time = System.currentTimeMillis()
        })
        EngineTestSupport.idle()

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

    @Test
    fun aCarRouteOpensTheDriveScreenWithSignpostAndInfoBar() {
        val screen = navigate(RoutingOptions.TransportMode.Car, "fragment_navigate_car_tag")
        assertEquals(DriveWithRouteFragment::class.java, screen.javaClass)
        assertGuidance(screen)
    }

    @Test
    fun aWalkingRouteOpensTheWalkScreen() {
        val screen = navigate(RoutingOptions.TransportMode.Pedestrian, "fragment_navigate_walk_tag")
        assertEquals(WalkWithRouteFragment::class.java, screen.javaClass)
        assertGuidance(screen)
    }
}
