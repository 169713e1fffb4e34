package com.veldanix.bikeapp.navi.di;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AutoTimeNightManager;
import com.google.gson.Gson;
import com.veldanix.bikeapp.ui.MainApplication;
import com.brilabex.navi.compass.viewmodel.CompassViewModel;
import com.brilabex.navi.di.ActivityBuilderModule_MultiDayListActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_MultidayTripActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_SettingsActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_SplashScreenActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_TrackListActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_VoiceLanguageActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_VoiceManagementActivityInjector;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.feature.FeaturesManagerImpl;
import com.brilabex.navi.gesture.MapGesture;
import com.brilabex.navi.interaction.UserInteractionManager;
import com.brilabex.navi.licensing.LicenseManagerImpl;
import com.brilabex.navi.lockaction.viewmodel.LockActionViewModel;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.BackPressedManagerImpl;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.contacts.ContactsManager;
import com.brilabex.navi.managers.datetime.DateTimeFormatterImpl;
import com.brilabex.navi.managers.distance.DistanceFormatterImpl;
import com.brilabex.navi.managers.download.DownloadManagerImpl;
import com.brilabex.navi.managers.drawer.DrawerModelImpl;
import com.brilabex.navi.managers.init.AppInitManagerImpl;
import com.brilabex.navi.managers.init.initializers.SdkInitializer;
import com.brilabex.navi.managers.iso.CurrentCountryIsoManagerImpl;
import com.brilabex.navi.managers.language.LanguageManager;
import com.brilabex.navi.managers.location.GpsCheckerImpl;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.modal.ModalManager;
import com.brilabex.navi.managers.network.ConnectivityManagerImpl;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManagerImpl;
import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.navi.managers.persistence.PersistenceManagerImpl;
import com.brilabex.navi.managers.persistence.PlacesManagerImpl;
import com.brilabex.navi.managers.persistence.RecentsManagerImpl;
import com.brilabex.navi.managers.resources.ResourcesManagerImpl;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.settings.SettingsManagerImpl;
import com.brilabex.navi.managers.sounds.SoundsManagerImpl;
import com.brilabex.navi.managers.storage.AppDataStorageManager;
import com.brilabex.navi.managers.storage.AppDataStorageManagerImpl;
import com.brilabex.navi.managers.storage.StorageManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.managers.sygiclogger.BrilabexLoggerImpl;
import com.brilabex.navi.managers.sygiclogger.di.BrilabexLoggerModule;
import com.brilabex.navi.managers.theme.MapSkinManagerImpl;
import com.brilabex.navi.managers.tracking.TrackingManager;
import com.brilabex.navi.managers.tracking.TrackingManagerImpl;
import com.brilabex.navi.managers.transport.TransportModeManager;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.MapViewHolder;
import com.brilabex.navi.map.MapViewHolderImpl;
import com.brilabex.navi.map.dashboard.viewmodel.DashboardViewModel;
import com.brilabex.navi.map.di.MapActivityCommonModule_AvoidsFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_BrowseMapFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_CategoriesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_CategoryGroupResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MapFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_NearbyCategoriesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_PlaceSearchResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_RestoreRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchResultsListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SelectFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SettingsDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListOpenDialogInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListRenameDialogInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackPlannerFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackingCreateDialogFragmentInjector;
import com.brilabex.navi.map.tracks.BreadcrumbsModel;
import com.brilabex.navi.map.tracks.BreadcrumbsModelImpl;
import com.brilabex.navi.map.tracks.OffroadPositionManager;
import com.brilabex.navi.map.tracks.OffroadPositionManagerImpl;
import com.brilabex.navi.map.tracks.TrackingModel;
import com.brilabex.navi.map.tracks.TrackingModelImpl;
import com.brilabex.navi.map.viewmodel.MapActivityViewModel;
import com.brilabex.navi.mapinfo.viewmodel.CurrentStreetViewModel;
import com.brilabex.navi.mapinfo.viewmodel.InaccurateGpsViewModel;
import com.brilabex.navi.multiday.trip.MultidayTripRepository;
import com.brilabex.navi.navigation.RouteDemonstrateSimulatorModel;
import com.brilabex.navi.navigation.RouteEventsManager;
import com.brilabex.navi.navigation.tbt.TbtManager;
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer;
import com.brilabex.navi.poidetail.model.ViewObjectModelImpl;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.routescreen.RoutePlannerLabelHelper;
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetModelImpl;
import com.brilabex.navi.routescreen.model.RoutePlannerModel;
import com.brilabex.navi.routetrack.RouteTrackRepository;
import com.brilabex.navi.routetrack.RouteTrackRepositoryImpl;
import com.brilabex.navi.scoutcompute.models.ScoutComputeModel;
import com.brilabex.navi.search.NaviSearchManager;
import com.brilabex.navi.search.viewmodel.HomeHideDialogViewModel;
import com.brilabex.navi.search.viewmodel.WorkHideDialogViewModel;
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel;
import com.brilabex.navi.share.RouteSharingManager;
import com.brilabex.navi.speed.SpeedLimitSettingProvider;
import com.brilabex.navi.speed.viewmodel.SpeedLimitViewModel;
import com.brilabex.navi.speed.viewmodel.SpeedViewModel;
import com.brilabex.navi.tracklist.TrackListActivity;
import com.brilabex.navi.tracklist.TrackListViewModel;
import com.brilabex.navi.trackplanner.model.TrackPlannerModel;
import com.brilabex.navi.utils.AddressFormatter;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.utils.CurrentPositionPoiDataMapper;
import com.brilabex.navi.utils.CurrentScreenPositionDetector;
import com.brilabex.navi.utils.PolylineModel;
import com.brilabex.navi.utils.ToastPublisher;
import com.brilabex.navi.utils.gpx.GPXMatcherImpl;
import com.brilabex.navi.zoomcontrols.viewmodel.ZoomControlsViewModel;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.rx.map.RxMapLoader;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.navigation.RxRouteExplorer;
import com.brilabex.sdk.rx.navigation.traffic.RxTrafficManager;
import com.brilabex.sdk.rx.places.RxPlacesManager;
import com.brilabex.sdk.rx.position.RxPositionManager;
import com.brilabex.sdk.rx.route.RxRouter;
import com.brilabex.sdk.rx.search.RxReverseGeocoder;
import com.brilabex.sdk.rx.search.RxSearchManager;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Holds the application-wide component and the track list activity subcomponent. Both nested
 * classes are private, so code outside this class reaches them only through the interfaces they
 * implement.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

  /**
   * Application-wide graph. Each field stores a Provider, not an instance, so nothing behind a
   * field is built until get() is called, and a consumer that keeps the Provider can ask for the
   * value again later. A field that has not been assigned is null, and the accessors below return
   * that null as is.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Concrete types such as DownloadManagerImpl have their own providers. A consumer declared
     * against the concrete class depends on this field, not on an interface binding for the same
     * object.
     */
    private Provider<DownloadManagerImpl> downloadManagerImplProvider;

    private Provider<ModalManager> modalManagerProvider;

    private Provider<CameraDataModel> cameraDataModelProvider;

    private Provider<RxReverseGeocoder> rxReverseGeocoderProvider;

    private Provider<RouteEventsManager> routeEventsManagerProvider;

    private Provider<ResourcesManagerImpl> resourcesManagerImplProvider;

    private Provider<CurrentCountryIsoManagerImpl> currentCountryIsoManagerImplProvider;

    private Provider<ScoutComputeModel> scoutComputeModelProvider;

    private Provider<MapGesture> mapGestureProvider;

    private Provider<VoiceManager> voiceManagerProvider;

    private Provider<RxPositionManager> rxPositionManagerProvider;

    private Provider<CurrentPositionModel> currentPositionModelProvider;

    private Provider<CurrentPositionPoiDataMapper> currentPositionPoiDataMapperProvider;

    private Provider<RxNavigationManager> rxNavigationManagerProvider;

    private Provider<CurrentRouteModel> currentRouteModelProvider;

    private Provider<ContactsManager> contactsManagerProvider;

    private Provider<AutoTimeNightManager> autoTimeNightManagerProvider;

    private Provider<PoiDataInfoTransformer> poiDataInfoTransformerProvider;

    private Provider<AppInitManagerImpl> appInitManagerImplProvider;

    private Provider<ClipboardManager> clipboardManagerProvider;

    private Provider<RestoreRouteManager> restoreRouteManagerProvider;

    /**
     * Three fields share the PolylineModel type. They are separate providers, so moving a consumer
     * from one to another can change which model object it receives.
     */
    private Provider<PolylineModel> polylineModelProvider;

    private Provider<PolylineModel> polylineModelProvider2;

    /**
     * This is com.brilabex.navi.map.MapDataModel. The SDK type with the same simple name is held in
     * sdkMapDataModelProvider, so check the import before wiring a new consumer to either one.
     */
    private Provider<MapDataModel> mapDataModelProvider;

    private Provider<RecentsManagerImpl> recentsManagerImplProvider;

    private Provider<SoundsManagerImpl> soundsManagerImplProvider;

    private Provider<CountryNameFormatter> countryNameFormatterProvider;

    private Provider<PolylineModel> polylineModelProvider3;

    private Provider<FavoritesManagerImpl> favoritesManagerImplProvider;

    private Provider<RxSearchManager> rxSearchManagerProvider;

    private Provider<MapView.MapDataModel> sdkMapDataModelProvider;

    /**
     * get() on this field yields a factory, not a subcomponent. A splash screen subcomponent only
     * exists after that factory is asked to create one. The other activity factory providers below
     * follow the same rule.
     */
    private Provider<ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

    private Provider<NaviSearchManager> naviSearchManagerProvider;

    private Provider<RxRouteExplorer> rxRouteExplorerProvider;

    private Provider<PlacesManagerImpl> placesManagerImplProvider;

    private Provider<RoutePlannerModel> routePlannerModelProvider;

    private Provider<RxRouter> rxRouterProvider;

    private Provider<RoutePlannerBottomSheetModelImpl> routePlannerBottomSheetModelImplProvider;

    private Provider<ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<RxPlacesManager> rxPlacesManagerProvider;

    private Provider<RoutePlannerLabelHelper> routePlannerLabelHelperProvider;

    private Provider<ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.Factory> voiceLanguagesActivitySubcomponentFactoryProvider;

    private Provider<DateTimeFormatterImpl> dateTimeFormatterImplProvider;

    private Provider<ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.Factory> voicesManagementActivitySubcomponentFactoryProvider;

    private Provider<AddressFormatter> addressFormatterProvider;

    private Provider<ActivityBuilderModule_MultidayTripActivityInjector.MultidayPlannerActivitySubcomponent.Factory> multidayPlannerActivitySubcomponentFactoryProvider;

    private Provider<DistanceFormatterImpl> distanceFormatterImplProvider;

    private Provider<ActivityBuilderModule_MultiDayListActivityInjector.MultidayListActivitySubcomponent.Factory> multidayListActivitySubcomponentFactoryProvider;

    private Provider<GpsCheckerImpl> gpsCheckerImplProvider;

    private Provider<ActivityBuilderModule_TrackListActivityInjector.TrackListActivitySubcomponent.Factory> trackListActivitySubcomponentFactoryProvider;

    private Provider<Gson> gsonProvider;

    /**
     * MainApplication, Application and Context each have their own provider. Nothing in this class
     * makes them return the same object, so code should not compare or swap them on that
     * assumption.
     */
    private Provider<MainApplication> mainApplicationProvider;

    private Provider<LicenseManagerImpl> licenseManagerImplProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxTrafficManager> rxTrafficManagerProvider;

    private Provider<Context> contextProvider;

    private Provider<FeaturesManagerImpl> featuresManagerImplProvider;

    /**
     * There are two SharedPreferences providers, this one and sharedPreferencesProvider2. They may
     * be backed by different preference files, so keep each consumer on the field it already uses.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<TbtManager> tbtManagerProvider;

    /**
     * The implementation and the interface for persistence are held in separate fields. The
     * accessor below exposes only the interface provider.
     */
    private Provider<PersistenceManagerImpl> persistenceManagerImplProvider;

    private Provider<DrawerModelImpl> drawerModelImplProvider;

    private Provider<PersistenceManager> persistenceManagerProvider;

    private Provider<ConnectivityManager> connectivityManagerProvider;

    private Provider<AppDataStorageManagerImpl> appDataStorageManagerImplProvider;

    private Provider<ConnectivityManagerImpl> connectivityManagerImplProvider;

    private Provider<AppDataStorageManager> appDataStorageManagerProvider;

    private Provider<UserInteractionManager> userInteractionManagerProvider;

    private Provider<RouteSharingManager> routeSharingManagerProvider;

    /**
     * BrilabexLoggerImpl and BrilabexLogger are held in separate fields. The accessor that looks like it
     * is for the logger returns getBrilabexLoggerProvider, which is the interface one.
     */
    private Provider<BrilabexLoggerImpl> brilabexLoggerImplProvider;

    private Provider<PermissionsCheckerImpl> permissionsCheckerImplProvider;

    private Provider<GPXMatcherImpl> gpxMatcherImplProvider;

    private Provider<BrilabexLogger> getBrilabexLoggerProvider;

    private Provider<MapSkinManagerImpl> mapSkinManagerImplProvider;

    private Provider<RouteDemonstrateSimulatorModel> routeDemonstrateSimulatorModelProvider;

    private Provider<SdkInitializer> sdkInitializerProvider;

    /**
     * MapViewHolderImpl and MapViewHolder are held in two fields. A consumer typed on the
     * interface goes through mapViewHolderProvider.
     */
    private Provider<MapViewHolderImpl> mapViewHolderImplProvider;

    private Provider<RxMapLoader> rxMapLoaderProvider;

    private Provider<MapViewHolder> mapViewHolderProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider2;

    private Provider<ViewObjectModelImpl> viewObjectModelImplProvider;

    private Provider<MultidayTripRepository> multidayTripRepositoryProvider;

    private Provider<SettingsManagerImpl> settingsManagerImplProvider;

    /**
     * The repository has two fields: the concrete RouteTrackRepositoryImpl and the interface
     * RouteTrackRepository. The accessor exposes the interface field.
     */
    private Provider<RouteTrackRepositoryImpl> routeTrackRepositoryImplProvider;

    private Provider<TrackPlannerModel> trackPlannerModelProvider;

    private Provider<ToastPublisher> toastPublisherProvider;

    private Provider<RouteTrackRepository> routeTrackRepositoryProvider;

    private Provider<StorageManager> storageManagerProvider;

    /**
     * Always the same object as this component. References through appComponentImpl and through
     * this reach identical state.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final BrilabexLoggerModule brilabexLoggerModule;

    // Static accessors for this component's providers.

    static Provider accessModalManagerProvider(AppComponentImpl component) {
      // Returns a raw Provider. A caller that assigns it to Provider<ModalManager> gets an
      // unchecked conversion, so a wrong type only fails with ClassCastException once a value from
      // get() is used. The field is read at call time, so calling this before the field is
      // assigned gives null. Every accessor below behaves the same way.
      return component.modalManagerProvider;
    }

    static Provider accessPersistenceManagerProvider(AppComponentImpl component) {
      // Exposes the PersistenceManager interface provider, not persistenceManagerImplProvider.
      return component.persistenceManagerProvider;
    }

    static Provider accessRestoreRouteManagerProvider(AppComponentImpl component) {
      return component.restoreRouteManagerProvider;
    }

    static Provider accessSdkMapDataModelProvider(AppComponentImpl component) {
      return component.sdkMapDataModelProvider;
    }

    static Provider accessStorageManagerProvider(AppComponentImpl component) {
      return component.storageManagerProvider;
    }

    static Provider accessBrilabexLoggerProvider(AppComponentImpl component) {
      // The field behind this accessor is named getBrilabexLoggerProvider. It holds the BrilabexLogger
      // interface binding, not BrilabexLoggerImpl.
      return component.getBrilabexLoggerProvider;
    }

    static Provider accessAddressFormatterProvider(AppComponentImpl component) {
      return component.addressFormatterProvider;
    }

    static Provider accessPolylineModelProvider3(AppComponentImpl component) {
      // Only the third PolylineModel provider is exposed. The other two cannot be reached through
      // this set of accessors.
      return component.polylineModelProvider3;
    }

    static Provider accessAppInitManagerImplProvider(AppComponentImpl component) {
      return component.appInitManagerImplProvider;
    }

    static Provider accessTrackPlannerModelProvider(AppComponentImpl component) {
      return component.trackPlannerModelProvider;
    }

    static AppComponentImpl accessAppComponentImpl(AppComponentImpl component) {
      // Returns the component passed in, because appComponentImpl is initialised to this.
      return component.appComponentImpl;
    }

    static Provider accessVoiceManagerProvider(AppComponentImpl component) {
      return component.voiceManagerProvider;
    }

    static Provider accessAutoTimeNightManagerProvider(AppComponentImpl component) {
      return component.autoTimeNightManagerProvider;
    }

    static Provider accessRecentsManagerImplProvider(AppComponentImpl component) {
      return component.recentsManagerImplProvider;
    }

    static Provider accessPoiDataInfoTransformerProvider(AppComponentImpl component) {
      return component.poiDataInfoTransformerProvider;
    }

    static Provider accessResourcesManagerImplProvider(AppComponentImpl component) {
      return component.resourcesManagerImplProvider;
    }

    static Provider accessMultidayTripRepositoryProvider(AppComponentImpl component) {
      return component.multidayTripRepositoryProvider;
    }

    static Provider accessRouteDemonstrateSimulatorModelProvider(AppComponentImpl component) {
      return component.routeDemonstrateSimulatorModelProvider;
    }

    static Provider accessRouteTrackRepositoryProvider(AppComponentImpl component) {
      return component.routeTrackRepositoryProvider;
    }

    static Provider accessRouteEventsManagerProvider(AppComponentImpl component) {
      return component.routeEventsManagerProvider;
    }

    static Provider accessCameraDataModelProvider(AppComponentImpl component) {
      return component.cameraDataModelProvider;
    }

    static Provider accessRoutePlannerBottomSheetModelImplProvider(AppComponentImpl component) {
      return component.routePlannerBottomSheetModelImplProvider;
    }

    static Provider accessClipboardManagerProvider(AppComponentImpl component) {
      return component.clipboardManagerProvider;
    }

    static Provider accessRoutePlannerLabelHelperProvider(AppComponentImpl component) {
      return component.routePlannerLabelHelperProvider;
    }

    static Provider accessConnectivityManagerImplProvider(AppComponentImpl component) {
      // Returns the com.brilabex.navi ConnectivityManagerImpl provider. The
      // android.net.ConnectivityManager system type is a different binding, held in
      // connectivityManagerProvider.
      return component.connectivityManagerImplProvider;
    }

    static Provider accessRoutePlannerModelProvider(AppComponentImpl component) {
      return component.routePlannerModelProvider;
    }

    static Provider accessContactsManagerProvider(AppComponentImpl component) {
      return component.contactsManagerProvider;
    }

    static Provider accessRouteSharingManagerProvider(AppComponentImpl component) {
      return component.routeSharingManagerProvider;
    }

    static Provider accessCountryNameFormatterProvider(AppComponentImpl component) {
      return component.countryNameFormatterProvider;
    }

    static Provider accessRxNavigationManagerProvider(AppComponentImpl component) {
      return component.rxNavigationManagerProvider;
    }

    static Provider accessCurrentCountryIsoManagerImplProvider(AppComponentImpl component) {
      return component.currentCountryIsoManagerImplProvider;
    }

    static Provider accessRxPlacesManagerProvider(AppComponentImpl component) {
      return component.rxPlacesManagerProvider;
    }

    static Provider accessCurrentPositionModelProvider(AppComponentImpl component) {
      return component.currentPositionModelProvider;
    }

    static Provider accessRxPositionManagerProvider(AppComponentImpl component) {
      return component.rxPositionManagerProvider;
    }

    static Provider accessCurrentPositionPoiDataMapperProvider(AppComponentImpl component) {
      return component.currentPositionPoiDataMapperProvider;
    }

    static Provider accessRxReverseGeocoderProvider(AppComponentImpl component) {
      return component.rxReverseGeocoderProvider;
    }

    static Provider accessCurrentRouteModelProvider(AppComponentImpl component) {
      return component.currentRouteModelProvider;
    }

    static Provider accessRxRouteExplorerProvider(AppComponentImpl component) {
      return component.rxRouteExplorerProvider;
    }

    static Provider accessDateTimeFormatterImplProvider(AppComponentImpl component) {
      return component.dateTimeFormatterImplProvider;
    }

    static Provider accessRxRouterProvider(AppComponentImpl component) {
      return component.rxRouterProvider;
    }

    static Provider accessDistanceFormatterImplProvider(AppComponentImpl component) {
      return component.distanceFormatterImplProvider;
    }

    static Provider accessScoutComputeModelProvider(AppComponentImpl component) {
      return component.scoutComputeModelProvider;
    }

    static Provider accessDownloadManagerImplProvider(AppComponentImpl component) {
      return component.downloadManagerImplProvider;
    }

    static Provider accessSettingsActivitySubcomponentFactoryProvider(AppComponentImpl component) {
      // As with the splash screen, the value from this provider is a factory. Each settings
      // activity subcomponent is obtained from it, not from the provider directly.
      return component.settingsActivitySubcomponentFactoryProvider;
    }

    static Provider accessDrawerModelImplProvider(AppComponentImpl component) {
      return component.drawerModelImplProvider;
    }

    static Provider accessSettingsManagerImplProvider(AppComponentImpl component) {
      return component.settingsManagerImplProvider;
    }

    static Provider accessFavoritesManagerImplProvider(AppComponentImpl component) {
      return component.favoritesManagerImplProvider;
    }

    static Provider accessSoundsManagerImplProvider(AppComponentImpl component) {
      return component.soundsManagerImplProvider;
    }

    static Provider accessFeaturesManagerImplProvider(AppComponentImpl component) {
      return component.featuresManagerImplProvider;
    }

    static Provider accessSplashScreenActivitySubcomponentFactoryProvider(AppComponentImpl component) {
      return component.splashScreenActivitySubcomponentFactoryProvider;
    }

    static Provider accessGpxMatcherImplProvider(AppComponentImpl component) {
      return component.gpxMatcherImplProvider;
    }

    static Provider accessTbtManagerProvider(AppComponentImpl component) {
      return component.tbtManagerProvider;
    }

    static Provider accessGpsCheckerImplProvider(AppComponentImpl component) {
      return component.gpsCheckerImplProvider;
    }

    static Provider accessToastPublisherProvider(AppComponentImpl component) {
      return component.toastPublisherProvider;
    }

    static Provider accessLicenseManagerImplProvider(AppComponentImpl component) {
      return component.licenseManagerImplProvider;
    }

    static Provider accessTrackListActivitySubcomponentFactoryProvider(AppComponentImpl component) {
      return component.trackListActivitySubcomponentFactoryProvider;
    }

    static Provider accessManageMapsActivitySubcomponentFactoryProvider(AppComponentImpl component) {
      return component.manageMapsActivitySubcomponentFactoryProvider;
    }

    static Provider accessUserInteractionManagerProvider(AppComponentImpl component) {
      return component.userInteractionManagerProvider;
    }

    @Override
    public void inject(MainApplication application) {
      // All application field injection goes through injectMainApplication. Consumers therefore
      // see the providers as they stand at the moment this is called.
      injectMainApplication(application);
    }
  }

  /**
   * Graph for one TrackListActivity. The provider fields belong to this instance, so two instances
   * of this subcomponent never share these fields.
   */
  private static final class TrackListActivitySubcomponentImpl
      implements ActivityBuilderModule_TrackListActivityInjector.TrackListActivitySubcomponent {
    /**
     * Fragment and dialog subcomponent factories are kept beside the activity-level bindings. As
     * with the activity factories, each provider yields a factory that must be asked for a
     * subcomponent.
     */
    private Provider<MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent.Factory> nearbyCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent.Factory> categoryGroupResultFragmentSubcomponentFactoryProvider;

    private Provider<CurrentScreenPositionDetector> currentScreenPositionDetectorProvider;

    private Provider<MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory> selectPoiDataFragmentSubcomponentFactoryProvider;

    /**
     * Offroad position handling is held both as OffroadPositionManagerImpl and as
     * OffroadPositionManager. The same split exists for tracking model, tracking manager,
     * breadcrumbs and back-press handling, so a consumer's declared type decides which field it
     * uses.
     */
    private Provider<OffroadPositionManagerImpl> offroadPositionManagerImplProvider;

    private Provider<MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent.Factory> languageSettingsDialogFragmentSubcomponentFactoryProvider;

    private Provider<OffroadPositionManager> offroadPositionManagerProvider;

    private Provider<MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory> avoidsFragmentSubcomponentFactoryProvider;

    private Provider<TrackingModelImpl> trackingModelImplProvider;

    private Provider<MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Factory> restoreRouteFragmentSubcomponentFactoryProvider;

    private Provider<TrackingModel> trackingModelProvider;

    private Provider<MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent.Factory> trackPlannerFragmentSubcomponentFactoryProvider;

    private Provider<TrackingManagerImpl> trackingManagerImplProvider;

    private Provider<MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent.Factory> trackListRenameDialogSubcomponentFactoryProvider;

    private Provider<TrackingManager> trackingManagerProvider;

    private Provider<MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent.Factory> trackListOpenDialogSubcomponentFactoryProvider;

    private Provider<BreadcrumbsModelImpl> breadcrumbsModelImplProvider;

    private Provider<MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent.Factory> trackListFragmentSubcomponentFactoryProvider;

    private Provider<BreadcrumbsModel> breadcrumbsModelProvider;

    private Provider<MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent.Factory> trackingCreateDialogFragmentSubcomponentFactoryProvider;

    private Provider<BackPressedManagerImpl> backPressedManagerImplProvider;

    private Provider<BackPressedManager> backPressedManagerProvider;

    /**
     * TrackListActivity and AppCompatActivity have separate providers. A consumer that only needs
     * AppCompatActivity should not be moved to the TrackListActivity field, or it becomes tied to
     * the concrete activity.
     */
    private Provider<TrackListActivity> trackListActivityProvider;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    /**
     * The field name starts with "get", but it is an ordinary Provider<LanguageManager>.
     */
    private Provider<LanguageManager> getLanguageManagerProvider;

    private Provider<PermissionsManager> permissionsManagerProvider;

    /**
     * Despite its generic name, this field provides TrackListViewModel specifically. Other view
     * models each have their own named field.
     */
    private Provider<TrackListViewModel> viewModelProvider;

    /**
     * The field is a Provider whose value is itself a SpeedLimitSettingProvider. Call get() on the
     * field first, then use the returned object.
     */
    private Provider<SpeedLimitSettingProvider> speedLimitSettingProvider;

    /**
     * Activity-level view models such as MapActivityViewModel, DashboardViewModel and
     * CompassViewModel are held here per subcomponent. A different activity's subcomponent would
     * hold its own fields for them.
     */
    private Provider<MapActivityViewModel> mapActivityViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    /**
     * Camera, location and transport mode managers sit in this activity subcomponent, not in
     * AppComponentImpl. Consumers at the application level cannot get them from the fields of this
     * class.
     */
    private Provider<CameraManager> cameraManagerProvider;

    private Provider<CompassViewModel> compassViewModelProvider;

    private Provider<LocationManager> locationManagerProvider;

    private Provider<TransportModeManager> transportModeManagerProvider;

    private Provider<LockActionViewModel> lockActionViewModelProvider;

    private Provider<InaccurateGpsViewModel> inaccurateGpsViewModelProvider;

    private Provider<ZoomControlsViewModel> zoomControlsViewModelProvider;

    /**
     * The map fragment factory is a field of this subcomponent. A map fragment shown in this
     * activity is therefore built through the track list activity's graph.
     */
    private Provider<MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

    private Provider<SpeedViewModel> speedViewModelProvider;

    private Provider<MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Factory> browseMapFragmentSubcomponentFactoryProvider;

    private Provider<SpeedLimitViewModel> speedLimitViewModelProvider;

    private Provider<MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<CurrentStreetViewModel> currentStreetViewModelProvider;

    private Provider<MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory> searchResultFragmentSubcomponentFactoryProvider;

    private Provider<MyPositionViewModel> myPositionViewModelProvider;

    private Provider<MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory> searchCategoriesFragmentSubcomponentFactoryProvider;

    private Provider<WorkHideDialogViewModel> workHideDialogViewModelProvider;

    private Provider<MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory> searchResultsListFragmentSubcomponentFactoryProvider;

    private Provider<HomeHideDialogViewModel> homeHideDialogViewModelProvider;

    private Provider<MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory> placeSearchResultFragmentSubcomponentFactoryProvider;
  }
}
