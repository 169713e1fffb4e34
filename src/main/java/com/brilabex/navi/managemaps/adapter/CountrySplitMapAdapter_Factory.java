/*
 * Supplies CountrySplitMapAdapter objects, built with no arguments, from a single lazily created
 * factory.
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
public final class CountrySplitMapAdapter_Factory implements Factory<CountrySplitMapAdapter> {
  // Each call allocates a new adapter; only the factory is shared, not the adapters it makes.
  @Override
  public CountrySplitMapAdapter get() {
    return newInstance();
  }

  public static CountrySplitMapAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountrySplitMapAdapter newInstance() {
    return new CountrySplitMapAdapter();
  }

  // Class initialization runs once, so INSTANCE is created when create() first runs.
  private static final class InstanceHolder {
    private static final CountrySplitMapAdapter_Factory INSTANCE = new CountrySplitMapAdapter_Factory();
  }
}
