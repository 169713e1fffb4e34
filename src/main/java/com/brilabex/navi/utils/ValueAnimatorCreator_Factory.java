/*
 * Supplies ValueAnimatorCreator instances, which need no dependencies. create always returns the
 * one factory held in the nested holder class, which the JVM initializes on first access. get
 * still builds a new creator on every call, and newInstance allows direct construction.
 */
package com.brilabex.navi.utils;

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
        "KotlinInternalInJava"
})
public final class ValueAnimatorCreator_Factory implements Factory<ValueAnimatorCreator> {
  @Override
  public ValueAnimatorCreator get() {
    return newInstance();
  }

  public static ValueAnimatorCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValueAnimatorCreator newInstance() {
    return new ValueAnimatorCreator();
  }

  private static final class InstanceHolder {
    private static final ValueAnimatorCreator_Factory INSTANCE = new ValueAnimatorCreator_Factory();
  }
}
