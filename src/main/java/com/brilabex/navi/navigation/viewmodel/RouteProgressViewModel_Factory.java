/*
 * Creates RouteProgressViewModel objects from three injected dependencies: the Rx navigation
 * manager, the current route model and the settings manager. The constructor only stores their
 * providers. get() reads all three at call time and hands them to newInstance, which calls the
 * view model constructor directly. create() is the static way to build the factory, and
 * newInstance also serves callers that already hold the dependencies.
 */
package com.brilabex.navi.navigation.viewmodel;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouteProgressViewModel_Factory implements Factory<RouteProgressViewModel> {
  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  // No provider is read here, so building the factory resolves none of the three dependencies.
  public RouteProgressViewModel_Factory(
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.currentRouteModelProvider = currentRouteModelProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public RouteProgressViewModel get() {
    // Java evaluates these arguments left to right, so the navigation manager is resolved before
    // the route model and then the settings. Each call produces a separate view model.
    return newInstance(rxNavigationManagerProvider.get(), currentRouteModelProvider.get(), settingsManagerProvider.get());
  }

  public static RouteProgressViewModel_Factory create(
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<SettingsManager> settingsManagerProvider) {
    return new RouteProgressViewModel_Factory(rxNavigationManagerProvider, currentRouteModelProvider, settingsManagerProvider);
  }

  public static RouteProgressViewModel newInstance(RxNavigationManager rxNavigationManager,
      CurrentRouteModel currentRouteModel, SettingsManager settingsManager) {
    return new RouteProgressViewModel(rxNavigationManager, currentRouteModel, settingsManager);
  }
}
