/*
 * Builds a new SplashScreenViewModel on each get() from a connectivity provider and an app
 * initialisation provider. The static create method wraps the providers into a factory. The static
 * newInstance method constructs the view model directly from resolved dependencies.
 */
package com.brilabex.navi.splashscreen;

import com.brilabex.navi.managers.init.AppInitManager;
import com.brilabex.navi.managers.network.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AppInitManager> appInitManagerProvider;

  public SplashScreenViewModel_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppInitManager> appInitManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.appInitManagerProvider = appInitManagerProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // Both providers are resolved on every call, connectivity first, matching the constructor's
    // parameter order. Instances are only reused across calls if the providers themselves are
    // scoped.
    return newInstance(connectivityManagerProvider.get(), appInitManagerProvider.get());
  }

  public static SplashScreenViewModel_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppInitManager> appInitManagerProvider) {
    // Arguments pass by position, so swapping them would not compile only if the two types differ,
    // which they do here.
    return new SplashScreenViewModel_Factory(connectivityManagerProvider, appInitManagerProvider);
  }

  public static SplashScreenViewModel newInstance(ConnectivityManager connectivityManager,
      AppInitManager appInitManager) {
    return new SplashScreenViewModel(connectivityManager, appInitManager);
  }
}
