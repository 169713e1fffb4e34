package com.veldanix.bikeapp.ui.fragment

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.renletra.profile.SignIn
import com.veldanix.R
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.services.FirebaseCloudMessagingService
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.dialog.OtaNotificationPopupDialogFragment
import com.veldanix.stubs.graphql.CatalogProduct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Pushes to a rider with a CUO bike (the app's start, where the rider signs in; the bike in the
 * backend garage stand-in) reach the app's messaging service: a CUO firmware update and the rider
 * monthly (riderSubscription) leave their popup texts, the rider monthly shows its banner; the
 * banner, tapped, opens the garage, where both popups open over the bike's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GaragePushPopupsTest {
    @Test(timeout = 180_000)
    fun pushedPopupsOpenOverTheGarageTheBannerOpens() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        GarageRider(CatalogProduct("AP", "EXC 300", "GASGAS", 2024)).use { rider ->
            rider.addBike("AP", "Popup bike", connectivityUnit = "CUO")
            lateinit var banner: Notification
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                rider.signIn(controller.get())
                val garage = GlobalContext.get().get<GarageEntryRepository>()
                SignIn.await { garage.getAllGarageEntries()?.any { it.hasCuo } == true }

                val service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
                service.onMessageReceived(RemoteMessage(mapOf(
                    "type" to "cuoFirmware", "fwVersion" to "2.0.0", "updateAvailable" to "true", "silent" to "true",
                    "showPopup" to "true", "condition" to "cuo_compatible",
                    "en_popup_title" to "New CUO firmware", "en_popup_body" to "Update your bike",
                )))
                service.onMessageReceived(RemoteMessage(mapOf(
                    "type" to "riderSubscription", "silent" to "false", "showPopup" to "true", "condition" to "cuo_compatible",
                    "en_banner_title" to "Your rider monthly", "en_banner_body" to "Read it in the app",
                    "en_popup_title" to "Rider monthly", "en_popup_body" to "Your month",
                )))
                val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
                banner = await { notifications.allNotifications.singleOrNull() }
                assertEquals("Your rider monthly", banner.extras.getString(Notification.EXTRA_TITLE))
            }

            shadowOf(app).clearNextStartedActivities()
            banner.contentIntent.send()
            Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().use { controller ->
                val activity = controller.get()
                val garageHost = await {
                    all(activity.supportFragmentManager.fragments).filterIsInstance<NavHostFragment>()
                        .singleOrNull { it.navController.currentDestination?.id == R.id.riderMonthlyNotificationDialogFragment }
                }
                garageHost.navController.getBackStackEntry(R.id.otaNotificationPopupDialogFragment)
                val ota = garageHost.childFragmentManager.fragments.filterIsInstance<OtaNotificationPopupDialogFragment>().single()
                assertEquals("New CUO firmware", ota.requireView().findViewById<TextView>(R.id.titleText).text.toString())
            }
        }
    }

    private fun all(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private fun <T : Any> await(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            runCatching(found).getOrNull()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "not shown" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
