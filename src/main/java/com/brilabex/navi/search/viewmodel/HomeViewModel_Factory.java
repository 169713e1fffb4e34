/*
 * Builds HomeViewModel objects from five held providers plus one boolean chosen by the caller at
 * build time. It does not implement Factory, because its get method needs that boolean argument
 * and so cannot be a no-argument get. Call create or the constructor once to capture the
 * providers, then call get(flag) for each view model. The static newInstance method is the single
 * place where the constructor's argument order is fixed.
 */
package com.brilabex.navi.search.viewmodel;

import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.sdk.rx.navigation.RxRouteExplorer;
import com.brilabex.sdk.rx.route.RxRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<RxRouteExplorer> rxRouteExplorerProvider;

  private final Provider<RxRouter> rxRouterProvider;

  public HomeViewModel_Factory(Provider<SettingsManager> settingsManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<RxRouteExplorer> rxRouteExplorerProvider, Provider<RxRouter> rxRouterProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.rxRouteExplorerProvider = rxRouteExplorerProvider;
    this.rxRouterProvider = rxRouterProvider;
  }

  public static HomeViewModel_Factory create(Provider<SettingsManager> settingsManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<RxRouteExplorer> rxRouteExplorerProvider, Provider<RxRouter> rxRouterProvider) {
    return new HomeViewModel_Factory(settingsManagerProvider, featuresManagerProvider, currentPositionModelProvider, rxRouteExplorerProvider, rxRouterProvider);
  }

  /**
   * Parameter order mirrors HomeViewModel's constructor exactly. The flag comes first, then the
   * five dependencies in the same order as the provider fields.
   */
  public static HomeViewModel newInstance(boolean forceCancelGone, SettingsManager settingsManager,
      FeaturesManager featuresManager, CurrentPositionModel currentPositionModel,
      RxRouteExplorer rxRouteExplorer, RxRouter rxRouter) {
    return new HomeViewModel(forceCancelGone, settingsManager, featuresManager, currentPositionModel, rxRouteExplorer, rxRouter);
  }

  /**
   * Each call resolves all five providers afresh and forwards the caller's flag unchanged. For
   * example, get(true) yields a view model built with forceCancelGone set to true and freshly
   * resolved managers.
   */
  public HomeViewModel get(boolean forceCancelGone) {
    return newInstance(forceCancelGone, settingsManagerProvider.get(), featuresManagerProvider.get(), currentPositionModelProvider.get(), rxRouteExplorerProvider.get(), rxRouterProvider.get());
  }
}
