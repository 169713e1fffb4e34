/*
 * Dagger module that lets injection sites ask for SettingsManager and receive SettingsManagerImpl,
 * and supplies the SharedPreferences built from the application Context.
 */
package com.brilabex.navi.managers.settings.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.brilabex.navi.di.utils.ForApplication
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.settings.SettingsManagerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SettingsManagerModule {

    @Binds
    abstract fun settingsManager(impl: SettingsManagerImpl): SettingsManager

    companion object {
        @Provides
        fun sharedPreferences(@ForApplication context: Context?): SharedPreferences {
            // Unscoped, so Dagger calls this on every injection of SharedPreferences.
            return PreferenceManager.getDefaultSharedPreferences(context)
        }
    }
}
