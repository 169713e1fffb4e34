/*
 * Builds PoiOnRouteDelegate objects from eight provider-backed dependencies plus a
 * BrilabexPoiDetailViewModel supplied on each call. create wraps the providers. get resolves each
 * provider and calls newInstance, and newInstance is the only place in this class that invokes the
 * delegate's constructor.
 */
package com.brilabex.navi.navigation;

import com.brilabex.navi.gesture.MapGesture;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.maprequestor.MapRequestor;
import com.brilabex.navi.poidetail.PoiResultManager;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.position.CurrentPositionModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Assisted factory: the dependencies come from providers, while the caller passes the
 * BrilabexPoiDetailViewModel to each get. For that reason it does not implement Factory and has no
 * argument-free get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiOnRouteDelegate_Factory {
  /**
   * All eight providers are held unresolved; none of them is read before get runs.
   */
  private final Provider<RouteEventsManager> routeEventsManagerProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<MapGesture> mapGestureProvider;

  private final Provider<MapRequestor> mapRequestorProvider;

  private final Provider<PoiResultManager> poiResultManagerProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  /**
   * The constructor takes only the eight provided dependencies. The per-call view model is not
   * among them.
   */
  public PoiOnRouteDelegate_Factory(Provider<RouteEventsManager> routeEventsManagerProvider,
      Provider<MapDataModel> mapDataModelProvider, Provider<MapGesture> mapGestureProvider,
      Provider<MapRequestor> mapRequestorProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.routeEventsManagerProvider = routeEventsManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.mapGestureProvider = mapGestureProvider;
    this.mapRequestorProvider = mapRequestorProvider;
    this.poiResultManagerProvider = poiResultManagerProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  /**
   * Static counterpart of the constructor, with exactly the same parameter order.
   */
  public static PoiOnRouteDelegate_Factory create(
      Provider<RouteEventsManager> routeEventsManagerProvider,
      Provider<MapDataModel> mapDataModelProvider, Provider<MapGesture> mapGestureProvider,
      Provider<MapRequestor> mapRequestorProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new PoiOnRouteDelegate_Factory(routeEventsManagerProvider, mapDataModelProvider, mapGestureProvider, mapRequestorProvider, poiResultManagerProvider, currentPositionModelProvider, cameraManagerProvider, resourcesManagerProvider);
  }

  /**
   * Takes nine arguments. poiDetailViewModel sits sixth, between poiResultManager and
   * currentPositionModel, which mirrors the PoiOnRouteDelegate constructor. Adding a parameter
   * there means changing both this signature and the call in get.
   */
  public static PoiOnRouteDelegate newInstance(RouteEventsManager routeEventsManager,
      MapDataModel mapDataModel, MapGesture mapGesture, MapRequestor mapRequestor,
      PoiResultManager poiResultManager, BrilabexPoiDetailViewModel poiDetailViewModel,
      CurrentPositionModel currentPositionModel, CameraManager cameraManager,
      ResourcesManager resourcesManager) {
    return new PoiOnRouteDelegate(routeEventsManager, mapDataModel, mapGesture, mapRequestor, poiResultManager, poiDetailViewModel, currentPositionModel, cameraManager, resourcesManager);
  }

  /**
   * Each call resolves every provider again and builds a new delegate, and nothing is cached. Two
   * calls with the same view model therefore give two separate delegates. The supplied view model
   * is passed through as it is, with no null check.
   */
  public PoiOnRouteDelegate get(BrilabexPoiDetailViewModel poiDetailViewModel) {
    return newInstance(routeEventsManagerProvider.get(), mapDataModelProvider.get(), mapGestureProvider.get(), mapRequestorProvider.get(), poiResultManagerProvider.get(), poiDetailViewModel, currentPositionModelProvider.get(), cameraManagerProvider.get(), resourcesManagerProvider.get());
  }
}
