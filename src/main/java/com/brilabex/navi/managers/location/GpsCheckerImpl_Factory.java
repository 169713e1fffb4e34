/*
 * Builds a GpsCheckerImpl from a Context resolved through a provider each time get() is called,
 * with create and newInstance as static entry points.
 */
package com.brilabex.navi.managers.location;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ForApplication qualifier recorded here marks the Context that this factory takes.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GpsCheckerImpl_Factory implements Factory<GpsCheckerImpl> {
  private final Provider<Context> contextProvider;

  public GpsCheckerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GpsCheckerImpl get() {
    // Resolves the provider again on every call and builds a new GpsCheckerImpl without caching
    // it.
    return newInstance(contextProvider.get());
  }

  public static GpsCheckerImpl_Factory create(Provider<Context> contextProvider) {
    return new GpsCheckerImpl_Factory(contextProvider);
  }

  public static GpsCheckerImpl newInstance(Context context) {
    return new GpsCheckerImpl(context);
  }
}
