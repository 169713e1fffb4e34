package com.brilabex.navi.utils.gpx;

import com.brilabex.sdk.rx.route.RxRouter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds a new GPXMatcherImpl from its injectable constructor on every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GPXMatcherImpl_Factory implements Factory<GPXMatcherImpl> {
  private final Provider<RxRouter> rxRouterProvider;

  public GPXMatcherImpl_Factory(Provider<RxRouter> rxRouterProvider) {
    this.rxRouterProvider = rxRouterProvider;
  }

  @Override
  public GPXMatcherImpl get() {
    return newInstance(rxRouterProvider.get());
  }

  public static GPXMatcherImpl_Factory create(Provider<RxRouter> rxRouterProvider) {
    return new GPXMatcherImpl_Factory(rxRouterProvider);
  }

  public static GPXMatcherImpl newInstance(RxRouter rxRouter) {
    return new GPXMatcherImpl(rxRouter);
  }
}
