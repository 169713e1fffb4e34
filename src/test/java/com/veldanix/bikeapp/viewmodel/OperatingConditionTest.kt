package com.veldanix.bikeapp.viewmodel

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldanix.R
import com.veldanix.bikeapp.ui.fragment.GarageFragmentDirections
import com.veldanix.bikeapp.ui.fragment.OperatingConditionFragment
import com.veldanix.bikeapp.ui.fragment.compose.RouteFactory
import com.veldanix.bikeapp.ui.fragment.connectedCuoEntry
import com.veldanix.bikeapp.ui.fragment.recordingNavController
import com.veldanix.bikeapp.ui.fragment.showScreen
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Vehicle errors of the bike settings (OperatingConditionFragment, opened from the bike settings of
 * the garage graph, with its view model from the app's Koin graph): the active errors the connected
 * CUO reports (its bike error datapoint, CuoBike below the Android Bluetooth API) show as rows, by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CuoGattShadow::class])
class OperatingConditionTest {

    @Test(timeout = 120_000)
    fun theActiveErrorsOfTheConnectedCuoShowAsRows() {
        // bits 0 and 9 of the bike error datapoint (82): the first and tenth known error
        val fixture = CuoFixture(mapOf(
            1.toShort() to "VBKTEST0000000001\u0000".toByteArray(),
            82.toShort() to byteArrayOf(0x01, 0x02, 0, 0, 0, 0, 0, 0),
        ), cuoAddress = "AA:BB:CC:DD:EE:31")
        val entryId = connectedCuoEntry(fixture, "bike-o")
        val screen = OperatingConditionFragment()
        showScreen(screen, entryId) { activity ->
            recordingNavController(activity, R.navigation.navigation_graph_garage).apply {
                navigate(GarageFragmentDirections.actionToBikeSettings(entryId, "Trail"))
                navigate(RouteFactory.actionToOperatingCondition(entryId, "Trail"))
            }
        }.use {
            val rows = screen.requireView().findViewById<RecyclerView>(R.id.bikeErrorRecyclerView)
            fixture.runUntil { rows.childCount == 2 }
            // (the errors have no explanation text here: each row shows "<name> = ")
            assertEquals(listOf("_XARXFLRH = ", "_XARXPCVH = "), (0 until rows.childCount).map {
                rows.getChildAt(it).findViewById<TextView>(R.id.errorDescriptionTextView).text.toString()
            })
        }
    }
}
