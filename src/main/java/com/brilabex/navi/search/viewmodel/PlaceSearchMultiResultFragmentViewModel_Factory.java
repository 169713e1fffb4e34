/*
 * Builds PlaceSearchMultiResultFragmentViewModel objects from two kinds of input: fourteen
 * Providers fixed when the factory is made, and eight values a caller supplies on each get call.
 * get resolves every held Provider once per call. It hands the results, together with the caller's
 * values, to newInstance, which does nothing but call the view model constructor. create is a
 * static route to the factory constructor. Two PoiDataInfoTransformer values reach the view model,
 * one passed by the caller and one taken from basicPoiDataInfoTransformerProvider. Only their
 * position keeps them apart.
 */
package com.brilabex.navi.search.viewmodel;

import android.os.Bundle;

import com.brilabex.navi.gesture.MapGesture;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.maprequestor.MapRequestor;
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer;
import com.brilabex.navi.poidetail.PoiResultManager;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.search.NaviSearchManager;
import com.brilabex.navi.search.ResultsAdapter;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.sdk.map.MapView;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Completable;

import javax.inject.Provider;

/**
 * Keeps no state besides the final Providers, so one factory can serve any number of get calls.
 * Whether those calls share dependency objects depends on what each Provider returns, not on this
 * class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaceSearchMultiResultFragmentViewModel_Factory {
  private final Provider<PoiResultManager> poiResultManagerProvider;

  private final Provider<NaviSearchManager> searchManagerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  /**
   * Supplies the map data model type nested in the map SDK's MapView, which is handed to the view
   * model as its mapDataModel argument.
   */
  private final Provider<MapView.MapDataModel> mapDataModelProvider;

  private final Provider<MapRequestor> mapRequestorProvider;

  private final Provider<MapGesture> mapGestureProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  private final Provider<RecentsManager> recentsManagerProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  /**
   * Source of the second transformer, passed to newInstance as basicPoiDataInfoTransformer. It is
   * separate from the poiDataInfoTransformer that get receives from its caller.
   */
  private final Provider<PoiDataInfoTransformer> basicPoiDataInfoTransformerProvider;

  /**
   * Only stores the Providers and calls none of them, so no dependency is resolved before the
   * first get.
   */
  public PlaceSearchMultiResultFragmentViewModel_Factory(
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<NaviSearchManager> searchManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<MapView.MapDataModel> mapDataModelProvider,
      Provider<MapRequestor> mapRequestorProvider,
      Provider<MapGesture> mapGestureProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<PoiDataInfoTransformer> basicPoiDataInfoTransformerProvider) {
    this.poiResultManagerProvider = poiResultManagerProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.mapRequestorProvider = mapRequestorProvider;
    this.mapGestureProvider = mapGestureProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.currentRouteModelProvider = currentRouteModelProvider;
    this.recentsManagerProvider = recentsManagerProvider;
    this.viewObjectModelProvider = viewObjectModelProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.basicPoiDataInfoTransformerProvider = basicPoiDataInfoTransformerProvider;
  }

  /**
   * Caller-supplied arguments are not checked here; they pass straight through to the view model
   * constructor. The parameter order differs from newInstance: searchFragmentViewModel is fourth
   * here but lands after currentPositionModel there, with layoutReady right behind it.
   */
  public PlaceSearchMultiResultFragmentViewModel get(Bundle savedInstanceState,
      BrilabexBottomSheetViewModel recyclerBottomSheetViewModel,
      BrilabexPoiDetailViewModel poiDetailViewModel,
      SearchFragmentViewModel searchFragmentViewModel, Completable layoutReady,
      PoiDataInfoTransformer poiDataInfoTransformer, PlaceResultRequest placeResultRequest,
      ResultsAdapter resultsAdapter) {
    // Java evaluates arguments left to right, so the Providers are called in order from
    // poiResultManagerProvider to basicPoiDataInfoTransformerProvider, each exactly once per get.
    // An exception from any of them ends the call before the view model is built.
    return newInstance(savedInstanceState, recyclerBottomSheetViewModel, poiDetailViewModel, poiResultManagerProvider.get(), searchManagerProvider.get(), cameraManagerProvider.get(), mapDataModelProvider.get(), mapRequestorProvider.get(), mapGestureProvider.get(), settingsManagerProvider.get(), currentRouteModelProvider.get(), recentsManagerProvider.get(), viewObjectModelProvider.get(), connectivityManagerProvider.get(), currentPositionModelProvider.get(), searchFragmentViewModel, layoutReady, resourcesManagerProvider.get(), poiDataInfoTransformer, basicPoiDataInfoTransformerProvider.get(), placeResultRequest, resultsAdapter);
  }

  /**
   * Same as calling the constructor with the same fourteen Providers in the same order.
   */
  public static PlaceSearchMultiResultFragmentViewModel_Factory create(
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<NaviSearchManager> searchManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<MapView.MapDataModel> mapDataModelProvider,
      Provider<MapRequestor> mapRequestorProvider,
      Provider<MapGesture> mapGestureProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<PoiDataInfoTransformer> basicPoiDataInfoTransformerProvider) {
    return new PlaceSearchMultiResultFragmentViewModel_Factory(poiResultManagerProvider, searchManagerProvider, cameraManagerProvider, mapDataModelProvider, mapRequestorProvider, mapGestureProvider, settingsManagerProvider, currentRouteModelProvider, recentsManagerProvider, viewObjectModelProvider, connectivityManagerProvider, currentPositionModelProvider, resourcesManagerProvider, basicPoiDataInfoTransformerProvider);
  }

  /**
   * Takes every dependency already resolved, so code that holds all twenty-two values can build
   * the view model without any Provider.
   */
  public static PlaceSearchMultiResultFragmentViewModel newInstance(Bundle savedInstanceState,
      BrilabexBottomSheetViewModel recyclerBottomSheetViewModel,
      BrilabexPoiDetailViewModel poiDetailViewModel, PoiResultManager poiResultManager,
      NaviSearchManager searchManager, CameraManager cameraManager,
      MapView.MapDataModel mapDataModel, MapRequestor mapRequestor, MapGesture mapGesture,
      SettingsManager settingsManager, CurrentRouteModel currentRouteModel,
      RecentsManager recentsManager, ViewObjectModel viewObjectModel,
      ConnectivityManager connectivityManager, CurrentPositionModel currentPositionModel,
      SearchFragmentViewModel searchFragmentViewModel, Completable layoutReady,
      ResourcesManager resourcesManager, PoiDataInfoTransformer poiDataInfoTransformer,
      PoiDataInfoTransformer basicPoiDataInfoTransformer, PlaceResultRequest placeResultRequest,
      ResultsAdapter resultsAdapter) {
    // Argument order must match the view model constructor exactly. poiDataInfoTransformer and
    // basicPoiDataInfoTransformer share a type, so swapping them would still compile but would
    // give the view model the wrong transformer in each role.
    return new PlaceSearchMultiResultFragmentViewModel(savedInstanceState, recyclerBottomSheetViewModel, poiDetailViewModel, poiResultManager, searchManager, cameraManager, mapDataModel, mapRequestor, mapGesture, settingsManager, currentRouteModel, recentsManager, viewObjectModel, connectivityManager, currentPositionModel, searchFragmentViewModel, layoutReady, resourcesManager, poiDataInfoTransformer, basicPoiDataInfoTransformer, placeResultRequest, resultsAdapter);
  }
}
