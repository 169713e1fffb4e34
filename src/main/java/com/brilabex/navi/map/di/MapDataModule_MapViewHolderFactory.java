/*
 * Supplies MapViewHolder by passing the MapViewHolderImpl from its provider to the module
 * instance's mapViewHolder method and refusing a null result.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.map.MapViewHolder;
import com.brilabex.navi.map.MapViewHolderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class MapDataModule_MapViewHolderFactory implements Factory<MapViewHolder> {
  // Kept because mapViewHolder is an instance method, so the call needs this module object.
  private final MapDataModule module;

  private final Provider<MapViewHolderImpl> mapViewHolderProvider;

  public MapDataModule_MapViewHolderFactory(MapDataModule module,
      Provider<MapViewHolderImpl> mapViewHolderProvider) {
    this.module = module;
    this.mapViewHolderProvider = mapViewHolderProvider;
  }

  @Override
  public MapViewHolder get() {
    // Fetches the implementation anew on every call, and the empty scope metadata records no
    // scope.
    return mapViewHolder(module, mapViewHolderProvider.get());
  }

  public static MapDataModule_MapViewHolderFactory create(MapDataModule module,
      Provider<MapViewHolderImpl> mapViewHolderProvider) {
    return new MapDataModule_MapViewHolderFactory(module, mapViewHolderProvider);
  }

  public static MapViewHolder mapViewHolder(MapDataModule instance,
      MapViewHolderImpl mapViewHolder) {
    // The static form lets a caller that already holds a MapViewHolderImpl get the interface
    // without building a factory, with the same null check.
    return Preconditions.checkNotNullFromProvides(instance.mapViewHolder(mapViewHolder));
  }
}
