package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.platform.impl.AppLogger
import com.veldanix.bikeapp.services.AutoDisconnectionService
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.getConnectionService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Connect and disconnect a garage bike by its VIN through the app's actions, with the project's
 * CUO stand-in (CuoBike below the Android Bluetooth API) as the bike's connectivity unit. A bike
 * the garage does not hold, or one whose unit type is switched off, connects nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CuoGattShadow::class])
class BikeConnectionActionsTest {

    @After
    fun clear() {
        BikeAppState.instance = BikeAppState()
    }

    @Test(timeout = 60_000)
    fun aGarageBikeConnectsAndDisconnectsByVinAndUnknownBikesConnectNothing() {
        val fixture = CuoFixture(mapOf(1.toShort() to "VBKTEST0000000001\u0000".toByteArray()))
        val logger = AppLogger(crashlytics = null)
        val state = BikeAppState.instance
        state.configState.features.add(FeatureFlag.Cuo)
        state.itemListState.add(BikeScreenState().apply {
            vin = "VBKTEST0000000001"
            pinCode = LoadableState(fixture.cuoAddress)
            connectivity = LoadableState(ConnectivityUnit.CUO)
        })
        val connected = mutableListOf<DeviceParams>()
        val connect = ConnectBikeAction(
            connector = object : ConnectBikeAction.BikeConnector {
                override fun connect(deviceParams: DeviceParams) {
                    connected += deviceParams
                    getConnectionService(deviceParams)?.connect()
                }
            },
            autoDisconnectionService = AutoDisconnectionService(logger),
            logger = logger,
        )
        val disconnect = DisconnectBikeAction(
            disconnector = object : DisconnectBikeAction.DeviceDisconnector {
                override fun disconnect(deviceParams: DeviceParams) {
                    getConnectionService(deviceParams)?.disconnectService()
                }
            },
            logger = logger,
        )
        val cuo = DeviceParams(fixture.cuoAddress, DeviceType.CUO)
        val link = getConnectionService(cuo)!!

        connect.dispatchConnect("VBKTEST9999999999")
        assertEquals(emptyList<DeviceParams>(), connected)

        connect.dispatchConnect("VBKTEST0000000001")
        assertEquals(listOf(cuo), connected)
        fixture.runUntil { link.connectionStatus.value.connectionState == ConnectionState.CONNECTED }
        assertEquals(ConnectionState.CONNECTED, link.connectionStatus.value.connectionState)

        disconnect.dispatch("VBKTEST0000000001")
        fixture.runUntil { link.connectionStatus.value.connectionState == ConnectionState.DISCONNECTED }
        assertEquals(ConnectionState.DISCONNECTED, link.connectionStatus.value.connectionState)

        // with the CUO feature switched off the bike has no device to connect
        state.configState.features.remove(FeatureFlag.Cuo)
        assertNull(state.itemListState.single().deviceParams)
        connect.dispatchConnect("VBKTEST0000000001")
        assertEquals(listOf(cuo), connected)
    }
}
