package com.veldanix.bikeapp.actions

import android.os.Looper
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.mob.services.rpc.services.RpcBaseService
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.getBaseService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A garage bike's CUO through the app's Koin actions: validating it (as adding a bike does) marks
 * the unit valid; resetting the unit of a bike without a CCU2 or CUO, or of a CUO the app's features
 * leave out, ends with its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CuoGattShadow::class])
class ConnectivityUnitActionsTest {

    @After
    fun clear() {
        BikeAppState.instance = BikeAppState()
    }

    @Test(timeout = 60_000)
    fun aCuoIsValidatedAndAResetWithoutAUnitShowsItsError() {
        val fixture = CuoFixture()
        val state = BikeAppState().also { BikeAppState.instance = it }
        state.configState.features.add(FeatureFlag.Cuo)
        val bike = BikeScreenState().apply {
            vin = "bike-v"
            isActive = true
            pinCode = LoadableState(fixture.cuoAddress)
            connectivity = LoadableState(ConnectivityUnit.CUO)
        }
        state.itemListState.add(bike)
        val cuo = DeviceParams(fixture.cuoAddress, DeviceType.CUO)
        val base = getBaseService(cuo) as RpcBaseService
        val koin = GlobalContext.get()

        assertFalse(base.isValid.value)
        runBlocking { koin.get<ValidateConnectivityUnitAction>().validateConnectivity("bike-v") }
        assertTrue(base.isValid.value)

        // a bike whose unit is neither a CCU2 nor a CUO has nothing to reset
        val other = BikeScreenState().apply { vin = "bike-o"; isActive = true; pinCode = LoadableState("00:11:22:33:44:55") }
        state.itemListState.add(other)
        koin.get<ResetCuAction>().resetCu("bike-o")
        fixture.runUntil { other.pendingSession.getCurrentError() != null }
        assertEquals(ErrorCode2.bikeNotInitializedError(), other.pendingSession.getCurrentError()?.error)
    }

    @Test(timeout = 60_000)
    fun aCuoResetWithoutTheCuoFeatureShowsItsError() {
        val state = BikeAppState().also { BikeAppState.instance = it }
        // a set-up CUO bike, but the app's features leave the CUO out: there is no unit to reset
        val bike = BikeScreenState().apply {
            vin = "bike-c"
            isActive = true
            pinCode = LoadableState("AA:BB:CC:DD:EE:01")
            connectivity = LoadableState(ConnectivityUnit.CUO)
        }
        state.itemListState.add(bike)
        GlobalContext.get().get<ResetCuAction>().resetCu("bike-c")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ErrorCode2.bikeNotSetError(), bike.pendingSession.getCurrentError()?.error)
    }
}
