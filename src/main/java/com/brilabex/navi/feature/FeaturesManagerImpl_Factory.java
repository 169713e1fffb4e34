/*
 * Builds FeaturesManagerImpl from its settings, traffic and license dependencies. Each get() pulls
 * one object from every Provider and hands them to newInstance, which calls the constructor
 * directly. This factory caches nothing, so the singleton scope recorded on the class is not
 * applied here.
 */
package com.brilabex.navi.feature;

import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.sdk.rx.navigation.traffic.RxTrafficManager;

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
public final class FeaturesManagerImpl_Factory implements Factory<FeaturesManagerImpl> {
  // Held as Providers rather than resolved at construction, so dependencies are looked up only
  // when get() runs.
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<RxTrafficManager> rxTrafficManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  public FeaturesManagerImpl_Factory(Provider<SettingsManager> settingsManagerProvider,
      Provider<RxTrafficManager> rxTrafficManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.rxTrafficManagerProvider = rxTrafficManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  // Resolves providers in constructor order: settings, then traffic, then license. A second call
  // yields a second FeaturesManagerImpl.
  @Override
  public FeaturesManagerImpl get() {
    return newInstance(settingsManagerProvider.get(), rxTrafficManagerProvider.get(), licenseManagerProvider.get());
  }

  public static FeaturesManagerImpl_Factory create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<RxTrafficManager> rxTrafficManagerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new FeaturesManagerImpl_Factory(settingsManagerProvider, rxTrafficManagerProvider, licenseManagerProvider);
  }

  // Lets callers that already hold the three dependencies build the object without any Provider.
  public static FeaturesManagerImpl newInstance(SettingsManager settingsManager,
      RxTrafficManager rxTrafficManager, LicenseManager licenseManager) {
    return new FeaturesManagerImpl(settingsManager, rxTrafficManager, licenseManager);
  }
}
