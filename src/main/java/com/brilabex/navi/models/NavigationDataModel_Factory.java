/*
 * Supplies NavigationDataModel to Dagger. The model has no dependencies, so the factory holds no
 * state, and create returns one shared factory object.
 */
package com.brilabex.navi.models;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NavigationDataModel_Factory implements Factory<NavigationDataModel> {
  @Override
  public NavigationDataModel get() {
    return newInstance();
  }

  public static NavigationDataModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationDataModel newInstance() {
    return new NavigationDataModel();
  }

  /**
   * The JVM initializes this holder on the first read of INSTANCE, which creates the shared
   * factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final NavigationDataModel_Factory INSTANCE = new NavigationDataModel_Factory();
  }
}
