/*
 * Registers two Retrofit setups in a Koin module, one converting JSON with Gson and one with
 * kotlinx.serialization. Each runs on its own OkHttp client with the same timeouts and
 * interceptors but a separate disk cache. Koin feeds the Gson single into the builder factory and
 * the Json single into the Retrofit factory by type. Both clients read LPSessionManager.appContext
 * when they are built, so it must already be set.
 */
package com.zenribex.litpromx.modules.lpmain.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.zenribex.litpromx.modules.lpmain.api.HeaderInterceptor
import com.zenribex.litpromx.modules.lpmain.api.QueryParamInterceptor
import com.zenribex.litpromx.modules.lpmain.api.UnauthorizedResponseInterceptor
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitModule : (Module) -> Unit {

    private val provideGsonBuilder: Gson
        get() {
            // Because this is a getter, every read creates a new Gson, and
            // excludeFieldsWithoutExposeAnnotation limits serialization and deserialization to
            // fields marked @Expose.
            return GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
        }

    /**
     * Returns an unbuilt Retrofit.Builder, which callers finish with build(). Its client gives
     * connect, read and write one minute each, runs the header, query-parameter and
     * unauthorized-response interceptors in that order, and caches up to 500 MiB (524,288,000
     * bytes) directly in cacheDir.
     */
    private val provideRetrofitBuilder: (Gson) -> Retrofit.Builder = { gson ->
        val interceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }

        val client = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(QueryParamInterceptor())
            .addInterceptor(UnauthorizedResponseInterceptor())
            .cache(Cache(LPSessionManager.appContext.cacheDir, 500L * 1024 * 1024))
            .addNetworkInterceptor(LPKoinModules.onlineInterceptor)
            .build()

        Retrofit.Builder()
            .baseUrl(API_BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    private val provideKotlinSerializer = {
        Json(builderAction = kotlinSerializerConfig)
    }

    /**
     * Uses the same client setup, but caches in the http_kotlin subdirectory so that the two
     * caches never share a directory. The Retrofit is built here, with a converter that reads and
     * writes application/json through the given Json.
     */
    private val provideKotlinSerializedRetrofit: (Json) -> Retrofit = {
        val interceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }

        val client = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(QueryParamInterceptor())
            .addInterceptor(UnauthorizedResponseInterceptor())
            .cache(Cache(File(LPSessionManager.appContext.cacheDir, "http_kotlin"), 500L * 1024 * 1024))
            .addNetworkInterceptor(LPKoinModules.onlineInterceptor)
            .build()

        Retrofit.Builder()
            .baseUrl(API_BASE_URL)
            .client(client)
            .addConverterFactory(it.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    override fun invoke(module: Module) {
        module.single { provideGsonBuilder }
        module.single { provideRetrofitBuilder.invoke(get()) }
        module.single { provideKotlinSerializer() }
        module.single { provideKotlinSerializedRetrofit.invoke(get()) }
    }
}
