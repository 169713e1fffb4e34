package com.brilabex.navi.di;

import com.brilabex.sdk.rx.places.RxPlacesManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Asks the module's rxPlacesManager() for a new RxPlacesManager on every get; the component keeps one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxSdkModule_RxPlacesManagerFactory implements Factory<RxPlacesManager> {
  private final RxSdkModule module;

  public RxSdkModule_RxPlacesManagerFactory(RxSdkModule module) {
    this.module = module;
  }

  @Override
  public RxPlacesManager get() {
    return rxPlacesManager(module);
  }

  public static RxSdkModule_RxPlacesManagerFactory create(RxSdkModule module) {
    return new RxSdkModule_RxPlacesManagerFactory(module);
  }

  public static RxPlacesManager rxPlacesManager(RxSdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rxPlacesManager());
  }
}
