package com.brilabex.navi.di;

import com.brilabex.sdk.rx.search.RxReverseGeocoder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Asks the module's rxReverseGeocoder() for a new RxReverseGeocoder on every get; the component keeps one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxSdkModule_RxReverseGeocoderFactory implements Factory<RxReverseGeocoder> {
  private final RxSdkModule module;

  public RxSdkModule_RxReverseGeocoderFactory(RxSdkModule module) {
    this.module = module;
  }

  @Override
  public RxReverseGeocoder get() {
    return rxReverseGeocoder(module);
  }

  public static RxSdkModule_RxReverseGeocoderFactory create(RxSdkModule module) {
    return new RxSdkModule_RxReverseGeocoderFactory(module);
  }

  public static RxReverseGeocoder rxReverseGeocoder(RxSdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rxReverseGeocoder());
  }
}
