/*
 * Builds SelectPoiDataFragmentViewModel objects from three values the caller passes (an Android
 * Bundle of arguments, a BrilabexPoiDetailViewModel and a SelectPoiDataRequest) plus six
 * dependencies read from Providers. The constructor keeps the Providers. get reads all six on each
 * call and merges them with the caller values in newInstance, which calls the view model
 * constructor. SelectPoiDataFragmentViewModel_Factory_Impl holds one instance and sends its create
 * calls here.
 */
package com.brilabex.navi.select.viewmodels;

import android.os.Bundle;

import com.brilabex.navi.gesture.MapGesture;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.maprequestor.MapRequestor;
import com.brilabex.navi.poidetail.PoiResultManager;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.select.SelectPoiDataRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Because get needs caller values, this class does not implement Dagger's Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectPoiDataFragmentViewModel_Factory {
  private final Provider<PoiResultManager> poiResultManagerProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<MapGesture> mapGestureProvider;

  private final Provider<MapRequestor> mapRequestorProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  public SelectPoiDataFragmentViewModel_Factory(Provider<PoiResultManager> poiResultManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<MapGesture> mapGestureProvider, Provider<MapRequestor> mapRequestorProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<CameraManager> cameraManagerProvider) {
    this.poiResultManagerProvider = poiResultManagerProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.mapGestureProvider = mapGestureProvider;
    this.mapRequestorProvider = mapRequestorProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
  }

  // The caller values are passed through unchanged with no null checks, so a null Bundle or
  // request reaches the view model constructor as is.
  public SelectPoiDataFragmentViewModel get(Bundle arguments,
      BrilabexPoiDetailViewModel brilabexPoiDetailViewModel, SelectPoiDataRequest selectRequest) {
    // The six Providers are read in field order, from poiResultManager to cameraManager, and if
    // one throws, no view model is built.
    return newInstance(arguments, brilabexPoiDetailViewModel, poiResultManagerProvider.get(), currentPositionModelProvider.get(), mapGestureProvider.get(), mapRequestorProvider.get(), resourcesManagerProvider.get(), cameraManagerProvider.get(), selectRequest);
  }

  public static SelectPoiDataFragmentViewModel_Factory create(
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<MapGesture> mapGestureProvider, Provider<MapRequestor> mapRequestorProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<CameraManager> cameraManagerProvider) {
    return new SelectPoiDataFragmentViewModel_Factory(poiResultManagerProvider, currentPositionModelProvider, mapGestureProvider, mapRequestorProvider, resourcesManagerProvider, cameraManagerProvider);
  }

  // Parameter order is positional: arguments and the detail view model come first, the six
  // dependencies next, and selectRequest last. It must stay in step with the view model
  // constructor and with the call in get.
  public static SelectPoiDataFragmentViewModel newInstance(Bundle arguments,
      BrilabexPoiDetailViewModel brilabexPoiDetailViewModel, PoiResultManager poiResultManager,
      CurrentPositionModel currentPositionModel, MapGesture mapGesture,
      MapRequestor mapRequestor, ResourcesManager resourcesManager, CameraManager cameraManager,
      SelectPoiDataRequest selectRequest) {
    return new SelectPoiDataFragmentViewModel(arguments, brilabexPoiDetailViewModel, poiResultManager, currentPositionModel, mapGesture, mapRequestor, resourcesManager, cameraManager, selectRequest);
  }
}
