/*
 * Supplies LicenseManagerImpl objects to Dagger from two stored providers, one for the logger and
 * one for the settings manager. get() pulls a value from each provider and passes both to
 * newInstance, which calls the constructor; create() and the public constructor only store the
 * providers.
 */
package com.brilabex.navi.licensing;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded here only as metadata; get() itself still builds a new object on
 * every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LicenseManagerImpl_Factory implements Factory<LicenseManagerImpl> {
  private final Provider<BrilabexLogger> loggerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public LicenseManagerImpl_Factory(Provider<BrilabexLogger> loggerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public LicenseManagerImpl get() {
    // The logger is resolved before the settings manager, matching the order of newInstance's
    // parameters.
    return newInstance(loggerProvider.get(), settingsManagerProvider.get());
  }

  public static LicenseManagerImpl_Factory create(Provider<BrilabexLogger> loggerProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new LicenseManagerImpl_Factory(loggerProvider, settingsManagerProvider);
  }

  public static LicenseManagerImpl newInstance(BrilabexLogger logger,
      SettingsManager settingsManager) {
    return new LicenseManagerImpl(logger, settingsManager);
  }
}
