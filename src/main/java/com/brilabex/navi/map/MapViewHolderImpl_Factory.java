/*
 * Supplies MapViewHolderImpl through its no-argument constructor. create returns one shared
 * factory kept in InstanceHolder, while get and newInstance build a new holder on each call.
 */
package com.brilabex.navi.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapViewHolderImpl_Factory implements Factory<MapViewHolderImpl> {
  @Override
  public MapViewHolderImpl get() {
    return newInstance();
  }

  public static MapViewHolderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapViewHolderImpl newInstance() {
    return new MapViewHolderImpl();
  }

  // The holder class loads on first use, so the factory is made lazily and only once.
  private static final class InstanceHolder {
    private static final MapViewHolderImpl_Factory INSTANCE = new MapViewHolderImpl_Factory();
  }
}
