package com.brilabex.navi.managers.theme.di

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AutoTimeNightManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.di.utils.ActivityScope
import com.brilabex.navi.managers.language.LanguageManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.theme.ThemeManager
import com.brilabex.navi.managers.theme.ThemeManagerImpl
import dagger.Module
import dagger.Provides

@Module
class ThemeManagersModule {

    /**
     * One ThemeManagerImpl per activity, kept across configuration changes and bound to the
     * current activity.
     */
    @Provides
    @ActivityScope
    fun provideThemeManager(
            appCompatActivity: AppCompatActivity,
            settingsManager: SettingsManager,
            autoTimeNightManager: AutoTimeNightManager
    ): ThemeManager =
            ViewModelProvider(appCompatActivity, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        ThemeManagerImpl(settingsManager, autoTimeNightManager) as T
            }).get(ThemeManagerImpl::class.java).also { it.bind(appCompatActivity) }

    /**
     * One LanguageManager per activity, bound to the current activity so a language change
     * recreates it.
     */
    @Provides
    @ActivityScope
    fun provideLanguageManager(activity: AppCompatActivity, settingsManager: SettingsManager): LanguageManager =
            ViewModelProvider(activity, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        LanguageManager(settingsManager) as T
            }).get(LanguageManager::class.java).also { it.bind(activity) }
}
