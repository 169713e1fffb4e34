package com.brilabex.navi.search

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.R
import com.brilabex.navi.map.NaviLaunchTest
import com.brilabex.navi.search.viewmodel.SearchMultiResultFragmentViewModel
import com.brilabex.sdk.EngineTestSupport.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The search from the browse map: a tap on the map's search field opens the search screen, whose
 * typed words list the engine stand-in's result (a place named as typed near the rider);
 * a tap on the result opens the place's result screen, whose detail sheet shows that place.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    private fun <T : View> find(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun typedWordsListTheirResultWhichOpensThePlace() {
        val app: Application = ApplicationProvider.getApplicationContext()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = app.getSystemService(LocationManager::class.java)
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val map = NaviLaunchTest.startFromLauncher().get()
        // the rider's position: the search looks around it
        shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 47.07; longitude = 15.44; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val browse = map.supportFragmentManager.findFragmentByTag("fragment_map_no_route_tag")!!
        find(browse.requireView(), EditText::class.java).first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search: Fragment = map.supportFragmentManager.findFragmentByTag("full_text_search_tag")!!

        find(search.requireView(), EditText::class.java).first().setText("Lakeside Cafe")
        // the query waits out the 300 ms debounce
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        var row: View? = null
        waitFor("the result row") {
            row = find(search.requireView(), RecyclerView::class.java).flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                .firstOrNull { it.findViewById<TextView>(R.id.searchItemTitle)?.text?.toString() == "Lakeside Cafe" }
            row != null
        }

        row!!.performClick()
        // the place's screen lays out (a frame passes)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor("the place's screen") {
            search.childFragmentManager.findFragmentByTag("msp_search_result_tag")?.let {
                it.view != null && ViewModelProvider(it)[SearchMultiResultFragmentViewModel::class.java].resultsAdapter.items.size == 1
            } == true
        }
        val place = search.childFragmentManager.findFragmentByTag("msp_search_result_tag")!!
        // the place's detail sheet shows its name
        waitFor("the place's name in its detail sheet") {
            place.requireView().findViewById<TextView>(R.id.poiDetailTitle)?.text?.toString()?.startsWith("Lakeside Cafe") == true
        }
    }
}
