package com.veldanix.mobsdk.transport

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.veldanix.kmrc.Framework
import com.veldanix.kmrc.TransportMap
import com.veldanix.kmrc.io.ConnectionState
import com.veldanix.kmrc.io.ksocket.KTransportProtocol
import com.veldanix.kmrc.request_response.Result
import com.veldanix.kmrc.shell.KLogger
import com.veldanix.mob.CcuIdentifier
import com.veldanix.mob.NormeZo
import com.veldanix.mob.NormeZoManager
import com.veldanix.mob.ServiceType
import com.veldanix.mob.ccu.CcuServiceEvent
import com.veldanix.mob.ccu.CcuServices
import com.veldanix.mob.ccu.OperatingCondition
import com.veldanix.mob.services.base.params.VehicleStatus
import com.veldanix.mobsdk.MobSdk
import com.veldanix.mobsdk.profile.ProfileFlavor
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The classic CCU through CcuServices with the app's Android socket factory: the operating
 * condition over TCP and over RFCOMM (the paired CCU reached through the Android Bluetooth API),
 * and BtControl's RFCOMM reachability check. The CCU is mob's virtual CCU on loopback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CcuRfcommShadow::class, CcuRfcommShadow.Link::class])
class CcuServicesRfcommTest {
    @get:Rule
    val persistence = TemporaryFolder()

    private val vin = "VBKTEST0000000001"
    private val password = "Secret-Pass1"

    private class Outcome : OperatingCondition.Listener {
        val done = CountDownLatch(1)
        var status: VehicleStatus? = null
        var error: Result? = null
        override fun onSuccess(status: VehicleStatus) { this.status = status; done.countDown() }
        override fun onError(result: Result) { error = result; done.countDown() }
        override fun onEvent(event: CcuServiceEvent) {}
    }

    private fun operatingCondition(protocol: KTransportProtocol, address: String, password: String): Outcome {
        val outcome = Outcome()
        CcuServices.getOperatingCondition(protocol).apply { addListener(outcome) }.get(password, vin, address)
        assertTrue(outcome.done.await(30, TimeUnit.SECONDS))
        return outcome
    }

    /** Whether the CCU's base service listens for its next client (within 30 s). */
    private fun accepting(ccu: NormeZo): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (ccu.services()[ServiceType.BASE]!!.connectionState != ConnectionState.LINKING) {
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
        return true
    }

    @Test(timeout = 120_000)
    fun operatingConditionOverTcpAndRfcommWithTheAndroidSocketFactory() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        MobSdk.init(context, ProfileFlavor.KTM_DEV)
        CcuServices.setKSocketFactory(BtAndroidSocketFactory())
        CcuServices.setFramework(Framework.KMRC)

        val log = object : KLogger {
            override fun log(s: String) = println(s)
            override fun logErr(s: String) = System.err.println(s)
            override fun err() = System.err
            override fun out() = System.out
        }
        val ccus = NormeZoManager(Framework.KMRC, persistence.root, log)
        val ccuId = CcuIdentifier("tcp:127.0.0.1")
        val ccu = ccus.add(ccuId)!!
        ccu.setVin(vin)
        ccu.setPassword(password)
        ccus.start(ccuId)
        try {
            assertTrue(accepting(ccu))
            val overTcp = operatingCondition(KTransportProtocol.TCP, "127.0.0.1", password)
            assertNotNull(overTcp.error?.toString(), overTcp.status)

            // the CCU paired over Bluetooth, found by name through BtControl
            shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
            shadowOf(context as Application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
            val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
            shadowOf(adapter).setEnabled(true)
            val paired = adapter.getRemoteDevice("00:11:22:33:44:01") // reaches 127.0.0.1
            shadowOf(paired).setName("ACME CCU")
            shadowOf(adapter).setBondedDevices(setOf(paired, adapter.getRemoteDevice("00:11:22:33:44:66")))
            val control = BtControl.getInstance()
            assertEquals(BtControl.State.ENABLED, control.state)
            assertEquals(setOf(paired), control.getPairedDevicesbyName("ACME CCU"))

            assertTrue(accepting(ccu))
            val reachable = CountDownLatch(1)
            var connectables: Map<BluetoothDevice, String> = emptyMap()
            control.isRfcommConnectable(setOf(paired), TransportMap.CCUBASE.uuidString()) { ok, _ -> connectables = ok; reachable.countDown() }
            assertTrue(reachable.await(10, TimeUnit.SECONDS))
            assertEquals(mapOf(paired to "Success"), connectables)

            assertTrue(accepting(ccu))
            val overRfcomm = operatingCondition(KTransportProtocol.RFCOMM, paired.address, password)
            assertNotNull(overRfcomm.error?.toString(), overRfcomm.status)

            // a wrong password is refused by the CCU
            assertTrue(accepting(ccu))
            val refused = operatingCondition(KTransportProtocol.RFCOMM, paired.address, "Wrong-Pass-1")
            assertNotNull(refused.error)
        } finally {
            // shut down while listening: a CCU shut down as its client leaves would listen again
            accepting(ccu)
            ccus.shutdown(ccuId)
        }
    }
}
