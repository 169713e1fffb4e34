package com.brilabex.navi.navigation.viewmodel.infobarslots;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.position.CurrentPositionModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds a new DistanceToPositionSlotViewModel from its injectable constructor on every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DistanceToPositionSlotViewModel_Factory implements Factory<DistanceToPositionSlotViewModel> {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  public DistanceToPositionSlotViewModel_Factory(Provider<SettingsManager> settingsManagerProvider, Provider<MapDataModel> mapDataModelProvider, Provider<CurrentPositionModel> currentPositionModelProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
  }

  @Override
  public DistanceToPositionSlotViewModel get() {
    return newInstance(settingsManagerProvider.get(), mapDataModelProvider.get(), currentPositionModelProvider.get());
  }

  public static DistanceToPositionSlotViewModel_Factory create(Provider<SettingsManager> settingsManagerProvider, Provider<MapDataModel> mapDataModelProvider, Provider<CurrentPositionModel> currentPositionModelProvider) {
    return new DistanceToPositionSlotViewModel_Factory(settingsManagerProvider, mapDataModelProvider, currentPositionModelProvider);
  }

  public static DistanceToPositionSlotViewModel newInstance(SettingsManager settingsManager, MapDataModel mapDataModel, CurrentPositionModel currentPositionModel) {
    return new DistanceToPositionSlotViewModel(settingsManager, mapDataModel, currentPositionModel);
  }
}
