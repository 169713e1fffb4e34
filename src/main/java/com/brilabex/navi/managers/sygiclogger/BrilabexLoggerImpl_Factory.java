/*
 * Creates BrilabexLoggerImpl with its no-argument constructor. The factory holds no state, so one
 * shared factory serves all callers.
 */
package com.brilabex.navi.managers.sygiclogger;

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
public final class BrilabexLoggerImpl_Factory implements Factory<BrilabexLoggerImpl> {
  @Override
  public BrilabexLoggerImpl get() {
    return newInstance();
  }

  public static BrilabexLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrilabexLoggerImpl newInstance() {
    return new BrilabexLoggerImpl();
  }

  // The holder class defers building INSTANCE until create() first touches it. JVM class
  // initialization ensures this happens once per class loader.
  private static final class InstanceHolder {
    private static final BrilabexLoggerImpl_Factory INSTANCE = new BrilabexLoggerImpl_Factory();
  }
}
