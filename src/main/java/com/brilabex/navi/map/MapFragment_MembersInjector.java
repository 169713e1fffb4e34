/*
 * Fills four fields of an existing MapFragment: the map data model, camera model, map view holder
 * and gesture handler. injectMembers takes one value from each provider and hands it to a static
 * helper that assigns the field directly. Those fields therefore cannot be private. The helpers
 * can also set a single field on its own.
 */
package com.brilabex.navi.map;

import com.brilabex.navi.gesture.MapGestureImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<CameraDataModel> cameraModelProvider;

  private final Provider<MapViewHolderImpl> mapViewHolderImplProvider;

  private final Provider<MapGestureImpl> mapGestureImplProvider;

  public MapFragment_MembersInjector(Provider<MapDataModel> mapDataModelProvider,
      Provider<CameraDataModel> cameraModelProvider,
      Provider<MapViewHolderImpl> mapViewHolderImplProvider,
      Provider<MapGestureImpl> mapGestureImplProvider) {
    this.mapDataModelProvider = mapDataModelProvider;
    this.cameraModelProvider = cameraModelProvider;
    this.mapViewHolderImplProvider = mapViewHolderImplProvider;
    this.mapGestureImplProvider = mapGestureImplProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<MapDataModel> mapDataModelProvider,
      Provider<CameraDataModel> cameraModelProvider,
      Provider<MapViewHolderImpl> mapViewHolderImplProvider,
      Provider<MapGestureImpl> mapGestureImplProvider) {
    return new MapFragment_MembersInjector(mapDataModelProvider, cameraModelProvider, mapViewHolderImplProvider, mapGestureImplProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Each assignment is a plain store and none reads another field, so this order carries no
    // dependency.
    injectMapDataModel(instance, mapDataModelProvider.get());
    injectCameraModel(instance, cameraModelProvider.get());
    injectMapViewHolderImpl(instance, mapViewHolderImplProvider.get());
    injectMapGestureImpl(instance, mapGestureImplProvider.get());
  }

  // The annotation records the exact field this helper writes. Renaming mapDataModel in
  // MapFragment needs a matching change to this string, and the same holds for the helpers below.
  @InjectedFieldSignature("com.brilabex.navi.map.MapFragment.mapDataModel")
  public static void injectMapDataModel(MapFragment instance, MapDataModel mapDataModel) {
    instance.mapDataModel = mapDataModel;
  }

  @InjectedFieldSignature("com.brilabex.navi.map.MapFragment.cameraModel")
  public static void injectCameraModel(MapFragment instance, CameraDataModel cameraModel) {
    instance.cameraModel = cameraModel;
  }

  @InjectedFieldSignature("com.brilabex.navi.map.MapFragment.mapViewHolderImpl")
  public static void injectMapViewHolderImpl(MapFragment instance, MapViewHolderImpl mapViewHolderImpl) {
    instance.mapViewHolderImpl = mapViewHolderImpl;
  }

  @InjectedFieldSignature("com.brilabex.navi.map.MapFragment.mapGestureImpl")
  public static void injectMapGestureImpl(MapFragment instance, MapGestureImpl mapGestureImpl) {
    instance.mapGestureImpl = mapGestureImpl;
  }
}
