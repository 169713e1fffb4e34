/*
 * Dagger module that binds AppDataStorageManager to the singleton AppDataStorageManagerImpl, so
 * each injection of the interface receives that constructor-injected instance.
 */
package com.brilabex.navi.managers.storage.di

import com.brilabex.navi.managers.storage.AppDataStorageManager
import com.brilabex.navi.managers.storage.AppDataStorageManagerImpl
import dagger.Module
import dagger.Provides

@Module
class AppDataStorageManagerModule {
    @Provides
    internal fun appDataStorageManager(appDataStorageManagerImpl: AppDataStorageManagerImpl): AppDataStorageManager {
        return appDataStorageManagerImpl
    }
}
