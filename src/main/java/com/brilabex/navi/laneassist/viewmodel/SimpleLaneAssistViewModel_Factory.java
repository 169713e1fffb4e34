/*
 * Supplies SimpleLaneAssistViewModel, which combines the navigation manager with the
 * FeaturesManager. get() resolves both Providers when called, and newInstance passes them to the
 * constructor. No scope is recorded, so every request yields a new view model.
 */
package com.brilabex.navi.laneassist.viewmodel;

import com.brilabex.navi.feature.FeaturesManager;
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
public final class SimpleLaneAssistViewModel_Factory implements Factory<SimpleLaneAssistViewModel> {
  // Both dependencies stay behind Providers, so nothing is resolved until get() is first called.
  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public SimpleLaneAssistViewModel_Factory(
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  // Arguments follow constructor order: the navigation manager first, the features manager second.
  @Override
  public SimpleLaneAssistViewModel get() {
    return newInstance(rxNavigationManagerProvider.get(), featuresManagerProvider.get());
  }

  // Equivalent to the constructor; offered as a static entry point for wiring code.
  public static SimpleLaneAssistViewModel_Factory create(
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new SimpleLaneAssistViewModel_Factory(rxNavigationManagerProvider, featuresManagerProvider);
  }

  public static SimpleLaneAssistViewModel newInstance(RxNavigationManager rxNavigationManager,
      FeaturesManager featuresManager) {
    return new SimpleLaneAssistViewModel(rxNavigationManager, featuresManager);
  }
}
