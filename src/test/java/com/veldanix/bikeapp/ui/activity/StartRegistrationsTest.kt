package com.veldanix.bikeapp.ui.activity

import account.AuthPreferences
import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.renletra.profile.SignIn
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.RenewalPeriod
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.PaymentService
import com.veldanix.mob.resolver.Resolver
import com.veldanix.stub.backend.BackendStubServer
import com.veldanix.stubs.payment.PaymentServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/**
 * A signed-in start registers this device's push token at the backend (with a Firebase project
 * configured) and fetches the purchases: the riding-coach subscription the payment backend holds
 * for the rider becomes the subscription state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartRegistrationsTest {
    private val backend = BackendStubServer(0).apply { start() }
    private val payments = PaymentServer()

    @After
    fun tearDown() {
        backend.stop()
        payments.close()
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
        payments.purchases["rider-s-token"] = mutableListOf(PaymentServer.Held("riding_coach_annually", true, "GPA.7"))
        SignIn.start(app)
        AuthPreferences.saveToken(SignIn.register())
        val koin = GlobalContext.get()
        koin.get<RealmManager>().initializeRealm2("rider-s")
        koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply {
            _id = "rider-s"; customerId = "rider-s"
            accessToken = "rider-s-token"; tokenExpiration = Date(System.currentTimeMillis() + 3_600_000)
        })

        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val token = FirebaseMessaging.getInstance().token.result
            SignIn.await { backend.deviceToken("rider-s-token", "bikeapp-test", "device-s") == token }
            SignIn.await { BikeAppState.instance.resultState.value?.actualPlan == RenewalPeriod.ANNUALLY }
        }
    }
}
