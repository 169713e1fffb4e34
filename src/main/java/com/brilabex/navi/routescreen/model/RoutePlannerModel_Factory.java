/*
 * Creates RoutePlannerModel objects with its no-argument constructor. create hands out one shared
 * factory instance, and every get() or newInstance call builds a new model.
 */
package com.brilabex.navi.routescreen.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoutePlannerModel_Factory implements Factory<RoutePlannerModel> {
  @Override
  public RoutePlannerModel get() {
    return newInstance();
  }

  /**
   * Returns the single factory kept in the holder, so no new factory is allocated per call.
   */
  public static RoutePlannerModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutePlannerModel newInstance() {
    return new RoutePlannerModel();
  }

  private static final class InstanceHolder {
    /**
     * Initialized by the JVM only when create first reads it, which makes the lazy setup
     * thread-safe without explicit locking.
     */
    private static final RoutePlannerModel_Factory INSTANCE = new RoutePlannerModel_Factory();
  }
}
