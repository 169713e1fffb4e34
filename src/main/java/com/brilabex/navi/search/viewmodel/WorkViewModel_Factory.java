/*
 * Builds WorkViewModel instances from one caller-supplied boolean plus five services held as
 * providers: settings, features, current position, route explorer and router. The factory stores
 * the providers once. Each get call fetches one object from each provider and passes them, with
 * the flag, to newInstance, which calls the view model constructor. WorkViewModel_Factory_Impl
 * presents this through the WorkViewModel.Factory interface.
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
public final class WorkViewModel_Factory {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<RxRouteExplorer> rxRouteExplorerProvider;

  private final Provider<RxRouter> rxRouterProvider;

  /**
   * Keeps the providers without checking them; a null one fails only when get reaches it.
   */
  public WorkViewModel_Factory(Provider<SettingsManager> settingsManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<RxRouteExplorer> rxRouteExplorerProvider, Provider<RxRouter> rxRouterProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.rxRouteExplorerProvider = rxRouteExplorerProvider;
    this.rxRouterProvider = rxRouterProvider;
  }

  public static WorkViewModel_Factory create(Provider<SettingsManager> settingsManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<RxRouteExplorer> rxRouteExplorerProvider, Provider<RxRouter> rxRouterProvider) {
    return new WorkViewModel_Factory(settingsManagerProvider, featuresManagerProvider, currentPositionModelProvider, rxRouteExplorerProvider, rxRouterProvider);
  }

  /**
   * The flag is the first constructor argument and is passed through unchanged, whether true or
   * false. The services follow in field order.
   */
  public static WorkViewModel newInstance(boolean forceCancelGone,
      SettingsManager settingsManager, FeaturesManager featuresManager,
      CurrentPositionModel currentPositionModel, RxRouteExplorer rxRouteExplorer,
      RxRouter rxRouter) {
    return new WorkViewModel(forceCancelGone, settingsManager, featuresManager, currentPositionModel, rxRouteExplorer, rxRouter);
  }

  /**
   * Providers are queried left to right, settings manager first and router last. A provider that
   * throws stops construction before any later provider is asked.
   */
  public WorkViewModel get(boolean forceCancelGone) {
    return newInstance(forceCancelGone, settingsManagerProvider.get(), featuresManagerProvider.get(), currentPositionModelProvider.get(), rxRouteExplorerProvider.get(), rxRouterProvider.get());
  }
}
