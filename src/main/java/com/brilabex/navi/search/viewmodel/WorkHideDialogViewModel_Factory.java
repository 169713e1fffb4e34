/*
 * Supplies WorkHideDialogViewModel objects built from a SettingsManager alone.
 */
package com.brilabex.navi.search.viewmodel;

import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the other factories here, it implements Dagger's Factory, which is itself a Provider. It
 * can therefore stand wherever a Provider of this view model is expected, and it needs no caller
 * values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkHideDialogViewModel_Factory implements Factory<WorkHideDialogViewModel> {
  private final Provider<SettingsManager> settingsManagerProvider;

  public WorkHideDialogViewModel_Factory(Provider<SettingsManager> settingsManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
  }

  /**
   * Fetches the settings manager and constructs a new view model on every call; nothing is cached.
   */
  @Override
  public WorkHideDialogViewModel get() {
    return newInstance(settingsManagerProvider.get());
  }

  public static WorkHideDialogViewModel_Factory create(
      Provider<SettingsManager> settingsManagerProvider) {
    return new WorkHideDialogViewModel_Factory(settingsManagerProvider);
  }

  public static WorkHideDialogViewModel newInstance(SettingsManager settingsManager) {
    return new WorkHideDialogViewModel(settingsManager);
  }
}
