/*
 * Supplies the activity-scoped MapThemeManager by calling
 * MapThemeManagersModule.provideMapThemeManager with four dependencies: the MapActivity, a
 * MapSkinManager, the SettingsManager and an AutoTimeNightManager. The constructor and create()
 * only store the module and the four providers, so nothing is resolved until get(). get() fetches
 * each provider once in argument order and passes the results straight to the module. The static
 * provideMapThemeManager is where the module method is invoked, and it applies a non-null check to
 * the result.
 */
package com.brilabex.navi.managers.theme.di;

import androidx.appcompat.app.AutoTimeNightManager;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.MapSkinManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.MapActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScope is metadata only. This factory does not reuse anything within one activity, and
 * its get() calls the module anew each time.
 */
@ScopeMetadata("com.brilabex.navi.di.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapThemeManagersModule_ProvideMapThemeManagerFactory implements Factory<MapThemeManager> {
  private final MapThemeManagersModule module;

  private final Provider<MapActivity> mapActivityProvider;

  private final Provider<MapSkinManager> mapSkinManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<AutoTimeNightManager> autoTimeNightManagerProvider;

  public MapThemeManagersModule_ProvideMapThemeManagerFactory(MapThemeManagersModule module,
      Provider<MapActivity> mapActivityProvider,
      Provider<MapSkinManager> mapSkinManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AutoTimeNightManager> autoTimeNightManagerProvider) {
    this.module = module;
    this.mapActivityProvider = mapActivityProvider;
    this.mapSkinManagerProvider = mapSkinManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.autoTimeNightManagerProvider = autoTimeNightManagerProvider;
  }

  @Override
  public MapThemeManager get() {
    // Arguments resolve left to right, so MapActivity is obtained first and AutoTimeNightManager
    // last. A provider that throws stops the remaining ones from being called.
    return provideMapThemeManager(module, mapActivityProvider.get(), mapSkinManagerProvider.get(), settingsManagerProvider.get(), autoTimeNightManagerProvider.get());
  }

  public static MapThemeManagersModule_ProvideMapThemeManagerFactory create(
      MapThemeManagersModule module, Provider<MapActivity> mapActivityProvider,
      Provider<MapSkinManager> mapSkinManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AutoTimeNightManager> autoTimeNightManagerProvider) {
    return new MapThemeManagersModule_ProvideMapThemeManagerFactory(module, mapActivityProvider, mapSkinManagerProvider, settingsManagerProvider, autoTimeNightManagerProvider);
  }

  public static MapThemeManager provideMapThemeManager(MapThemeManagersModule instance,
      MapActivity mapActivity, MapSkinManager mapSkinManager, SettingsManager settingsManager,
      AutoTimeNightManager autoTimeNightManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapThemeManager(mapActivity, mapSkinManager, settingsManager, autoTimeNightManager));
  }
}
