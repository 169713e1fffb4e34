package com.brilabex.navi.share

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentRoutePlannerBinding
import com.brilabex.navi.map.NaviLaunchTest
import com.brilabex.sdk.EngineTestSupport.waitFor
import com.veldanix.stubs.routesharing.RouteSharingServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Route sharing from the drive screen of the navigation opened from the app (a place tapped on the
 * map, Get directions, the planner's Drive), against the route sharing backend stand-in (address
 * from navi.routesharing.url): the quick menu's Route info opens the route's sheet (hidden until
 * then), which shows the route's length and duration and whose Share route shares the device's position under a new hash, offered to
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
        // the device has an app that takes shared text
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.messages"; name = "Share" } })
        RouteSharingServer().use { server ->
            System.setProperty("navi.routesharing.url", server.url)
            System.setProperty("navi.auth.url", server.url)
            try {
                // the rider's GPS fix; a tap on the map: Get directions on the place's sheet, Drive on the planner
                val map = NaviLaunchTest.tapMapAt(48.2082, 16.3738)
                val directions = map.supportFragmentManager.findFragmentByTag("fragment_map_no_route_tag")!!.requireView().findViewById<TextView>(R.id.poiDetailButton)!!
                waitFor("the place's Get directions") { directions.isShown && directions.text.toString() == map.getString(R.string.get_directions) }
                directions.performClick()
                waitFor("the planner's route") {
                    (map.supportFragmentManager.findFragmentByTag("fragment_route_screen_tag")?.view?.let { DataBindingUtil.getBinding<FragmentRoutePlannerBinding>(it) }
                        ?.viewModel?.adapterBottomSheet?.routes?.size ?: 0) > 0
                }
                DataBindingUtil.getBinding<FragmentRoutePlannerBinding>(map.supportFragmentManager.findFragmentByTag("fragment_route_screen_tag")!!.requireView())!!
                    .routePlannerConfirmButton.performClick()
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
                // the sheet shows the route: its length and duration
                val length = sheet.findViewById<TextView>(R.id.length)
                waitFor("the route's details on its sheet") { length.text.isNotBlank() && sheet.findViewById<TextView>(R.id.duration).text.isNotBlank() }
                assertTrue(length.text.toString(), Regex("[0-9.,]+\\W?k?m").matches(length.text))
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
