/*
 * Supplies the activity-scoped MapThemeManager as a ViewModel tied to MapActivity. One
 * MapThemeManagerImpl is therefore reused across activity recreation and is bound to the current
 * activity on each provision.
 */
package com.brilabex.navi.managers.theme.di

import androidx.appcompat.app.AutoTimeNightManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilabex.navi.di.utils.ActivityScope
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.theme.MapSkinManager
import com.brilabex.navi.managers.theme.MapThemeManager
import com.brilabex.navi.managers.theme.MapThemeManagerImpl
import com.brilabex.navi.map.MapActivity
import dagger.Module
import dagger.Provides

@Module
class MapThemeManagersModule {

    @Provides
    @ActivityScope
    fun provideMapThemeManager(
            mapActivity: MapActivity,
            mapSkinManager: MapSkinManager,
            settingsManager: SettingsManager,
            autoTimeNightManager: AutoTimeNightManager
    ): MapThemeManager {
        // The provider returns the stored instance if there is one and calls the factory only
        // otherwise. The factory ignores modelClass and always builds MapThemeManagerImpl, hence
        // the unchecked cast.
        return ViewModelProvider(mapActivity, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return MapThemeManagerImpl(mapSkinManager, settingsManager, autoTimeNightManager) as T
            }
        })
            .get(MapThemeManagerImpl::class.java)
            .apply { bind(mapActivity) }
    }
}
