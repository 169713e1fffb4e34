/*
 * Supplies new VoiceLanguagesAdapter objects, which need no dependencies, so one shared factory
 * object can serve every caller.
 */
package com.brilabex.navi.settings.voice.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoiceLanguagesAdapter_Factory implements Factory<VoiceLanguagesAdapter> {
  @Override
  public VoiceLanguagesAdapter get() {
    return newInstance();
  }

  public static VoiceLanguagesAdapter_Factory create() {
    // Always returns the same factory instance; each get on it still builds a fresh adapter.
    return InstanceHolder.INSTANCE;
  }

  public static VoiceLanguagesAdapter newInstance() {
    return new VoiceLanguagesAdapter();
  }

  /**
   * The JVM loads this holder only on first use, so INSTANCE is created lazily and exactly once
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final VoiceLanguagesAdapter_Factory INSTANCE = new VoiceLanguagesAdapter_Factory();
  }
}
