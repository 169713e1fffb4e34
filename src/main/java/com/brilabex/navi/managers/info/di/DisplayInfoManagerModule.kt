package com.brilabex.navi.managers.info.di

import android.app.Activity
import com.brilabex.navi.di.utils.ActivityScope
import com.brilabex.navi.managers.info.DisplayInfoManager
import com.brilabex.navi.managers.info.DisplayInfoManagerImpl
import dagger.Module
import dagger.Provides

@Module
class DisplayInfoManagerModule {

    /**
     * Reads the resolution from the display the activity is shown on.
     */
    @Provides
    @ActivityScope
    internal fun provideDisplayInfoManager(activity: Activity): DisplayInfoManager {
        @Suppress("DEPRECATION")
        return DisplayInfoManagerImpl(activity.windowManager.defaultDisplay)
    }
}
