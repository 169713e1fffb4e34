package com.brilabex.navi.di;

import com.brilabex.sdk.rx.audio.RxAudioManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Asks the module's rxAudioManager() for a new RxAudioManager on every get; the component keeps one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxSdkModule_RxAudioManagerFactory implements Factory<RxAudioManager> {
  private final RxSdkModule module;

  public RxSdkModule_RxAudioManagerFactory(RxSdkModule module) {
    this.module = module;
  }

  @Override
  public RxAudioManager get() {
    return rxAudioManager(module);
  }

  public static RxSdkModule_RxAudioManagerFactory create(RxSdkModule module) {
    return new RxSdkModule_RxAudioManagerFactory(module);
  }

  public static RxAudioManager rxAudioManager(RxSdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rxAudioManager());
  }
}
