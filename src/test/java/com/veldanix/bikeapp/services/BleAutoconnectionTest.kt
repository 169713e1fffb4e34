package com.veldanix.bikeapp.services

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.renletra.profile.SignIn
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.ui.fragment.connectCuoAtGaragePage
import com.veldanix.bikeapp.ui.fragment.cuoRider
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mobsdk.CuoFixture
import com.veldanix.mobsdk.CuoGattShadow
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.getConnectionService
import com.veldanix.stubs.certificate.CertificateServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.Security

/**
 * A returning rider's start reconnects the garage's last connected CUO bike (MainActivity.onResume →
 * BleAutoconnectionService), once the app's certificate for the CUO authentication is at hand: in an
 * earlier session the rider signed in and connected the bike's CUO at its garage page; that
 * session's end let the CUO go.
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
    fun theStartReconnectsTheLastConnectedCuo() {
        Security.addProvider(CertificateServiceTest.DeviceKeyStore)
        // the CUO reads the bike's VIN (datapoint 1) and type (194: a 450)
        val fixture = CuoFixture(mapOf(1.toShort() to "VBKAUTO0000000007\u0000".toByteArray(), 194.toShort() to byteArrayOf(9)))
        val link = getConnectionService(DeviceParams(fixture.cuoAddress, DeviceType.CUO))!!

        cuoRider("VBKAUTO0000000007").use { rider -> CertificateServer().use { server ->
            CertificateService.certificateUrl = server.url
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                rider.signIn(controller.get())
                connectCuoAtGaragePage(controller.get(), compose, fixture)
            }
            // (the main looper only: the fixture's run would link the CUO again)
            SignIn.await { link.connectionStatus.value.connectionState == ConnectionState.DISCONNECTED }

            Robolectric.buildActivity(MainActivity::class.java).setup().use {
                fixture.runUntil { link.connectionStatus.value.connectionState == ConnectionState.CONNECTED }
                assertEquals(ConnectionState.CONNECTED, link.connectionStatus.value.connectionState)
            }
        } }
    }
}
