package com.veldanix.bikeapp.ui.fragment

import android.view.View
import android.widget.EditText
import com.veldanix.R
import com.veldanix.bikeapp.util.ClickThrottle
import com.veldanix.bikeapp.viewmodel.DeviceControlViewModel
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The CUO debugging menu of bike settings (CuoDebugMenuFragment with its view model from the app's
 * Koin graph) for a connected CUO bike: a datapoint id typed in and "get value" read the datapoint
 * from the CUO over the RPC link; its value and name show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CuoGattShadow::class])
class CuoDebugMenuTest {

    @Test(timeout = 120_000)
    fun aDatapointTypedInIsReadFromTheCuo() {
        val fixture = CuoFixture(mapOf(1.toShort() to "VBKTEST0000000001\u0000".toByteArray()), cuoAddress = "AA:BB:CC:DD:EE:63")
        val entryId = connectedCuoEntry(fixture, "bike-d")
        val screen = CuoDebugMenuFragment()
        showScreen(screen, entryId).use {
            val menu = viewModelOf<DeviceControlViewModel>(screen)
            fun field(id: Int) = screen.requireView().findViewById<View>(id).findViewById<EditText>(R.id.editTextEditable)

            field(R.id.datapointId).setText("1")
            fixture.runUntil { menu.datapointId.value == "1" }
            ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickThrottle, Long.MIN_VALUE / 2)
            screen.requireView().findViewById<View>(R.id.getValue).performClick()

            fixture.runUntil { field(R.id.values).text.isNotEmpty() }
            // the VIN datapoint's text, its characters joined with commas
            assertEquals("VBKTEST0000000001".toList().joinToString(","), field(R.id.values).text.toString())
            assertEquals(DataManager.dataPoints.first { it.id == 1.toShort() }.name, menu.datapointName.value)
        }
    }
}
