/*
 * Creates RoutePlannerBottomSheetModelImpl objects with its no-argument constructor. create always
 * returns one shared factory held in a nested holder class. Every get() and newInstance call still
 * builds a new model.
 */
package com.brilabex.navi.routescreen.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoutePlannerBottomSheetModelImpl_Factory implements Factory<RoutePlannerBottomSheetModelImpl> {
  @Override
  public RoutePlannerBottomSheetModelImpl get() {
    return newInstance();
  }

  public static RoutePlannerBottomSheetModelImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutePlannerBottomSheetModelImpl newInstance() {
    return new RoutePlannerBottomSheetModelImpl();
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, so the shared factory is
   * built lazily and thread-safely without locks.
   */
  private static final class InstanceHolder {
    private static final RoutePlannerBottomSheetModelImpl_Factory INSTANCE = new RoutePlannerBottomSheetModelImpl_Factory();
  }
}
