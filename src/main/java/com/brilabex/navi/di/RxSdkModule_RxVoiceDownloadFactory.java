/*
 * Supplies an RxVoiceDownload by delegating to the module's rxVoiceDownload method, with singleton
 * scope recorded as metadata and null results rejected.
 */
package com.brilabex.navi.di;

import com.brilabex.sdk.rx.voice.RxVoiceDownload;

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
public final class RxSdkModule_RxVoiceDownloadFactory implements Factory<RxVoiceDownload> {
  private final RxSdkModule module;

  public RxSdkModule_RxVoiceDownloadFactory(RxSdkModule module) {
    this.module = module;
  }

  @Override
  public RxVoiceDownload get() {
    // Goes through the static helper so that both ways of obtaining the value share one null
    // check.
    return rxVoiceDownload(module);
  }

  public static RxSdkModule_RxVoiceDownloadFactory create(RxSdkModule module) {
    return new RxSdkModule_RxVoiceDownloadFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException when the module returns null and
  // otherwise returns the value unchanged.
  public static RxVoiceDownload rxVoiceDownload(RxSdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rxVoiceDownload());
  }
}
