package com.veldanix.bikeapp.ui.fragment

import account.AuthPreferences
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import com.renletra.profile.activites.LoginActivity
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggleModifier
import com.veldanix.bikeapp.FeatureToggleStore
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.login.LoginService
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
import com.veldanix.stubs.graphql.CatalogProduct
import java.security.Security
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * With FeatureFlag.NewGarage on, a signed-in start stays on MainAppFragment, which hosts the
 * Compose app: its garage shows the bike stored on the phone; a bike picked there opens its detail
 * and settings, where a new nickname is stored; the drawer switches to the settings tab and logs
 * the rider out (the sign-in screen opens); the drive time of a CUO bike the start has connected
 * shows (the device tracker's clients reach the app state).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainAppFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun reset() {
        CertificateService.certificateUrl = null
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Application>().getString(id)

    /**
     * A rider with [names] as bikes (VIN1, VIN2, ...) in the backend garage (stand-in) and the new
     * garage on, signed in at the app's start; the sign-in leads to the View garage, so the Compose
     * garage is that of the next start.
     */
    private fun signedInWithBikes(vararg names: String): GarageRider = GarageRider(CatalogProduct("A7", "EXC 300", "GASGAS", 2024)).also { rider ->
        names.forEachIndexed { i, name -> rider.addBike("A7", name, vin = "VIN${i + 1}") }
        GlobalContext.get().get<FeatureToggleStore>().saveModifier(FeatureToggleModifier(enabledFeatures = setOf(FeatureFlag.NewGarage)))
        ActivityScenario.launch(MainActivity::class.java).use { scenario -> scenario.onActivity { rider.signIn(it) } }
    }

    private fun awaitText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, ignoreCase = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test(timeout = 180_000)
    fun newGarageStartsTheComposeGarageWithTheRidersBike() {
        signedInWithBikes("Trail Seven").use {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                awaitText("Trail Seven")
                scenario.onActivity {
                    val destination = it.findNavController(R.id.mainNavHost).currentDestination
                    assertEquals(R.id.mainAppFragment, destination?.id)
                }
            }
        }
    }

    @Test(timeout = 180_000)
    fun aPickedBikesDetailOpensItsSettingsWhereItIsRenamed() {
        signedInWithBikes("Trail Seven", "Trail Eight").use {
            ActivityScenario.launch(MainActivity::class.java).use {
                // no bike picked yet: the garage lists them
                awaitText("Trail Eight")
                compose.onAllNodes(hasText("Trail Eight", substring = true, ignoreCase = true) and hasClickAction())[0].performClick()
                compose.onNode(hasText("Tap for details", ignoreCase = true) and hasClickAction()).performClick()
                compose.onNode(hasText("VIN2")).assertExists()
                // the settings icon at the end of the detail's bar (after the back arrow)
                compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("TestTag_GarageDetail")), useUnmergedTree = true)[1].performClick()
                compose.onNode(hasText("${text(R.string.settings)} Trail Eight", ignoreCase = true), useUnmergedTree = true).assertExists()

                // the nickname is the first field
                val nickname = compose.onAllNodes(hasSetTextAction())[0]
                nickname.performTextReplacement("Blue Rider")
                nickname.performImeAction()
                val garage = GlobalContext.get().get<GarageEntryRepository>()
                compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); garage.getAllGarageEntries()!!.any { it.name == "Blue Rider" } }
                assertEquals("Trail Seven", garage.getAllGarageEntries()!!.single { it.vin == "VIN1" }.name)
            }
        }
    }

    @Test(timeout = 180_000)
    fun theDrawerOpensTheSettingsTabAndLogsTheRiderOut() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        signedInWithBikes("Trail Seven").use {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                awaitText("Trail Seven")
                compose.onNode(hasText("Tap to switch bike", ignoreCase = true) and hasClickAction()).performClick()
                // the drawer button is the first image of the garage's header
                compose.onAllNodes(hasClickAction() and hasContentDescription(""), useUnmergedTree = true)[0].performClick()
                compose.onNode(hasText(text(R.string.tabbar_item_settings), ignoreCase = true) and hasClickAction()).performClick()
                compose.onNode(hasText(text(R.string.tabbar_item_settings), ignoreCase = true) and hasClickAction().not()).assertExists()

                // the tab's page has no header: the drawer is swiped open from the screen's edge
                compose.onAllNodes(isRoot())[0].performTouchInput { swipeRight(startX = 2f, endX = 600f) }
                compose.onNode(hasText("Logout", ignoreCase = true) and hasClickAction()).performClick()
                compose.waitForIdle()
                shadowOf(Looper.getMainLooper()).idle()
                assertFalse(GlobalContext.get().get<LoginService>().isLoggedIn())
                scenario.onActivity { assertEquals(R.id.loginFragment, it.findNavController(R.id.mainNavHost).currentDestination?.id) }
                assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
            }
        }
    }

    @Test(timeout = 180_000)
    @Config(shadows = [CuoGattShadow::class])
    fun theComposeGarageShowsTheDriveTimeOfTheConnectedCuoBike() {
        BikeAppState.instance = BikeAppState()
        Security.addProvider(CertificateServiceTest.DeviceKeyStore)
        // the CUO's total drive time (datapoint 74): 30 minutes and 2 hours
        val fixture = CuoFixture(mapOf(74.toShort() to byteArrayOf(30, 2)))
        SignIn.start(ApplicationProvider.getApplicationContext<Application>())
        AuthPreferences.saveToken(SignIn.register())
        val koin = GlobalContext.get()
        koin.get<FeatureToggleStore>().saveModifier(FeatureToggleModifier(enabledFeatures = setOf(FeatureFlag.NewGarage, FeatureFlag.Cuo)))
        koin.get<RealmManager>().initializeRealm2("rider-10")
        koin.get<UserProfileRepository>().saveUserProfile(UserProfile().apply { _id = "rider-10"; customerId = "rider-10" })
        koin.get<GarageEntryRepository>().addGarageEntry("rider-10", GarageEntry(bikeId = "bike-8", name = "Enduro Eight",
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
