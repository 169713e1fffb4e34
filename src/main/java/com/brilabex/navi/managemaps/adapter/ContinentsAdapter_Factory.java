/*
 * Creates ContinentsAdapter objects via its no-argument constructor; all callers share one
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
public final class ContinentsAdapter_Factory implements Factory<ContinentsAdapter> {
  @Override
  public ContinentsAdapter get() {
    return newInstance();
  }

  public static ContinentsAdapter_Factory create() {
    // Returns the shared holder instance; no new factory is allocated.
    return InstanceHolder.INSTANCE;
  }

  public static ContinentsAdapter newInstance() {
    return new ContinentsAdapter();
  }

  // The JVM initializes this class once, on first use, so INSTANCE is built lazily and exactly
  // once.
  private static final class InstanceHolder {
    private static final ContinentsAdapter_Factory INSTANCE = new ContinentsAdapter_Factory();
  }
}
