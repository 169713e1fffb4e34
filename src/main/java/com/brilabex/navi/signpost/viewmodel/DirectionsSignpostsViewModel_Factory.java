/*
 * Dagger factory that builds DirectionsSignpostsViewModel from providers for its four constructor
 * arguments. The component creates it through create() or the constructor. Each get() resolves
 * every provider and calls newInstance. No scope is recorded, and no instance is cached here, so
 * every call yields a new view model with its own subscriptions.
 */
package com.brilabex.navi.signpost.viewmodel;

import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.tbt.TbtManager;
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
    "rawtypes"
})
public final class DirectionsSignpostsViewModel_Factory implements Factory<DirectionsSignpostsViewModel> {
  // Providers are kept unresolved until get() is called.
  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<TbtManager> tbtManagerProvider;

  public DirectionsSignpostsViewModel_Factory(
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<TbtManager> tbtManagerProvider) {
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.tbtManagerProvider = tbtManagerProvider;
  }

  // Resolves the four providers in constructor order. Each call produces a separate view model,
  // which subscribes to navigation streams when it is constructed.
  @Override
  public DirectionsSignpostsViewModel get() {
    return newInstance(rxNavigationManagerProvider.get(), settingsManagerProvider.get(), resourcesManagerProvider.get(), tbtManagerProvider.get());
  }

  // Static entry point used by generated component code. It is equivalent to the constructor.
  public static DirectionsSignpostsViewModel_Factory create(
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<TbtManager> tbtManagerProvider) {
    return new DirectionsSignpostsViewModel_Factory(rxNavigationManagerProvider, settingsManagerProvider, resourcesManagerProvider, tbtManagerProvider);
  }

  // Builds the view model from already resolved dependencies. get() also goes through here, so
  // both paths construct it the same way.
  public static DirectionsSignpostsViewModel newInstance(RxNavigationManager rxNavigationManager,
      SettingsManager settingsManager, ResourcesManager resourcesManager, TbtManager tbtManager) {
    return new DirectionsSignpostsViewModel(rxNavigationManager, settingsManager, resourcesManager, tbtManager);
  }
}
