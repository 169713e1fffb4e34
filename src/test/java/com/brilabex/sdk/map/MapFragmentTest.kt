package com.brilabex.sdk.map

import android.graphics.RectF
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.map.data.SimpleMapDataModel
import com.brilabex.sdk.map.listeners.OnMapInitListener
import com.brilabex.sdk.map.`object`.MapTrafficSign
import com.brilabex.sdk.position.GeoCoordinates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A MapFragment comes up on a (blank) surface and hands its MapView to its init listeners. */
@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {

    @Test
    fun mapFragmentComesUpAndFiresItsListeners() {
        EngineTestSupport.initEngine()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        var ready: MapView? = null
        fragment.getMapAsync(object : OnMapInitListener {
            override fun onMapReady(mapView: MapView) { ready = mapView }
            override fun onMapInitializationInterrupted() {}
        })
        EngineTestSupport.idle()

        // the device hands the map its surface
        val surfaceView = findSurface(fragment.requireView())!!
        val holder = shadowOf(surfaceView).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        holder.callbacks.forEach { it.surfaceChanged(holder, 1, 400, 600) }
        EngineTestSupport.idle()

        val mapView = ready!!
        assertTrue(mapView.isValid)
        var later: MapView? = null
        fragment.getMapAsync(object : OnMapInitListener {
            override fun onMapReady(mapView: MapView) { later = mapView }
            override fun onMapInitializationInterrupted() {}
        })
        assertSame(mapView, later)
    }

    @Test
    fun aLargeStateSavedAgainLeavesOneFileInTheCache() {
        EngineTestSupport.initEngine()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val holder = shadowOf(findSurface(fragment.requireView())!!).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        holder.callbacks.forEach { it.surfaceChanged(holder, 1, 400, 600) }
        EngineTestSupport.idle()
        // skins past the 200 KB a bundle may carry: a save spills the state to a cache file
        (fragment.getMapDataModel() as SimpleMapDataModel).setSkin(listOf("x".repeat(300_000)))
        val before = activity.cacheDir.list()!!.toSet()
        // the screen goes to the background twice, with no restore between
        repeat(2) { fragment.onSaveInstanceState(Bundle()) }
        assertEquals(1, activity.cacheDir.list()!!.count { it !in before })
    }

    @Test
    fun cameraStateBuilderLeavesItsBaseAsItWas() {
        val base = CameraState.Builder().setZoomLevel(10f).setMapPadding(RectF(1f, 2f, 3f, 4f)).build()
        CameraState.Builder(base).setZoomLevel(15f).setMapPadding(RectF(5f, 6f, 7f, 8f)).build()
        assertEquals(10f, base.zoomLevel, 0f)
        assertEquals(RectF(1f, 2f, 3f, 4f), base.mapPadding)
    }

    @Test
    fun mapCenterSettingsComeBackEqualFromAParcel() {
        val settings = MapCenterSettings(MapCenter(0.5f, 0.7f), MapCenter(0.5f, 0.5f), MapAnimation(300, 2), MapAnimation(500, 0))
        assertEquals(settings, roundTrip(settings))
        assertEquals(settings.hashCode(), roundTrip(settings).hashCode())
    }

    @Test
    fun trafficSignDataComesBackEqualFromAParcel() {
        val sign = MapTrafficSign.at(GeoCoordinates(48.2, 16.4)).withSignType(TrafficSignSettings.SignType.NoTruck)
            .withForm(TrafficSignFormSettings.FormType.RouteRestriction).withCountrySignage(TrafficSignSettings.CountrySignage.America)
            .withUnitSystem(TrafficSignSettings.RegionUnitSystem.Imperial).withLimit(3.5f).withScale(2f).withMinZoom(8).withMaxZoom(18)
            .build().data
        assertEquals(sign, roundTrip(sign))
    }

    private fun <T : Parcelable> roundTrip(value: T): T {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(value, 0)
        parcel.setDataPosition(0)
        return parcel.readParcelable<T>(value.javaClass.classLoader)!!.also { parcel.recycle() }
    }

    private fun findSurface(view: View): SurfaceView? = when (view) {
        is SurfaceView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findSurface(view.getChildAt(it)) }
        else -> null
    }
}
