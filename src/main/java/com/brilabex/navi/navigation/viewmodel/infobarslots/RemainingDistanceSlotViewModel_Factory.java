package com.brilabex.navi.navigation.viewmodel.infobarslots;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds a new RemainingDistanceSlotViewModel from its injectable constructor on every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemainingDistanceSlotViewModel_Factory implements Factory<RemainingDistanceSlotViewModel> {
  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  public RemainingDistanceSlotViewModel_Factory(Provider<RxNavigationManager> rxNavigationManagerProvider, Provider<SettingsManager> settingsManagerProvider, Provider<MapDataModel> mapDataModelProvider, Provider<CurrentRouteModel> currentRouteModelProvider) {
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.currentRouteModelProvider = currentRouteModelProvider;
  }

  @Override
  public RemainingDistanceSlotViewModel get() {
    return newInstance(rxNavigationManagerProvider.get(), settingsManagerProvider.get(), mapDataModelProvider.get(), currentRouteModelProvider.get());
  }

  public static RemainingDistanceSlotViewModel_Factory create(Provider<RxNavigationManager> rxNavigationManagerProvider, Provider<SettingsManager> settingsManagerProvider, Provider<MapDataModel> mapDataModelProvider, Provider<CurrentRouteModel> currentRouteModelProvider) {
    return new RemainingDistanceSlotViewModel_Factory(rxNavigationManagerProvider, settingsManagerProvider, mapDataModelProvider, currentRouteModelProvider);
  }

  public static RemainingDistanceSlotViewModel newInstance(RxNavigationManager rxNavigationManager, SettingsManager settingsManager, MapDataModel mapDataModel, CurrentRouteModel currentRouteModel) {
    return new RemainingDistanceSlotViewModel(rxNavigationManager, settingsManager, mapDataModel, currentRouteModel);
  }
}
