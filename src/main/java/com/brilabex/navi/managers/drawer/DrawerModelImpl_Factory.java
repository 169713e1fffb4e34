/*
 * Dagger-generated factory for DrawerModelImpl, which has no dependencies, so one shared factory
 * serves every request while each get() builds a new DrawerModelImpl.
 */
package com.brilabex.navi.managers.drawer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DrawerModelImpl_Factory implements Factory<DrawerModelImpl> {
  @Override
  public DrawerModelImpl get() {
    return newInstance();
  }

  public static DrawerModelImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrawerModelImpl newInstance() {
    return new DrawerModelImpl();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it, and JVM
   * class initialization runs that creation only once.
   */
  private static final class InstanceHolder {
    private static final DrawerModelImpl_Factory INSTANCE = new DrawerModelImpl_Factory();
  }
}
