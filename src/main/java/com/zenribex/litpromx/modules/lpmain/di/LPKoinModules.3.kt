package com.zenribex.litpromx.modules.lpmain.di

import androidx.room.Room
import com.zenribex.litpromx.modules.lpmain.api.AnalyticsApiService
import com.zenribex.litpromx.modules.lpmain.api.AthleteManagerApiService
import com.zenribex.litpromx.modules.lpmain.api.SyncApiService
import com.zenribex.litpromx.modules.lpmain.dao.AppDatabase
import com.zenribex.litpromx.modules.lpmain.dao.FeedRouteDao
import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.FeedRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.SessionsRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

object LPKoinModules {

    // Lap GPX, map snapshots and hot-lap routes are cached indefinitely; everything else is not cached
    private val onlineInterceptor = Interceptor { chain ->
        val request = chain.request()
        val url = request.url.toString()
        
        // Substring match on the full URL string, so the marker may appear anywhere, query string
        // included.
        val maxAge = if (url.contains("/gpxlap/") || 
                         url.contains("/apiGetMapSnapshotJPG.php") || 
                         url.contains("/apiGetHotLapRouteForTrackNameV3.php")) {
            // Int.MAX_VALUE seconds is about 68 years, so matching responses never go stale.
            Int.MAX_VALUE
        } else {
            // max-age=0 makes any stored copy stale at once, so it must be revalidated before
            // reuse.
            0
        }

        val originalResponse = chain.proceed(request)
        return@Interceptor originalResponse.newBuilder()
            .header("Cache-Control", "public, max-age=$maxAge")
            .removeHeader("Pragma")
            .build()
    }

    internal val retrofitModule = module {
        // Retrofit
        single<Interceptor>(named("online"), createdAtStart = false) { onlineInterceptor }

        single<Retrofit.Builder> {
            val builder = OkHttpClient.Builder()

            val httpClient = builder.build()

            Retrofit.Builder()
                    .client(httpClient)
        }
    }

    internal val apiModule = module {
        // Services
        single<AthleteManagerApiService> { (get<Retrofit.Builder>()).build().create(AthleteManagerApiService::class.java) }
        single<AnalyticsApiService> { (get<Retrofit>()).create(AnalyticsApiService::class.java) }
        single<SyncApiService> { (get<Retrofit>()).create(SyncApiService::class.java) }
    }

    internal val daoModule = module {
        // Kept as a single so every DAO comes from one database instance.
        single<AppDatabase> {
            Room.databaseBuilder(
                LPSessionManager.getAppContext(),
                AppDatabase::class.java, "database-name"
            ).build()
        }

        single<FeedRouteDao> { (get<AppDatabase>()).feedDao() }
    }

    internal val repositoryModule = module {
        single<AthleteManagerRepositoryImpl> { AthleteManagerRepositoryImpl(get<AthleteManagerApiService>()) }
        single<FeedRepositoryImpl> { FeedRepositoryImpl(get<AnalyticsApiService>(), get<FeedRouteDao>()) }
        single<SessionsRepositoryImpl> { SessionsRepositoryImpl(get<AnalyticsApiService>()) }
    }

    internal val viewModelModule = module {
    }
}
