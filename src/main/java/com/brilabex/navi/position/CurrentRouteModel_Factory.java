/*
 * Supplies CurrentRouteModel objects to Dagger. Each model is built from an RxNavigationManager
 * and a BrilabexLogger, pulled from their providers when get runs. create and the constructor only
 * store the two providers, and newInstance does the construction with resolved values.
 */
package com.brilabex.navi.position;

import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata only. get still constructs a new model on each call, so
 * sharing one instance depends on whatever caches this factory's output.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CurrentRouteModel_Factory implements Factory<CurrentRouteModel> {
  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  public CurrentRouteModel_Factory(Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<BrilabexLogger> loggerProvider) {
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CurrentRouteModel get() {
    // Resolves the navigation manager before the logger, matching newInstance's parameter order,
    // and resolves each provider once per call.
    return newInstance(rxNavigationManagerProvider.get(), loggerProvider.get());
  }

  public static CurrentRouteModel_Factory create(
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<BrilabexLogger> loggerProvider) {
    return new CurrentRouteModel_Factory(rxNavigationManagerProvider, loggerProvider);
  }

  public static CurrentRouteModel newInstance(RxNavigationManager rxNavigationManager,
      BrilabexLogger logger) {
    return new CurrentRouteModel(rxNavigationManager, logger);
  }
}
