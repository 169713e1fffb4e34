package com.veldanix.bikeapp.services

import account.AuthPreferences
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggleModifier
import com.veldanix.bikeapp.FeatureToggleStore
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.persistence.impl.RealmManager
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.getConnectionService
import com.veldanix.stubs.certificate.CertificateServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.Security
import java.util.Date

/**
 * The app's start reconnects the garage's last connected CUO bike (MainActivity.onResume →
 * BleAutoconnectionService), once the app's certificate for the CUO authentication is at hand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CuoGattShadow::class])
class BleAutoconnectionTest {
    @After
    fun reset() {
        CertificateService.certificateUrl = null
    }

    @Test(timeout = 180_000)
    fun theStartReconnectsTheLastConnectedCuo() {
        Security.addProvider(CertificateServiceTest.DeviceKeyStore)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val fixture = CuoFixture()
        SignIn.start(app)
        AuthPreferences.saveToken(SignIn.register())
        val koin = GlobalContext.get()
        koin.get<FeatureToggleStore>().saveModifier(FeatureToggleModifier(enabledFeatures = setOf(FeatureFlag.Cuo)))
        koin.get<RealmManager>().initializeRealm2("rider-a")
        koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply { _id = "rider-a"; customerId = "rider-a" })
        koin.get<GarageEntryRepository>().addGarageEntry("rider-a", GarageEntry(bikeId = "bike-a", name = "Daily CUO",
            articleId = "AA", connectivityUnit = ConnectivityUnit.CUO.name, deviceId = fixture.cuoAddress,
            isReallyConnected = true, lastConnected = Date()))
        koin.get<BikeModelDataRepository>().saveBikeModelData(
            BikeModelData(articleId = "AA").apply { supportedConnectivityUnits = setOf(ConnectivityUnit.CUO) })
        val link = getConnectionService(DeviceParams(fixture.cuoAddress, DeviceType.CUO))!!

        CertificateServer().use { server ->
            CertificateService.certificateUrl = server.url
            Robolectric.buildActivity(MainActivity::class.java).setup().use {
                fixture.runUntil { link.connectionStatus.value.connectionState == ConnectionState.CONNECTED }
                assertEquals(ConnectionState.CONNECTED, link.connectionStatus.value.connectionState)
            }
        }
    }
}
