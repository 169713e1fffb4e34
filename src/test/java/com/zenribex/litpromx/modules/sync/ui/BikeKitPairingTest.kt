package com.zenribex.litpromx.modules.sync.ui

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.zenribex.litpromx.modules.lpmain.LPBackendFixture
import com.zenribex.litpromx.modules.lpmain.session.BKBLEService
import com.zenribex.litpromx.modules.lpmain.session.LPKeyValueData
import com.zenribex.litpromx.modules.lpmain.session.LPKeys
import com.zenribex.litpromx.modules.lpmain.util.ShaOne
import com.zenribex.litpromx.modules.sync.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Pairing a BikeKit in the app's main activity (its BKBLEInterface binds BKBLEService), from the
 * device list's pair screen: the rider scans the kit's QR code; a kit in reach with that name is paired and the athlete made its owner.
 */
@RunWith(RobolectricTestRunner::class)
class BikeKitPairingTest : LPBackendFixture() {

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    @Test(timeout = 180_000)
    fun scanningTheQrCodeOfAKitInReachPairsItAndMakesTheAthleteItsOwner() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        // Robolectric runs no service on a bind: the BikeKit service answers MainActivity's bind
        val service = Robolectric.buildService(BKBLEService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, BKBLEService::class.java),
            ComponentName(app, BKBLEService::class.java), service.onBind(Intent()))

        val main = startApp()

        val host = NavHostFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(com.veldanix.R.navigation.nav_ktm_analytics)
        graph.setStartDestination(com.veldanix.R.id.addDataFragment)
        host.navController.graph = graph
        idle()
        fun screen() = (host.navController.currentDestination as FragmentNavigator.Destination).className

        // device list -> pair screen -> BikeKit card
        main.requireViewById<View>(R.id.pairDeviceCard).performClick()
        idle()
        main.requireViewById<View>(R.id.bikekitCard).performClick()
        idle()
        assertEquals(BKPairingFragment::class.java.name, screen())

        // the screen asks for the Bluetooth permissions; granted, it asks for Bluetooth to be on; then the main activity binds the service
        val ask = shadowOf(main).lastRequestedPermission
        shadowOf(app).grantPermissions(*ask.requestedPermissions)
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size))
        idle()
        val enable = shadowOf(main).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.action)
        shadowOf(main).receiveResult(enable.intent, Activity.RESULT_OK, null)
        idle()
        val scanButton = main.requireViewById<View>(R.id.scanBtn)
        assertTrue(scanButton.isEnabled)

        fun scanQrCode(content: String) {
            scanButton.performClick()
            val scan = shadowOf(main).nextStartedActivityForResult
            shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", content))
            idle()
        }
        scanQrCode("LITPro 1A2B")
        assertEquals(main.getString(R.string.turn_on_bikekit), main.requireViewById<TextView>(R.id.instruction).text.toString())

        val kit = adapter.getRemoteDevice("C0:FF:EE:00:00:2A")
        shadowOf(kit).setName("LITPro 1A2B")
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()
            .onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(kit, null, -40, 0L))
        scanQrCode("LITPro 1A2B")

        var tries = 0
        while (screen() != PairSuccessFragment::class.java.name && tries++ < 200) idle()
        val udid = "${ShaOne.hash(email).lowercase()}-1A2B"
        assertEquals(udid, host.navController.currentBackStackEntry!!.arguments!!.getString("deviceUDID"))
        assertEquals("C0:FF:EE:00:00:2A", LPKeyValueData.getPersistedString(app, LPKeys.BIKEKIT_AUTOCONNECT))
        // once connected, the kit's syncs are filed under the UDID it was paired with
        shadowOf(kit).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        idle()
        assertEquals(udid, service.deviceUDIDForConnectedPerp())
        fun kitAtBackend() = server.store.call(server.store.accountForJwt(customerId)!!, "apiGetDevicesByDeviceUDID.php", mapOf("deviceUDID" to udid), ByteArray(0)).asJsonObject
        assertEquals(email, kitAtBackend()["owner"].asString)

        // the success screen: keeping the kit's laps private goes on to the device list
        assertEquals(main.getString(R.string.device_pair_success_msg, main.getString(R.string.bike_kit)),
            main.requireViewById<TextView>(R.id.help_txt).text.toString())
        main.requireViewById<View>(R.id.disable_sharing_btn).performClick()
        tries = 0
        while (screen() != AddDataFragment::class.java.name && tries++ < 200) idle()
        assertEquals(AddDataFragment::class.java.name, screen())
        assertEquals(false, kitAtBackend()["publicLaps"].asString.toBoolean())
    }
}
