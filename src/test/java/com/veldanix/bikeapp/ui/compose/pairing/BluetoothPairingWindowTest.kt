package com.veldanix.bikeapp.ui.compose.pairing

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.veldanix.R
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.switchFeature
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.services.CertificateService
import com.veldanix.bikeapp.services.CertificateServiceTest
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.connectCuoInComposeGarage
import com.veldanix.mob.services.rpc.services.RpcBaseService
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.getBaseService
import com.veldanix.stubs.certificate.CertificateServer
import com.veldanix.stubs.graphql.CatalogProduct
import java.security.Security
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Connecting the CUO of the backend garage's (stand-in) bike from the Compose garage of the rider
 * signed in at the app's start: the pairing window lists the CUO the
 * phone's scan finds, a tap connects it (the handshake of the project's CUO stand-in), the unit's
 * VIN and bike type are read and validate it against the bike, and the bike gets the CUO as its
 * device and is claimed; the connection-successful dialog shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CuoGattShadow::class])
class BluetoothPairingWindowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun reset() {
        CertificateService.certificateUrl = null
    }

    @Test(timeout = 180_000)
    fun aScannedCuoIsPairedValidatedAndClaimedForTheBike() {
        Security.addProvider(CertificateServiceTest.DeviceKeyStore)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the CUO reads the bike's VIN (datapoint 1) and type (194: a 450)
        val fixture = CuoFixture(mapOf(1.toShort() to "VBKTEST0000000042\u0000".toByteArray(), 194.toShort() to byteArrayOf(9)),
            cuoAddress = "AA:BB:CC:DD:EE:42")
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)

        val rider = GarageRider(CatalogProduct("AP", "EXC 450", "GASGAS", 2024, appCCUs = listOf("CUO")), whitelisted = true)
        rider.addBike("AP", "Enduro Pair", vin = "VBKTEST0000000042", connectivityUnit = ConnectivityUnit.CUO.name)
        // the whitelisted rider turns the new garage on in the developer options after the sign-in, which leads to the View
        // garage: the Compose garage is that of the next start
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { rider.signIn(it); switchFeature(it, compose, FeatureFlag.NewGarage) }
        }
        val garage = GlobalContext.get().get<GarageEntryRepository>()
        rider.use { CertificateServer().use { server ->
            CertificateService.certificateUrl = server.url
            ActivityScenario.launch(MainActivity::class.java).use {
                // the rider picks the bike in the garage and connects it; the CUO advertises: the pairing window's scan lists it
                connectCuoInComposeGarage(compose, fixture, "Enduro Pair", "CUO 4711")

                val success = hasText(app.getString(R.string.bluetooth_connection_successful), ignoreCase = true)
                fixture.runUntil {
                    compose.onAllNodes(success, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() &&
                        garage.getAllGarageEntries()!!.single().isReallyConnected
                }
                assertTrue(compose.onAllNodes(success, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty())
                val entry = garage.getAllGarageEntries()!!.single()
                assertEquals(fixture.cuoAddress, entry.deviceId)
                assertTrue(entry.isReallyConnected)
                // validated: the unit's data (its errors too) is read for the bike
                assertTrue((DeviceParams(fixture.cuoAddress, DeviceType.CUO).getBaseService() as RpcBaseService).isValidAndConnected.value)
            }
        } }
    }
}
