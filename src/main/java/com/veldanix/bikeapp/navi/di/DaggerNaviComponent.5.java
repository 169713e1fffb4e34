package com.veldanix.bikeapp.navi.di;

import androidx.lifecycle.ViewModel;
import com.brilabex.navi.compass.viewmodel.SwitchableCompassViewModel;
import com.brilabex.navi.di.ActivityBuilderModule_TrackListActivityInjector;
import com.brilabex.navi.laneassist.viewmodel.AdvancedLanesAssistViewModel;
import com.brilabex.navi.laneassist.viewmodel.SimpleLaneAssistViewModel;
import com.brilabex.navi.lockaction.viewmodel.PedestrianNaviLockActionViewModel;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule;
import com.brilabex.navi.managers.camera.di.CameraManagerModule;
import com.brilabex.navi.managers.location.di.LocationManagerModule;
import com.brilabex.navi.managers.permissions.di.PermissionsManagerModule;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule;
import com.brilabex.navi.managers.transport.di.TransportModeManagerModule;
import com.brilabex.navi.map.di.MapActivityCommonModule_ContactsFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_DriveWithRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRoutesListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoritesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoritesPlacesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_HomeHideDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MultiDayCreateDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MultiDayRenameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MultidayListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_RoutePlannerFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_WalkWithRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_WorkHideDialogFragmentInjector;
import com.brilabex.navi.map.viewmodel.MapDataViewModel;
import com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel;
import com.brilabex.navi.navigation.manager.JunctionInfoManager;
import com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel;
import com.brilabex.navi.navigation.viewmodel.RouteProgressViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.DistanceToPositionSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.EstimatedTimeSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.InfobarViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingDistanceSlotViewModel;
import com.brilabex.navi.navigation.viewmodel.infobarslots.RemainingTimeSlotViewModel;
import com.brilabex.navi.notificationcenter.viewmodel.NotificationCenterDriveViewModel;
import com.brilabex.navi.scoutcompute.viewmodel.ScoutComputeViewModel;
import com.brilabex.navi.signpost.viewmodel.DirectionsSignpostsViewModel;
import com.brilabex.navi.tracklist.TrackListActivity;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component holding the track list activity subcomponent. The subcomponent keeps a
 * reference to the parent AppComponentImpl rather than copying its bindings.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

  /**
   * Subcomponent for the track list activity; holds the fragment subcomponent factories and
   * view model providers used there.
   */
  private static final class TrackListActivitySubcomponentImpl
      implements ActivityBuilderModule_TrackListActivityInjector.TrackListActivitySubcomponent {
    /**
     * None of these provider fields are final, so each stays null until it is assigned. Instances
     * are obtained through Provider.get() on demand instead of being held directly.
     */
    private Provider<InfobarViewModel> infobarViewModelProvider;

    private Provider<MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Factory> homeHideDialogFragmentSubcomponentFactoryProvider;

    private Provider<EstimatedTimeSlotViewModel> estimatedTimeSlotViewModelProvider;

    private Provider<MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Factory> workHideDialogFragmentSubcomponentFactoryProvider;

    private Provider<RemainingTimeSlotViewModel> remainingTimeSlotViewModelProvider;

    private Provider<MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent.Factory> routePlannerFragmentSubcomponentFactoryProvider;

    private Provider<RemainingDistanceSlotViewModel> remainingDistanceSlotViewModelProvider;

    private Provider<MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Factory> driveWithRouteFragmentSubcomponentFactoryProvider;

    private Provider<DistanceToPositionSlotViewModel> distanceToPositionSlotViewModelProvider;

    private Provider<MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Factory> walkWithRouteFragmentSubcomponentFactoryProvider;

    private Provider<RouteProgressViewModel> routeProgressViewModelProvider;

    private Provider<MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent.Factory> multidayListFragmentSubcomponentFactoryProvider;

    private Provider<DirectionsSignpostsViewModel> directionsSignpostsViewModelProvider;

    private Provider<MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory> favoriteRouteCreateNameDialogFragmentSubcomponentFactoryProvider;

    private Provider<SimpleLaneAssistViewModel> simpleLaneAssistViewModelProvider;

    private Provider<MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent.Factory> favoriteRouteUpdateNameDialogFragmentSubcomponentFactoryProvider;

    private Provider<AdvancedLanesAssistViewModel> advancedLanesAssistViewModelProvider;

    private Provider<MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent.Factory> favoriteCreateNameDialogFragmentSubcomponentFactoryProvider;

    private Provider<JunctionInfoManager> junctionInfoManagerProvider;

    private Provider<MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.Factory> multiDayCreateNameDialogFragmentSubcomponentFactoryProvider;

    private Provider<JunctionViewViewModel> junctionViewViewModelProvider;

    private Provider<MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent.Factory> multiDayRenameDialogFragmentSubcomponentFactoryProvider;

    private Provider<NotificationCenterDriveViewModel> notificationCenterDriveViewModelProvider;

    private Provider<MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.Factory> favoriteUpdateNameDialogFragmentSubcomponentFactoryProvider;

    private Provider<PedestrianNaviLockActionViewModel> pedestrianNaviLockActionViewModelProvider;

    private Provider<MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

    private Provider<MapDataViewModel> mapDataViewModelProvider;

    private Provider<MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent.Factory> placesFragmentSubcomponentFactoryProvider;

    private Provider<SwitchableCompassViewModel> switchableCompassViewModelProvider;

    private Provider<MapActivityCommonModule_FavoriteRoutesListFragmentInjector.RoutesFragmentSubcomponent.Factory> routesFragmentSubcomponentFactoryProvider;

    private Provider<ScoutComputeViewModel> scoutComputeViewModelProvider;

    private Provider<MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    private Provider<RestoreRouteFragmentViewModel> restoreRouteFragmentViewModelProvider;

    private Provider<MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Factory> poiDataResultFragmentSubcomponentFactoryProvider;

    /**
     * The key is the concrete ViewModel class and the value is the provider for it. A class can be
     * a key only once, so two entries for the same view model class cannot both be present.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Always refers to this same instance.
     */
    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl = this;

    /**
     * This is the parent component. It is final and is set once, in the constructor, before any
     * other setup runs.
     */
    private final DaggerNaviComponent.AppComponentImpl appComponentImpl;

    /**
     * The constructor is private, so only code inside DaggerNaviComponent can create the
     * subcomponent. The modules and the activity are handed to initialize and not stored in fields
     * here.
     */
    private TrackListActivitySubcomponentImpl(DaggerNaviComponent.AppComponentImpl appComponentImpl,
        BackPressedManagerModule backPressedManagerModule, PermissionsManagerModule permissionsManagerModule,
        LocationManagerModule locationManagerModule, ThemeManagersModule themeManagersModule,
        TransportModeManagerModule transportModeManagerModule, CameraManagerModule cameraManagerModule,
        TrackListActivity activity) {
      // This must stay ahead of the initialize call. Otherwise any read of appComponentImpl during
      // initialize would see null, because a final field is unset until this assignment.
      this.appComponentImpl = appComponentImpl;
      // The modules are passed in the same order as the constructor receives them, with the
      // activity last.
      initialize(backPressedManagerModule, permissionsManagerModule, locationManagerModule, themeManagersModule,
          transportModeManagerModule, cameraManagerModule, activity);
    }
  }
}
