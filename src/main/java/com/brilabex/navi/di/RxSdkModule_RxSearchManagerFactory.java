/*
 * Supplies an RxSearchManager by calling the module's rxSearchManager method on every get(), with
 * no scope annotation, and turns a null result into an exception.
 */
package com.brilabex.navi.di;

import com.brilabex.sdk.rx.search.RxSearchManager;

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
public final class RxSdkModule_RxSearchManagerFactory implements Factory<RxSearchManager> {
  private final RxSdkModule module;

  // The module is stored as given; a null here only fails later, when get() calls through it.
  public RxSdkModule_RxSearchManagerFactory(RxSdkModule module) {
    this.module = module;
  }

  @Override
  public RxSearchManager get() {
    return rxSearchManager(module);
  }

  public static RxSdkModule_RxSearchManagerFactory create(RxSdkModule module) {
    return new RxSdkModule_RxSearchManagerFactory(module);
  }

  // Static entry that works without a factory instance and applies the same null check as get().
  public static RxSearchManager rxSearchManager(RxSdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rxSearchManager());
  }
}
