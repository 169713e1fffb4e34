/*
 * Dagger factory for NoAudioWarningListener, which takes no dependencies. create() always returns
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
public final class NoAudioWarningListener_Factory implements Factory<NoAudioWarningListener> {
  @Override
  public NoAudioWarningListener get() {
    return newInstance();
  }

  public static NoAudioWarningListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoAudioWarningListener newInstance() {
    return new NoAudioWarningListener();
  }

  /**
   * Lazy holder that creates the single shared factory on first access to INSTANCE. JVM class
   * initialisation guarantees this happens once.
   */
  private static final class InstanceHolder {
    private static final NoAudioWarningListener_Factory INSTANCE = new NoAudioWarningListener_Factory();
  }
}
