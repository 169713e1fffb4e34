/*
 * Builds LanguagesFragmentViewModel objects for Dagger, passing each one a SettingsManager taken
 * from the provider given at construction. The static create and newInstance methods let other
 * wiring code make the factory, or the view model itself, without a provider.
 */
package com.brilabex.navi.settings.viewmodel;

import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguagesFragmentViewModel_Factory implements Factory<LanguagesFragmentViewModel> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public LanguagesFragmentViewModel_Factory(Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public LanguagesFragmentViewModel get() {
    // The provider is asked again on every call, so each get returns a new view model; whether the
    // SettingsManager is shared depends on how that provider is bound.
    return newInstance(settingsManagerProvider.get());
  }

  public static LanguagesFragmentViewModel_Factory create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new LanguagesFragmentViewModel_Factory(settingsManagerProvider);
  }

  /**
   * Skips the provider entirely, so the caller must already hold the SettingsManager to pass in.
   */
  public static LanguagesFragmentViewModel newInstance(SettingsManager settingsManager) {
    return new LanguagesFragmentViewModel(settingsManager);
  }
}
