package com.veldanix.bikeapp.services

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.veldanix.R
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.FeatureToggleModifier
import com.veldanix.bikeapp.FeatureToggleStore
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.ccu.CcuGarageBike
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.GaragePageFragment
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.getConnectionService
import com.veldanix.stubs.certificate.CertificateServer
import com.veldanix.stubs.graphql.CatalogProduct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.security.Security
import java.time.Duration

/**
 * The rider, signed in at the app's start, connects the CUO of the backend garage's (stand-in) bike
 * at its garage page (the pairing window lists the CUO the phone's scan finds); two minutes in the
 * background let the bike go, and the app's return reconnects the last connected CUO
 * (MainActivity.onResume → BleAutoconnectionService), once the app's certificate for the CUO
 * authentication is at hand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CuoGattShadow::class])
class BleAutoconnectionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun reset() {
        CertificateService.certificateUrl = null
    }

    @Test(timeout = 180_000)
    fun theReturnToTheAppReconnectsTheLastConnectedCuo() {
        Security.addProvider(CertificateServiceTest.DeviceKeyStore)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the CUO reads the bike's VIN (datapoint 1) and type (194: a 450)
        val fixture = CuoFixture(mapOf(1.toShort() to "VBKAUTO0000000007\u0000".toByteArray(), 194.toShort() to byteArrayOf(9)))
        GlobalContext.get().get<FeatureToggleStore>().saveModifier(FeatureToggleModifier(enabledFeatures = setOf(FeatureFlag.Cuo)))
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val link = getConnectionService(DeviceParams(fixture.cuoAddress, DeviceType.CUO))!!

        GarageRider(CatalogProduct("AA", "EXC 450", "GASGAS", 2024, appCCUs = listOf("CUO"))).use { rider ->
            rider.addBike("AA", "Daily CUO", vin = "VBKAUTO0000000007", connectivityUnit = ConnectivityUnit.CUO.name)
            CertificateServer().use { server ->
                CertificateService.certificateUrl = server.url
                Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                    val activity = controller.get()
                    rider.signIn(activity)
                    var page: View? = null
                    fixture.runUntil {
                        page = CcuGarageBike.allFragments(activity).filterIsInstance<GaragePageFragment>().firstOrNull()?.view
                        page?.findViewById<TextView>(R.id.connIndicatorText)?.text.toString() == activity.getString(R.string.bluetooth_label_not_connected)
                    }
                    page!!.findViewById<View>(R.id.connIndicatorClickableArea).performClick()
                    shadowOf(fixture.device).setName("CUO 4711")
                    val unit = hasText("CUO 4711") and hasClickAction()
                    fixture.runUntil {
                        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach {
                            it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(fixture.device, null, -40, 0L))
                        }
                        compose.onAllNodes(unit).fetchSemanticsNodes().isNotEmpty()
                    }
                    compose.onAllNodes(unit).onFirst().performClick()
                    fixture.runUntil { link.connectionStatus.value.connectionState == ConnectionState.CONNECTED }

                    // two minutes in the background: the app lets the bike go
                    controller.pause().stop()
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
                    fixture.runUntil { link.connectionStatus.value.connectionState == ConnectionState.DISCONNECTED }
                    assertEquals(ConnectionState.DISCONNECTED, link.connectionStatus.value.connectionState)

                    controller.restart().resume()
                    fixture.runUntil { link.connectionStatus.value.connectionState == ConnectionState.CONNECTED }
                    assertEquals(ConnectionState.CONNECTED, link.connectionStatus.value.connectionState)
                }
            }
        }
    }
}
