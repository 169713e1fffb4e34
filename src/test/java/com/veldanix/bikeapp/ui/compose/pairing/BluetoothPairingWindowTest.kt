package com.veldanix.bikeapp.ui.compose.pairing

import com.veldanix.bikeapp.ui.compose.hostedInComponentActivity
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.PairCuAction
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A tall screen: the scan list sits below the pairing steps, in the part a nested list keeps
// performScrollTo from reaching.
@Config(qualifiers = "w411dp-h1500dp")
@RunWith(RobolectricTestRunner::class)
class BluetoothPairingWindowTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedInComponentActivity(compose)

    @Test
    fun listsTheScannedUnitsAndPairsTheTappedOneWithTheBike() {
        val state = BikeAppState().also { BikeAppState.instance = it }
        state.itemListState.add(BikeScreenState().apply {
            vin = "VIN1"
            displayName = "My CUO bike"
            connectivity.value = ConnectivityUnit.CUO
        })
        state.dataState.keyValuePairs.add("CUO 4711" to "AA:BB:CC:DD:EE:FF")
        val paired = mutableListOf<DeviceParams>()
        val pairAction = PairCuAction({ params, _ -> paired += params }, { emptyList() }, { true }, null)

        compose.setContent {
            AppTheme { BluetoothPairingWindow(pairAction = pairAction, deviceName = "My CUO bike") }
        }
        compose.onNodeWithText("CUO 4711").performClick()

        assertEquals(listOf(DeviceParams("AA:BB:CC:DD:EE:FF", DeviceType.CUO)), paired)
        assertEquals("VIN1", state.dataState.selectedId)
    }
}
