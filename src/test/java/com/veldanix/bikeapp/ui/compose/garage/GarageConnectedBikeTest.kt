package com.veldanix.bikeapp.ui.compose.garage

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.BikeState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.ui.compose.hostedInComponentActivity
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Compose garage with a connected bike lists the bike's services (the plugin grid). */
@RunWith(RobolectricTestRunner::class)
class GarageConnectedBikeTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedInComponentActivity(compose)

    @After
    fun clear() {
        BikeAppState.instance = BikeAppState()
    }

    @Test
    fun aConnectedBikeShowsItsServices() {
        val state = BikeAppState().also { BikeAppState.instance = it }
        state.configState.features.add(FeatureFlag.Cuo)
        state.configState.features.add(FeatureFlag.ServiceBooklet)
        val bike = BikeScreenState().apply {
            vin = "bike-1"
            displayName = "entry-1"
            isActive = true
            pinCode = LoadableState("AA:BB:CC:DD:EE:02")
            connectivity = LoadableState(ConnectivityUnit.CUO)
        }
        state.itemListState.add(bike)
        state.selectedItem = bike
        state.entries.add(BikeState().apply {
            deviceParams = DeviceParams("AA:BB:CC:DD:EE:02", DeviceType.CUO)
            connectionState = ConnectionState.CONNECTED
        })

        compose.setContent { Garage({}, {}, {}, {}, {}, {}) }

        val booklet = compose.activity.getString(R.string.garage_action_service_booklet).uppercase()
        assertTrue(compose.onAllNodesWithText(booklet).fetchSemanticsNodes().isNotEmpty())
    }
}
