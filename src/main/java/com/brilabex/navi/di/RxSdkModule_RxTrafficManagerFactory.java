/*
 * Supplies an RxTrafficManager from the module's rxTrafficManager method, marked singleton in its
 * metadata, and throws NullPointerException if the module returns null.
 */
package com.brilabex.navi.di;

import com.brilabex.sdk.rx.navigation.traffic.RxTrafficManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope here is metadata only; this class keeps no cached instance, so each get() reaches the
 * module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxSdkModule_RxTrafficManagerFactory implements Factory<RxTrafficManager> {
  private final RxSdkModule module;

  public RxSdkModule_RxTrafficManagerFactory(RxSdkModule module) {
    this.module = module;
  }

  @Override
  public RxTrafficManager get() {
    return rxTrafficManager(module);
  }

  // Makes a new factory on each call; two factories over the same module both delegate to it.
  public static RxSdkModule_RxTrafficManagerFactory create(RxSdkModule module) {
    return new RxSdkModule_RxTrafficManagerFactory(module);
  }

  public static RxTrafficManager rxTrafficManager(RxSdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rxTrafficManager());
  }
}
