package com.brilabex.navi.di;

import com.brilabex.sdk.rx.position.RxPositionManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Asks the module's rxPositionManager() for a new RxPositionManager on every get; the component keeps one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxSdkModule_RxPositionManagerFactory implements Factory<RxPositionManager> {
  private final RxSdkModule module;

  public RxSdkModule_RxPositionManagerFactory(RxSdkModule module) {
    this.module = module;
  }

  @Override
  public RxPositionManager get() {
    return rxPositionManager(module);
  }

  public static RxSdkModule_RxPositionManagerFactory create(RxSdkModule module) {
    return new RxSdkModule_RxPositionManagerFactory(module);
  }

  public static RxPositionManager rxPositionManager(RxSdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rxPositionManager());
  }
}
