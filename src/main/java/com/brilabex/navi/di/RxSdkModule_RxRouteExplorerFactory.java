/*
 * Supplies an RxRouteExplorer by delegating to the module's rxRouteExplorer method and rejecting a
 * null result before it reaches the caller.
 */
package com.brilabex.navi.di;

import com.brilabex.sdk.rx.navigation.RxRouteExplorer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is only recorded as metadata; get() asks the module again on every call, so
 * any single-instance caching has to happen outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxSdkModule_RxRouteExplorerFactory implements Factory<RxRouteExplorer> {
  private final RxSdkModule module;

  public RxSdkModule_RxRouteExplorerFactory(RxSdkModule module) {
    this.module = module;
  }

  @Override
  public RxRouteExplorer get() {
    return rxRouteExplorer(module);
  }

  public static RxSdkModule_RxRouteExplorerFactory create(RxSdkModule module) {
    return new RxSdkModule_RxRouteExplorerFactory(module);
  }

  // Throws NullPointerException instead of passing on a null from the module.
  public static RxRouteExplorer rxRouteExplorer(RxSdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rxRouteExplorer());
  }
}
