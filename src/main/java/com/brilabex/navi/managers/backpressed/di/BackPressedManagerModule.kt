/*
 * Dagger module binding BackPressedManager to the injected BackPressedManagerImpl. Under
 * @ActivityScope, one activity scope always gets the same instance.
 */
package com.brilabex.navi.managers.backpressed.di

import com.brilabex.navi.di.utils.ActivityScope
import com.brilabex.navi.managers.backpressed.BackPressedManager
import com.brilabex.navi.managers.backpressed.BackPressedManagerImpl

import dagger.Module
import dagger.Provides

@Module
class BackPressedManagerModule {

    @ActivityScope
    @Provides
    fun provideBackPressedManager(backPressedManagerImpl: BackPressedManagerImpl): BackPressedManager {
        return backPressedManagerImpl
    }
}
