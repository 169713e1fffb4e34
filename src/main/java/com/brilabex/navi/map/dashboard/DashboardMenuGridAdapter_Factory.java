/*
 * Creates DashboardMenuGridAdapter, which has no dependencies. The empty scope metadata means
 * nothing is cached, so every get or newInstance call returns a new adapter, while create returns
 * the single factory.
 */
package com.brilabex.navi.map.dashboard;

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
public final class DashboardMenuGridAdapter_Factory implements Factory<DashboardMenuGridAdapter> {
  @Override
  public DashboardMenuGridAdapter get() {
    return newInstance();
  }

  public static DashboardMenuGridAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardMenuGridAdapter newInstance() {
    return new DashboardMenuGridAdapter();
  }

  // The instance is made lazily, only when create first runs.
  private static final class InstanceHolder {
    private static final DashboardMenuGridAdapter_Factory INSTANCE = new DashboardMenuGridAdapter_Factory();
  }
}
