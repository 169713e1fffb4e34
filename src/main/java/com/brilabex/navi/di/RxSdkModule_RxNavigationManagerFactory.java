package com.brilabex.navi.di;

import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Asks the module's rxNavigationManager() for a new RxNavigationManager on every get; the component keeps one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxSdkModule_RxNavigationManagerFactory implements Factory<RxNavigationManager> {
  private final RxSdkModule module;

  public RxSdkModule_RxNavigationManagerFactory(RxSdkModule module) {
    this.module = module;
  }

  @Override
  public RxNavigationManager get() {
    return rxNavigationManager(module);
  }

  public static RxSdkModule_RxNavigationManagerFactory create(RxSdkModule module) {
    return new RxSdkModule_RxNavigationManagerFactory(module);
  }

  public static RxNavigationManager rxNavigationManager(RxSdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rxNavigationManager());
  }
}
