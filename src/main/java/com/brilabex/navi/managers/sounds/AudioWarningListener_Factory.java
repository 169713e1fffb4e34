/*
 * Dagger factory for AudioWarningListener, which takes no dependencies. create() always returns
 * the one shared factory object, while get() and newInstance() build a new listener on every call.
 */
package com.brilabex.navi.managers.sounds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AudioWarningListener_Factory implements Factory<AudioWarningListener> {
  @Override
  public AudioWarningListener get() {
    return newInstance();
  }

  public static AudioWarningListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioWarningListener newInstance() {
    return new AudioWarningListener();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it. JVM class
   * initialisation ensures that creation happens exactly once.
   */
  private static final class InstanceHolder {
    private static final AudioWarningListener_Factory INSTANCE = new AudioWarningListener_Factory();
  }
}
