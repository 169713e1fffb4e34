/*
 * Supplies RouteEventsManager instances built from three provided collaborators: the settings
 * manager, the RxNavigationManager and the license manager. create stores the three providers. get
 * resolves all three on each call and passes them to newInstance, which is the only place here
 * that calls the constructor.
 */
package com.brilabex.navi.navigation;

import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * As with other singleton-scoped factories, the scope is only metadata. get does not cache, so
 * sharing a single manager depends on the wrapper around this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouteEventsManager_Factory implements Factory<RouteEventsManager> {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  public RouteEventsManager_Factory(Provider<SettingsManager> settingsManagerProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  /**
   * Resolves the settings, navigation and license providers in that order. If any of them throws,
   * no manager is built.
   */
  @Override
  public RouteEventsManager get() {
    return newInstance(settingsManagerProvider.get(), rxNavigationManagerProvider.get(), licenseManagerProvider.get());
  }

  public static RouteEventsManager_Factory create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new RouteEventsManager_Factory(settingsManagerProvider, rxNavigationManagerProvider, licenseManagerProvider);
  }

  /**
   * The argument order settingsManager, rxNavigationManager, licenseManager must match the
   * RouteEventsManager constructor. All three are passed through without null checks.
   */
  public static RouteEventsManager newInstance(SettingsManager settingsManager,
      RxNavigationManager rxNavigationManager, LicenseManager licenseManager) {
    return new RouteEventsManager(settingsManager, rxNavigationManager, licenseManager);
  }
}
