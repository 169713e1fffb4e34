/*
 * Sets up dependency injection with Koin for the lpmain module. Network responses pass through a
 * cache-header interceptor and Retrofit, into the API services, then into the singleton
 * repositories, and finally into view models that are built on request. A Room database and its
 * feed DAO sit beside this network path. The repository, view model and service definitions only
 * work if these modules are loaded together, because each `get()` is resolved across all loaded
 * modules at the moment an instance is created.
 */
package com.zenribex.litpromx.modules.lpmain.di

import androidx.room.Room
import com.zenribex.litpromx.modules.lpmain.api.AnalyticsApiService
import com.zenribex.litpromx.modules.lpmain.api.AthleteManagerApiService
import com.zenribex.litpromx.modules.lpmain.api.SyncApiService
import com.zenribex.litpromx.modules.lpmain.dao.AppDatabase
import com.zenribex.litpromx.modules.lpmain.dao.FeedRouteDao
import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.DetailSessionRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.FeedRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.SessionsRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.zenribex.litpromx.modules.lpmain.viewmodels.AthleteManagerViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.DetailSessionViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.FeedViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.HotLapViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.KTMDetailSessionViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailOptionsViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LapDetailViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LeaderboardViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.LinkAthleteViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.MobileTrackingViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.PairViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.PastSyncsViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.QuickSyncViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.SessionsViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.StatSummaryViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.TeamSettingsViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.TrackConfigSetupReviewViewModel
import com.zenribex.litpromx.modules.lpmain.viewmodels.TrackWizardViewModel
import kotlinx.serialization.json.JsonBuilder
import okhttp3.Interceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Json settings of the module: unknown response keys are ignored instead of failing decoding;
 * null properties are left out when encoding, and default values are written.
 */
internal val kotlinSerializerConfig: JsonBuilder.() -> Unit = {
    encodeDefaults = true; ignoreUnknownKeys = true; explicitNulls = false; isLenient = true
}

// Keeps the constructor call typed, so the single get() in viewModelModule infers
// AthleteManagerRepositoryImpl.
internal fun provideLPMainViewModel(lpMainRepositoryImpl: AthleteManagerRepositoryImpl): AthleteManagerViewModel {
    return AthleteManagerViewModel(lpMainRepositoryImpl)
}

/**
 * Parameter order has to match the `FeedViewModel` constructor. Each argument is resolved by its
 * type at the call site, so all three repositories must be registered as singles.
 */
internal fun provideFeedViewModel(
    feedRepositoryImpl: FeedRepositoryImpl,
    syncRepositoryImpl: SyncRepositoryImpl,
    athleteManagerRepositoryImpl: AthleteManagerRepositoryImpl
): FeedViewModel {
    return FeedViewModel(
        feedRepositoryImpl,
        syncRepositoryImpl,
        athleteManagerRepositoryImpl
    )
}

/**
 * Same arrangement as `provideFeedViewModel`. The feed repository passed in here is the same
 * singleton instance the feed view model gets.
 */
internal fun provideSessionsViewModel(
    sessionsRepositoryImpl: SessionsRepositoryImpl,
    lpMainRepositoryImpl: AthleteManagerRepositoryImpl,
    feedRepositoryImpl: FeedRepositoryImpl
): SessionsViewModel {
    return SessionsViewModel(
        sessionsRepositoryImpl,
        lpMainRepositoryImpl,
        feedRepositoryImpl,
    )
}

internal fun provideLapDetailViewModel(
    detailSessionRepositoryImpl: DetailSessionRepositoryImpl,
): LapDetailViewModel {
    return LapDetailViewModel(
        detailSessionRepositoryImpl,
    )
}

internal fun providePairViewModel(repoImpl: SyncRepositoryImpl): PairViewModel =
    PairViewModel(repoImpl)

internal fun providePastSyncsViewModel(repoImpl: SyncRepositoryImpl): PastSyncsViewModel =
    PastSyncsViewModel(repoImpl)

internal fun provideStatSummaryViewModel(
    repoImpl: SessionsRepositoryImpl,
    athleteRepoImpl: AthleteManagerRepositoryImpl,
): StatSummaryViewModel =
    StatSummaryViewModel(repoImpl, athleteRepoImpl)

internal fun provideLinkAthleteViewModel(
    athleteRepoImpl: AthleteManagerRepositoryImpl,
): LinkAthleteViewModel =
    LinkAthleteViewModel(athleteRepoImpl)

internal fun provideTeamSettingsViewModel(
    athleteRepoImpl: AthleteManagerRepositoryImpl,
): TeamSettingsViewModel =
    TeamSettingsViewModel(athleteRepoImpl)

internal fun provideQuickSyncViewModel(repoImpl: SyncRepositoryImpl): QuickSyncViewModel =
    QuickSyncViewModel(repoImpl)

/**
 * Takes no dependencies, so the factory has nothing to resolve.
 */
internal fun provideMobileTrackingViewModel(): MobileTrackingViewModel = MobileTrackingViewModel()

internal fun provideTrackWizardViewModel(repoImpl: SyncRepositoryImpl): TrackWizardViewModel =
    TrackWizardViewModel(repoImpl)

internal fun provideTrackConfigSetupReviewViewModel(repoImpl: SyncRepositoryImpl): TrackConfigSetupReviewViewModel =
    TrackConfigSetupReviewViewModel(repoImpl)

/**
 * Groups the Koin modules. Callers load them together because definitions in one module call
 * `get()` on types that another module declares.
 */
object LPKoinModules {

    // Lap GPX, map snapshots and hot-lap routes are cached indefinitely; everything else is not cached
    internal val onlineInterceptor = Interceptor { chain ->
        val request = chain.request()
        // The full URL, query string included, is searched. A marker text anywhere in the URL
        // therefore selects long caching.
        val url = request.url.toString()
        
        // For example, any URL that contains "/gpxlap/" gets "max-age=2147483647", while any other
        // URL gets "max-age=0".
        val maxAge = if (url.contains("/gpxlap/") || 
                         url.contains("/apiGetMapSnapshotJPG.php") || 
                         url.contains("/apiGetHotLapRouteForTrackNameV3.php")) {
            Int.MAX_VALUE
        } else {
            0
        }

        val originalResponse = chain.proceed(request)
        return@Interceptor originalResponse.newBuilder()
            .header("Cache-Control", "public, max-age=$maxAge")
            .removeHeader("Pragma")
            .build()
    }

    /**
     * The "online" cache interceptor, and through [RetrofitModule] the Gson and kotlinx Json
     * instances, the Gson Retrofit.Builder and the kotlinx Retrofit, both with the header, query
     * and unauthorized-response interceptors.
     */
    val retrofitModule = module {
        // Retrofit
        single<Interceptor>(named("online"), createdAtStart = false) { onlineInterceptor }
        // Passes this module to `RetrofitModule`, which adds the remaining network definitions to
        // it. The interceptor is registered under the "online" qualifier, so code looking it up
        // must use `named("online")`.
        RetrofitModule(this)
    }

    // The athlete service is built from the `Retrofit.Builder`, which goes through the Gson setup.
    // The analytics and sync services are built from the shared `Retrofit` instance, which uses
    // the kotlinx setup. Moving a service to the other source changes which converter decodes its
    // responses.
    val apiModule = module {
        // Services
        single<AthleteManagerApiService> { (get<Retrofit.Builder>()).build().create(AthleteManagerApiService::class.java) }
        single<AnalyticsApiService> { (get<Retrofit>()).create(AnalyticsApiService::class.java) }
        single<SyncApiService> { (get<Retrofit>()).create(SyncApiService::class.java) }
    }

    val daoModule = module {
        // `LPSessionManager.appContext` is read only when the database is first resolved, so it
        // must be set before any DAO or repository that uses the database is requested.
        single<AppDatabase> {
            // The "database-name" string is the database file name. Changing it makes the app open
            // a different, empty database.
            Room.databaseBuilder(
                LPSessionManager.appContext,
                AppDatabase::class.java, "database-name"
            ).build()
        }

        // Uses the singleton database, so every consumer of the DAO shares one connection source.
        single<FeedRouteDao> { (get<AppDatabase>()).feedDao() }
    }

    val repositoryModule = module {
        // Repositories are singles, which means every view model that asks for one gets the same
        // instance.
        single<AthleteManagerRepositoryImpl> {
            AthleteManagerRepositoryImpl(
                get<AthleteManagerApiService>(),
            )
        }
        // Both constructor arguments are inferred by type from the `FeedRepositoryImpl`
        // constructor. Each type must be registered, or creation fails when the repository is
        // first resolved.
        single<FeedRepositoryImpl> { FeedRepositoryImpl(get(), get()) }
        single<SessionsRepositoryImpl> { SessionsRepositoryImpl(get()) }
        // Types are inferred the same way, so both constructor parameters must have definitions in
        // the loaded modules.
        single<DetailSessionRepositoryImpl> { DetailSessionRepositoryImpl(get(), get()) }
        single<SyncRepositoryImpl> { SyncRepositoryImpl(get<SyncApiService>()) }
    }


    val viewModelModule =
        module {
            // A new view model is created for each owner that requests one, while the repositories
            // passed into it stay shared singletons.
            viewModel { provideLPMainViewModel(get()) }
            viewModel { provideFeedViewModel(get(), get(), get()) }
            viewModel { provideSessionsViewModel(get(), get(), get()) }
            // `DetailSessionViewModel` and `KTMDetailSessionViewModel` are built directly, with
            // one argument each inferred from their constructors.
            viewModel { DetailSessionViewModel(get()) }
            viewModel { KTMDetailSessionViewModel(get()) }
            viewModel { LapDetailOptionsViewModel(get(), get()) }
            // `HotLapViewModel` and `LeaderboardViewModel` take no injected arguments.
            viewModel { HotLapViewModel() }
            viewModel { LeaderboardViewModel() }
            viewModel { provideLapDetailViewModel(get()) }
            viewModel { providePairViewModel(get()) }
            viewModel { providePastSyncsViewModel(get()) }
            // Needs both the sessions repository and the athlete repository, resolved by type in
            // that order.
            viewModel { provideStatSummaryViewModel(get(), get()) }
            viewModel { provideLinkAthleteViewModel(get()) }
            viewModel { provideTeamSettingsViewModel(get()) }
            viewModel { provideMobileTrackingViewModel() }
            viewModel { provideQuickSyncViewModel(get()) }
            viewModel { provideTrackWizardViewModel(get()) }
            // `TrackConfigSetupReviewViewModel` shares the sync repository singleton with the
            // pairing, sync and wizard view models.
            viewModel { provideTrackConfigSetupReviewViewModel(get()) }
        }
}
