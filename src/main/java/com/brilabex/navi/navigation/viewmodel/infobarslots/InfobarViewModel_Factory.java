package com.brilabex.navi.navigation.viewmodel.infobarslots;

import com.brilabex.navi.map.MapDataModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds a new InfobarViewModel from its injectable constructor on every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfobarViewModel_Factory implements Factory<InfobarViewModel> {
  private final Provider<MapDataModel> mapDataModelProvider;

  public InfobarViewModel_Factory(Provider<MapDataModel> mapDataModelProvider) {
    this.mapDataModelProvider = mapDataModelProvider;
  }

  @Override
  public InfobarViewModel get() {
    return newInstance(mapDataModelProvider.get());
  }

  public static InfobarViewModel_Factory create(Provider<MapDataModel> mapDataModelProvider) {
    return new InfobarViewModel_Factory(mapDataModelProvider);
  }

  public static InfobarViewModel newInstance(MapDataModel mapDataModel) {
    return new InfobarViewModel(mapDataModel);
  }
}
