/*
 * A Dagger module that builds the route restore manager on the application context's cache
 * directory.
 */
package com.brilabex.navi.managers.restoreroute.di

import android.content.Context
import com.brilabex.navi.di.utils.ForApplication
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager
import com.brilabex.navi.managers.restoreroute.RestoreRouteManagerImpl
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RestoreRouteModule {
    /**
     * The manager subscribes to navigation events in its constructor, so singleton scope keeps to
     * one set of subscriptions writing the route file.
     */
    @Provides
    @Singleton
    fun provideRestoreRouteManager(
        @ForApplication context: Context,
        rxNavigationManager: RxNavigationManager
    ): RestoreRouteManager = RestoreRouteManagerImpl(rxNavigationManager, context.cacheDir)
}
