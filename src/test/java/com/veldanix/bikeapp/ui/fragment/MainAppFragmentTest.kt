package com.veldanix.bikeapp.ui.fragment

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.location.LocationManager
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
import com.renletra.profile.activites.LoginActivity
import com.veldanix.R
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.switchFeature
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.services.AppStateSyncService
import com.veldanix.bikeapp.services.CertificateService
import com.veldanix.bikeapp.services.CertificateServiceTest
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import com.veldanix.stubs.certificate.CertificateServer
import com.veldanix.stubs.graphql.CatalogProduct
import java.security.Security
import kotlinx.coroutines.cancel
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
 * Compose app (the rider signed in at the app's start): its garage shows the rider's bike of the
 * backend garage (stand-in); a bike picked there opens its detail
 * and settings, where a new nickname is stored; the drawer switches to the settings tab and logs
 * the rider out (the sign-in screen opens); the drive time of the CUO bike the rider connected
 * in the pairing window shows (the device tracker's clients reach the app state).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainAppFragmentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun reset() {
        CertificateService.certificateUrl = null
        // (the app's services outlive a test in this process: a later test's CUO would reach this one's, its Koin closed)
        GlobalContext.get().get<AppStateSyncService>().coroutineScope.cancel()
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Application>().getString(id)

    /**
     * A whitelisted rider with [names] as bikes of [unit] (VINs ending 1, 2, ...) in the backend garage
     * (stand-in), signed in at the app's start, who turns the new garage on in the developer options;
     * the sign-in leads to the View garage, so the Compose garage is that of the next start.
     */
    private fun signedInWithBikes(vararg names: String, unit: String = "CCU2"): GarageRider =
        GarageRider(CatalogProduct("A7", "EXC 450", "GASGAS", 2024, appCCUs = listOf(unit)), whitelisted = true).also { rider ->
            names.forEachIndexed { i, name -> rider.addBike("A7", name, vin = "VBKGARAGE0000000${i + 1}", connectivityUnit = unit) }
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                scenario.onActivity { rider.signIn(it); switchFeature(it, compose, FeatureFlag.NewGarage) }
            }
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
                compose.onNode(hasText("VBKGARAGE00000002")).assertExists()
                // the settings icon at the end of the detail's bar (after the back arrow)
                compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("TestTag_GarageDetail")), useUnmergedTree = true)[1].performClick()
                compose.onNode(hasText("${text(R.string.settings)} Trail Eight", ignoreCase = true), useUnmergedTree = true).assertExists()

                // the nickname is the first field
                val nickname = compose.onAllNodes(hasSetTextAction())[0]
                nickname.performTextReplacement("Blue Rider")
                nickname.performImeAction()
                val garage = GlobalContext.get().get<GarageEntryRepository>()
                compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); garage.getAllGarageEntries()!!.any { it.name == "Blue Rider" } }
                assertEquals("Trail Seven", garage.getAllGarageEntries()!!.single { it.vin == "VBKGARAGE00000001" }.name)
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
        Security.addProvider(CertificateServiceTest.DeviceKeyStore)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the CUO's VIN (datapoint 1), bike type (194: a 450) and total drive time (74): 30 minutes and 200 hours (its hours byte above 127)
        val fixture = CuoFixture(mapOf(1.toShort() to "VBKGARAGE00000001\u0000".toByteArray(), 194.toShort() to byteArrayOf(9),
            74.toShort() to byteArrayOf(30, 200.toByte())))
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val driveTime = hasText("Total drive time", substring = true, ignoreCase = true)

        signedInWithBikes("Enduro Eight", unit = ConnectivityUnit.CUO.name).use {
            CertificateServer().use { server ->
                CertificateService.certificateUrl = server.url
                ActivityScenario.launch(MainActivity::class.java).use {
                    // the rider picks the bike in the garage and connects its CUO in the pairing window
                    connectCuoInComposeGarage(compose, fixture, "Enduro Eight", "CUO 4711")

                    // connected and claimed: the rider closes the success dialog, and the garage shows the bike's drive time
                    val garage = GlobalContext.get().get<GarageEntryRepository>()
                    val close = hasText(text(R.string.button_close), ignoreCase = true) and hasClickAction()
                    fixture.runUntil { compose.onAllNodes(close).fetchSemanticsNodes().isNotEmpty() && garage.getAllGarageEntries()!!.single().isReallyConnected }
                    compose.onAllNodes(close).onFirst().performClick()
                    fixture.runUntil { compose.onAllNodes(driveTime, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
                    assertTrue(compose.onAllNodes(driveTime, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty())
                    // 200 * 60 + 30 minutes
                    assertTrue(compose.onAllNodes(hasText("12030.0 MIN", substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty())
                }
            }
        }
    }
}
