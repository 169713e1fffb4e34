package com.veldanix.bikeapp.navi.di;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import androidx.appcompat.app.AutoTimeNightManager;
import com.google.gson.Gson;
import com.veldanix.bikeapp.ui.MainApplication;
import com.brilabex.navi.di.ActivityBuilderModule_ManageMapsActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_MapActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_MultiDayListActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_MultidayTripActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_SettingsActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_SplashScreenActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_TrackListActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_VoiceLanguageActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_VoiceManagementActivityInjector;
import com.brilabex.navi.di.AndroidSystemServicesModule;
import com.brilabex.navi.di.AndroidSystemServicesModule_AutoTimeNightManagerFactory;
import com.brilabex.navi.di.AndroidSystemServicesModule_ClipboardManagerFactory;
import com.brilabex.navi.di.ApplicationContextModule;
import com.brilabex.navi.di.ApplicationContextModule_CoroutineDispatcherProviderFactory;
import com.brilabex.navi.di.ApplicationContextModule_ProvidesApplicationContextFactory;
import com.brilabex.navi.di.ApplicationContextModule_ProvidesResourcesFactory;
import com.brilabex.navi.di.RxSdkModule;
import com.brilabex.navi.di.RxSdkModule_RxAudioManagerFactory;
import com.brilabex.navi.di.RxSdkModule_RxAudioSettingsFactory;
import com.brilabex.navi.di.RxSdkModule_RxMapLoaderFactory;
import com.brilabex.navi.di.RxSdkModule_RxNavigationManagerFactory;
import com.brilabex.navi.di.RxSdkModule_RxPlacesManagerFactory;
import com.brilabex.navi.di.RxSdkModule_RxPositionManagerFactory;
import com.brilabex.navi.di.RxSdkModule_RxReverseGeocoderFactory;
import com.brilabex.navi.di.RxSdkModule_RxRouterFactory;
import com.brilabex.navi.di.RxSdkModule_RxSearchManagerFactory;
import com.brilabex.navi.di.RxSdkModule_RxTrafficManagerFactory;
import com.brilabex.navi.di.RxSdkModule_RxVoiceDownloadFactory;
import com.brilabex.navi.di.RxSdkModule_RxVoiceManagerFactory;
import com.brilabex.navi.feature.FeaturesManagerImpl;
import com.brilabex.navi.feature.FeaturesManagerImpl_Factory;
import com.brilabex.navi.gesture.MapGesture;
import com.brilabex.navi.gesture.MapGestureImpl;
import com.brilabex.navi.gesture.MapGestureImpl_Factory;
import com.brilabex.navi.gps.OpenGpsConnectionHelperImpl_Factory;
import com.brilabex.navi.interaction.UserInteractionManager;
import com.brilabex.navi.interaction.UserInteractionManager_Factory;
import com.brilabex.navi.licensing.LicenseManagerImpl;
import com.brilabex.navi.licensing.LicenseManagerImpl_Factory;
import com.brilabex.navi.managers.auth.di.AuthManagerModule;
import com.brilabex.navi.managers.contacts.ContactsManager;
import com.brilabex.navi.managers.contacts.ContactsManagerImpl;
import com.brilabex.navi.managers.contacts.ContactsManagerImpl_Factory;
import com.brilabex.navi.managers.contacts.di.ContactsManagerModule;
import com.brilabex.navi.managers.contacts.di.ContactsManagerModule_ContactsManagerFactory;
import com.brilabex.navi.managers.contacts.di.ContactsManagerModule_ContentResolverFactory;
import com.brilabex.navi.managers.datetime.DateTimeFormatterImpl;
import com.brilabex.navi.managers.datetime.DateTimeFormatterImpl_Factory;
import com.brilabex.navi.managers.distance.DistanceFormatterImpl;
import com.brilabex.navi.managers.distance.DistanceFormatterImpl_Factory;
import com.brilabex.navi.managers.download.DownloadManagerImpl;
import com.brilabex.navi.managers.download.DownloadManagerImpl_Factory;
import com.brilabex.navi.managers.drawer.DrawerModelImpl;
import com.brilabex.navi.managers.drawer.DrawerModelImpl_Factory;
import com.brilabex.navi.managers.gson.di.GsonModule;
import com.brilabex.navi.managers.gson.di.GsonModule_ProvideGsonFactory;
import com.brilabex.navi.managers.info.di.InfoManagerModule;
import com.brilabex.navi.managers.init.AppInitManagerImpl;
import com.brilabex.navi.managers.init.AppInitManagerImpl_Factory;
import com.brilabex.navi.managers.init.initializers.FavoritesInitializer;
import com.brilabex.navi.managers.init.initializers.FavoritesInitializer_Factory;
import com.brilabex.navi.managers.init.initializers.ManagersInitializer;
import com.brilabex.navi.managers.init.initializers.ManagersInitializer_Factory;
import com.brilabex.navi.managers.init.initializers.MapInitializer;
import com.brilabex.navi.managers.init.initializers.MapInitializer_Factory;
import com.brilabex.navi.managers.init.initializers.SdkInitializer_Factory;
import com.brilabex.navi.managers.iso.CurrentCountryIsoManagerImpl;
import com.brilabex.navi.managers.iso.CurrentCountryIsoManagerImpl_Factory;
import com.brilabex.navi.managers.location.GpsCheckerImpl;
import com.brilabex.navi.managers.location.GpsCheckerImpl_Factory;
import com.brilabex.navi.managers.modal.ModalManager;
import com.brilabex.navi.managers.modal.ModalManagerImpl;
import com.brilabex.navi.managers.modal.ModalManagerImpl_Factory;
import com.brilabex.navi.managers.modal.di.ModalManagerModule;
import com.brilabex.navi.managers.modal.di.ModalManagerModule_ProvideModalManagerFactory;
import com.brilabex.navi.managers.network.ConnectivityManagerImpl;
import com.brilabex.navi.managers.network.ConnectivityManagerImpl_Factory;
import com.brilabex.navi.managers.network.di.ConnectivityModule_Companion_AndroidConnectivityManagerFactory;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl_Factory;
import com.brilabex.navi.managers.persistence.FavoritesManagerImpl;
import com.brilabex.navi.managers.persistence.FavoritesManagerImpl_Factory;
import com.brilabex.navi.managers.persistence.LocalDatabaseManager;
import com.brilabex.navi.managers.persistence.LocalDatabaseManagerImpl;
import com.brilabex.navi.managers.persistence.LocalDatabaseManagerImpl_Factory;
import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.navi.managers.persistence.PersistenceManagerImpl;
import com.brilabex.navi.managers.persistence.PersistenceManagerImpl_Factory;
import com.brilabex.navi.managers.persistence.PlacesManagerImpl;
import com.brilabex.navi.managers.persistence.PlacesManagerImpl_Factory;
import com.brilabex.navi.managers.persistence.RecentsManagerImpl;
import com.brilabex.navi.managers.persistence.RecentsManagerImpl_Factory;
import com.brilabex.navi.managers.persistence.di.LocalDatabaseManagerModule;
import com.brilabex.navi.managers.persistence.di.LocalDatabaseManagerModule_BindRouteTrackRepositoryFactory;
import com.brilabex.navi.managers.persistence.di.LocalDatabaseManagerModule_PlacesDatabaseFactory;
import com.brilabex.navi.managers.persistence.di.LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory;
import com.brilabex.navi.managers.persistence.di.PersistenceManagerModule;
import com.brilabex.navi.managers.persistence.di.PersistenceManagerModule_ProvideBasePersistencePreferencesFactory;
import com.brilabex.navi.managers.persistence.di.PersistenceManagerModule_ProvidePersistenceManagerFactory;
import com.brilabex.navi.managers.resources.ResourcesManagerImpl;
import com.brilabex.navi.managers.resources.ResourcesManagerImpl_Factory;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.restoreroute.di.RestoreRouteModule;
import com.brilabex.navi.managers.restoreroute.di.RestoreRouteModule_ProvideRestoreRouteManagerFactory;
import com.brilabex.navi.managers.settings.SettingsManagerImpl_Factory;
import com.brilabex.navi.managers.settings.di.SettingsManagerModule_Companion_SharedPreferencesFactory;
import com.brilabex.navi.managers.sounds.EnableAudioInstructionListener;
import com.brilabex.navi.managers.sounds.EnableAudioInstructionListener_Factory;
import com.brilabex.navi.managers.storage.AppDataStorageManager;
import com.brilabex.navi.managers.storage.AppDataStorageManagerImpl;
import com.brilabex.navi.managers.storage.AppDataStorageManagerImpl_Factory;
import com.brilabex.navi.managers.storage.di.AppDataStorageManagerModule;
import com.brilabex.navi.managers.storage.di.AppDataStorageManagerModule_AppDataStorageManager$navi_gasgasReleaseFactory;
import com.brilabex.navi.managers.storage.di.StorageModule;
import com.brilabex.navi.managers.sygiclogger.BrilabexLoggerImpl;
import com.brilabex.navi.managers.sygiclogger.BrilabexLoggerImpl_Factory;
import com.brilabex.navi.managers.sygiclogger.di.BrilabexLoggerModule;
import com.brilabex.navi.managers.sygiclogger.di.BrilabexLoggerModule_ProvideBrilabexLoggerFactory;
import com.brilabex.navi.managers.theme.MapSkinManagerImpl_Factory;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.managers.voice.VoiceManagerImpl;
import com.brilabex.navi.managers.voice.VoiceManagerImpl_Factory;
import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.navi.map.CameraDataModel_Factory;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.MapDataModel_Factory;
import com.brilabex.navi.map.MapViewHolderImpl_Factory;
import com.brilabex.navi.map.di.MapDataModule;
import com.brilabex.navi.map.di.MapDataModule_MapGestureFactory;
import com.brilabex.navi.map.di.MapDataModule_MapRequestorFactory;
import com.brilabex.navi.map.di.MapDataModule_MapViewHolderFactory;
import com.brilabex.navi.map.di.MapDataModule_ProvideOffroadPolylineModelFactory;
import com.brilabex.navi.map.di.MapDataModule_ProvidePolylineModelFactory;
import com.brilabex.navi.maprequestor.MapRequestor;
import com.brilabex.navi.maprequestor.MapRequestorImpl;
import com.brilabex.navi.maprequestor.MapRequestorImpl_Factory;
import com.brilabex.navi.models.NavigationDataModel;
import com.brilabex.navi.models.NavigationDataModel_Factory;
import com.brilabex.navi.navigation.RouteEventsManager;
import com.brilabex.navi.navigation.RouteEventsManager_Factory;
import com.brilabex.navi.navigation.tbt.TbtManager;
import com.brilabex.navi.navigation.tbt.TbtManager_Factory;
import com.brilabex.navi.persistence.data.PlacesDatabase;
import com.brilabex.navi.poidatainfo.BasicInfoLoader;
import com.brilabex.navi.poidatainfo.BasicInfoLoader_Factory;
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer;
import com.brilabex.navi.poidatainfo.di.PoiDataInfoModule;
import com.brilabex.navi.poidatainfo.di.PoiDataInfoModule_BasicPoiDataInfoTransformerFactory;
import com.brilabex.navi.poidetail.PoiResultManagerImpl;
import com.brilabex.navi.poidetail.PoiResultManagerImpl_Factory;
import com.brilabex.navi.poidetail.model.ViewObjectModelImpl_Factory;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.position.CurrentPositionModel_Factory;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.position.CurrentRouteModel_Factory;
import com.brilabex.navi.routetrack.RouteTrackRepositoryImpl_Factory;
import com.brilabex.navi.scoutcompute.models.ScoutComputeModel;
import com.brilabex.navi.scoutcompute.models.ScoutComputeModel_Factory;
import com.brilabex.navi.search.NaviSearchManager;
import com.brilabex.navi.search.NaviSearchManager_Factory;
import com.brilabex.navi.share.di.RouteSharingModule;
import com.brilabex.navi.trackplanner.di.TrackPlannerModule;
import com.brilabex.navi.utils.AddressFormatter;
import com.brilabex.navi.utils.AddressFormatter_Factory;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.utils.CountryNameFormatter_Factory;
import com.brilabex.navi.utils.CurrentPositionPoiDataMapper;
import com.brilabex.navi.utils.CurrentPositionPoiDataMapper_Factory;
import com.brilabex.navi.utils.PolylineModel;
import com.brilabex.navi.utils.ToastPublisher_Factory;
import com.brilabex.navi.utils.ValueAnimatorCreator;
import com.brilabex.navi.utils.ValueAnimatorCreator_Factory;
import com.brilabex.navi.utils.coroutine.DispatcherProvider;
import com.brilabex.sdk.rx.audio.RxAudioManager;
import com.brilabex.sdk.rx.audio.RxAudioSettings;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.navigation.traffic.RxTrafficManager;
import com.brilabex.sdk.rx.places.RxPlacesManager;
import com.brilabex.sdk.rx.position.RxPositionManager;
import com.brilabex.sdk.rx.route.RxRouter;
import com.brilabex.sdk.rx.search.RxReverseGeocoder;
import com.brilabex.sdk.rx.search.RxSearchManager;
import com.brilabex.sdk.rx.voice.RxVoiceDownload;
import com.brilabex.sdk.rx.voice.RxVoiceManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Generated Dagger component. Unchecked and rawtypes warnings are suppressed because the graph
 * passes raw `(Provider)` casts wherever a provider of a concrete implementation must stand in for
 * a provider of an interface or supertype.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNaviComponent {

  // Holds the application-wide provider graph. A field wrapped in `DoubleCheck.provider` builds
  // its object on the first `get()` and returns that same object for the life of this component.
  // Other fields call their factory again on every `get()`. Whether a field is wrapped is what
  // decides if consumers share one instance, so move that wrapping only on purpose.
  private static final class AppComponentImpl implements ApplicationComponent {
    /**
     * Scoped, so `mapInitializer` and `modalManagerImpl` see the same download manager object.
     */
    private Provider<DownloadManagerImpl> downloadManager;

    private Provider<ModalManagerImpl> modalManagerImpl;

    private Provider<MapInitializer> mapInitializer;

    /**
     * Not wrapped itself: each `get()` runs the module binding again, but over the single cached
     * `modalManagerImpl`.
     */
    private Provider<ModalManager> modalManager;

    /**
     * One database object per component. Both `localDatabaseManagerImpl` and
     * `routeTrackRepositoryImpl` are built from this provider, so they work against the same
     * instance.
     */
    private Provider<PlacesDatabase> placesDatabase;

    private Provider<CameraDataModel> cameraDataModel;

    private Provider<LocalDatabaseManagerImpl> localDatabaseManagerImpl;

    private Provider<RxReverseGeocoder> rxReverseGeocoder;

    private Provider<LocalDatabaseManager> localDatabaseManager;

    private Provider<RouteEventsManager> routeEventsManager;

    private Provider<Resources> resources;

    private Provider<NavigationDataModel> navigationDataModel;

    private Provider<ResourcesManagerImpl> resourcesManagerImpl;

    private Provider<PoiResultManagerImpl> poiResultManagerImpl;

    private Provider<FavoritesInitializer> favoritesInitializer;

    private Provider<CurrentCountryIsoManagerImpl> currentCountryIsoManagerImpl;

    private Provider<RxVoiceManager> rxVoiceManager;

    private Provider<ScoutComputeModel> scoutComputeModel;

    private Provider<RxVoiceDownload> rxVoiceDownload;

    private Provider<MapGestureImpl> mapGestureImpl;

    private Provider<VoiceManagerImpl> voiceManagerImpl;

    /**
     * Unscoped binding over the cached `mapGestureImpl`.
     */
    private Provider<MapGesture> mapGesture;

    /**
     * Cached here at the interface level, while `voiceManagerImpl` itself stays unscoped.
     */
    private Provider<VoiceManager> voiceManager;

    private Provider<MapRequestorImpl> mapRequestorImpl;

    private Provider<RxPositionManager> rxPositionManager;

    private Provider<MapRequestor> mapRequestor;

    private Provider<CurrentPositionModel> currentPositionModel;

    private Provider<CurrentPositionPoiDataMapper> currentPositionPoiDataMapper;

    private Provider<RxNavigationManager> rxNavigationManager;

    private Provider<ContentResolver> contentResolver;

    private Provider<CurrentRouteModel> currentRouteModel;

    private Provider<ContactsManagerImpl> contactsManagerImpl;

    private Provider<DispatcherProvider> dispatcherProvider;

    private Provider<ContactsManager> contactsManager;

    private Provider<ManagersInitializer> managersInitializer;

    private Provider<BasicInfoLoader> basicInfoLoader;

    private Provider<AutoTimeNightManager> autoTimeNightManager;

    private Provider<PoiDataInfoTransformer> poiDataInfoTransformer;

    private Provider<AppInitManagerImpl> appInitManagerImpl;

    private Provider<ClipboardManager> clipboardManager;

    private Provider<RestoreRouteManager> restoreRouteManager;

    private Provider<ValueAnimatorCreator> valueAnimatorCreator;

    private Provider<PolylineModel> polylineModel;

    private Provider<RxAudioManager> rxAudioManager;

    /**
     * Same type as `polylineModel` but a separate cached instance from a different module method.
     * `MapDataModel` receives the two in a fixed order, so swapping these fields swaps the models.
     */
    private Provider<PolylineModel> offroadPolylineModel;

    private Provider<RxAudioSettings> rxAudioSettings;

    private Provider<MapDataModel> mapDataModel;

    private Provider<EnableAudioInstructionListener> enableAudioInstructionListener;

    private Provider<RecentsManagerImpl> recentsManagerImpl;

    private Provider<CountryNameFormatter> countryNameFormatter;

    private Provider<FavoritesManagerImpl> favoritesManagerImpl;

    private Provider<RxSearchManager> rxSearchManager;

    /**
     * Each activity subcomponent gets its factory through one of these providers. Every `get()`
     * returns a fresh factory bound to this component.
     */
    private Provider<ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

    private Provider<NaviSearchManager> naviSearchManager;

    private Provider<ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;

    private Provider<PlacesManagerImpl> placesManagerImpl;

    private Provider<ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.Factory> manageMapsActivitySubcomponentFactoryProvider;

    private Provider<RxRouter> rxRouter;

    private Provider<ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<RxPlacesManager> rxPlacesManager;

    private Provider<ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.Factory> voiceLanguagesActivitySubcomponentFactoryProvider;

    private Provider<DateTimeFormatterImpl> dateTimeFormatterImpl;

    private Provider<ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.Factory> voicesManagementActivitySubcomponentFactoryProvider;

    private Provider<AddressFormatter> addressFormatter;

    private Provider<ActivityBuilderModule_MultidayTripActivityInjector.MultidayPlannerActivitySubcomponent.Factory> multidayPlannerActivitySubcomponentFactoryProvider;

    private Provider<DistanceFormatterImpl> distanceFormatterImpl;

    private Provider<ActivityBuilderModule_MultiDayListActivityInjector.MultidayListActivitySubcomponent.Factory> multidayListActivitySubcomponentFactoryProvider;

    private Provider<GpsCheckerImpl> gpsCheckerImpl;

    private Provider<ActivityBuilderModule_TrackListActivityInjector.TrackListActivitySubcomponent.Factory> trackListActivitySubcomponentFactoryProvider;

    private Provider<Gson> gson;

    /**
     * Holds the `MainApplication` passed to `initialize`. Every application-level binding below
     * traces back to it.
     */
    private Provider<MainApplication> mainApplication;

    private Provider<LicenseManagerImpl> licenseManagerImpl;

    private Provider<Application> application;

    private Provider<RxTrafficManager> rxTrafficManager;

    private Provider<Context> context;

    private Provider<FeaturesManagerImpl> featuresManagerImpl;

    /**
     * A separate `SharedPreferences` binding from `sharedPreferences`, used only to build
     * `persistenceManagerImpl`. It comes from a different module, so the two bindings may yield
     * different preference files and must not be interchanged.
     */
    private Provider<SharedPreferences> sharedPreferences2;

    private Provider<TbtManager> tbtManager;

    private Provider<PersistenceManagerImpl> persistenceManagerImpl;

    private Provider<DrawerModelImpl> drawerModelImpl;

    private Provider<PersistenceManager> persistenceManager;

    private Provider<ConnectivityManager> connectivityManager;

    private Provider<AppDataStorageManagerImpl> appDataStorageManagerImpl;

    private Provider<ConnectivityManagerImpl> connectivityManagerImpl;

    private Provider<AppDataStorageManager> appDataStorageManager;

    private Provider<UserInteractionManager> userInteractionManager;

    private Provider<BrilabexLoggerImpl> brilabexLoggerImpl;

    private Provider<PermissionsCheckerImpl> permissionsCheckerImpl;

    // Builds the application-scoped provider graph; order follows the dependencies between providers.
    @SuppressWarnings("unchecked")
    private void initialize(final BrilabexLoggerModule brilabexLoggerModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AndroidSystemServicesModule androidSystemServicesModuleParam,
        final StorageModule storageModuleParam,
        final AppDataStorageManagerModule appDataStorageManagerModuleParam,
        final PersistenceManagerModule persistenceManagerModuleParam,
        final RxSdkModule rxSdkModuleParam, final MapDataModule mapDataModuleParam,
        final ModalManagerModule modalManagerModuleParam,
        final ContactsManagerModule contactsManagerModuleParam,
        final LocalDatabaseManagerModule localDatabaseManagerModuleParam,
        final GsonModule gsonModuleParam, final PoiDataInfoModule poiDataInfoModuleParam,
        final RestoreRouteModule restoreRouteModuleParam,
        final RouteSharingModule routeSharingModuleParam,
        final TrackPlannerModule trackPlannerModuleParam,
        final AuthManagerModule authManagerModuleParam,
        final InfoManagerModule infoManagerModuleParam, final MainApplication arg0) {
      // These anonymous providers only capture `AppComponentImpl.this` and touch no other field
      // when created. Because of that they can be assigned before the rest of the graph. The first
      // `get()` on one of them normally happens once the component is built and activities start
      // injecting, and by then every field below is set.
      this.splashScreenActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.Factory get() {
          return new SplashScreenActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(AppComponentImpl.this));
        }
      };
      this.mapActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.Factory get() {
          return new MapActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(AppComponentImpl.this));
        }
      };
      this.manageMapsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.Factory get() {
          return new ManageMapsActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(AppComponentImpl.this));
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(AppComponentImpl.this));
        }
      };
      this.voiceLanguagesActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.Factory get() {
          return new VoiceLanguagesActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(AppComponentImpl.this));
        }
      };
      this.voicesManagementActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.Factory get() {
          return new VoicesManagementActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(AppComponentImpl.this));
        }
      };
      this.multidayPlannerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_MultidayTripActivityInjector.MultidayPlannerActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_MultidayTripActivityInjector.MultidayPlannerActivitySubcomponent.Factory get() {
          return new MultidayPlannerActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(AppComponentImpl.this));
        }
      };
      this.multidayListActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_MultiDayListActivityInjector.MultidayListActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_MultiDayListActivityInjector.MultidayListActivitySubcomponent.Factory get() {
          return new MultidayListActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(AppComponentImpl.this));
        }
      };
      this.trackListActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_TrackListActivityInjector.TrackListActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilderModule_TrackListActivityInjector.TrackListActivitySubcomponent.Factory get() {
          return new TrackListActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(AppComponentImpl.this));
        }
      };
      // Dagger's `InstanceFactory.create` rejects a null instance, so a missing application object
      // fails right here at component creation rather than later at first use.
      this.mainApplication = InstanceFactory.create(arg0);
      // `InstanceFactory` already returns the same object every time, so this wrapper always
      // yields `arg0`, seen through its `Application` type.
      this.application = DoubleCheck.provider((Provider) mainApplication);
      // The application context is cached once. Almost every later factory takes this provider, so
      // it must be assigned before them. A factory keeps the Provider reference it is given, and a
      // field still unassigned at that point would be captured as null.
      this.context = DoubleCheck.provider(ApplicationContextModule_ProvidesApplicationContextFactory.create(applicationContextModuleParam, application));
      // Unscoped: each `get()` asks the persistence module for the preferences again.
      this.sharedPreferences2 = PersistenceManagerModule_ProvideBasePersistencePreferencesFactory.create(persistenceManagerModuleParam, context);
      this.persistenceManagerImpl = PersistenceManagerImpl_Factory.create(sharedPreferences2);
      // The implementation provider on the line above is unscoped, so caching happens only at the
      // `PersistenceManager` binding. Any consumer needing the shared persistence state must take
      // this field, not `persistenceManagerImpl`.
      this.persistenceManager = DoubleCheck.provider(PersistenceManagerModule_ProvidePersistenceManagerFactory.create(persistenceManagerModuleParam, persistenceManagerImpl));
      this.appDataStorageManagerImpl = DoubleCheck.provider(AppDataStorageManagerImpl_Factory.create(context, persistenceManager));
      // Unscoped binding over the cached `appDataStorageManagerImpl`, so the storage manager
      // object behind it is still shared.
      this.appDataStorageManager = AppDataStorageManagerModule_AppDataStorageManager$navi_gasgasReleaseFactory.create(appDataStorageManagerModuleParam, appDataStorageManagerImpl);
      this.brilabexLoggerImpl = DoubleCheck.provider(BrilabexLoggerImpl_Factory.create());
      // Logger binding is unscoped, but it is built from the cached `brilabexLoggerImpl`, so all
      // consumers in this graph log through one implementation object.
      this.brilabexLogger = BrilabexLoggerModule_ProvideBrilabexLoggerFactory.create(brilabexLoggerModuleParam, brilabexLoggerImpl);
      // Unscoped: each `get()` builds a new SDK initializer. Its inputs (context, storage, logger,
      // persistence) are all assigned above.
      this.sdkInitializer = SdkInitializer_Factory.create(context, appDataStorageManager, brilabexLogger, persistenceManager);
      this.mapLoader = DoubleCheck.provider(RxSdkModule_RxMapLoaderFactory.create(rxSdkModuleParam));
      // Settings preferences, kept apart from `sharedPreferences2`. Unscoped, so the module method
      // runs on every `get()`.
      this.sharedPreferences = SettingsManagerModule_Companion_SharedPreferencesFactory.create(context);
      this.settingsManagerImpl = DoubleCheck.provider(SettingsManagerImpl_Factory.create(context, sharedPreferences));
      this.toastPublisher = DoubleCheck.provider(ToastPublisher_Factory.create(context));
      // `settingsManagerImpl` is passed through a raw cast because the factory expects a provider
      // of a different declared type. The same cast recurs for every consumer of the settings
      // manager below.
      this.downloadManager = DoubleCheck.provider(DownloadManagerImpl_Factory.create(mapLoader, persistenceManager, (Provider) settingsManagerImpl, toastPublisher, brilabexLogger));
      // Unscoped initializer over the cached download manager. It must follow `downloadManager`,
      // which it captures.
      this.mapInitializer = MapInitializer_Factory.create(downloadManager, brilabexLogger);
      this.placesDatabase = DoubleCheck.provider(LocalDatabaseManagerModule_PlacesDatabaseFactory.create(localDatabaseManagerModuleParam, context));
      // The implementation is unscoped. The next line caches at the `LocalDatabaseManager`
      // binding, which recents, favorites and places managers all share.
      this.localDatabaseManagerImpl = LocalDatabaseManagerImpl_Factory.create(placesDatabase);
      this.localDatabaseManager = DoubleCheck.provider(LocalDatabaseManagerModule_ProvideLocalDatabaseManagerFactory.create(localDatabaseManagerModuleParam, localDatabaseManagerImpl));
      this.resources = DoubleCheck.provider(ApplicationContextModule_ProvidesResourcesFactory.create(applicationContextModuleParam, application));
      this.resourcesManagerImpl = DoubleCheck.provider(ResourcesManagerImpl_Factory.create(resources, context, (Provider) settingsManagerImpl));
      this.favoritesInitializer = FavoritesInitializer_Factory.create(persistenceManager, localDatabaseManager, (Provider) resourcesManagerImpl);
      this.rxVoiceManager = DoubleCheck.provider(RxSdkModule_RxVoiceManagerFactory.create(rxSdkModuleParam));
      this.rxVoiceDownload = DoubleCheck.provider(RxSdkModule_RxVoiceDownloadFactory.create(rxSdkModuleParam));
      // Not cached here. A consumer taking this field directly gets a new `VoiceManagerImpl` per
      // `get()`, while the `voiceManager` field below gives the shared one.
      this.voiceManagerImpl = VoiceManagerImpl_Factory.create(rxVoiceManager, rxVoiceDownload, (Provider) settingsManagerImpl, brilabexLogger);
      // The raw cast lets the implementation provider back the `VoiceManager` interface binding.
      // The `DoubleCheck` wrapper makes it one instance per component.
      this.voiceManager = DoubleCheck.provider((Provider) voiceManagerImpl);
      this.rxPositionManager = DoubleCheck.provider(RxSdkModule_RxPositionManagerFactory.create(rxSdkModuleParam));
      this.currentPositionModel = DoubleCheck.provider(CurrentPositionModel_Factory.create(rxPositionManager));
      this.rxNavigationManager = DoubleCheck.provider(RxSdkModule_RxNavigationManagerFactory.create(rxSdkModuleParam));
      this.currentRouteModel = DoubleCheck.provider(CurrentRouteModel_Factory.create(rxNavigationManager, brilabexLogger));
      // Unscoped: the module method runs again for each consumer's `get()`.
      this.dispatcherProvider = ApplicationContextModule_CoroutineDispatcherProviderFactory.create(applicationContextModuleParam);
      // All five inputs must be assigned first. The position and route models it receives are the
      // cached ones, so the initializer works on the same objects other consumers see.
      this.managersInitializer = ManagersInitializer_Factory.create(voiceManager, rxPositionManager, currentPositionModel, currentRouteModel, dispatcherProvider);
      this.autoTimeNightManager = DoubleCheck.provider(AndroidSystemServicesModule_AutoTimeNightManagerFactory.create(androidSystemServicesModuleParam, context));
      // The four initializer providers it captures are all unscoped. The single cached
      // `AppInitManagerImpl` therefore owns its own initializer objects, separate from any that
      // another consumer would build. Every initializer and `autoTimeNightManager` must already be
      // assigned above this line.
      this.appInitManagerImpl = DoubleCheck.provider(AppInitManagerImpl_Factory.create(sdkInitializer, mapInitializer, favoritesInitializer, managersInitializer, (Provider) settingsManagerImpl, persistenceManager, brilabexLogger, dispatcherProvider, autoTimeNightManager));
      this.restoreRouteManager = DoubleCheck.provider(RestoreRouteModule_ProvideRestoreRouteManagerFactory.create(restoreRouteModuleParam, context, rxNavigationManager));
      this.polylineModel = DoubleCheck.provider(MapDataModule_ProvidePolylineModelFactory.create(mapDataModuleParam, context));
      // Built by a different module method from `polylineModel` and cached separately, so the two
      // models never share state.
      this.offroadPolylineModel = DoubleCheck.provider(MapDataModule_ProvideOffroadPolylineModelFactory.create(mapDataModuleParam, context));
      this.mapDataModel = DoubleCheck.provider(MapDataModel_Factory.create(polylineModel, offroadPolylineModel));
      this.recentsManagerImpl = DoubleCheck.provider(RecentsManagerImpl_Factory.create(localDatabaseManager));
      this.countryNameFormatter = DoubleCheck.provider(CountryNameFormatter_Factory.create(context));
      this.favoritesManagerImpl = DoubleCheck.provider(FavoritesManagerImpl_Factory.create(countryNameFormatter, localDatabaseManager));
      // Unscoped search manager. `naviSearchManager` on the next line is unscoped as well, so
      // `tbtManager` and `contactsManagerImpl` each receive their own `NaviSearchManager`.
      this.rxSearchManager = RxSdkModule_RxSearchManagerFactory.create(rxSdkModuleParam);
      this.naviSearchManager = NaviSearchManager_Factory.create(rxSearchManager);
      this.placesManagerImpl = DoubleCheck.provider(PlacesManagerImpl_Factory.create(localDatabaseManager));
      // Unscoped: each `get()` asks the module for a router again.
      this.rxRouter = RxSdkModule_RxRouterFactory.create(rxSdkModuleParam);
      this.rxPlacesManager = DoubleCheck.provider(RxSdkModule_RxPlacesManagerFactory.create(rxSdkModuleParam));
      this.dateTimeFormatterImpl = DoubleCheck.provider(DateTimeFormatterImpl_Factory.create(context, (Provider) settingsManagerImpl));
      this.addressFormatter = DoubleCheck.provider(AddressFormatter_Factory.create(countryNameFormatter));
      this.distanceFormatterImpl = DoubleCheck.provider(DistanceFormatterImpl_Factory.create((Provider) settingsManagerImpl));
      this.gpsCheckerImpl = DoubleCheck.provider(GpsCheckerImpl_Factory.create(context));
      this.gson = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam));
      this.licenseManagerImpl = DoubleCheck.provider(LicenseManagerImpl_Factory.create(brilabexLogger, (Provider) settingsManagerImpl));
      this.rxTrafficManager = DoubleCheck.provider(RxSdkModule_RxTrafficManagerFactory.create(rxSdkModuleParam));
      this.featuresManagerImpl = DoubleCheck.provider(FeaturesManagerImpl_Factory.create((Provider) settingsManagerImpl, rxTrafficManager, (Provider) licenseManagerImpl));
      // This has the widest dependency list in the graph, including `appInitManagerImpl`,
      // `restoreRouteManager`, `mapDataModel`, the formatters, `licenseManagerImpl` and
      // `featuresManagerImpl`. It must stay below all of them. The `OpenGpsConnectionHelperImpl`
      // factory is created inline and is unscoped. Because `tbtManager` is cached, it is resolved
      // only when the single `TbtManager` is built.
      this.tbtManager = DoubleCheck.provider(TbtManager_Factory.create(context, (Provider) appInitManagerImpl, rxNavigationManager, restoreRouteManager, mapDataModel, (Provider) settingsManagerImpl, (Provider) recentsManagerImpl, (Provider) favoritesManagerImpl, naviSearchManager, (Provider) placesManagerImpl, rxRouter, rxPlacesManager, rxPositionManager, (Provider) dateTimeFormatterImpl, countryNameFormatter, addressFormatter, (Provider) distanceFormatterImpl, (Provider) gpsCheckerImpl, gson, (Provider) licenseManagerImpl, (Provider) featuresManagerImpl, currentRouteModel, (Provider) OpenGpsConnectionHelperImpl_Factory.create()));
      this.drawerModelImpl = DoubleCheck.provider(DrawerModelImpl_Factory.create());
      this.connectivityManager = DoubleCheck.provider(ConnectivityModule_Companion_AndroidConnectivityManagerFactory.create(context));
      this.connectivityManagerImpl = DoubleCheck.provider(ConnectivityManagerImpl_Factory.create(connectivityManager, context, brilabexLogger));
      this.userInteractionManager = DoubleCheck.provider(UserInteractionManager_Factory.create());
      this.permissionsCheckerImpl = DoubleCheck.provider(PermissionsCheckerImpl_Factory.create(context));
      // Unscoped: each consumer gets its own skin manager, but all of them are built over the one
      // cached `mapDataModel`.
      this.mapSkinManagerImpl = MapSkinManagerImpl_Factory.create(mapDataModel);
      this.mapViewHolderImpl = DoubleCheck.provider(MapViewHolderImpl_Factory.create());
      // Unscoped binding over the cached holder. `mapGestureImpl` and `mapRequestorImpl` below
      // both go through it, so gestures and map requests target the same map view holder.
      this.mapViewHolder = MapDataModule_MapViewHolderFactory.create(mapDataModuleParam, mapViewHolderImpl);
      this.viewObjectModelImpl = DoubleCheck.provider(ViewObjectModelImpl_Factory.create());
      // Reuses the cached `placesDatabase`, so route tracks live in the same database object as
      // places.
      this.routeTrackRepositoryImpl = RouteTrackRepositoryImpl_Factory.create(placesDatabase);
      // Cached repository binding. `modalManagerImpl` captures it on the next line, so this
      // assignment must stay above that one.
      this.bindRouteTrackRepository = DoubleCheck.provider(LocalDatabaseManagerModule_BindRouteTrackRepositoryFactory.create(localDatabaseManagerModuleParam, routeTrackRepositoryImpl));
      // Depends on the GPS checker, download manager, restore-route manager, route model,
      // permissions checker and route track repository. The line must stay after all of their
      // assignments.
      this.modalManagerImpl = DoubleCheck.provider(ModalManagerImpl_Factory.create((Provider) gpsCheckerImpl, persistenceManager, (Provider) downloadManager, restoreRouteManager, currentRouteModel, brilabexLogger, (Provider) permissionsCheckerImpl, bindRouteTrackRepository));
      // Unscoped binding over the cached `modalManagerImpl`.
      this.modalManager = ModalManagerModule_ProvideModalManagerFactory.create(modalManagerModuleParam, modalManagerImpl);
      this.cameraDataModel = DoubleCheck.provider(CameraDataModel_Factory.create());
      this.rxReverseGeocoder = DoubleCheck.provider(RxSdkModule_RxReverseGeocoderFactory.create(rxSdkModuleParam));
      this.routeEventsManager = DoubleCheck.provider(RouteEventsManager_Factory.create((Provider) settingsManagerImpl, rxNavigationManager, (Provider) licenseManagerImpl));
      this.navigationDataModel = DoubleCheck.provider(NavigationDataModel_Factory.create());
      // Built from the cached places manager and reverse geocoder, so POI results use the same SDK
      // objects as other consumers.
      this.poiResultManagerImpl = DoubleCheck.provider(PoiResultManagerImpl_Factory.create(rxPlacesManager, rxReverseGeocoder));
      this.currentCountryIsoManagerImpl = DoubleCheck.provider(CurrentCountryIsoManagerImpl_Factory.create(rxPositionManager, rxNavigationManager, rxReverseGeocoder, persistenceManager));
      this.scoutComputeModel = DoubleCheck.provider(ScoutComputeModel_Factory.create(rxNavigationManager));
      // Built over `mapViewHolder`, which must be assigned first.
      this.mapGestureImpl = DoubleCheck.provider(MapGestureImpl_Factory.create(mapViewHolder));
      this.mapGesture = MapDataModule_MapGestureFactory.create(mapDataModuleParam, mapGestureImpl);
      this.mapRequestorImpl = DoubleCheck.provider(MapRequestorImpl_Factory.create(mapViewHolder));
      this.mapRequestor = MapDataModule_MapRequestorFactory.create(mapDataModuleParam, mapRequestorImpl);
      this.currentPositionPoiDataMapper = DoubleCheck.provider(CurrentPositionPoiDataMapper_Factory.create(currentPositionModel));
      // Unscoped: the module method is called for each `get()`.
      this.contentResolver = ContactsManagerModule_ContentResolverFactory.create(contactsManagerModuleParam, context);
      // Permissions and resources implementations are passed through raw casts so the factory can
      // take them under its declared provider types.
      this.contactsManagerImpl = DoubleCheck.provider(ContactsManagerImpl_Factory.create((Provider) permissionsCheckerImpl, contentResolver, naviSearchManager, rxPositionManager, (Provider) resourcesManagerImpl));
      this.contactsManager = ContactsManagerModule_ContactsManagerFactory.create(contactsManagerModuleParam, contactsManagerImpl);
      // Needs `contactsManager` assigned on the line above, plus the cached favorites and places
      // managers.
      this.basicInfoLoader = DoubleCheck.provider(BasicInfoLoader_Factory.create((Provider) favoritesManagerImpl, contactsManager, rxNavigationManager, (Provider) placesManagerImpl));
      this.poiDataInfoTransformer = DoubleCheck.provider(PoiDataInfoModule_BasicPoiDataInfoTransformerFactory.create(poiDataInfoModuleParam, basicInfoLoader));
      // Unscoped: each `get()` asks the system services module for the clipboard manager again.
      this.clipboardManager = AndroidSystemServicesModule_ClipboardManagerFactory.create(androidSystemServicesModuleParam, context);
      this.valueAnimatorCreator = DoubleCheck.provider(ValueAnimatorCreator_Factory.create());
      this.rxAudioManager = DoubleCheck.provider(RxSdkModule_RxAudioManagerFactory.create(rxSdkModuleParam));
      this.rxAudioSettings = DoubleCheck.provider(RxSdkModule_RxAudioSettingsFactory.create(rxSdkModuleParam));
      // Unscoped: every `get()` builds a new listener over the one cached `currentRouteModel`.
      this.enableAudioInstructionListener = EnableAudioInstructionListener_Factory.create(currentRouteModel);
    }
  }
}
