package com.zenribex.litpromx.modules.lpmain

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.renletra.profile.SignIn
import com.renletra.profile.manager.AuthenticationManager
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.util.AuthTokenHelper
import com.veldanix.stubs.graphql.GraphQlBackendServer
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the module as the host app does (session, JWT source, the module's own Koin application with
 * LPKoinModules) against the local analytics backend, with one signed-in athlete.
 */
abstract class LPBackendFixture {
    protected lateinit var server: AnalyticsBackendServer
    protected var customerId = "c0ffee01"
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
        tokens?.close()
        AuthTokenHelper.tokenUrl = null
        System.clearProperty("litpro.api.url")
        System.clearProperty("litpro.api.key")
    }

    private var tokens: GraphQlBackendServer? = null

    /**
     * The app's start (MainActivity), where a new rider signs in at the app's sign-in screen; the app trades the sign-in
     * for its backend token at the GraphQL stand-in, the token the analytics stand-in knows the rider's athlete by (the
     * athlete's [customerId] is the rider's account, as the app's start sets it).
     */
    protected fun startApp(): MainActivity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AuthTokenHelper.tokenUrl = GraphQlBackendServer().also { tokens = it }.authUrl
        SignIn.start(app)
        val mail = SignIn.register()
        customerId = AuthenticationManager.profile.value!!.uid
        server.store.addAccount(customerId, email, "Ada", "Lovelace")
        SignIn.logout(app)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { SignIn.fromApp(it, mail) }
    }

    protected inline fun <reified T : Any> get(): T = LPKoinContext.lpKoinApp.koin.get()
}
