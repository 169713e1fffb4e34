/*
 * Provides the AutoTimeNightManager by calling the autoTimeNightManager method on an
 * AndroidSystemServicesModule instance. That call receives a Context taken from the
 * ForApplication-qualified provider. A null return from the module is turned into an exception.
 */
package com.brilabex.navi.di;

import android.content.Context;

import androidx.appcompat.app.AutoTimeNightManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton in the scope metadata describes the binding; this factory itself builds a new result
 * on every get, so single-instance reuse must come from whatever wraps it.
 */
@DaggerGenerated
@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@ScopeMetadata("javax.inject.Singleton")
public final class AndroidSystemServicesModule_AutoTimeNightManagerFactory implements Factory<AutoTimeNightManager> {
  /**
   * A module instance is held because autoTimeNightManager is called on an instance here, unlike
   * the INSTANCE calls in the ActivityContextModule factories.
   */
  private final AndroidSystemServicesModule module;

  private final Provider<Context> contextProvider;

  public AndroidSystemServicesModule_AutoTimeNightManagerFactory(AndroidSystemServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoTimeNightManager get() {
    // The context provider is read on each call, so the Context passed in is whatever that
    // provider returns at that moment.
    return autoTimeNightManager(module, contextProvider.get());
  }

  public static AutoTimeNightManager autoTimeNightManager(AndroidSystemServicesModule instance,
      Context context) {
    // Throws a NullPointerException if the module returns null rather than handing null to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.autoTimeNightManager(context));
  }

  public static AndroidSystemServicesModule_AutoTimeNightManagerFactory create(
      AndroidSystemServicesModule module, Provider<Context> contextProvider) {
    return new AndroidSystemServicesModule_AutoTimeNightManagerFactory(module, contextProvider);
  }
}
