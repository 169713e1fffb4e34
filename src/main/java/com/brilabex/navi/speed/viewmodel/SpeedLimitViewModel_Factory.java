/*
 * Builds a new SpeedLimitViewModel on each get() from three injected providers: navigation,
 * settings and features. The static create method wraps the providers into a factory. The static
 * newInstance method builds the view model directly from dependencies that are already resolved.
 */
package com.brilabex.navi.speed.viewmodel;

import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class SpeedLimitViewModel_Factory implements Factory<SpeedLimitViewModel> {
  // Each provider is kept unresolved and queried only when get() runs, so the factory can be
  // created before its dependencies exist.
  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public SpeedLimitViewModel_Factory(Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  @Override
  public SpeedLimitViewModel get() {
    // All three providers are resolved on every call, in the same order as the constructor
    // parameters. Whether repeated calls share manager instances depends on how those providers
    // are scoped, not on this factory.
    return newInstance(rxNavigationManagerProvider.get(), settingsManagerProvider.get(), featuresManagerProvider.get());
  }

  public static SpeedLimitViewModel_Factory create(
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    // Arguments pass by position, so the order here must match the constructor's parameter order.
    return new SpeedLimitViewModel_Factory(rxNavigationManagerProvider, settingsManagerProvider, featuresManagerProvider);
  }

  public static SpeedLimitViewModel newInstance(RxNavigationManager rxNavigationManager,
      SettingsManager settingsManager, FeaturesManager featuresManager) {
    return new SpeedLimitViewModel(rxNavigationManager, settingsManager, featuresManager);
  }
}
