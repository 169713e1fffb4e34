/*
 * Provides application-level objects to Dagger. These are a singleton coroutine scope built on an
 * injected dispatcher provider, the application's Context, Resources and PackageManager under the
 * ForApplication qualifier, and a base OkHttpClient named OK_HTTP_BASE. The client reads the
 * qualified Context, so that binding must be reachable from the same component.
 */
package com.brilabex.navi.di

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.util.Log
import com.brilabex.navi.di.utils.ForApplication
import com.brilabex.navi.utils.coroutine.AppCoroutineScope
import com.brilabex.navi.utils.coroutine.DefaultAppCoroutineScope
import com.brilabex.navi.utils.coroutine.DefaultDispatcherProvider
import com.brilabex.navi.utils.coroutine.DispatcherProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class ApplicationContextModule {

    /**
     * The scope is a singleton, but the dispatcher provider it receives is unscoped, so other
     * consumers get separate DefaultDispatcherProvider instances.
     */
    @Provides
    @Singleton
    fun provideApplicationCouroutineScope(dispatcherProvider: DispatcherProvider): AppCoroutineScope =
        DefaultAppCoroutineScope(dispatcherProvider)

    @Provides
    fun coroutineDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider()

    @ForApplication
    @Provides
    @Singleton
    fun providesApplicationContext(application: Application): Context = application.applicationContext

    @ForApplication
    @Provides
    @Singleton
    fun providesResources(application: Application): Resources = application.resources

    @ForApplication
    @Provides
    @Singleton
    fun providePackageManager(application: Application): PackageManager = application.packageManager

    @Provides
    @Singleton
    @Named("OK_HTTP_BASE")
    fun okHttpClient(@ForApplication context: Context): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // Log of OkHttp request/response
        val httpLoggingInterceptor = HttpLoggingInterceptor(::logInfoMessage)
        // BASIC logs only request and response lines with body sizes, not headers or bodies.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        // As a network interceptor it runs for each network attempt, including redirects and
        // retries, and is skipped when a response comes from cache.
        builder.addNetworkInterceptor(httpLoggingInterceptor)

        // User agent
        val userAgentInterceptor = Interceptor { chain ->
            val request = chain.request().newBuilder()
                .header("User-Agent", userAgent(context))
                .header("X-Client-Version", "1.0")
                .build()
            chain.proceed(request)
        }
        // This application interceptor runs once per call, before the network interceptors.
        // header() replaces any User-Agent or X-Client-Version value the caller set.
        builder.addInterceptor(userAgentInterceptor)

        return builder.build()
    }

    private fun logInfoMessage(message: String) {
        Log.i("OkHttp", message)
    }

    private fun userAgent(context: Context): String {
        // For package name p and Build.VERSION.RELEASE r, this yields p/1.0(Navi; android r)
        // Build/1.0, and the version parts are fixed text.
        return "${context.packageName}/1.0(Navi; android ${Build.VERSION.RELEASE}) Build/1.0"
    }
}
