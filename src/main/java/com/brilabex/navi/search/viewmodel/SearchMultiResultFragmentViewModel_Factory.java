/*
 * Builds SearchMultiResultFragmentViewModel objects from twelve Providers held since construction
 * plus nine values the caller gives to get, among them a SearchRequest and a list of POI category
 * strings. get resolves each Provider once per call and forwards everything to newInstance, which
 * does nothing but call the view model constructor. create is a static route to the factory
 * constructor. Unlike the place-search factory, it holds no settings or connectivity Providers.
 */
package com.brilabex.navi.search.viewmodel;

import android.os.Bundle;

import com.brilabex.navi.gesture.MapGesture;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.maprequestor.MapRequestor;
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer;
import com.brilabex.navi.poidetail.PoiResultManager;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.search.NaviSearchManager;
import com.brilabex.navi.search.ResultsAdapter;
import com.brilabex.navi.search.SearchRequest;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.sdk.map.MapView;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds only final Providers, so a single factory can serve repeated get calls. Whether
 * dependencies are shared between calls depends on what the Providers return.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchMultiResultFragmentViewModel_Factory {
  private final Provider<PoiResultManager> poiResultManagerProvider;

  private final Provider<NaviSearchManager> searchManagerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  /**
   * Provides the map data model type nested in the map SDK's MapView.
   */
  private final Provider<MapView.MapDataModel> mapDataModelProvider;

  private final Provider<MapRequestor> mapRequestorProvider;

  private final Provider<MapGesture> mapGestureProvider;

  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  /**
   * Declared after resourcesManagerProvider. That order is kept in the constructor, in create and
   * in the view model constructor call.
   */
  private final Provider<RecentsManager> recentsManagerProvider;

  /**
   * Source of basicPoiDataInfoTransformer, a second transformer separate from the
   * poiDataInfoTransformer the caller passes to get.
   */
  private final Provider<PoiDataInfoTransformer> basicPoiDataInfoTransformerProvider;

  /**
   * Stores the Providers without calling any, so nothing is resolved until get.
   */
  public SearchMultiResultFragmentViewModel_Factory(
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<NaviSearchManager> searchManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<MapView.MapDataModel> mapDataModelProvider,
      Provider<MapRequestor> mapRequestorProvider,
      Provider<MapGesture> mapGestureProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<PoiDataInfoTransformer> basicPoiDataInfoTransformerProvider) {
    this.poiResultManagerProvider = poiResultManagerProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.mapRequestorProvider = mapRequestorProvider;
    this.mapGestureProvider = mapGestureProvider;
    this.currentRouteModelProvider = currentRouteModelProvider;
    this.viewObjectModelProvider = viewObjectModelProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.recentsManagerProvider = recentsManagerProvider;
    this.basicPoiDataInfoTransformerProvider = basicPoiDataInfoTransformerProvider;
  }

  /**
   * poiCategories and the other caller values pass through unchecked. The order shifts on the way:
   * searchFragmentViewModel is fourth here but follows currentPositionModel in newInstance.
   */
  public SearchMultiResultFragmentViewModel get(Bundle savedInstanceState,
      BrilabexBottomSheetViewModel recyclerBottomSheetViewModel,
      BrilabexPoiDetailViewModel poiDetailViewModel, SearchFragmentViewModel searchFragmentViewModel,
      Completable layoutReady, PoiDataInfoTransformer poiDataInfoTransformer,
      SearchRequest searchRequest, ResultsAdapter resultsAdapter, List<String> poiCategories) {
    // Arguments are evaluated left to right, so the twelve Providers are called in declaration
    // order, each once per get. If one throws, later Providers are not called and no view model is
    // built.
    return newInstance(savedInstanceState, recyclerBottomSheetViewModel, poiDetailViewModel, poiResultManagerProvider.get(), searchManagerProvider.get(), cameraManagerProvider.get(), mapDataModelProvider.get(), mapRequestorProvider.get(), mapGestureProvider.get(), currentRouteModelProvider.get(), viewObjectModelProvider.get(), currentPositionModelProvider.get(), searchFragmentViewModel, layoutReady, resourcesManagerProvider.get(), recentsManagerProvider.get(), poiDataInfoTransformer, basicPoiDataInfoTransformerProvider.get(), searchRequest, resultsAdapter, poiCategories);
  }

  /**
   * Equivalent to the public constructor with the same twelve Providers in the same order.
   */
  public static SearchMultiResultFragmentViewModel_Factory create(
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<NaviSearchManager> searchManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<MapView.MapDataModel> mapDataModelProvider,
      Provider<MapRequestor> mapRequestorProvider,
      Provider<MapGesture> mapGestureProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<PoiDataInfoTransformer> basicPoiDataInfoTransformerProvider) {
    return new SearchMultiResultFragmentViewModel_Factory(poiResultManagerProvider, searchManagerProvider, cameraManagerProvider, mapDataModelProvider, mapRequestorProvider, mapGestureProvider, currentRouteModelProvider, viewObjectModelProvider, currentPositionModelProvider, resourcesManagerProvider, recentsManagerProvider, basicPoiDataInfoTransformerProvider);
  }

  /**
   * Accepts all twenty-one dependencies already resolved, so a view model can be built without
   * Providers.
   */
  public static SearchMultiResultFragmentViewModel newInstance(Bundle savedInstanceState,
      BrilabexBottomSheetViewModel recyclerBottomSheetViewModel,
      BrilabexPoiDetailViewModel poiDetailViewModel, PoiResultManager poiResultManager,
      NaviSearchManager searchManager, CameraManager cameraManager,
      MapView.MapDataModel mapDataModel, MapRequestor mapRequestor, MapGesture mapGesture,
      CurrentRouteModel currentRouteModel, ViewObjectModel viewObjectModel,
      CurrentPositionModel currentPositionModel, SearchFragmentViewModel searchFragmentViewModel,
      Completable layoutReady, ResourcesManager resourcesManager, RecentsManager recentsManager,
      PoiDataInfoTransformer poiDataInfoTransformer,
      PoiDataInfoTransformer basicPoiDataInfoTransformer, SearchRequest searchRequest,
      ResultsAdapter resultsAdapter, List<String> poiCategories) {
    // Order must match the view model constructor. The two PoiDataInfoTransformer arguments share
    // a type, so exchanging them would compile and silently swap their roles.
    return new SearchMultiResultFragmentViewModel(savedInstanceState, recyclerBottomSheetViewModel, poiDetailViewModel, poiResultManager, searchManager, cameraManager, mapDataModel, mapRequestor, mapGesture, currentRouteModel, viewObjectModel, currentPositionModel, searchFragmentViewModel, layoutReady, resourcesManager, recentsManager, poiDataInfoTransformer, basicPoiDataInfoTransformer, searchRequest, resultsAdapter, poiCategories);
  }
}
