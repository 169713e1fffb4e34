/*
 * Builds TrackPlannerFragmentViewModel objects from four caller-supplied arguments, namely the
 * TrackPlannerRequest, the bottom sheet view model, the bottom sheet model and an already-built
 * bottom sheet content view model, plus eighteen dependencies taken from Provider fields. The
 * constructor or the static create stores the providers. get reads each provider once per call and
 * passes the results, after the four arguments, into newInstance, which calls the view model
 * constructor. Because the content view model must exist before get runs, its own factory has to
 * be called first.
 */
package com.brilabex.navi.trackplanner.viewmodel;

import com.brilabex.navi.gesture.MapGesture;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.maprequestor.MapRequestor;
import com.brilabex.navi.poidetail.PoiResultManager;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetModel;
import com.brilabex.navi.routetrack.RouteTrackRepository;
import com.brilabex.navi.trackplanner.TrackPlannerRequest;
import com.brilabex.navi.trackplanner.ViewObjectHolderTrackTransformer;
import com.brilabex.navi.trackplanner.model.TrackPlannerModel;
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase;
import com.brilabex.navi.utils.AddressFormatter;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.utils.ToastPublisher;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;

import dagger.internal.DaggerGenerated;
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
public final class TrackPlannerFragmentViewModel_Factory {
  // All eighteen provider fields are final and set once in the constructor; none is read until
  // get, which asks each of them again on every call.
  private final Provider<MapGesture> mapGestureProvider;

  private final Provider<MapRequestor> mapRequestorProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<ViewObjectModel> viewObjectModelProvider;

  private final Provider<TrackPlannerModel> trackPlannerModelProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  // PoiResultManager, RouteTrackRepository and CountryNameFormatter are also drawn by the content
  // view model's factory through its own providers, so the fragment view model and its content
  // view model hold the same instance only if those providers return one.
  private final Provider<PoiResultManager> poiResultManagerProvider;

  private final Provider<ActionResultManager> actionResultManagerProvider;

  // Supplies the BrilabexLogger that the view model receives as its logger parameter.
  private final Provider<BrilabexLogger> loggerProvider;

  private final Provider<ViewObjectHolderTrackTransformer> viewObjectHolderTrackTransformerProvider;

  private final Provider<ToastPublisher> toastPublisherProvider;

  private final Provider<RouteTrackRepository> routeTrackRepositoryProvider;

  private final Provider<AddressFormatter> addressFormatterProvider;

  private final Provider<CountryNameFormatter> countryNameFormatterProvider;

  private final Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpUseCaseProvider;

  // Parameters follow field order and are only assigned, so constructing the factory triggers no
  // provider; a null provider is not detected here and fails only when get dereferences it.
  public TrackPlannerFragmentViewModel_Factory(Provider<MapGesture> mapGestureProvider,
      Provider<MapRequestor> mapRequestorProvider, Provider<MapDataModel> mapDataModelProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<TrackPlannerModel> trackPlannerModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<ActionResultManager> actionResultManagerProvider,
      Provider<BrilabexLogger> loggerProvider,
      Provider<ViewObjectHolderTrackTransformer> viewObjectHolderTrackTransformerProvider,
      Provider<ToastPublisher> toastPublisherProvider,
      Provider<RouteTrackRepository> routeTrackRepositoryProvider,
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpUseCaseProvider) {
    this.mapGestureProvider = mapGestureProvider;
    this.mapRequestorProvider = mapRequestorProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.viewObjectModelProvider = viewObjectModelProvider;
    this.trackPlannerModelProvider = trackPlannerModelProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.poiResultManagerProvider = poiResultManagerProvider;
    this.actionResultManagerProvider = actionResultManagerProvider;
    this.loggerProvider = loggerProvider;
    this.viewObjectHolderTrackTransformerProvider = viewObjectHolderTrackTransformerProvider;
    this.toastPublisherProvider = toastPublisherProvider;
    this.routeTrackRepositoryProvider = routeTrackRepositoryProvider;
    this.addressFormatterProvider = addressFormatterProvider;
    this.countryNameFormatterProvider = countryNameFormatterProvider;
    this.stopNavigationCleanUpUseCaseProvider = stopNavigationCleanUpUseCaseProvider;
  }

  // Static entry point equivalent to the constructor. All eighteen provider types are distinct, so
  // passing them in the wrong order fails to compile instead of silently swapping dependencies.
  public static TrackPlannerFragmentViewModel_Factory create(
      Provider<MapGesture> mapGestureProvider, Provider<MapRequestor> mapRequestorProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<ViewObjectModel> viewObjectModelProvider,
      Provider<TrackPlannerModel> trackPlannerModelProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<ResourcesManager> resourcesManagerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PoiResultManager> poiResultManagerProvider,
      Provider<ActionResultManager> actionResultManagerProvider,
      Provider<BrilabexLogger> loggerProvider,
      Provider<ViewObjectHolderTrackTransformer> viewObjectHolderTrackTransformerProvider,
      Provider<ToastPublisher> toastPublisherProvider,
      Provider<RouteTrackRepository> routeTrackRepositoryProvider,
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<CountryNameFormatter> countryNameFormatterProvider,
      Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpUseCaseProvider) {
    return new TrackPlannerFragmentViewModel_Factory(mapGestureProvider, mapRequestorProvider, mapDataModelProvider, viewObjectModelProvider, trackPlannerModelProvider, currentPositionModelProvider, resourcesManagerProvider, cameraManagerProvider, settingsManagerProvider, poiResultManagerProvider, actionResultManagerProvider, loggerProvider, viewObjectHolderTrackTransformerProvider, toastPublisherProvider, routeTrackRepositoryProvider, addressFormatterProvider, countryNameFormatterProvider, stopNavigationCleanUpUseCaseProvider);
  }

  // Takes twenty-two arguments, four per-instance values followed by the eighteen dependencies,
  // and lets a caller build the view model with every dependency supplied directly, bypassing the
  // providers.
  public static TrackPlannerFragmentViewModel newInstance(TrackPlannerRequest request,
      BrilabexBottomSheetViewModel bottomSheetViewModel, RoutePlannerBottomSheetModel bottomSheetModel,
      TrackPlannerBottomSheetContentViewModel bottomSheetModelContentViewModel,
      MapGesture mapGesture, MapRequestor mapRequestor, MapDataModel mapDataModel,
      ViewObjectModel viewObjectModel, TrackPlannerModel trackPlannerModel,
      CurrentPositionModel currentPositionModel, ResourcesManager resourcesManager,
      CameraManager cameraManager, SettingsManager settingsManager,
      PoiResultManager poiResultManager, ActionResultManager actionResultManager,
      BrilabexLogger logger, ViewObjectHolderTrackTransformer viewObjectHolderTrackTransformer,
      ToastPublisher toastPublisher, RouteTrackRepository routeTrackRepository,
      AddressFormatter addressFormatter, CountryNameFormatter countryNameFormatter,
      StopNavigationCleanUpUseCase stopNavigationCleanUpUseCase) {
    // Argument order here must match the view model constructor's parameter list; the four
    // per-instance values lead, then the dependencies in field order.
    return new TrackPlannerFragmentViewModel(request, bottomSheetViewModel, bottomSheetModel, bottomSheetModelContentViewModel, mapGesture, mapRequestor, mapDataModel, viewObjectModel, trackPlannerModel, currentPositionModel, resourcesManager, cameraManager, settingsManager, poiResultManager, actionResultManager, logger, viewObjectHolderTrackTransformer, toastPublisher, routeTrackRepository, addressFormatter, countryNameFormatter, stopNavigationCleanUpUseCase);
  }

  // Each call performs eighteen provider lookups and returns a new view model, so two calls give
  // two view models and thirty-six lookups; the four caller values are forwarded unchanged and are
  // not checked for null here.
  public TrackPlannerFragmentViewModel get(TrackPlannerRequest request,
      BrilabexBottomSheetViewModel bottomSheetViewModel, RoutePlannerBottomSheetModel bottomSheetModel,
      TrackPlannerBottomSheetContentViewModel bottomSheetModelContentViewModel) {
    // Java evaluates the provider calls left to right, so the first provider that throws stops
    // later providers from being asked and no view model is built.
    return newInstance(request, bottomSheetViewModel, bottomSheetModel, bottomSheetModelContentViewModel, mapGestureProvider.get(), mapRequestorProvider.get(), mapDataModelProvider.get(), viewObjectModelProvider.get(), trackPlannerModelProvider.get(), currentPositionModelProvider.get(), resourcesManagerProvider.get(), cameraManagerProvider.get(), settingsManagerProvider.get(), poiResultManagerProvider.get(), actionResultManagerProvider.get(), loggerProvider.get(), viewObjectHolderTrackTransformerProvider.get(), toastPublisherProvider.get(), routeTrackRepositoryProvider.get(), addressFormatterProvider.get(), countryNameFormatterProvider.get(), stopNavigationCleanUpUseCaseProvider.get());
  }
}
