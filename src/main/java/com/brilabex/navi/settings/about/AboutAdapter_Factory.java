/*
 * Supplies AboutAdapter objects to dependency injection through one stateless factory. create
 * hands back a single shared factory, built lazily. get and newInstance build a new adapter on
 * every call, with no arguments, so the factory never caches adapters.
 */
package com.brilabex.navi.settings.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutAdapter_Factory implements Factory<AboutAdapter> {
  @Override
  public AboutAdapter get() {
    return newInstance();
  }

  public static AboutAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutAdapter newInstance() {
    return new AboutAdapter();
  }

  // The holder class defers building the shared factory until create first reads INSTANCE, relying
  // on the JVM's one-time class initialization.
  private static final class InstanceHolder {
    private static final AboutAdapter_Factory INSTANCE = new AboutAdapter_Factory();
  }
}
