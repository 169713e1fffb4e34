package com.brilabex.navi.di;

import com.brilabex.sdk.rx.map.RxMapLoader;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Asks the module's rxMapLoader() for a new RxMapLoader on every get; the component keeps one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxSdkModule_RxMapLoaderFactory implements Factory<RxMapLoader> {
  private final RxSdkModule module;

  public RxSdkModule_RxMapLoaderFactory(RxSdkModule module) {
    this.module = module;
  }

  @Override
  public RxMapLoader get() {
    return rxMapLoader(module);
  }

  public static RxSdkModule_RxMapLoaderFactory create(RxSdkModule module) {
    return new RxSdkModule_RxMapLoaderFactory(module);
  }

  public static RxMapLoader rxMapLoader(RxSdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rxMapLoader());
  }
}
