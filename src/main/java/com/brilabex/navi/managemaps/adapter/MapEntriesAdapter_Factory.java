/*
 * Produces MapEntriesAdapter objects for Dagger; the adapter needs no dependencies, so one
 * stateless factory suffices.
 */
package com.brilabex.navi.managemaps.adapter;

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
public final class MapEntriesAdapter_Factory implements Factory<MapEntriesAdapter> {
  // get() and newInstance() give equal results: a fresh adapter from the no-argument constructor.
  @Override
  public MapEntriesAdapter get() {
    return newInstance();
  }

  public static MapEntriesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapEntriesAdapter newInstance() {
    return new MapEntriesAdapter();
  }

  // Holder class defers building the shared factory until create() first touches INSTANCE.
  private static final class InstanceHolder {
    private static final MapEntriesAdapter_Factory INSTANCE = new MapEntriesAdapter_Factory();
  }
}
