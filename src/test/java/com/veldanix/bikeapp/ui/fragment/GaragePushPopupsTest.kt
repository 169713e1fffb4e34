package com.veldanix.bikeapp.ui.fragment

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.notifications.NotificationPersistence
import com.veldanix.R
import com.veldanix.bikeapp.GarageRider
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
 * The texts a push left for the garage (a CUO firmware update, the rider monthly) open their
 * popups over the garage once its page shows (the app's start, where the rider signs in; the bike
 * in the backend garage stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GaragePushPopupsTest {
    @Test(timeout = 180_000)
    fun storedPushTextsOpenTheirPopupsOverTheGarage() {
        GarageRider(CatalogProduct("AP", "EXC 300", "GASGAS", 2024)).use { rider ->
            rider.addBike("AP", "Popup bike")
            val pushes = GlobalContext.get().get<NotificationPersistence>()
            pushes.saveCuoTexts(hashMapOf("title" to "New CUO firmware", "body" to "Update your bike"), "2.0.0")
            pushes.saveRiderMonthlyTexts(hashMapOf("title" to "Rider monthly", "body" to "Your month"))

            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val activity = controller.get()
                rider.signIn(activity)
                val garageHost = await {
                    activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.single()
                        .childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
                        .takeIf { it.navController.currentDestination?.id == R.id.riderMonthlyNotificationDialogFragment }
                }
                garageHost.navController.getBackStackEntry(R.id.otaNotificationPopupDialogFragment)
                val ota = garageHost.childFragmentManager.fragments.filterIsInstance<OtaNotificationPopupDialogFragment>().single()
                assertEquals("New CUO firmware", ota.requireView().findViewById<TextView>(R.id.titleText).text.toString())
            }
        }
    }

    private fun <T : Any> await(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            runCatching(found).getOrNull()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "not shown" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
