/*
 * Builds a new SpeedViewModel on each get() from four injected providers: navigation, settings,
 * position and features. Construction goes through newInstance, so wiring by the graph and direct
 * construction take the same path. The providers are stored at creation and resolved only when an
 * instance is requested.
 */
package com.brilabex.navi.speed.viewmodel;

import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.position.RxPositionManager;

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
public final class SpeedViewModel_Factory implements Factory<SpeedViewModel> {
  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<RxPositionManager> rxPositionManagerProvider;

  // The name differs from the SpeedViewModel_Factory type's other provider names, but it is stored
  // and passed through unchanged as the fourth constructor argument.
  private final Provider<FeaturesManager> featureManagerProvider;

  public SpeedViewModel_Factory(Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<FeaturesManager> featureManagerProvider) {
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.rxPositionManagerProvider = rxPositionManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public SpeedViewModel get() {
    // Four provider lookups happen per call, in constructor order. If any provider throws, no view
    // model is built and the exception propagates to the caller.
    return newInstance(rxNavigationManagerProvider.get(), settingsManagerProvider.get(), rxPositionManagerProvider.get(), featureManagerProvider.get());
  }

  public static SpeedViewModel_Factory create(
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<FeaturesManager> featureManagerProvider) {
    // Arguments pass by position, so the order must follow the constructor's parameter order:
    // navigation, settings, position, features.
    return new SpeedViewModel_Factory(rxNavigationManagerProvider, settingsManagerProvider, rxPositionManagerProvider, featureManagerProvider);
  }

  public static SpeedViewModel newInstance(RxNavigationManager rxNavigationManager,
      SettingsManager settingsManager, RxPositionManager rxPositionManager,
      FeaturesManager featureManager) {
    return new SpeedViewModel(rxNavigationManager, settingsManager, rxPositionManager, featureManager);
  }
}
