package com.zenribex.litpromx.modules.lpmain

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zenribex.litpromx.modules.lpmain.di.LPKoinContext
import com.zenribex.litpromx.modules.lpmain.di.LPKoinModules
import com.zenribex.litpromx.modules.lpmain.repository.LPCache
import com.zenribex.litpromx.modules.lpmain.session.LPNotificationHandler
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.util.JWTInterface
import com.zenribex.litpromx.modules.lpmain.util.LPFrameworkUtils
import com.zenribex.stubs.analytics.AnalyticsBackendServer
import org.junit.After
import org.junit.Before
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the module as the host app does (session, JWT source, the module's own Koin application with
 * LPKoinModules) against the local analytics backend, with one signed-in athlete.
 */
abstract class LPBackendFixture {
    protected lateinit var server: AnalyticsBackendServer
    protected val customerId = "c0ffee01"
    protected val email get() = LPFrameworkUtils.ktmCustomerEmailFromCustomerID(customerId)
    protected val token = "jwt-athlete-1"

    @Before
    fun startModule() {
        System.setProperty("litpro.api.key", "test-key")
        server = AnalyticsBackendServer(0, "test-key")
        System.setProperty("litpro.api.url", server.url)
        server.store.addAccount(token, email, "Ada", "Rider")

        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        LPSessionManager.appContext = context
        LPSessionManager.setJWTInterface(object : JWTInterface {
            override suspend fun getJWT(): String? = token
        })
        LPSessionManager.initLPAthleteProfile(customerId, "Ada", "Rider")
        LPKoinContext.lpKoinApp = koinApplication {
            androidContext(context)
            modules(LPKoinModules.retrofitModule, LPKoinModules.apiModule, LPKoinModules.daoModule,
                LPKoinModules.repositoryModule, LPKoinModules.viewModelModule)
        }
    }

    @After
    fun stopModule() {
        // dialogs left open go with the test (the module's DialogHelper shows one at a time, across tests)
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        shadowOf(Looper.getMainLooper()).idle()
        // and the notifications posted in the module's process-wide handler
        LPNotificationHandler.persistedNotifications.value = emptyList()
        LPNotificationHandler.notificationLD.value = null
        LPKoinContext.lpKoinApp.close()
        // the app's global Koin is stopped by TestMainApplication.afterTest, after its virtual CCUs
        // the cache and its sufficiency flags (a flag left set would serve the next test the emptied cache)
        LPCache.clearData()
        LPCache.invalidateCache()
        server.close()
        System.clearProperty("litpro.api.url")
        System.clearProperty("litpro.api.key")
    }

    protected inline fun <reified T : Any> get(): T = LPKoinContext.lpKoinApp.koin.get()
}
