package com.veldanix.bikeapp.ui.fragment

import account.AuthPreferences
import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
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
import com.veldanix.bikeapp.services.CertificateService
import com.veldanix.bikeapp.services.CertificateServiceTest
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.Security
import java.util.Date

/**
 * With FeatureFlag.NewGarage on, a signed-in start stays on MainAppFragment, which hosts the
 * Compose app: its garage shows the bike stored on the phone, and the drive time of a CUO bike the
 * start has connected (the device tracker's clients reach the app state).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainAppFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun reset() {
        BikeAppState.instance = BikeAppState()
        CertificateService.certificateUrl = null
    }

    @Test(timeout = 180_000)
    fun newGarageStartsTheComposeGarageWithTheStoredBike() {
        SignIn.start(ApplicationProvider.getApplicationContext<Application>())
        AuthPreferences.saveToken(SignIn.register())
        val koin = GlobalContext.get()
        koin.get<FeatureToggleStore>().saveModifier(FeatureToggleModifier(enabledFeatures = setOf(FeatureFlag.NewGarage)))
        koin.get<RealmManager>().initializeRealm2("rider-7")
        koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply { _id = "rider-7"; customerId = "rider-7" })
        koin.get<GarageEntryRepository>().addGarageEntry("rider-7",
            GarageEntry(bikeId = "bike-7", vin = "VIN7", name = "Trail Seven", articleId = "A7", connectivityUnit = "CCU2"))
        koin.get<BikeModelDataRepository>().saveBikeModelData(BikeModelData(articleId = "A7"))

        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitUntil(20_000) {
                compose.onAllNodes(hasText("Trail Seven", ignoreCase = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            }
            scenario.onActivity {
                val destination = it.findNavController(R.id.mainNavHost).currentDestination
                assertEquals(R.id.mainAppFragment, destination?.id)
            }
        }
    }

    @Test(timeout = 180_000)
    @Config(shadows = [CuoGattShadow::class])
    fun theComposeGarageShowsTheDriveTimeOfTheConnectedCuoBike() {
        Security.addProvider(CertificateServiceTest.DeviceKeyStore)
        // the CUO's total drive time (datapoint 74): 30 minutes and 2 hours
        val fixture = CuoFixture(mapOf(74.toShort() to byteArrayOf(30, 2)))
        SignIn.start(ApplicationProvider.getApplicationContext<Application>())
        AuthPreferences.saveToken(SignIn.register())
        val koin = GlobalContext.get()
        koin.get<FeatureToggleStore>().saveModifier(FeatureToggleModifier(enabledFeatures = setOf(FeatureFlag.NewGarage, FeatureFlag.Cuo)))
        koin.get<RealmManager>().initializeRealm2("rider-8")
        koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply { _id = "rider-8"; customerId = "rider-8" })
        koin.get<GarageEntryRepository>().addGarageEntry("rider-8", GarageEntry(bikeId = "bike-8", name = "Enduro Eight",
            articleId = "A8", connectivityUnit = ConnectivityUnit.CUO.name, deviceId = fixture.cuoAddress,
            isReallyConnected = true, lastConnected = Date()))
        koin.get<BikeModelDataRepository>().saveBikeModelData(
            BikeModelData(articleId = "A8", articleName = "EC 300").apply { supportedConnectivityUnits = setOf(ConnectivityUnit.CUO) })
        val link = getConnectionService(DeviceParams(fixture.cuoAddress, DeviceType.CUO))!!
        val driveTime = hasText("Total drive time", substring = true, ignoreCase = true)

        CertificateServer().use { server ->
            CertificateService.certificateUrl = server.url
            ActivityScenario.launch(MainActivity::class.java).use {
                // the start connects the bike; the rider picks it in the garage, which shows its drive time
                val bike = hasText("Enduro Eight", ignoreCase = true)
                fixture.runUntil {
                    link.connectionStatus.value.connectionState == ConnectionState.CONNECTED && compose.onAllNodes(bike).fetchSemanticsNodes().isNotEmpty()
                }
                compose.onAllNodes(bike).onFirst().performClick()
                fixture.runUntil { compose.onAllNodes(driveTime, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
                assertTrue(compose.onAllNodes(driveTime, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty())
            }
        }
    }
}
