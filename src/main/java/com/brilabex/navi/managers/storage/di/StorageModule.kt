/*
 * Builds the singleton StorageManager. It resolves the app data path once at provision time and
 * wraps it in a StatFsHolder.
 */
package com.brilabex.navi.managers.storage.di

import com.brilabex.navi.managers.storage.AppDataStorageManager
import com.brilabex.navi.managers.storage.StatFsHolder
import com.brilabex.navi.managers.storage.StorageManager
import com.brilabex.navi.managers.storage.StorageManagerImpl
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class StorageModule {

    @Provides
    @Singleton
    fun provideStorageManager(appDataStorageManager: AppDataStorageManager, logger: BrilabexLogger): StorageManager {
        // The path is fixed here, so a later change of the stored data path is not seen by this
        // manager. A null path throws NullPointerException during injection.
        val statFs = StatFsHolder(appDataStorageManager.getCurrentPath()!!, logger)
        return StorageManagerImpl(statFs)
    }

}
