package com.brilabex.navi.routescreen

import android.Manifest
import android.app.Activity
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentRoutePlannerBinding
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.map.MapActivity
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.EngineTestSupport.waitFor
import com.brilabex.sdk.position.GeoCoordinates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The route planner's options (the avoids screen): a Premium rider turns twisty roads on, and back
 * on the planner the route is planned again for them. (A class of its own: the SDK's GPS receiver
 * stays with the first application of a test JVM.)
 */
@RunWith(RobolectricTestRunner::class)
class AvoidsTest {

    @Test
    fun premiumRiderTurnsTwistyRoadsOnAndThePlannerPlansAgain() {
        val app: Application = ApplicationProvider.getApplicationContext()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        EngineTestSupport.initEngine()
        // a rider with Premium (the app stores the purchase's outcome under this key)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(app.getString(R.string.preferenceKey_basic_premium), true).commit()
        val map = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        EngineTestSupport.idle()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.2; longitude = 16.37; accuracy = 5f; time = System.currentTimeMillis()
        })
        // search hands back the picked place
        ActionResultManager.getResultSignalFor<FragmentResult<*>>(8006)
            .onNext(FragmentResult(Activity.RESULT_OK, PoiDataInfo(PoiData(GeoCoordinates(48.3, 16.5)))))
        waitFor("the planner") { map.supportFragmentManager.findFragmentByTag("fragment_route_screen_tag")?.view != null }
        val planner = map.supportFragmentManager.findFragmentByTag("fragment_route_screen_tag")!!
        val binding = DataBindingUtil.getBinding<FragmentRoutePlannerBinding>(planner.requireView())!!
        waitFor("the routes") { binding.viewModel!!.adapterBottomSheet.routes.isNotEmpty() }

        binding.options.performClick()
        waitFor("the options") { map.supportFragmentManager.findFragmentByTag("fragment_routing_options_tag")?.view != null }
        val options = map.supportFragmentManager.findFragmentByTag("fragment_routing_options_tag")!!.requireView()
        val rows = options.findViewById<RecyclerView>(R.id.avoidsRecycler)!!
        waitFor("the twisty roads row") { rows.childCount == 1 }
        val twisty = rows.getChildAt(0)
        assertEquals(app.getString(R.string.twisty_roads), twisty.findViewById<TextView>(R.id.modeTitle)!!.text.toString())
        twisty.performClick()
        EngineTestSupport.idle()
        assertTrue(twisty.findViewById<SwitchCompat>(R.id.avoidItemSwitch)!!.isChecked)

        // back on the planner, the route is planned for twisty roads
        @Suppress("DEPRECATION") map.onBackPressed()
        waitFor("the route for twisty roads") {
            binding.viewModel!!.adapterBottomSheet.routes.firstOrNull()?.route?.routeRequest?.routingOptions?.transportMode == 8
        }
    }
}
