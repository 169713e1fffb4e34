/*
 * Creates ViewObjectModelImpl objects for Dagger. They take no dependencies, so get() just
 * constructs a new one on each call, and the recorded singleton scope is left to be applied
 * outside this class.
 */
package com.brilabex.navi.poidetail.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViewObjectModelImpl_Factory implements Factory<ViewObjectModelImpl> {
  @Override
  public ViewObjectModelImpl get() {
    return newInstance();
  }

  public static ViewObjectModelImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewObjectModelImpl newInstance() {
    return new ViewObjectModelImpl();
  }

  // This holder class is initialized only once, so create() always returns the same shared
  // factory.
  private static final class InstanceHolder {
    private static final ViewObjectModelImpl_Factory INSTANCE = new ViewObjectModelImpl_Factory();
  }
}
