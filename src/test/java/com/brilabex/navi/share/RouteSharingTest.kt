package com.brilabex.navi.share

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.R
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.map.NaviLaunchTest
import com.brilabex.navi.routescreen.result.RouteResult
import com.brilabex.navi.utils.extensions.computePrimaryRoute
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.EngineTestSupport.waitFor
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.RouteRequest
import com.brilabex.sdk.route.RoutingOptions
import com.brilabex.sdk.rx.route.RxRouter
import com.veldanix.stubs.routesharing.RouteSharingServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Route sharing from the drive screen of the navigation opened from the app, against the route
 * sharing backend stand-in (address from navi.routesharing.url): the quick menu's Route info opens
 * the route's sheet (hidden until then), whose Share route shares the device's position under a new hash, offered to
 * other apps with the link.
 */
@RunWith(RobolectricTestRunner::class)
class RouteSharingTest {

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun routeInfosShareRouteStartsASessionWithThePosition() {
        val app: Application = ApplicationProvider.getApplicationContext()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // the device has an app that takes shared text
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.messages"; name = "Share" } })
        RouteSharingServer().use { server ->
            System.setProperty("navi.routesharing.url", server.url)
            System.setProperty("navi.auth.url", server.url)
            try {
                val map = NaviLaunchTest.startFromLauncher().get()
                shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = 48.2082; longitude = 16.3738; accuracy = 5f; time = System.currentTimeMillis()
                })
                EngineTestSupport.idle()
                val request = RouteRequest().apply {
                    routingOptions = RoutingOptions().apply { transportMode = RoutingOptions.TransportMode.Car }
                    setStart(GeoCoordinates(48.2082, 16.3738))
                    setDestination(GeoCoordinates(48.21, 16.38))
                }
                val route = RxRouter().computePrimaryRoute(request).test().let { EngineTestSupport.await(it) }.values().single()
                // the planner's Drive button hands the route back to the map screen
                ActionResultManager.getResultSignalFor<RouteResult>(8017).onNext(RouteResult(route, null, false, -1))
                waitFor("the drive screen") { map.supportFragmentManager.findFragmentByTag("fragment_navigate_car_tag")?.view != null }
                val screen = map.supportFragmentManager.findFragmentByTag("fragment_navigate_car_tag")!!.requireView()

                // the route's sheet starts hidden below the screen
                val sheet = screen.findViewById<View>(R.id.bottomSheetRoutePlanner)
                waitFor("the route's sheet laid out") { sheet.height > 0 }
                assertFalse(sheet.getGlobalVisibleRect(Rect()))
                screen.findViewById<View>(R.id.quickMenuFab).performClick()
                val rows = screen.findViewById<RecyclerView>(R.id.quickMenuRecycler)
                waitFor("the quick menu's rows") { rows.childCount > 0 }
                (0 until rows.childCount).map { rows.getChildAt(it) }.single { map.getString(R.string.route_info) in it.texts() }.performClick()
                waitFor("the route's Share route on screen") { screen.findViewById<View>(R.id.shareButton)?.getGlobalVisibleRect(Rect()) == true }
                screen.findViewById<View>(R.id.shareButton).performClick()
                waitFor("the shared session") { server.sessions.size == 1 }
                val (hash, session) = server.sessions.entries.single()
                assertEquals(48.2082, session.latitude, 1e-6)
                assertEquals(16.3738, session.longitude, 1e-6)
                waitFor("the share offer with the link") {
                    shadowOf(map).nextStartedActivity?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
                        ?.getStringExtra(Intent.EXTRA_TEXT)?.contains(hash) == true
                }
            } finally {
                System.clearProperty("navi.routesharing.url")
                System.clearProperty("navi.auth.url")
            }
        }
    }
}
