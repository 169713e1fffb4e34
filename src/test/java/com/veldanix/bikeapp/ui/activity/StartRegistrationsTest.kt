package com.veldanix.bikeapp.ui.activity

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.renletra.profile.SignIn
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.RenewalPeriod
import com.veldanix.bikeapp.services.backend.PaymentService
import com.veldanix.stubs.payment.PaymentServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A start where the rider signs in registers this device's push token at the backend (with a
 * Firebase project configured) and fetches the purchases: the riding-coach subscription the
 * payment backend holds for the rider becomes the subscription state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartRegistrationsTest {
    private val payments = PaymentServer()

    @After
    fun tearDown() {
        payments.close()
        PaymentService.serverUrl = null
        System.clearProperty("firebase.projectId")
    }

    @Test(timeout = 180_000)
    fun theStartRegistersThePushTokenAndFetchesThePurchases() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        System.setProperty("firebase.projectId", "bikeapp-test")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-s")
        PaymentService.serverUrl = payments.url
        GarageRider().use { rider ->
            payments.purchases[rider.id] = mutableListOf(PaymentServer.Held("riding_coach_annually", true, "GPA.7"))
            Robolectric.buildActivity(MainActivity::class.java).setup().use {
                rider.signIn(it.get())
                val token = FirebaseMessaging.getInstance().token.result
                SignIn.await { rider.resolverBackend.deviceToken(rider.id, "bikeapp-test", "device-s") == token }
                SignIn.await { BikeAppState.instance.resultState.value?.actualPlan == RenewalPeriod.ANNUALLY }
            }
        }
    }
}
