package com.brilabex.sdk.position

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.rx.position.RxPositionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** GPS fixes of the device reach PositionManager listeners and become the last known position. */
@RunWith(RobolectricTestRunner::class)
class GpsPositionFlowTest {

    @Test
    fun gpsPositionsFlowToPositionListeners() {
        val context = EngineTestSupport.initEngine()
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val received = mutableListOf<GeoPosition>()
        var manager: PositionManager? = null
        PositionManagerProvider.getInstance(object : CoreInitCallback<PositionManager> {
            override fun onInstance(instance: PositionManager) { manager = instance }
            override fun onError(error: CoreInitException) {}
        })
        val positions = RxPositionManager().positions.test()
        manager!!.addPositionChangeListener(object : PositionManager.PositionChangeListener {
            override fun onPositionChanged(geoPosition: GeoPosition) { received.add(geoPosition) }
            override fun onCourseChanged(geoCourse: GeoCourse) {}
        })
        manager.startPositionUpdating()
        EngineTestSupport.idle()

        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.2082; longitude = 16.3738; speed = 12f; bearing = 90f; accuracy = 5f; time = 1_700_000_000_000
        }
        shadowOf(locationManager).simulateLocation(fix)
        EngineTestSupport.idle()

        val position = received.single()
        assertEquals(48.2082, position.coordinates.latitude, 1e-6)
        assertEquals(16.3738, position.coordinates.longitude, 1e-6)
        assertEquals(12.0, position.speed, 1e-6)
        assertEquals(position, manager.getLastKnownPosition())
        positions.assertValue(position)
    }
}
