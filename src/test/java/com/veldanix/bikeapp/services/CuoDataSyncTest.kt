package com.veldanix.bikeapp.services

import android.app.Application
import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.veldanix.R
import com.veldanix.bikeapp.ccu.CcuGarageBike
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.switchFeature
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.compose.consents.autoLoggingEnableTestTag
import com.veldanix.bikeapp.ui.fragment.CuoOtaUpdateFragment
import com.veldanix.bikeapp.ui.fragment.connectCuoAtGaragePage
import com.veldanix.bikeapp.ui.fragment.cuoRider
import com.veldanix.bikeapp.ui.fragment.openBikeSettings
import com.veldanix.bikeapp.ui.fragment.viewModelOf
import com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel
import com.veldanix.bikeapp.viewmodel.CuoOtaUpdateViewModel.UpdateState
import com.veldanix.bikeapp.ui.fragment.dialog.FirmwareAvailableDialogFragment
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import com.veldanix.stubs.certificate.CertificateServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.Security

/**
 * A rider's CUO bike connects at the app's start (the garage's last connected bike: in an earlier
 * session the rider signed in, connected its CUO at the garage page and switched its suspension
 * sensors and auto logging on in the bike settings; the CUO's own settings were reset since): the CUO's
 * firmware, hardware version and DMC are stored in its garage entry and sent to the backend
 * (resolver backend stand-in), the entry's auto logging and suspension sensor settings reach the
 * CUO, and a newer firmware for its hardware at the backend marks the entry and opens the
 * firmware-available notice, whose Update now opens the CUO's firmware update screen; its button
 * finds the firmware and downloads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CuoGattShadow::class])
class CuoDataSyncTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun reset() {
        CertificateService.certificateUrl = null
    }

    @Test(timeout = 180_000)
    fun aConnectedCuoHasItsDataSyncedAndANewerFirmwareIsOffered() {
        Security.addProvider(CertificateServiceTest.DeviceKeyStore)
        // the CUO's VIN (datapoint 1), bike type (194: a 450), firmware version (3) and DMC parts E, C, D, B, F, H (the hardware version), J, K
        val fixture = CuoFixture(mapOf(1.toShort() to "VBKSYNC0000000003\u0000".toByteArray(), 194.toShort() to byteArrayOf(9),
            3.toShort() to "1.2.0\u0000".toByteArray(), 4.toShort() to "E\u0000".toByteArray(),
            5.toShort() to byteArrayOf(2), 6.toShort() to byteArrayOf(1), 7.toShort() to byteArrayOf(0x59, 0x01),
            8.toShort() to byteArrayOf(67), 9.toShort() to byteArrayOf(8), 10.toShort() to byteArrayOf(9),
            13.toShort() to byteArrayOf(3)))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val enable = app.getString(R.string.settings_autologging_enable)
        // a settings field's menu opens and its Enable option is tapped (the newest menu: a closed one stays in the tree here)
        fun choose(field: Int) {
            val option = hasText(enable) and hasClickAction()
            val before = compose.onAllNodes(option).fetchSemanticsNodes().size
            compose.onNodeWithTag("TestTag_Dropdown_${app.getString(field)}").performScrollTo().performClick()
            fixture.runUntil { compose.onAllNodes(option).fetchSemanticsNodes().size > before }
            compose.onAllNodes(option).onLast().performClick()
        }
        // the rider's CUO bike in the backend garage
        cuoRider("VBKSYNC0000000003", whitelisted = true).use { rider -> CertificateServer().use { server ->
            CertificateService.certificateUrl = server.url
            val garage = GlobalContext.get().get<GarageEntryRepository>()
            // an earlier session: the rider signs in, turns the suspension sensor setting on in the developer options (a
            // whitelisted account), connects the CUO at the bike's garage page and in its settings switches the suspension
            // sensors and auto logging (after the coach's consent) on
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                rider.signIn(controller.get())
                switchFeature(controller.get(), compose, FeatureFlag.CuoSuspensionSensorSetting)
                connectCuoAtGaragePage(controller.get(), compose, fixture)
                openBikeSettings(controller.get(), fixture)
                fixture.runUntil { compose.onAllNodes(hasTestTag("TestTag_Dropdown_${app.getString(R.string.settings_autologging_header)}")).fetchSemanticsNodes().isNotEmpty() }
                choose(R.string.bike_settings_suspension_sensors)
                choose(R.string.settings_autologging_header)
                fixture.runUntil { compose.onAllNodes(hasTestTag(autoLoggingEnableTestTag)).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithTag(autoLoggingEnableTestTag).performClick()
                fixture.runUntil { garage.getAllGarageEntries()!!.single().let { it.cuoAutoLoggingActivated && it.suspensionSensorActivated } }
            }
            val bikeId = garage.getAllGarageEntries()!!.single().bikeId!!
            // meanwhile the CUO's own settings were reset, and a newer firmware for its hardware came out at the bike backend
            fixture.bike.autoLogging = false
            fixture.bike.values.remove(49)
            rider.resolverBackend.addCuoFirmware("8", "1.3.0", byteArrayOf(1, 2, 3), "Faster Wi-Fi")

            // the next start connects the last connected bike
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                var notice: FirmwareAvailableDialogFragment? = null
                fixture.runUntil {
                    notice = CcuGarageBike.allFragments(controller.get()).filterIsInstance<FirmwareAvailableDialogFragment>().firstOrNull()
                    notice?.view != null && garage.findByBikeId(bikeId)?.let { it.firmwareUpdateAvailable == true && it.cuoData?.fwVersion != null } == true &&
                        fixture.bike.autoLogging && fixture.bike.values[49] != null
                }
                val entry = garage.findByBikeId(bikeId)!!
                assertEquals("1.2", entry.cuoData?.fwVersion)
                assertEquals("8", entry.cuoData?.hwVersion)
                assertEquals("E;3;01020003450000067;008;9", entry.cuoData?.dmc)
                assertTrue(entry.lastConnected!!.time > 0)
                assertTrue(entry.firmwareUpdateAvailable)
                assertTrue(fixture.bike.autoLogging)
                assertArrayEquals(byteArrayOf(1, 1), fixture.bike.values[49])
                assertEquals(entry._id, notice!!.arguments?.getString("garageEntryId"))

                // Update now opens the CUO's firmware update screen
                notice!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
                fixture.runUntil { CcuGarageBike.allFragments(controller.get()).any { it is CuoOtaUpdateFragment && it.view != null } }
                val screen = CcuGarageBike.allFragments(controller.get()).filterIsInstance<CuoOtaUpdateFragment>().single()
                assertEquals(entry._id, screen.arguments?.getString("garageEntryId"))
                // its button finds the newer firmware at the backend, then downloads it into the app's firmware cache
                val update = viewModelOf<CuoOtaUpdateViewModel>(screen)
                val button = screen.requireView().findViewById<View>(R.id.appCompatButton3)
                Thread.sleep(600) // (a tap within half a second of Update now is not taken)
                button.performClick()
                fixture.runUntil { update.getState() == UpdateState.UPDATE_AVAILABLE }
                Thread.sleep(600) // (the app takes one tap each half second)
                button.performClick()
                fixture.runUntil { update.getState() == UpdateState.DOWNLOADED }
                assertEquals(UpdateState.DOWNLOADED, update.getState())
            }
        } }
    }
}
