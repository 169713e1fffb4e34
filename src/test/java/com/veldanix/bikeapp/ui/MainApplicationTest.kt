package com.veldanix.bikeapp.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pelverix.placesandroutes.PmagPlacesAndRoutes
import com.renletra.profile.manager.AuthenticationManager
import com.veldanix.mob.resolver.Resolver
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
    }
}
