/*
 * Builds MapDataViewModel instances from three injected dependencies. The constructor stores three
 * providers, and get() resolves them in declaration order on each call. get() then passes the
 * values to newInstance, which invokes the view model constructor. create mirrors the constructor.
 * newInstance accepts resolved objects directly and bypasses the providers.
 */
package com.brilabex.navi.map.viewmodel;

import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.map.MapDataModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapDataViewModel_Factory implements Factory<MapDataViewModel> {
  private final Provider<PlacesManager> placesManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  /**
   * Providers are stored without a null check, so a null one fails with a NullPointerException
   * only when get() runs.
   */
  public MapDataViewModel_Factory(
      Provider<PlacesManager> placesManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<MapDataModel> mapDataModelProvider) {
    this.placesManagerProvider = placesManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
  }

  @Override
  public MapDataViewModel get() {
    // A new view model is built on every call, and the factory keeps no instance between calls.
    return newInstance(
        placesManagerProvider.get(), favoritesManagerProvider.get(), mapDataModelProvider.get());
  }

  public static MapDataViewModel_Factory create(
      Provider<PlacesManager> placesManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<MapDataModel> mapDataModelProvider) {
    return new MapDataViewModel_Factory(
        placesManagerProvider, favoritesManagerProvider, mapDataModelProvider);
  }

  public static MapDataViewModel newInstance(
      PlacesManager placesManager,
      FavoritesManager favoritesManager,
      MapDataModel mapDataModel) {
    // The argument order matches the parameter order of get() and create. The three types are
    // distinct, so a misordering would not compile.
    return new MapDataViewModel(placesManager, favoritesManager, mapDataModel);
  }
}
