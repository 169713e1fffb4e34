/*
 * Builds a RoutesAdapter that has no dependencies; the factory itself holds no state, so one
 * shared instance serves every create() call.
 */
package com.brilabex.navi.favorites.adapter;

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
public final class RoutesAdapter_Factory implements Factory<RoutesAdapter> {
  @Override
  public RoutesAdapter get() {
    return newInstance();
  }

  public static RoutesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutesAdapter newInstance() {
    return new RoutesAdapter();
  }

  // The holder class delays creating the shared factory until create() first touches it, and the
  // class-initialization rules make that creation happen once, even across threads.
  private static final class InstanceHolder {
    private static final RoutesAdapter_Factory INSTANCE = new RoutesAdapter_Factory();
  }
}
