/*
 * Supplies MapRequestorImpl to Dagger, built from the map view holder obtained from its one
 * provider.
 */
package com.brilabex.navi.maprequestor;

import com.brilabex.navi.map.MapViewHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only recorded here as metadata, and get itself builds a new MapRequestorImpl on
 * every call. A single shared instance therefore depends on the component caching this factory's
 * result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MapRequestorImpl_Factory implements Factory<MapRequestorImpl> {
  private final Provider<MapViewHolder> mapViewHolderProvider;

  public MapRequestorImpl_Factory(Provider<MapViewHolder> mapViewHolderProvider) {
    this.mapViewHolderProvider = mapViewHolderProvider;
  }

  @Override
  public MapRequestorImpl get() {
    return newInstance(mapViewHolderProvider.get());
  }

  public static MapRequestorImpl_Factory create(Provider<MapViewHolder> mapViewHolderProvider) {
    return new MapRequestorImpl_Factory(mapViewHolderProvider);
  }

  public static MapRequestorImpl newInstance(MapViewHolder mapViewHolder) {
    return new MapRequestorImpl(mapViewHolder);
  }
}
