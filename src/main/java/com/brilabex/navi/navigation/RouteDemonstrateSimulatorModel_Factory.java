/*
 * Supplies RouteDemonstrateSimulatorModel instances built from a provided RxNavigationManager.
 * create wraps the provider, and get resolves it and passes it to newInstance, which calls the
 * constructor.
 */
package com.brilabex.navi.navigation;

import com.brilabex.sdk.rx.navigation.RxNavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata. get itself does not cache and builds a
 * new model on every call, so single-instance behaviour has to come from whatever wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouteDemonstrateSimulatorModel_Factory implements Factory<RouteDemonstrateSimulatorModel> {
  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  public RouteDemonstrateSimulatorModel_Factory(
      Provider<RxNavigationManager> rxNavigationManagerProvider) {
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
  }

  @Override
  public RouteDemonstrateSimulatorModel get() {
    return newInstance(rxNavigationManagerProvider.get());
  }

  public static RouteDemonstrateSimulatorModel_Factory create(
      Provider<RxNavigationManager> rxNavigationManagerProvider) {
    return new RouteDemonstrateSimulatorModel_Factory(rxNavigationManagerProvider);
  }

  public static RouteDemonstrateSimulatorModel newInstance(
      RxNavigationManager rxNavigationManager) {
    return new RouteDemonstrateSimulatorModel(rxNavigationManager);
  }
}
