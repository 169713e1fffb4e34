/*
 * Dagger module that binds the persistence manager interface to its implementation and supplies
 * the private SharedPreferences file that consumers request through the matching @Named qualifier.
 */
package com.brilabex.navi.managers.persistence.di

import android.content.Context
import android.content.SharedPreferences
import com.brilabex.navi.di.utils.ForApplication
import com.brilabex.navi.managers.persistence.PersistenceManager
import com.brilabex.navi.managers.persistence.PersistenceManagerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class PersistenceManagerModule {

    @Provides
    @Singleton
    fun providePersistenceManager(persistenceManagerImpl: PersistenceManagerImpl): PersistenceManager = persistenceManagerImpl

    /**
     * Not scoped, so every injection calls getSharedPreferences again; Android returns the same
     * cached instance for the same file name, so no separate stores appear.
     */
    @Provides
    @Named("base_persistence_preferences")
    fun provideBasePersistencePreferences(@ForApplication context: Context): SharedPreferences {
        return context.getSharedPreferences("base_persistence_preferences", Context.MODE_PRIVATE)
    }
}
