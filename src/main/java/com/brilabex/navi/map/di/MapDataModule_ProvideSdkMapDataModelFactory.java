/*
 * Turns the app's own MapDataModel into the map SDK's MapView.MapDataModel type by passing it
 * through MapDataModule.provideSdkMapDataModel. get() resolves the app model from its provider on
 * every call and hands it to the static helper, which can also be called directly with a module
 * and model already at hand.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.map.MapDataModel;
import com.brilabex.sdk.map.MapView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty, so the binding is unscoped and unqualified, and each
 * get() runs the module method anew.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapDataModule_ProvideSdkMapDataModelFactory implements Factory<MapView.MapDataModel> {
  private final MapDataModule module;

  private final Provider<MapDataModel> mapDataModelProvider;

  public MapDataModule_ProvideSdkMapDataModelFactory(MapDataModule module,
      Provider<MapDataModel> mapDataModelProvider) {
    this.module = module;
    this.mapDataModelProvider = mapDataModelProvider;
  }

  @Override
  public MapView.MapDataModel get() {
    return provideSdkMapDataModel(module, mapDataModelProvider.get());
  }

  public static MapDataModule_ProvideSdkMapDataModelFactory create(MapDataModule module,
      Provider<MapDataModel> mapDataModelProvider) {
    return new MapDataModule_ProvideSdkMapDataModelFactory(module, mapDataModelProvider);
  }

  public static MapView.MapDataModel provideSdkMapDataModel(MapDataModule instance,
      MapDataModel mapDataModel) {
    // A null returned by the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkMapDataModel(mapDataModel));
  }
}
