package com.brilabex.navi.di;

import com.brilabex.sdk.rx.audio.RxAudioSettings;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Asks the module's rxAudioSettings() for a new RxAudioSettings on every get; the component keeps one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxSdkModule_RxAudioSettingsFactory implements Factory<RxAudioSettings> {
  private final RxSdkModule module;

  public RxSdkModule_RxAudioSettingsFactory(RxSdkModule module) {
    this.module = module;
  }

  @Override
  public RxAudioSettings get() {
    return rxAudioSettings(module);
  }

  public static RxSdkModule_RxAudioSettingsFactory create(RxSdkModule module) {
    return new RxSdkModule_RxAudioSettingsFactory(module);
  }

  public static RxAudioSettings rxAudioSettings(RxSdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rxAudioSettings());
  }
}
