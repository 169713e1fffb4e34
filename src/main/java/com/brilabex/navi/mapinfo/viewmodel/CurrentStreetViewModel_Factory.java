/*
 * Builds CurrentStreetViewModel objects for Dagger from a navigation manager and a features
 * manager. The two providers are stored at construction and are not called until get. get pulls
 * one value from each provider and passes both to newInstance, a plain constructor call that needs
 * no providers.
 */
package com.brilabex.navi.mapinfo.viewmodel;

import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the binding as unscoped, and get creates a new view model on every
 * call instead of caching one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentStreetViewModel_Factory implements Factory<CurrentStreetViewModel> {
  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public CurrentStreetViewModel_Factory(Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  @Override
  public CurrentStreetViewModel get() {
    return newInstance(rxNavigationManagerProvider.get(), featuresManagerProvider.get());
  }

  public static CurrentStreetViewModel_Factory create(
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new CurrentStreetViewModel_Factory(rxNavigationManagerProvider, featuresManagerProvider);
  }

  public static CurrentStreetViewModel newInstance(RxNavigationManager rxNavigationManager,
      FeaturesManager featuresManager) {
    return new CurrentStreetViewModel(rxNavigationManager, featuresManager);
  }
}
