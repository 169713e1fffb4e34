/*
 * Builds HomeHideDialogViewModel objects from a SettingsManager provider. The static create method
 * stores the provider, get resolves it and calls newInstance, and newInstance passes the manager
 * to the view-model constructor.
 */
package com.brilabex.navi.search.viewmodel;

import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeHideDialogViewModel_Factory implements Factory<HomeHideDialogViewModel> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public HomeHideDialogViewModel_Factory(Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public HomeHideDialogViewModel get() {
    // The provider is queried on each call, so every view model gets whatever manager the provider
    // yields at that moment.
    return newInstance(settingsManagerProvider.get());
  }

  public static HomeHideDialogViewModel_Factory create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new HomeHideDialogViewModel_Factory(settingsManagerProvider);
  }

  public static HomeHideDialogViewModel newInstance(SettingsManager settingsManager) {
    return new HomeHideDialogViewModel(settingsManager);
  }
}
