package com.veldanix.bikeapp.ui.fragment

import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.veldanix.R
import com.veldanix.bikeapp.viewmodel.DeviceControlViewModel
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The CUO debugging menu of bike settings for a rider with the developer options (a whitelisted account): from the app's
 * start, whose autoconnect connects the bike's CUO, the garage page's settings icon opens the bike
 * settings, whose debug section's "[CUO] Debugging Menu" opens CuoDebugMenuFragment; a datapoint id
 * typed in and "get value" read the datapoint from the CUO over the RPC link; its value and name show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CuoGattShadow::class])
class CuoDebugMenuTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test(timeout = 180_000)
    fun aDatapointTypedInIsReadFromTheCuo() {
        val fixture = CuoFixture(mapOf(1.toShort() to "VBKTEST0000000001\u0000".toByteArray()), cuoAddress = "AA:BB:CC:DD:EE:63")
        fromBikeSettings(compose, fixture, "VBKTEST0000000001", listOf("Debug Information & Features", "[CUO] Debugging Menu"),
            CuoDebugMenuFragment::class.java, whitelisted = true) { _, screen ->
            val menu = viewModelOf<DeviceControlViewModel>(screen)
            fun field(id: Int) = screen.requireView().findViewById<View>(id).findViewById<EditText>(R.id.editTextEditable)

            field(R.id.datapointId).setText("1")
            fixture.runUntil { menu.datapointId.value == "1" }
            Thread.sleep(600) // (the app takes one tap each half second)
            screen.requireView().findViewById<View>(R.id.getValue).performClick()

            fixture.runUntil { field(R.id.values).text.isNotEmpty() }
            // the VIN datapoint's text, its characters joined with commas
            assertEquals("VBKTEST0000000001".toList().joinToString(","), field(R.id.values).text.toString())
            assertEquals(DataManager.dataPoints.first { it.id == 1.toShort() }.name, menu.datapointName.value)
        }
    }
}
