/*
 * Supplies the activity-scoped ThemeManager through ThemeManagersModule.provideThemeManager,
 * giving it an AppCompatActivity, the SettingsManager and an AutoTimeNightManager. The constructor
 * and create() only store the module and the providers, so no dependency is resolved until get().
 * get() fetches the three providers in argument order and hands the results to the static
 * provideThemeManager. That method invokes the module and refuses a null result.
 */
package com.brilabex.navi.managers.theme.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AutoTimeNightManager;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.ThemeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ActivityScope annotation here is metadata only. This class keeps no instance, so two get()
 * calls produce two module calls.
 */
@ScopeMetadata("com.brilabex.navi.di.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeManagersModule_ProvideThemeManagerFactory implements Factory<ThemeManager> {
  private final ThemeManagersModule module;

  private final Provider<AppCompatActivity> appCompatActivityProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  // This is the same AutoTimeNightManager type the map theme factory takes, and it is resolved
  // from its own provider each time get() runs.
  private final Provider<AutoTimeNightManager> autoTimeNightManagerProvider;

  public ThemeManagersModule_ProvideThemeManagerFactory(ThemeManagersModule module,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AutoTimeNightManager> autoTimeNightManagerProvider) {
    this.module = module;
    this.appCompatActivityProvider = appCompatActivityProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.autoTimeNightManagerProvider = autoTimeNightManagerProvider;
  }

  @Override
  public ThemeManager get() {
    return provideThemeManager(module, appCompatActivityProvider.get(), settingsManagerProvider.get(), autoTimeNightManagerProvider.get());
  }

  public static ThemeManagersModule_ProvideThemeManagerFactory create(ThemeManagersModule module,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<AutoTimeNightManager> autoTimeNightManagerProvider) {
    return new ThemeManagersModule_ProvideThemeManagerFactory(module, appCompatActivityProvider, settingsManagerProvider, autoTimeNightManagerProvider);
  }

  public static ThemeManager provideThemeManager(ThemeManagersModule instance,
      AppCompatActivity appCompatActivity, SettingsManager settingsManager,
      AutoTimeNightManager autoTimeNightManager) {
    // NullPointerException surfaces here, at injection time, if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeManager(appCompatActivity, settingsManager, autoTimeNightManager));
  }
}
