/*
 * Produces OfflineMapEntriesAdapter instances, the base class of the country split adapter,
 * through a single shared factory.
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
public final class OfflineMapEntriesAdapter_Factory implements Factory<OfflineMapEntriesAdapter> {
  @Override
  public OfflineMapEntriesAdapter get() {
    return newInstance();
  }

  // Always returns the same object, created lazily by the holder class when this method is first
  // called.
  public static OfflineMapEntriesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineMapEntriesAdapter newInstance() {
    return new OfflineMapEntriesAdapter();
  }

  private static final class InstanceHolder {
    private static final OfflineMapEntriesAdapter_Factory INSTANCE = new OfflineMapEntriesAdapter_Factory();
  }
}
