package com.brilabex.navi

import android.app.Application
import android.content.pm.ServiceInfo
import androidx.test.core.app.ApplicationProvider
import com.brilabex.navi.map.MapActivity
import com.brilabex.sdk.EngineTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The map screen starts BrilabexService, which runs in the foreground as a location service with
 * its notification; finishing the map screen stops the service, which leaves the foreground.
 */
@RunWith(RobolectricTestRunner::class)
class BrilabexServiceTest {

    @Test
    fun theMapScreenStartsTheForegroundLocationServiceAndFinishingItStopsTheService() {
        val app: Application = ApplicationProvider.getApplicationContext()
        EngineTestSupport.initEngine()
        val map = Robolectric.buildActivity(MapActivity::class.java).setup()
        EngineTestSupport.idle()

        val intent = shadowOf(app).nextStartedService
        assertNotNull("the map screen started no service", intent)
        assertEquals(BrilabexService::class.java.name, intent.component?.className)
        val running = Robolectric.buildService(BrilabexService::class.java, intent).create().startCommand(0, 1)
        val service = running.get()
        assertEquals(120, shadowOf(service).lastForegroundNotificationId)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION, service.foregroundServiceType)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(app.getString(R.string.notification_subtitle), shadowOf(notification).contentTitle)
        assertEquals(MapActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component?.className)

        map.get().finish()
        map.pause().stop().destroy()
        assertEquals(BrilabexService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        running.destroy()
        assertTrue(shadowOf(service).isForegroundStopped)
    }
}
