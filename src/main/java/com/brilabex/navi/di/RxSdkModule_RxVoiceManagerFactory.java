/*
 * Supplies an RxVoiceManager from the module's rxVoiceManager method, marked singleton in its
 * metadata, and fails with NullPointerException on a null result.
 */
package com.brilabex.navi.di;

import com.brilabex.sdk.rx.voice.RxVoiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxSdkModule_RxVoiceManagerFactory implements Factory<RxVoiceManager> {
  // This is the only state; it is final and set once, so the factory always asks the same module.
  private final RxSdkModule module;

  public RxSdkModule_RxVoiceManagerFactory(RxSdkModule module) {
    this.module = module;
  }

  @Override
  public RxVoiceManager get() {
    return rxVoiceManager(module);
  }

  public static RxSdkModule_RxVoiceManagerFactory create(RxSdkModule module) {
    return new RxSdkModule_RxVoiceManagerFactory(module);
  }

  public static RxVoiceManager rxVoiceManager(RxSdkModule instance) {
    // Returns the module's value unchanged once it is known to be non-null.
    return Preconditions.checkNotNullFromProvides(instance.rxVoiceManager());
  }
}
