package com.veldanix.bikeapp.ui

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import com.brilabex.navi.navigation.tbt.TbtManager
import com.pelverix.placesandroutes.EntitiesKt
import com.pelverix.placesandroutes.PmagPlacesAndRoutes
import com.renletra.profile.manager.AuthenticationManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.veldanix.bikeapp.di.AppKoinModules
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.platform.impl.AppLogger
import com.veldanix.bikeapp.services.AppDataBootstrap
import com.veldanix.bikeapp.navi.di.DaggerNaviComponent
import com.veldanix.bikeapp.services.CertificateService
import com.veldanix.bikeapp.services.CuoDataService
import com.veldanix.bikeapp.services.DeviceTracker
import com.veldanix.bikeapp.util.tbt.BccuTbtManager2
import com.veldanix.bikeapp.services.RcmManager
import com.veldanix.mobsdk.AndroidBleClientRegistry
import com.veldanix.mobsdk.DefaultAndroidBleClientFactory
import com.veldanix.mob.resolver.Resolver
import com.veldanix.mob.resolver.exceptions.ResolverException
import com.veldanix.mobsdk.contractjson.ContractJsonManager
import com.zenribex.litpromx.modules.lpmain.di.LPKoinContext
import com.zenribex.litpromx.modules.lpmain.di.LPKoinModules
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.koinApplication
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.resume

/**
 * The app's Application. Code without a Context of its own reaches the application through
 * instance and context once onCreate has run. onCreate starts what the parts need: sign-in,
 * places and routes, the CUO and BCCU data tables, the backend resolver and the analytics module,
 * and builds the navigation part's Dagger graph (navi's activities and fragments inject from it).
 */
open class MainApplication : Application(), HasAndroidInjector, Configuration.Provider {

    /** The navigation part's activities and fragments are injected through this (navi's Dagger graph). */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var tbtManager: TbtManager

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * WorkManager (the customer service's attachment and log uploads) starts on its first use with
     * this; the startup provider of its library's manifest is not in the app's manifest.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        DaggerNaviComponent.newBuilder().create(this).inject(this)
        startKoin {
            androidContext(this@MainApplication)
            modules(AppKoinModules.all)
        }

        AuthenticationManager.initialize(this)
        PmagPlacesAndRoutes.defaultSource = EntitiesKt.SOURCE_KTM_ANDROID
        PmagPlacesAndRoutes.initDefault(PmagPlacesAndRoutes(PmagPlacesAndRoutes.BackendConfig(
            authenticate = ::fetchJwt,
            baseUrl = System.getProperty("placesandroutes.url").orEmpty(),
            bffSubscriptionKey = System.getProperty("placesandroutes.subscriptionKey").orEmpty(),
        )))

        // The BLE clients of CUO and BCCU: the CUO authenticates with the app certificate.
        val bleLogger = AppLogger("Ble", crashlytics = FirebaseCrashlytics.getInstance())
        val eventLogger = AnalyticsLogger(FirebaseAnalytics.getInstance(this))
        AndroidBleClientRegistry.init(DefaultAndroidBleClientFactory(this, bleLogger, CertificateService(bleLogger, eventLogger, this), eventLogger))

        AppDataBootstrap.initialize(this)
        // the store's prices of the navigation and riding-coach plans
        GlobalContext.get().get<BillingRepository>().startConnection2()
        // the turn-by-turn feed between navi's TbtProvider and a connected BCCU's display
        GlobalContext.get().get<BccuTbtManager2>().start()
        // the handlebar remote of each BCCU client that appears reaches the RCM menu
        GlobalContext.get().get<RcmManager>().start()
        // each CUO that connects updates its garage entry (firmware data, firmware check); the Compose app tracks each client
        GlobalContext.get().get<CuoDataService>().listenForClients()
        GlobalContext.get().get<DeviceTracker>().listenForClients()
        ContractJsonManager.setup(this)
        try {
            Resolver.getInstance().initialize(filesDir)
            Resolver.getInstance().setBackendUrlAndKeys(com.veldanix.mob.utils.MobsdkConfig.get("mobsdk.DefaultBaseUrl") + "/graphql", null)
        } catch (e: ResolverException) {
            Timber.e(e, "resolver not initialized")
        }

        LPSessionManager.appContext = applicationContext
        LPKoinContext.lpKoinApp = koinApplication {
            androidContext(this@MainApplication)
            modules(LPKoinModules.retrofitModule, LPKoinModules.apiModule, LPKoinModules.daoModule,
                LPKoinModules.repositoryModule, LPKoinModules.viewModelModule)
        }
    }

    /** The signed-in user's JWT, as the places and routes backend takes it. */
    private suspend fun fetchJwt(): Result<String> = suspendCancellableCoroutine { continuation ->
        AuthenticationManager.getJWToken(
            success = { continuation.resume(Result.success(it)) },
            error = { continuation.resume(Result.failure(IllegalStateException("no JWT: ${it.errorCode}"))) },
        )
    }

    companion object {
        lateinit var instance: MainApplication
            private set

        val context: Context
            get() = instance.applicationContext

        /** Tags the next log line with the caller's name. */
        fun log(tag: String) {
            Timber.tag(tag)
        }
    }
}
