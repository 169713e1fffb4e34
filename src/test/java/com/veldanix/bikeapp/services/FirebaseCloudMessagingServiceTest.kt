package com.veldanix.bikeapp.services

import account.AuthPreferences
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.renletra.profile.SignIn
import com.veldanix.bikeapp.model.realm.CuoData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.mob.type.ConnectivityUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push messages reach the app's messaging service (declared for the messaging event): a CUO
 * firmware push marks the rider's claimed CUO bike with an older firmware as having an update and
 * shows the push's banner as a notification.
 */
@RunWith(RobolectricTestRunner::class)
class FirebaseCloudMessagingServiceTest {

    @Test(timeout = 180_000)
    fun aFirmwarePushMarksTheClaimedCuoBikeAndShowsItsBanner() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SignIn.start(app)
        AuthPreferences.saveToken(SignIn.register())
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val services = app.packageManager.queryIntentServices(
                Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            assertEquals(FirebaseCloudMessagingService::class.java.name, services.single().serviceInfo.name)

            val garage = GlobalContext.get().get<GarageEntryRepository>()
            garage.addGarageEntry("rider", GarageEntry(bikeId = "bike-1", articleId = "A1", deviceId = "AA:BB:CC:DD:EE:01").apply {
                isReallyConnected = true
                connectivityUnit = ConnectivityUnit.CUO.rawValue()
                cuoData = CuoData(fwVersion = "1.2.0")
            })

            val service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
            service.onMessageReceived(RemoteMessage(mapOf(
                "type" to "cuoFirmware", "fwVersion" to "1.3.0", "updateAvailable" to "true", "silent" to "false",
                "condition" to "cuo_claimed", "en_banner_title" to "New CUO firmware", "en_banner_body" to "Update your bike",
            )))
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            SignIn.await { notifications.allNotifications.isNotEmpty() && garage.findByBikeId("bike-1")!!.firmwareUpdateAvailable }
            assertEquals("New CUO firmware", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
        }
    }
}
