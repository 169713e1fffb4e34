/*
 * Builds a fresh MapSkinManagerImpl around a MapDataModel every time get() runs. The empty scope
 * metadata and the absence of any cached field mean nothing is reused here.
 */
package com.brilabex.navi.managers.theme;

import com.brilabex.navi.map.MapDataModel;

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
public final class MapSkinManagerImpl_Factory implements Factory<MapSkinManagerImpl> {
  private final Provider<MapDataModel> mapDataModelProvider;

  public MapSkinManagerImpl_Factory(Provider<MapDataModel> mapDataModelProvider) {
    this.mapDataModelProvider = mapDataModelProvider;
  }

  @Override
  public MapSkinManagerImpl get() {
    return newInstance(mapDataModelProvider.get());
  }

  public static MapSkinManagerImpl_Factory create(Provider<MapDataModel> mapDataModelProvider) {
    return new MapSkinManagerImpl_Factory(mapDataModelProvider);
  }

  // A direct construction path, so callers that already have a MapDataModel can skip the provider;
  // get() routes through this same method.
  public static MapSkinManagerImpl newInstance(MapDataModel mapDataModel) {
    return new MapSkinManagerImpl(mapDataModel);
  }
}
