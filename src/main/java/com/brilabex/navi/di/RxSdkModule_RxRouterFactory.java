/*
 * Supplies an RxRouter from the module's rxRouter method and fails on a null result; unlike the
 * route explorer factory, this one has no scope in its metadata.
 */
package com.brilabex.navi.di;

import com.brilabex.sdk.rx.route.RxRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxSdkModule_RxRouterFactory implements Factory<RxRouter> {
  private final RxSdkModule module;

  public RxSdkModule_RxRouterFactory(RxSdkModule module) {
    this.module = module;
  }

  @Override
  public RxRouter get() {
    return rxRouter(module);
  }

  public static RxSdkModule_RxRouterFactory create(RxSdkModule module) {
    return new RxSdkModule_RxRouterFactory(module);
  }

  public static RxRouter rxRouter(RxSdkModule instance) {
    // A null from the module raises NullPointerException here, so callers never receive null from
    // either get() or this static path.
    return Preconditions.checkNotNullFromProvides(instance.rxRouter());
  }
}
