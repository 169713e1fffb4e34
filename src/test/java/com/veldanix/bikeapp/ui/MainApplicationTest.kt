package com.veldanix.bikeapp.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelverix.placesandroutes.PmagPlacesAndRoutes
import com.renletra.profile.manager.AuthenticationManager
import com.veldanix.mob.resolver.Resolver
import com.veldanix.mobsdk.AndroidBleClientRegistry
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType
import com.veldanix.mobsdk.getBaseService
import com.veldanix.mobsdk.getConnectionService
import com.veldanix.mobsdk.contractjson.ContractJsonManager
import com.zenribex.litpromx.modules.lpmain.di.LPKoinContext
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The app's start: what MainApplication.onCreate hands the parts. */
@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {

    @Test
    fun startPreparesTheParts() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        assertSame(app, MainApplication.instance)
        assertSame(app, GlobalContext.get().get<Context>())
        assertFalse(AuthenticationManager.isLoggedIn())
        assertNotNull(ContractJsonManager.contractJson)
        assertFalse(Resolver.getInstance().isDebugEnabled)
        assertSame(app.applicationContext, LPSessionManager.appContext)
        assertNotNull(LPKoinContext.lpKoinApp.koin)
        assertNotNull(PmagPlacesAndRoutes.default.placeRepo)
        // The BLE client factory is registered: a CUO's services come from its RPC client.
        val cuo = DeviceParams("00:11:22:33:44:55", DeviceType.CUO)
        val rpcClient = AndroidBleClientRegistry.rpcClient(cuo.deviceId)
        assertSame(rpcClient, cuo.getConnectionService())
        assertSame(rpcClient.baseService, cuo.getBaseService())
    }
}
