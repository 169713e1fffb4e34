package com.zenribex.litpromx.modules.lpmain.di

import com.google.gson.Gson
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.zenribex.litpromx.modules.lpmain.api.AthleteManagerApiService
import com.zenribex.litpromx.modules.lpmain.api.SyncApiService
import com.zenribex.litpromx.modules.lpmain.repository.AthleteManagerRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.DetailSessionRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.FeedRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.SessionsRepositoryImpl
import com.zenribex.litpromx.modules.lpmain.repository.SyncRepositoryImpl
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object LPKoinModules {

    val repositoryModule = module {
        // Koin binds each repository under its Impl class only, so dependents must request that
        // exact type.
        single<AthleteManagerRepositoryImpl> {
            AthleteManagerRepositoryImpl(
                get<AthleteManagerApiService>(),
            )
        }
        single<FeedRepositoryImpl> { FeedRepositoryImpl(get(), get()) }
        single<SessionsRepositoryImpl> { SessionsRepositoryImpl(get()) }
        single<DetailSessionRepositoryImpl> { DetailSessionRepositoryImpl(get(), get()) }
        single<SyncRepositoryImpl> { SyncRepositoryImpl(get<SyncApiService>()) }
    }

    val retrofitModule = module {
        fun provideGsonBuilder(): Gson = Gson()

        fun provideRetrofitBuilder(gson: Gson): Retrofit.Builder = Retrofit
                .Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))

        // Unknown response keys are ignored instead of failing decoding; null properties are left
        // out when encoding, and default values are written.
        fun provideKotlinSerializer(): Json = Json { encodeDefaults = true; ignoreUnknownKeys = true; explicitNulls = false; isLenient = true }

        fun provideKotlinSerializedRetrofit(json: Json): Retrofit = Retrofit
                .Builder()
                .baseUrl(API_BASE_URL)
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .build()

        single { provideGsonBuilder() }
        // Registered as an unbuilt Retrofit.Builder with no base URL, so callers must set one
        // before build(). This keeps it apart from the Retrofit binding below.
        single { provideRetrofitBuilder(get()) }
        single { provideKotlinSerializer() }
        single { provideKotlinSerializedRetrofit(get()) }
    }
}
