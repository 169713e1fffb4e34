/*
 * Dagger factory for CameraDataModel, built with its no-argument constructor; get() creates a new
 * object on every call, so applying the Singleton scope in ScopeMetadata is left to the component.
 */
package com.brilabex.navi.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraDataModel_Factory implements Factory<CameraDataModel> {
  @Override
  public CameraDataModel get() {
    return newInstance();
  }

  public static CameraDataModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraDataModel newInstance() {
    return new CameraDataModel();
  }

  // The holder class defers creating the one shared factory until create() first touches it, and
  // JVM class initialization builds it exactly once, even across threads.
  private static final class InstanceHolder {
    private static final CameraDataModel_Factory INSTANCE = new CameraDataModel_Factory();
  }
}
