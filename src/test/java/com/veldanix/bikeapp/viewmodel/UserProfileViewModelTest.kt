package com.veldanix.bikeapp.viewmodel

import android.content.Context
import android.os.Looper
import android.provider.Settings
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.mob.resolver.Resolver
import com.veldanix.stub.backend.BackendStubServer
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The profile's push registration against the resolver backend stand-in on loopback: the device's
 * push token (the one the app keeps in BikeAppState) is added for this app and device under the
 * rider's access token.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileViewModelTest {
    private val backend = BackendStubServer(0).apply { start() }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("firebase.projectId")
    }

    @Test(timeout = 60_000)
    fun connectRegistersThePushTokenOfThisDevice() {
        val koin = GlobalContext.get()
        System.setProperty("firebase.projectId", "bikeapp-test")
        Resolver.getInstance().setBackendUrlAndKeys("http://127.0.0.1:${backend.port()}/graphql", "test-key")
        koin.get<RealmManager>().initializeRealm2("rider-p")
        val users = koin.get<UserProfileRepository>()
        users.saveUserProfile(UserProfile().apply {
            _id = "rider-p"
            customerId = "rider-p"
            accessToken = "rider-p-token"
            tokenExpiration = Date(System.currentTimeMillis() + 3_600_000)
        })
        BikeAppState.instance.text = "fcm-token-1"
        val viewModel = UserProfileViewModel(users, koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.getOrNull<AppLogger>())

        val androidId = "device-p"
        Settings.Secure.putString(koin.get<Context>().contentResolver, Settings.Secure.ANDROID_ID, androidId)

        viewModel.onConnect()

        while (backend.deviceToken("rider-p-token", "bikeapp-test", androidId) == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("fcm-token-1", backend.deviceToken("rider-p-token", "bikeapp-test", androidId))
    }

    /** An imperial rider's 80 kg shows as 176.37 lb, and showing it keeps the stored 80 kg. */
    @Test(timeout = 60_000)
    fun anImperialRidersWeightShowsInPoundsAndStays() {
        val koin = GlobalContext.get()
        koin.get<RealmManager>().initializeRealm2("rider-w")
        val users = koin.get<UserProfileRepository>()
        users.saveUserProfile(UserProfile().apply { _id = "rider-w"; customerId = "rider-w"; unitSystem = 1; weightBodyKg = 80.0 })
        val viewModel = UserProfileViewModel(users, koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.getOrNull<AppLogger>())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("176.37", viewModel.leftButton.getText().value)
        assertEquals(80.0, users.getUser().weightBodyKg!!, 0.0)
    }
}
