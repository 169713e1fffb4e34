package com.brilabex.navi.share

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.preference.PreferenceManager
import com.brilabex.navi.managers.datetime.DateTimeFormatterImpl
import com.brilabex.navi.managers.resources.ResourcesManagerImpl
import com.brilabex.navi.managers.settings.SettingsManagerImpl
import com.brilabex.navi.managers.sygiclogger.BrilabexLoggerImpl
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.share.di.RouteSharingModule
import com.brilabex.navi.share.manager.RouteSharingManagerImpl
import com.brilabex.navi.utils.coroutine.DefaultDispatcherProvider
import com.brilabex.sdk.EngineTestSupport
import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.position.PositionManager
import com.brilabex.sdk.position.PositionManagerProvider
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.position.RxPositionManager
import com.google.gson.Gson
import com.veldanix.stubs.routesharing.RouteSharingServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Route sharing against the route sharing backend stand-in (address from navi.routesharing.url):
 * starting shares the device's position under a new hash, which the share text links; stopping
 * ends the session. The test's client carries the bearer token the auth library gives
 * (AuthSignInTest covers that).
 */
@RunWith(RobolectricTestRunner::class)
class RouteSharingTest {

    @Test
    fun sharingStartsASessionWithThePositionAndStopEndsIt() {
        val context: Context = EngineTestSupport.initEngine()
        // a GPS fix of the device: the position to share
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        var positions: PositionManager? = null
        PositionManagerProvider.getInstance(object : CoreInitCallback<PositionManager> {
            override fun onInstance(instance: PositionManager) { positions = instance }
            override fun onError(error: CoreInitException) {}
        })
        positions!!.startPositionUpdating()
        EngineTestSupport.idle()
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.2082; longitude = 16.3738; accuracy = 5f; time = 1_700_000_000_000
        })
        EngineTestSupport.idle()

        RouteSharingServer().use { server ->
            System.setProperty("navi.routesharing.url", server.url)
            try {
                val gson = Gson()
                val signedIn = OkHttpClient.Builder().addInterceptor {
                    it.proceed(it.request().newBuilder().header("Authorization", "Bearer device-token").build())
                }.build()
                val settings = SettingsManagerImpl(context, PreferenceManager.getDefaultSharedPreferences(context))
                val logger = BrilabexLoggerImpl()
                val positionModel = CurrentPositionModel(RxPositionManager())
                EngineTestSupport.idle()
                val sharing = RouteSharingManagerImpl(
                    RouteSharingModule().provideRouteSharingApi(signedIn, gson),
                    CurrentRouteModel(RxNavigationManager(), logger), positionModel, RxNavigationManager(),
                    DateTimeFormatterImpl(context, settings), DefaultDispatcherProvider(),
                    ResourcesManagerImpl(context.resources, context, settings), gson, logger
                )

                val share = runBlocking { sharing.start() }
                val (hash, session) = server.sessions.entries.single()
                assertEquals(48.2082, session.latitude, 1e-6)
                assertEquals(16.3738, session.longitude, 1e-6)
                assertTrue(share.body.getFormattedString(context).contains(hash))
                assertTrue(sharing.isSharing())

                runBlocking { sharing.stop() }
                assertTrue(server.sessions.isEmpty())
                assertFalse(sharing.isSharing())
            } finally {
                System.clearProperty("navi.routesharing.url")
            }
        }
    }
}
