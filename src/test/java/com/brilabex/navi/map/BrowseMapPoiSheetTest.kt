package com.brilabex.navi.map

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.EngineTestSupport.waitFor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The browse map: a tap on the map opens the POI sheet for the tapped place. */
@RunWith(RobolectricTestRunner::class)
class BrowseMapPoiSheetTest {

    private fun findSurface(view: View): SurfaceView? = when (view) {
        is SurfaceView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findSurface(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aTapOnTheMapOpensThePoiSheet() {
        val context: Context = EngineTestSupport.initEngine()
        context.getSharedPreferences("base_persistence_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("default_favorites_added", true).commit()
        val map = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        EngineTestSupport.idle()
        // the device hands the map its surface
        val surface = findSurface(map.supportFragmentManager.findFragmentByTag("fragment_map_tag")!!.requireView())!!
        val holder = shadowOf(surface).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        holder.callbacks.forEach { it.surfaceChanged(holder, 1, 400, 600) }
        EngineTestSupport.idle()

        val browse = map.supportFragmentManager.findFragmentByTag("fragment_map_no_route_tag")!!
        val sheet = ViewModelProvider(browse)[BrilabexPoiDetailViewModel::class.java]
        val down = SystemClock.uptimeMillis()
        surface.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 120f, 200f, 0))
        surface.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 120f, 200f, 0))
        // a single tap is confirmed once the double-tap time has passed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        waitFor("the POI sheet with the tapped place") {
            sheet.bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED && sheet.poiDataInfo != null
        }
    }
}
