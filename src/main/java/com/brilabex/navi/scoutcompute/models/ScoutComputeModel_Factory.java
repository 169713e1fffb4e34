/*
 * Creates ScoutComputeModel from an RxNavigationManager obtained through a Provider.
 * @ScopeMetadata records javax.inject.Singleton, but this class keeps no instance. Each get()
 * still constructs a new model, so any single-instance caching has to happen outside this factory.
 */
package com.brilabex.navi.scoutcompute.models;

import com.brilabex.sdk.rx.navigation.RxNavigationManager;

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
public final class ScoutComputeModel_Factory implements Factory<ScoutComputeModel> {
  private final Provider<RxNavigationManager> navigationManagerProvider;

  public ScoutComputeModel_Factory(Provider<RxNavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public ScoutComputeModel get() {
    // The provider is resolved here, at get() time, not when the factory is built. So the
    // navigation manager need not exist yet when create() runs.
    return newInstance(navigationManagerProvider.get());
  }

  public static ScoutComputeModel_Factory create(
      Provider<RxNavigationManager> navigationManagerProvider) {
    return new ScoutComputeModel_Factory(navigationManagerProvider);
  }

  public static ScoutComputeModel newInstance(RxNavigationManager navigationManager) {
    return new ScoutComputeModel(navigationManager);
  }
}
