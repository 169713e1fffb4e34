package com.brilabex.navi.share.di

import com.google.gson.Gson
import com.brilabex.navi.share.RouteSharingManager
import com.brilabex.navi.share.api.RouteSharingApi
import com.brilabex.navi.share.manager.RouteSharingManagerImpl
import com.brilabex.navi.utils.networking.AuthorizationInterceptor
import com.brilabex.navi.utils.networking.RefreshTokenInterceptor

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RouteSharingModule {

    /**
     * Built from the shared base client, so its settings carry over. Interceptors run in the order
     * added, so authorization runs before token refresh.
     */
    @Provides
    @Singleton
    @Named("RouteSharing")
    fun provideOkHttpClient(@Named("OK_HTTP_BASE") baseOkHttpClient: OkHttpClient,
                            authorizationInterceptor: AuthorizationInterceptor,
                            refreshTokenInterceptor: RefreshTokenInterceptor): OkHttpClient =
            baseOkHttpClient.newBuilder()
                    .addInterceptor(authorizationInterceptor)
                    .addInterceptor(refreshTokenInterceptor)
                    .build()


    /**
     * The named qualifier picks the client with the auth interceptors, not the plain base client.
     * Retrofit rejects a base URL that does not end with a slash. The address is the setting
     * navi.routesharing.url (a system property), the backend's own address by default.
     */
    @Provides
    @Singleton
    fun provideRouteSharingApi(@Named("RouteSharing") okHttpClient: OkHttpClient, gson: Gson): RouteSharingApi =
            Retrofit.Builder()
                    .baseUrl(System.getProperty("navi.routesharing.url", "https://routesharing.api.navigation.example/"))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(RouteSharingApi::class.java)

    /**
     * Binds the interface to its implementation; this provider adds no scope of its own.
     */
    @Provides
    internal fun routeSharingManager(routeSharingManagerImpl: RouteSharingManagerImpl): RouteSharingManager = routeSharingManagerImpl
}
