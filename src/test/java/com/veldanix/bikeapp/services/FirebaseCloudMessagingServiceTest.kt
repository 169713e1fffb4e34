package com.veldanix.bikeapp.services

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.LocationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.GarageRider
import com.veldanix.bikeapp.switchFeature
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.connectCuoInComposeGarage
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import com.veldanix.stubs.certificate.CertificateServer
import com.veldanix.stubs.graphql.CatalogProduct
import java.security.Security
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

/**
 * Push messages reach the app's messaging service (declared for the messaging event): a CUO
 * firmware push marks the rider's claimed CUO bike with an older firmware as having an update and
 * shows the push's banner as a notification. The rider signs in at the app's start and claims the
 * bike's CUO (firmware 1.2.0) from the Compose garage's pairing window, as in BluetoothPairingWindowTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [CuoGattShadow::class])
class FirebaseCloudMessagingServiceTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun reset() {
        CertificateService.certificateUrl = null
    }

    @Test(timeout = 180_000)
    fun aFirmwarePushMarksTheClaimedCuoBikeAndShowsItsBanner() {
        Security.addProvider(CertificateServiceTest.DeviceKeyStore)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the CUO: the bike's VIN (datapoint 1) and type (194), its firmware (3) and DMC parts E, C, D, B, F, H (the hardware version), J, K
        val fixture = CuoFixture(mapOf(1.toShort() to "VBKTEST0000000043\u0000".toByteArray(), 194.toShort() to byteArrayOf(9),
            3.toShort() to "1.2.0\u0000".toByteArray(), 4.toShort() to "E\u0000".toByteArray(),
            5.toShort() to byteArrayOf(2), 6.toShort() to byteArrayOf(1), 7.toShort() to byteArrayOf(0x59, 0x01),
            8.toShort() to byteArrayOf(67), 9.toShort() to byteArrayOf(8), 10.toShort() to byteArrayOf(9),
            13.toShort() to byteArrayOf(3)), cuoAddress = "AA:BB:CC:DD:EE:43")
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)

        val rider = GarageRider(CatalogProduct("AP", "EXC 450", "GASGAS", 2024, appCCUs = listOf("CUO")), whitelisted = true)
        rider.addBike("AP", "Enduro Push", vin = "VBKTEST0000000043", connectivityUnit = ConnectivityUnit.CUO.name)
        // the whitelisted rider turns the new garage on in the developer options after the sign-in, which leads to the View
        // garage: the Compose garage is that of the next start
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { rider.signIn(it); switchFeature(it, compose, FeatureFlag.NewGarage) }
        }
        val garage = GlobalContext.get().get<GarageEntryRepository>()
        rider.use { CertificateServer().use { server ->
            CertificateService.certificateUrl = server.url
            ActivityScenario.launch(MainActivity::class.java).use {
                val services = app.packageManager.queryIntentServices(
                    Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
                assertEquals(FirebaseCloudMessagingService::class.java.name, services.single().serviceInfo.name)

                // the rider picks the bike in the garage and connects its CUO, which the pairing window's scan lists
                connectCuoInComposeGarage(compose, fixture, "Enduro Push", "CUO 4712")
                fixture.runUntil { garage.getAllGarageEntries()!!.single().let { it.isClaimed() && it.cuoData?.fwVersion != null } }
                val bikeId = garage.getAllGarageEntries()!!.single().bikeId!!

                val service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
                service.onMessageReceived(RemoteMessage(mapOf(
                    "type" to "cuoFirmware", "fwVersion" to "1.3.0", "updateAvailable" to "true", "silent" to "false",
                    "condition" to "cuo_claimed", "en_banner_title" to "New CUO firmware", "en_banner_body" to "Update your bike",
                )))
                val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
                fixture.runUntil { notifications.allNotifications.isNotEmpty() && garage.findByBikeId(bikeId)!!.firmwareUpdateAvailable }
                assertEquals("New CUO firmware", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
            }
        } }
    }
}
