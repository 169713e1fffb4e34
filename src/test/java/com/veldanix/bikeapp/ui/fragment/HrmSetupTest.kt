package com.veldanix.bikeapp.ui.fragment

import android.app.Application
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.HrmSetupViewModel
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The heart-rate sensor setup of bike settings for a connected CUO bike: from the app's start, whose
 * autoconnect connects the bike's CUO, the garage page's settings icon opens the bike settings, whose
 * heart-rate entry opens HrmSetupFragment (its title at the top); the CUO scans for sensors over the RPC link, a sensor in
 * range shows in the list, and the one tapped is paired on the CUO and shown as paired.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CuoGattShadow::class])
class HrmSetupTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test(timeout = 180_000)
    fun aSensorTheCuoFindsIsPairedOnTheCuo() {
        val fixture = CuoFixture(mapOf(1.toShort() to "VBKTEST0000000001\u0000".toByteArray()), cuoAddress = "AA:BB:CC:DD:EE:61")
        fromBikeSettings(compose, fixture, "VBKTEST0000000001", R.string.hrm_sensor_setup, HrmSetupFragment::class.java) { _, screen ->
            val setup = viewModelOf<HrmSetupViewModel>(screen)
            // its title at the top, after its up icon
            val toolbar = screen.requireView().findViewById<Toolbar>(R.id.toolbar)
            assertEquals(0, toolbar.top)
            assertNotNull(toolbar.navigationIcon)
            assertEquals(ApplicationProvider.getApplicationContext<Application>().getString(R.string.hrm_sensor_setup), toolbar.title.toString())
            // the CUO scans (peripheral sensor command 2) once the bike's link is up; a sensor comes into range
            fixture.runUntil { 11.toShort() in fixture.bike.requests }
            fixture.bike.sensorInRange("A0:B1:C2:D3:E4:F5", "Polar H10")
            val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerViewHrmDevices)
            fixture.runUntil { list.findViewHolderForAdapterPosition(0) != null }

            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            fixture.runUntil { setup.connectedHeartRateSensorAddress.value == "A0:B1:C2:D3:E4:F5" }
            assertEquals("A0:B1:C2:D3:E4:F5", fixture.bike.pairedSensorAddress)
            assertEquals("A0:B1:C2:D3:E4:F5", setup.connectedHeartRateSensorAddress.value)
            assertEquals(ApplicationProvider.getApplicationContext<Application>().getString(R.string.paired_not_connected),
                setup.hrmConnectionStateText.value)
        }
    }
}
