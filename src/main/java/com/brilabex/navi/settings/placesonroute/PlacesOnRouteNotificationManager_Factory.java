/*
 * Builds PlacesOnRouteNotificationManager for Dagger from two providers, one for SettingsManager
 * and one for BrilabexLogger. get() takes a value from each provider on every call and passes them
 * to newInstance, which calls the constructor. The @ScopeMetadata names the singleton scope, but
 * this factory keeps no instance, so reuse of one manager must come from whatever wraps it.
 */
package com.brilabex.navi.settings.placesonroute;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlacesOnRouteNotificationManager_Factory implements Factory<PlacesOnRouteNotificationManager> {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  public PlacesOnRouteNotificationManager_Factory(Provider<SettingsManager> settingsManagerProvider,
      Provider<BrilabexLogger> loggerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PlacesOnRouteNotificationManager get() {
    // Each call asks both providers again, so whether the settings manager and logger are shared
    // depends on how those providers are scoped.
    return newInstance(settingsManagerProvider.get(), loggerProvider.get());
  }

  public static PlacesOnRouteNotificationManager_Factory create(
      Provider<SettingsManager> settingsManagerProvider, Provider<BrilabexLogger> loggerProvider) {
    return new PlacesOnRouteNotificationManager_Factory(settingsManagerProvider, loggerProvider);
  }

  public static PlacesOnRouteNotificationManager newInstance(SettingsManager settingsManager,
      BrilabexLogger logger) {
    return new PlacesOnRouteNotificationManager(settingsManager, logger);
  }
}
