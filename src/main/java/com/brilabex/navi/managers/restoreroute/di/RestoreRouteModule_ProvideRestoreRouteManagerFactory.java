/*
 * Supplies a RestoreRouteManager to Dagger by resolving an application Context and an
 * RxNavigationManager and handing them to the module's provideRestoreRouteManager. The class keeps
 * no manager itself, so each get() resolves both providers again and calls the module again. A
 * null returned by the module method throws instead of being injected.
 */
package com.brilabex.navi.managers.restoreroute.di;

import android.content.Context;

import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.brilabex.navi.di.utils.ForApplication")
@ScopeMetadata("javax.inject.Singleton")
public final class RestoreRouteModule_ProvideRestoreRouteManagerFactory implements Factory<RestoreRouteManager> {
  /**
   * Module whose provideRestoreRouteManager performs the construction. It is stored for use by
   * get().
   */
  private final RestoreRouteModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  public RestoreRouteModule_ProvideRestoreRouteManagerFactory(RestoreRouteModule module,
      Provider<Context> contextProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
  }

  @Override
  public RestoreRouteManager get() {
    // The Context is resolved before the RxNavigationManager, matching the order of the module
    // method's parameters.
    return provideRestoreRouteManager(module, contextProvider.get(), rxNavigationManagerProvider.get());
  }

  public static RestoreRouteModule_ProvideRestoreRouteManagerFactory create(
      RestoreRouteModule module, Provider<Context> contextProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider) {
    return new RestoreRouteModule_ProvideRestoreRouteManagerFactory(module, contextProvider, rxNavigationManagerProvider);
  }

  /**
   * The null check sits here, so get() and direct callers of this static method fail the same way
   * when the module returns null.
   */
  public static RestoreRouteManager provideRestoreRouteManager(RestoreRouteModule instance,
      Context context, RxNavigationManager rxNavigationManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestoreRouteManager(context, rxNavigationManager));
  }
}
