/*
 * Supplies CurrentPositionModel objects to Dagger. Each model is built from one RxPositionManager,
 * which is taken from its provider only when get runs; the constructor and create just store that
 * provider.
 */
package com.brilabex.navi.position;

import com.brilabex.sdk.rx.position.RxPositionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded here as metadata only. get itself builds a new model on every call,
 * so any single shared instance relies on caching outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CurrentPositionModel_Factory implements Factory<CurrentPositionModel> {
  private final Provider<RxPositionManager> rxPositionManagerProvider;

  public CurrentPositionModel_Factory(Provider<RxPositionManager> rxPositionManagerProvider) {
    this.rxPositionManagerProvider = rxPositionManagerProvider;
  }

  @Override
  public CurrentPositionModel get() {
    return newInstance(rxPositionManagerProvider.get());
  }

  public static CurrentPositionModel_Factory create(
      Provider<RxPositionManager> rxPositionManagerProvider) {
    return new CurrentPositionModel_Factory(rxPositionManagerProvider);
  }

  /**
   * Calls the constructor with an already resolved manager; get uses it after resolving the
   * provider.
   */
  public static CurrentPositionModel newInstance(RxPositionManager rxPositionManager) {
    return new CurrentPositionModel(rxPositionManager);
  }
}
