/*
 * Dagger module that exposes the persistence layer as application-wide singletons. Each repository
 * and manager provider returns the injected implementation under its interface type, so consumers
 * depend only on the interfaces. The places database is built once from the application context
 * and shared.
 */
package com.brilabex.navi.managers.persistence.di

import android.content.Context
import com.brilabex.navi.di.utils.ForApplication
import com.brilabex.navi.managers.persistence.LocalDatabaseManager
import com.brilabex.navi.managers.persistence.LocalDatabaseManagerImpl
import com.brilabex.navi.multiday.trip.MultidayTripRepository
import com.brilabex.navi.multiday.trip.MultidayTripRepositoryImpl
import com.brilabex.navi.persistence.data.PlacesDatabase
import com.brilabex.navi.persistence.data.PlacesDatabaseBuilder
import com.brilabex.navi.routetrack.RouteTrackRepository
import com.brilabex.navi.routetrack.RouteTrackRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LocalDatabaseManagerModule {

    @Provides
    @Singleton
    fun provideLocalDatabaseManager(localDatabaseManager: LocalDatabaseManagerImpl): LocalDatabaseManager = localDatabaseManager

    @Provides
    @Singleton
    fun bindMultidayTripRepository(multidayTripRepository: MultidayTripRepositoryImpl): MultidayTripRepository =
        multidayTripRepository

    @Provides
    @Singleton
    fun bindRouteTrackRepository(routeTrackRepository: RouteTrackRepositoryImpl): RouteTrackRepository =
        routeTrackRepository

    @Provides
    @Singleton
    fun placesDatabase(@ForApplication context: Context): PlacesDatabase {
        // The database file name is a fixed literal, so renaming it would open a new, empty
        // database and leave previously stored places in the old file.
        return PlacesDatabaseBuilder.create(context, "places-database")
    }
}
