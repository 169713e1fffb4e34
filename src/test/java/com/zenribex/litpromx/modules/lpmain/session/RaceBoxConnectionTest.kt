package com.zenribex.litpromx.modules.lpmain.session

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RaceBoxConnectionTest {

    @Test
    fun connectingARaceBoxReportsTheLinkAndItsLossToTheDelegate() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        LPSessionManager.appContext = app
        val events = mutableListOf<String>()
        val service = Robolectric.buildService(RBBLEService::class.java).create().get()
        service.delegate = object : RBBLEDelegate {
            override fun didConnectedRBPeripheral(connectedPeripheral: BluetoothGatt) { events += "connected" }
            override fun didUpdateRBStatus(deviceUDID: String, status: RBStatus) { events += "status:${status.connectionStatus}" }
            override fun didDisconnectRBPeripheral(peripheral: BluetoothGatt) { events += "disconnected" }
        }
        assertTrue(service.initialize())

        val device = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.getRemoteDevice("C0:FF:EE:00:00:01")
        shadowOf(device).setName("RaceBox Mini S 3001234")
        assertTrue(service.connect(device))
        assertEquals("connecting", service.status.connectionStatus)
        assertTrue(service.deviceUDIDForConnectedPerp().endsWith("-RB3001234"))

        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("connected", "status:connected"), events)

        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("disconnected", events.last())
        assertEquals(RBStatus.getDefaultRBStatus(), service.status)
    }
}
