package com.veldanix.bikeapp.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.normezo.NormeZoController
import com.veldanix.kmrc.io.ConnectionState
import com.veldanix.mob.CcuIdentifier
import com.veldanix.mob.NormeZoManager
import com.veldanix.mob.ServiceType
import com.veldanix.mobsdk.MobSdk
import com.veldanix.mobsdk.profile.ProfileFlavor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The app's SDK module does its work when the app's start loads it into Koin, before anything asks
 * for it: MobSdk gets the application and the brand flavour, and the virtual CCUs of NormeZo are up
 * on their endpoints.
 */
@RunWith(RobolectricTestRunner::class)
class SdkModuleTest {

    @Test(timeout = 120_000)
    fun loadingInitialisesMobSdkAndStartsTheVirtualCcus() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the app's start has started Koin with AppKoinModules.all, SdkModule among them
        val koin = GlobalContext.get()

        assertSame(app, MobSdk.getContext())
        assertEquals(ProfileFlavor.GASGAS, MobSdk.getFlavor())

        val controller = koin.get<NormeZoController>()
        val field = NormeZoController::class.java.getDeclaredField("normeZoManager").apply { isAccessible = true }
        val ccus = field.get(controller) as NormeZoManager
        // (the test host stops them after the test)
        for (endpoint in listOf("tcp:127.0.0.12", "tcp:127.0.0.13", "tcp:127.0.0.14")) {
            assertTrue("$endpoint not listening", listening(ccus, endpoint))
        }
    }

    /** Whether the CCU's base service waits for a client (within 30 s). */
    private fun listening(ccus: NormeZoManager, ccu: String): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (ccus.getNormeZo(CcuIdentifier(ccu)).services()[ServiceType.BASE]!!.connectionState != ConnectionState.LINKING) {
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
        return true
    }
}
