package com.brilabex.navi.routescreen

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brilabex.navi.R
import com.brilabex.navi.map.NaviLaunchTest
import java.io.File
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.databinding.FragmentRoutePlannerBinding
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.map.MapActivity
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.EngineTestSupport.waitFor
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.RoutingOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The route planner from the map screen of the navigation opened from the app: a place picked in
 * search opens the planner, which plans from the device's position (the engine stand-in's straight
 * line) with the alternatives of the routing settings; a waypoint picked for the plan and changed
 * avoids plan again; Share gpx exports the route.
 */
@RunWith(RobolectricTestRunner::class)
class RoutePlannerTest {

    @Test
    fun aSearchResultOpensThePlannerWithAlternativesAndAWaypointAndAvoidsPlanAgain() {
        val app: Application = ApplicationProvider.getApplicationContext()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val map = NaviLaunchTest.startFromLauncher().get()
        EngineTestSupport.idle()
        // the device's GPS fix becomes the engine's position
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.2; longitude = 16.37; accuracy = 5f; time = System.currentTimeMillis()
        })

        // search hands back the picked place
        ActionResultManager.getResultSignalFor<FragmentResult<*>>(8006)
            .onNext(FragmentResult(Activity.RESULT_OK, PoiDataInfo(PoiData(GeoCoordinates(48.3, 16.5)))))
        waitFor("the planner") { map.supportFragmentManager.findFragmentByTag("fragment_route_screen_tag")?.view != null }
        val planner = map.supportFragmentManager.findFragmentByTag("fragment_route_screen_tag") as RoutePlannerFragment
        val viewModel = DataBindingUtil.getBinding<FragmentRoutePlannerBinding>(planner.requireView())!!.viewModel!!
        // the primary route and the two alternatives of the default routing type
        waitFor("the routes") { viewModel.adapterBottomSheet.routes.size == 3 }
        assertEquals(1, viewModel.displayedViewIndex.value)
        val route = viewModel.adapterBottomSheet.routes.first().route
        assertEquals(2, route.waypoints.size)

        // a waypoint picked in search is added to the plan
        ActionResultManager.getResultSignalFor<Any>(8020).onNext(PoiDataInfo(PoiData(GeoCoordinates(48.25, 16.6))))
        waitFor("the route with the waypoint") { viewModel.adapterBottomSheet.routes.firstOrNull()?.route?.waypoints?.size == 3 }
        // the plan's waypoints show as rows
        waitFor("the waypoint rows") { DataBindingUtil.getBinding<FragmentRoutePlannerBinding>(planner.requireView())!!.routePlannerRecycler.childCount > 0 }

        // the avoids screen hands back options without highways
        val options = RoutingOptions().apply { transportMode = RoutingOptions.TransportMode.Car; isHighwayAvoided = true }
        ActionResultManager.getResultSignalFor<RoutingOptions>(8003).onNext(options)
        waitFor("the route without highways") {
            viewModel.adapterBottomSheet.routes.firstOrNull()?.route?.routeRequest?.routingOptions?.isHighwayAvoided == true
        }
        assertEquals(3, viewModel.adapterBottomSheet.routes.first().route.waypoints.size)

        // Share gpx: the planned route is written as a GPX file and offered to an app that takes GPX
        // files (the device has one) through the app's file provider
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("application/gpx+xml"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.tracks"; name = "Import" } })
        waitFor("the share button") { planner.requireView().findViewById<View>(R.id.shareButton)?.isShown == true }
        planner.requireView().findViewById<View>(R.id.shareButton).performClick()
        EngineTestSupport.idle()
        val offered = shadowOf(map).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.veldanix.fileprovider", offered.authority)
        assertTrue(File(app.filesDir, "gpxFiles/exported_route.gpx").readText().contains("<gpx"))
    }
}
