/*
 * Dagger module that provides InfoManager as an InfoManagerImpl. The implementation is built from
 * the application-qualified Context and the DownloadManager that the graph already supplies.
 */
package com.brilabex.navi.managers.info.di

import android.content.Context
import com.brilabex.navi.di.utils.ForApplication
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.info.InfoManager
import com.brilabex.navi.managers.info.InfoManagerImpl
import dagger.Module
import dagger.Provides

@Module
class InfoManagerModule {

    @Provides
    internal fun provideInfoManager(
        @ForApplication context: Context,
        downloadManager: DownloadManager
    ): InfoManager {
        return InfoManagerImpl(context, downloadManager)
    }
}
