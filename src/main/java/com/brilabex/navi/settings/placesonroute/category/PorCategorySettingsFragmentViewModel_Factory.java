/*
 * Builds PorCategorySettingsFragmentViewModel from a group string chosen at runtime plus a
 * SettingsManager taken from the provider. It implements no Dagger Factory interface because get
 * needs the group argument. PorCategorySettingsFragmentViewModel_Factory_Impl adapts it to the
 * view model's own Factory interface.
 */
package com.brilabex.navi.settings.placesonroute.category;

import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PorCategorySettingsFragmentViewModel_Factory {
  private final Provider<SettingsManager> settingsManagerProvider;

  public PorCategorySettingsFragmentViewModel_Factory(
      Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static PorCategorySettingsFragmentViewModel_Factory create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new PorCategorySettingsFragmentViewModel_Factory(settingsManagerProvider);
  }

  public static PorCategorySettingsFragmentViewModel newInstance(String group,
      SettingsManager settingsManager) {
    return new PorCategorySettingsFragmentViewModel(group, settingsManager);
  }

  // The group is passed through unchanged, so a value such as "SYParking" reaches the constructor
  // as is; each call builds a new view model.
  public PorCategorySettingsFragmentViewModel get(String group) {
    return newInstance(group, settingsManagerProvider.get());
  }
}
