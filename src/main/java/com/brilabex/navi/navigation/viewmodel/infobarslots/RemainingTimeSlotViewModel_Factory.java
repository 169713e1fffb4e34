package com.brilabex.navi.navigation.viewmodel.infobarslots;

import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.navigation.RouteEventsManager;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds a new RemainingTimeSlotViewModel from its injectable constructor on every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemainingTimeSlotViewModel_Factory implements Factory<RemainingTimeSlotViewModel> {
  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<RouteEventsManager> routeEventsManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  public RemainingTimeSlotViewModel_Factory(Provider<RxNavigationManager> rxNavigationManagerProvider, Provider<RouteEventsManager> routeEventsManagerProvider, Provider<FeaturesManager> featuresManagerProvider, Provider<MapDataModel> mapDataModelProvider, Provider<SettingsManager> settingsManagerProvider) {
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.routeEventsManagerProvider = routeEventsManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public RemainingTimeSlotViewModel get() {
    return newInstance(rxNavigationManagerProvider.get(), routeEventsManagerProvider.get(), featuresManagerProvider.get(), mapDataModelProvider.get(), settingsManagerProvider.get());
  }

  public static RemainingTimeSlotViewModel_Factory create(Provider<RxNavigationManager> rxNavigationManagerProvider, Provider<RouteEventsManager> routeEventsManagerProvider, Provider<FeaturesManager> featuresManagerProvider, Provider<MapDataModel> mapDataModelProvider, Provider<SettingsManager> settingsManagerProvider) {
    return new RemainingTimeSlotViewModel_Factory(rxNavigationManagerProvider, routeEventsManagerProvider, featuresManagerProvider, mapDataModelProvider, settingsManagerProvider);
  }

  public static RemainingTimeSlotViewModel newInstance(RxNavigationManager rxNavigationManager, RouteEventsManager routeEventsManager, FeaturesManager featuresManager, MapDataModel mapDataModel, SettingsManager settingsManager) {
    return new RemainingTimeSlotViewModel(rxNavigationManager, routeEventsManager, featuresManager, mapDataModel, settingsManager);
  }
}
