package com.brilabex.navi.navigation.viewmodel.infobarslots;

import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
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
 * Builds a new EstimatedTimeSlotViewModel from its injectable constructor on every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstimatedTimeSlotViewModel_Factory implements Factory<EstimatedTimeSlotViewModel> {
  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<RouteEventsManager> routeEventsManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  public EstimatedTimeSlotViewModel_Factory(Provider<RxNavigationManager> rxNavigationManagerProvider, Provider<RouteEventsManager> routeEventsManagerProvider, Provider<SettingsManager> settingsManagerProvider, Provider<FeaturesManager> featuresManagerProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<MapDataModel> mapDataModelProvider) {
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.routeEventsManagerProvider = routeEventsManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.mapDataModelProvider = mapDataModelProvider;
  }

  @Override
  public EstimatedTimeSlotViewModel get() {
    return newInstance(rxNavigationManagerProvider.get(), routeEventsManagerProvider.get(), settingsManagerProvider.get(), featuresManagerProvider.get(), dateTimeFormatterProvider.get(), mapDataModelProvider.get());
  }

  public static EstimatedTimeSlotViewModel_Factory create(Provider<RxNavigationManager> rxNavigationManagerProvider, Provider<RouteEventsManager> routeEventsManagerProvider, Provider<SettingsManager> settingsManagerProvider, Provider<FeaturesManager> featuresManagerProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<MapDataModel> mapDataModelProvider) {
    return new EstimatedTimeSlotViewModel_Factory(rxNavigationManagerProvider, routeEventsManagerProvider, settingsManagerProvider, featuresManagerProvider, dateTimeFormatterProvider, mapDataModelProvider);
  }

  public static EstimatedTimeSlotViewModel newInstance(RxNavigationManager rxNavigationManager, RouteEventsManager routeEventsManager, SettingsManager settingsManager, FeaturesManager featuresManager, DateTimeFormatter dateTimeFormatter, MapDataModel mapDataModel) {
    return new EstimatedTimeSlotViewModel(rxNavigationManager, routeEventsManager, settingsManager, featuresManager, dateTimeFormatter, mapDataModel);
  }
}
