/*
 * Supplies LanguageManager through ThemeManagersModule.provideLanguageManager, which receives an
 * AppCompatActivity and the SettingsManager. Each get() resolves both providers, activity first,
 * and forwards them; the module method decides the concrete LanguageManager. ActivityScope appears
 * only as metadata, so this factory itself creates a new result on every call.
 */
package com.brilabex.navi.managers.theme.di;

import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.navi.managers.language.LanguageManager;
import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.brilabex.navi.di.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeManagersModule_ProvideLanguageManagerFactory implements Factory<LanguageManager> {
  // The module instance is held for the factory's whole life and each get() calls its method, so
  // any module state is shared across calls.
  private final ThemeManagersModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public ThemeManagersModule_ProvideLanguageManagerFactory(ThemeManagersModule module,
      Provider<AppCompatActivity> activityProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public LanguageManager get() {
    return provideLanguageManager(module, activityProvider.get(), settingsManagerProvider.get());
  }

  public static ThemeManagersModule_ProvideLanguageManagerFactory create(
      ThemeManagersModule module, Provider<AppCompatActivity> activityProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new ThemeManagersModule_ProvideLanguageManagerFactory(module, activityProvider, settingsManagerProvider);
  }

  // Shared by get() and any direct caller with ready objects. A null return from the module raises
  // NullPointerException instead of being injected.
  public static LanguageManager provideLanguageManager(ThemeManagersModule instance,
      AppCompatActivity activity, SettingsManager settingsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageManager(activity, settingsManager));
  }
}
