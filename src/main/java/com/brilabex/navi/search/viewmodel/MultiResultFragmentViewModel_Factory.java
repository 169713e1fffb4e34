/*
 * Builds MultiResultFragmentViewModel objects from two sources. Thirteen held providers supply the
 * dependencies, and twelve runtime values come from the caller. Call create or the constructor
 * once to capture the providers. Then each get call resolves every provider, merges the results
 * with the caller's arguments, and hands all 25 values to newInstance, which calls the view-model
 * constructor. The class does not implement Factory, because get needs those caller values.
 * MultiResultFragmentViewModel_Factory_Impl exposes it through the view model's nested Factory
 * interface.
 */
package com.brilabex.navi.search.viewmodel;

import android.os.Bundle;

import com.brilabex.navi.gesture.MapGesture;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.maprequestor.MapRequestor;
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.poidetail.PoiResultManager;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.search.NaviSearchManager;
import com.brilabex.navi.search.ResultsAdapter;
import com.brilabex.navi.utils.ColorInfo;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.object.BitmapFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultiResultFragmentViewModel_Factory {
  /**
   * Each provider field is read only inside get, and a fresh get is made on every call. The
   * factory itself holds no view-model state between calls.
   */
  private final Provider<PoiResultManager> poiResultManagerProvider;

  private final Provider<NaviSearchManager> searchManagerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<MapView.MapDataModel> mapDataModelProvider;

  private final Provider<MapRequestor> mapRequestorProvider;

  private final Provider<MapGesture> mapGestureProvider;

  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<RecentsManager> recentsManagerProvider;

  /**
   * Declared with the same type as basicPoiDataInfoTransformerProvider below. The compiler cannot
   * catch a swap between the two, so their positions in the constructor and in get must stay
   * aligned with the roles they fill.
   */
  private final Provider<PoiDataInfoTransformer> poiDataInfoTransformerProvider;

  /**
   * Feeds the last newInstance argument, basicPoiDataInfoTransformer. The provider above feeds the
   * poiDataInfoTransformer argument instead.
   */
  private final Provider<PoiDataInfoTransformer> basicPoiDataInfoTransformerProvider;

  /**
   * The 13 providers are stored in the order received. Callers must pass the two
   * PoiDataInfoTransformer providers in this order, or the view model receives them swapped.
   */
  public MultiResultFragmentViewModel_Factory(
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<NaviSearchManager> searchManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<MapView.MapDataModel> mapDataModelProvider, Provider<MapRequestor> mapRequestorProvider,
      Provider<MapGesture> mapGestureProvider, Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<PoiDataInfoTransformer> poiDataInfoTransformerProvider,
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
    this.poiDataInfoTransformerProvider = poiDataInfoTransformerProvider;
    this.basicPoiDataInfoTransformerProvider = basicPoiDataInfoTransformerProvider;
  }

  /**
   * Only forwards to the constructor, so the same argument-order rule for the two transformer
   * providers applies here.
   */
  public static MultiResultFragmentViewModel_Factory create(
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<NaviSearchManager> searchManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<MapView.MapDataModel> mapDataModelProvider, Provider<MapRequestor> mapRequestorProvider,
      Provider<MapGesture> mapGestureProvider, Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<RecentsManager> recentsManagerProvider,
      Provider<PoiDataInfoTransformer> poiDataInfoTransformerProvider,
      Provider<PoiDataInfoTransformer> basicPoiDataInfoTransformerProvider) {
    return new MultiResultFragmentViewModel_Factory(poiResultManagerProvider, searchManagerProvider, cameraManagerProvider, mapDataModelProvider, mapRequestorProvider, mapGestureProvider, currentRouteModelProvider, viewObjectModelProvider, currentPositionModelProvider, resourcesManagerProvider, recentsManagerProvider, poiDataInfoTransformerProvider, basicPoiDataInfoTransformerProvider);
  }

  /**
   * Its 25 parameters follow the constructor order, with runtime and injected values interleaved.
   * Three of them share the type PoiDataInfoTransformer: poiDataInfoTransformer,
   * listPoiDataInfoTransformer and basicPoiDataInfoTransformer. Only their position tells them
   * apart, so any reordering must be matched in get and in the constructor.
   */
  public static MultiResultFragmentViewModel newInstance(Bundle savedInstanceState,
      BrilabexBottomSheetViewModel recyclerBottomSheetViewModel,
      BrilabexPoiDetailViewModel poiDetailViewModel, PoiResultManager poiResultManager,
      NaviSearchManager searchManager, CameraManager cameraManager, MapView.MapDataModel mapDataModel,
      MapRequestor mapRequestor, MapGesture mapGesture, CurrentRouteModel currentRouteModel,
      ViewObjectModel viewObjectModel, CurrentPositionModel currentPositionModel,
      Maybe<String> searchText, Observable<List<PoiData>> results, Completable layoutReady,
      ResourcesManager resourcesManager, RecentsManager recentsManager,
      PoiDataInfoTransformer poiDataInfoTransformer, int mapMarkerIcon, ColorInfo mapMarkerColor,
      BitmapFactory mapPinFactory, ResultsAdapter resultsAdapter,
      PoiDataInfoTransformer listPoiDataInfoTransformer, List<String> poiCategories,
      PoiDataInfoTransformer basicPoiDataInfoTransformer) {
    return new MultiResultFragmentViewModel(savedInstanceState, recyclerBottomSheetViewModel, poiDetailViewModel, poiResultManager, searchManager, cameraManager, mapDataModel, mapRequestor, mapGesture, currentRouteModel, viewObjectModel, currentPositionModel, searchText, results, layoutReady, resourcesManager, recentsManager, poiDataInfoTransformer, mapMarkerIcon, mapMarkerColor, mapPinFactory, resultsAdapter, listPoiDataInfoTransformer, poiCategories, basicPoiDataInfoTransformer);
  }

  /**
   * Takes the 12 caller-supplied values: state, sibling view models, streams, marker styling,
   * adapter, list transformer and categories. The other 13 of the 25 newInstance arguments come
   * from providers.
   */
  public MultiResultFragmentViewModel get(Bundle savedInstanceState,
      BrilabexBottomSheetViewModel recyclerBottomSheetViewModel,
      BrilabexPoiDetailViewModel poiDetailViewModel, Maybe<String> searchText,
      Observable<List<PoiData>> results, Completable layoutReady, int mapMarkerIcon,
      ColorInfo mapMarkerColor, BitmapFactory mapPinFactory, ResultsAdapter resultsAdapter,
      PoiDataInfoTransformer listPoiDataInfoTransformer, List<String> poiCategories) {
    // Java evaluates arguments left to right, so the providers are resolved in the order shown,
    // interleaved with the caller's values. If any provider throws, no view model is built and the
    // later providers are not queried.
    return newInstance(savedInstanceState, recyclerBottomSheetViewModel, poiDetailViewModel, poiResultManagerProvider.get(), searchManagerProvider.get(), cameraManagerProvider.get(), mapDataModelProvider.get(), mapRequestorProvider.get(), mapGestureProvider.get(), currentRouteModelProvider.get(), viewObjectModelProvider.get(), currentPositionModelProvider.get(), searchText, results, layoutReady, resourcesManagerProvider.get(), recentsManagerProvider.get(), poiDataInfoTransformerProvider.get(), mapMarkerIcon, mapMarkerColor, mapPinFactory, resultsAdapter, listPoiDataInfoTransformer, poiCategories, basicPoiDataInfoTransformerProvider.get());
  }
}
