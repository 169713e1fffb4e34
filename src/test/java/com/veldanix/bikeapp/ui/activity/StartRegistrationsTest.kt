package com.veldanix.bikeapp.ui.activity

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.renletra.profile.SignIn
import com.renletra.profile.manager.AuthenticationManager
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.RenewalPeriod
import com.veldanix.bikeapp.services.backend.PaymentService
import com.veldanix.bikeapp.util.AuthTokenHelper
import com.veldanix.stubs.graphql.GraphQlBackendServer
import com.veldanix.mob.resolver.Resolver
import com.veldanix.stub.backend.BackendStubServer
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
    private val backend = BackendStubServer(0).apply { start() }
    private val payments = PaymentServer()
    private val garage = GraphQlBackendServer() // (the backend's token exchange)

    @After
    fun tearDown() {
        backend.stop()
        payments.close()
        garage.close()
        AuthTokenHelper.tokenUrl = null
        PaymentService.serverUrl = null
        System.clearProperty("firebase.projectId")
    }

    @Test(timeout = 180_000)
    fun theStartRegistersThePushTokenAndFetchesThePurchases() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        System.setProperty("firebase.projectId", "bikeapp-test")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-s")
        Resolver.getInstance().setBackendUrlAndKeys("http://127.0.0.1:${backend.port()}/graphql", "test-key")
        PaymentService.serverUrl = payments.url
        AuthTokenHelper.tokenUrl = garage.authUrl
        SignIn.start(app)
        val mail = SignIn.register()
        val rider = AuthenticationManager.profile.value!!.uid
        SignIn.logout(app)
        payments.purchases[rider] = mutableListOf(PaymentServer.Held("riding_coach_annually", true, "GPA.7"))

        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            SignIn.fromApp(it.get(), mail)
            val token = FirebaseMessaging.getInstance().token.result
            SignIn.await { backend.deviceToken(rider, "bikeapp-test", "device-s") == token }
            SignIn.await { BikeAppState.instance.resultState.value?.actualPlan == RenewalPeriod.ANNUALLY }
        }
    }
}
