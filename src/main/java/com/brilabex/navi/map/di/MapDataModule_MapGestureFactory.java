/*
 * Supplies the MapGesture interface by passing a MapGestureImpl from its provider to the module
 * instance's mapGesture method and rejecting a null result.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.gesture.MapGesture;
import com.brilabex.navi.gesture.MapGestureImpl;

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
public final class MapDataModule_MapGestureFactory implements Factory<MapGesture> {
  // The module object is needed because mapGesture is an instance method on it, not a static one.
  private final MapDataModule module;

  private final Provider<MapGestureImpl> mapGestureImplProvider;

  public MapDataModule_MapGestureFactory(MapDataModule module,
      Provider<MapGestureImpl> mapGestureImplProvider) {
    this.module = module;
    this.mapGestureImplProvider = mapGestureImplProvider;
  }

  @Override
  public MapGesture get() {
    // A MapGestureImpl is requested on every call, and the empty scope metadata records no scope
    // for this binding.
    return mapGesture(module, mapGestureImplProvider.get());
  }

  public static MapDataModule_MapGestureFactory create(MapDataModule module,
      Provider<MapGestureImpl> mapGestureImplProvider) {
    return new MapDataModule_MapGestureFactory(module, mapGestureImplProvider);
  }

  public static MapGesture mapGesture(MapDataModule instance, MapGestureImpl mapGestureImpl) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.mapGesture(mapGestureImpl));
  }
}
