package com.veldanix.mobsdk.transport.ble.manager

import androidx.test.core.app.ApplicationProvider
import com.veldanix.mobsdk.contractjson.Attributes
import com.veldanix.mobsdk.contractjson.ContractJsonManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager as RpcDataManager

/**
 * The datapoint tables of the CUO master contract and the BCCU contract, loaded from the app's
 * assets as the app loads them.
 */
@RunWith(RobolectricTestRunner::class)
class DataManagerTest {
    @Test
    fun loadsCuoMasterAndBccuContractFromAssets() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()

        DataManager.setup(context)
        assertTrue(DataManager.setup)
        val vin = DataManager.dataPoints.single { it.name == "vin" }
        assertEquals(1.toShort(), vin.id)
        assertEquals("vehicleInfo", vin.subject)
        assertTrue(DataManager.opCodes.any { it.getID() == 0x13.toShort() && it.expectsParams() })
        // the user settings are scaled on the way to the ECU, other subjects are not
        assertEquals("userSettings", DataManager.dataPoints.single { it.name == "logging_follow_up_time" }.subject)

        val master = context.assets.open("CUKTCUO_master.json").bufferedReader().use { it.readText() }
        RpcDataManager.setup(master)
        assertEquals(DataManager.dataPoints.size, RpcDataManager.dataPoints.size)
        assertEquals("authenticationFinished", RpcDataManager.rpcNotifications.single { it.notifyCode == 5 }.name)
        assertEquals("RPC_UNKNOWN_DATAPOINT", RpcDataManager.rpcErrorCodes.single { it.code == 3 }.name)

        ContractJsonManager.setup(context)
        val contract = ContractJsonManager.contractJson!!
        val bikeSignals = contract.subjects.single { it.name == "bikeSignals" }
        val speed = bikeSignals.datapoints.single { it.name == "vehicle_speed" }
        assertTrue(Attributes.TELEMETRYABLE in speed.attributes)
        assertEquals(10, speed.sampleRates.default)
        assertEquals(4, contract.opCodes.size)
        assertEquals(2, ContractJsonManager.getLengthForDataType(speed.type))
    }
}
