package com.veldanix.bikeapp.viewmodel

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import com.veldanix.R
import com.veldanix.bikeapp.ui.fragment.OperatingConditionFragment
import com.veldanix.bikeapp.ui.fragment.fromBikeSettings
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Vehicle errors of the bike settings: from the app's start, whose autoconnect connects the bike's
 * CUO, the garage page's settings icon opens the bike settings, whose vehicle errors entry opens
 * OperatingConditionFragment, titled with the bike's name; the active errors the connected CUO reports (its bike error datapoint,
 * CuoBike below the Android Bluetooth API) show as rows, by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CuoGattShadow::class])
class OperatingConditionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test(timeout = 180_000)
    fun theActiveErrorsOfTheConnectedCuoShowAsRows() {
        // bits 0 and 9 of the bike error datapoint (82): the first and tenth known error
        val fixture = CuoFixture(mapOf(
            1.toShort() to "VBKTEST0000000001\u0000".toByteArray(),
            82.toShort() to byteArrayOf(0x01, 0x02, 0, 0, 0, 0, 0, 0),
        ), cuoAddress = "AA:BB:CC:DD:EE:31")
        fromBikeSettings(compose, fixture, "VBKTEST0000000001", R.string.vehicle_errors, OperatingConditionFragment::class.java) { _, screen ->
            val rows = screen.requireView().findViewById<RecyclerView>(R.id.bikeErrorRecyclerView)
            fixture.runUntil { rows.childCount == 2 }
            // titled with the bike's name
            assertEquals("${screen.getString(R.string.vehicle_errors)} Cuo Nine", screen.requireView().findViewById<Toolbar>(R.id.toolbar).title.toString())
            // (the errors have no explanation text here: each row shows "<name> = ")
            assertEquals(listOf("_XARXFLRH = ", "_XARXPCVH = "), (0 until rows.childCount).map {
                rows.getChildAt(it).findViewById<TextView>(R.id.errorDescriptionTextView).text.toString()
            })
        }
    }
}
