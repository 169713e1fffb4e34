/*
 * Creates OfflineCountrySplitMapAdapter objects, whose constructor fixes the mode at 2, through
 * one factory shared by every create() caller.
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
public final class OfflineCountrySplitMapAdapter_Factory implements Factory<OfflineCountrySplitMapAdapter> {
  // No provider fields exist, so get() simply delegates to newInstance and returns a new adapter
  // each time.
  @Override
  public OfflineCountrySplitMapAdapter get() {
    return newInstance();
  }

  public static OfflineCountrySplitMapAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineCountrySplitMapAdapter newInstance() {
    return new OfflineCountrySplitMapAdapter();
  }

  private static final class InstanceHolder {
    private static final OfflineCountrySplitMapAdapter_Factory INSTANCE = new OfflineCountrySplitMapAdapter_Factory();
  }
}
