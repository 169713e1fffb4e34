/*
 * Supplies MapGestureImpl to the injection graph. get() resolves the MapViewHolder from its
 * Provider at call time and passes it to newInstance, which runs the constructor.
 */
package com.brilabex.navi.gesture;

import com.brilabex.navi.map.MapViewHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapGestureImpl_Factory implements Factory<MapGestureImpl> {
  private final Provider<MapViewHolder> mapViewHolderProvider;

  public MapGestureImpl_Factory(Provider<MapViewHolder> mapViewHolderProvider) {
    this.mapViewHolderProvider = mapViewHolderProvider;
  }

  // Makes a new MapGestureImpl on every call; caching for the singleton scope noted on the class
  // is not done here.
  @Override
  public MapGestureImpl get() {
    return newInstance(mapViewHolderProvider.get());
  }

  public static MapGestureImpl_Factory create(Provider<MapViewHolder> mapViewHolderProvider) {
    return new MapGestureImpl_Factory(mapViewHolderProvider);
  }

  public static MapGestureImpl newInstance(MapViewHolder mapViewHolder) {
    return new MapGestureImpl(mapViewHolder);
  }
}
