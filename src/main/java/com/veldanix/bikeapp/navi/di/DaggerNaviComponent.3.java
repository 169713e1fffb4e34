package com.veldanix.bikeapp.navi.di;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.veldanix.bikeapp.ui.MainApplication;
import com.veldanix.bikeapp.ui.MainApplicationMembersInjector;
import com.brilabex.navi.di.ActivityBuilderModule_ManageMapsActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_MapActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_MultiDayListActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_MultidayTripActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_SplashScreenActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_VoiceLanguageActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_VoiceManagementActivityInjector;
import com.brilabex.navi.di.AndroidSystemServicesModule;
import com.brilabex.navi.di.ApplicationContextModule;
import com.brilabex.navi.di.ApplicationContextModule_OkHttpClientFactory;
import com.brilabex.navi.di.ApplicationContextModule_ProvideApplicationCouroutineScopeFactory;
import com.brilabex.navi.di.RxSdkModule;
import com.brilabex.navi.di.RxSdkModule_RxRouteExplorerFactory;
import com.brilabex.navi.feature.FeaturesManagerImpl;
import com.brilabex.navi.gesture.MapGesture;
import com.brilabex.navi.gesture.MapGestureImpl;
import com.brilabex.navi.licensing.LicenseManagerImpl;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managers.auth.AuthManager;
import com.brilabex.navi.managers.auth.AuthManager_Factory;
import com.brilabex.navi.managers.auth.authlib.AuthLibrary;
import com.brilabex.navi.managers.auth.authlib.AuthLibrary_Factory;
import com.brilabex.navi.managers.auth.authlib.AuthStorage;
import com.brilabex.navi.managers.auth.authlib.AuthStorage_Factory;
import com.brilabex.navi.managers.auth.di.AuthManagerModule;
import com.brilabex.navi.managers.auth.di.AuthManagerModule_ProvideAuthStoragePreferencesFactory;
import com.brilabex.navi.managers.contacts.di.ContactsManagerModule;
import com.brilabex.navi.managers.datetime.DateTimeFormatterImpl;
import com.brilabex.navi.managers.distance.DistanceFormatterImpl;
import com.brilabex.navi.managers.download.DownloadManagerImpl;
import com.brilabex.navi.managers.gson.di.GsonModule;
import com.brilabex.navi.managers.info.InfoManager;
import com.brilabex.navi.managers.info.di.InfoManagerModule;
import com.brilabex.navi.managers.info.di.InfoManagerModule_ProvideInfoManager$navi_gasgasReleaseFactory;
import com.brilabex.navi.managers.init.initializers.FavoritesInitializer;
import com.brilabex.navi.managers.init.initializers.MapInitializer;
import com.brilabex.navi.managers.modal.ModalManager;
import com.brilabex.navi.managers.modal.ModalManagerImpl;
import com.brilabex.navi.managers.modal.di.ModalManagerModule;
import com.brilabex.navi.managers.persistence.LocalDatabaseManager;
import com.brilabex.navi.managers.persistence.LocalDatabaseManagerImpl;
import com.brilabex.navi.managers.persistence.di.LocalDatabaseManagerModule;
import com.brilabex.navi.managers.persistence.di.LocalDatabaseManagerModule_BindMultidayTripRepositoryFactory;
import com.brilabex.navi.managers.persistence.di.PersistenceManagerModule;
import com.brilabex.navi.managers.resources.ResourcesManagerImpl;
import com.brilabex.navi.managers.restoreroute.di.RestoreRouteModule;
import com.brilabex.navi.managers.settings.SettingsManagerImpl;
import com.brilabex.navi.managers.sounds.AudioWarningListener_Factory;
import com.brilabex.navi.managers.sounds.EnableAudioInstructionListener;
import com.brilabex.navi.managers.sounds.NoAudioWarningListener_Factory;
import com.brilabex.navi.managers.sounds.SoundsManagerImpl;
import com.brilabex.navi.managers.sounds.SoundsManagerImpl_Factory;
import com.brilabex.navi.managers.storage.AppDataStorageManager;
import com.brilabex.navi.managers.storage.StorageManager;
import com.brilabex.navi.managers.storage.di.AppDataStorageManagerModule;
import com.brilabex.navi.managers.storage.di.StorageModule;
import com.brilabex.navi.managers.storage.di.StorageModule_ProvideStorageManagerFactory;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.managers.sygiclogger.BrilabexLoggerImpl;
import com.brilabex.navi.managers.sygiclogger.di.BrilabexLoggerModule;
import com.brilabex.navi.managers.sygiclogger.di.BrilabexLoggerModule_ProvideBrilabexLoggerFactory;
import com.brilabex.navi.managers.theme.MapSkinManagerImpl;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.managers.voice.VoiceManagerImpl;
import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.MapViewHolder;
import com.brilabex.navi.map.MapViewHolderImpl;
import com.brilabex.navi.map.di.MapDataModule;
import com.brilabex.navi.map.di.MapDataModule_ProvideBreadcrumbPolylineModelFactory;
import com.brilabex.navi.map.di.MapDataModule_ProvideSdkMapDataModelFactory;
import com.brilabex.navi.map.di.MapDataModule_ProvideTrackingPolylineModelFactory;
import com.brilabex.navi.map.poidetailbutton.NaviPoiDetailButtonConfig;
import com.brilabex.navi.map.poidetailbutton.NaviPoiDetailButtonConfig_Factory;
import com.brilabex.navi.maprequestor.MapRequestor;
import com.brilabex.navi.maprequestor.MapRequestorImpl;
import com.brilabex.navi.models.NavigationDataModel;
import com.brilabex.navi.multiday.MultidayPlannerActivity;
import com.brilabex.navi.multiday.trip.MultidayListActivity;
import com.brilabex.navi.multiday.trip.MultidayTripRepository;
import com.brilabex.navi.multiday.trip.MultidayTripRepositoryImpl;
import com.brilabex.navi.multiday.trip.MultidayTripRepositoryImpl_Factory;
import com.brilabex.navi.navigation.RouteDemonstrateSimulatorModel;
import com.brilabex.navi.navigation.RouteDemonstrateSimulatorModel_Factory;
import com.brilabex.navi.navigation.RouteEventsManager;
import com.brilabex.navi.navigation.tbt.TbtManager;
import com.brilabex.navi.persistence.data.PlacesDatabase;
import com.brilabex.navi.poidatainfo.di.PoiDataInfoModule;
import com.brilabex.navi.poidetail.PoiResultManagerImpl;
import com.brilabex.navi.poidetail.model.ViewObjectModelImpl;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.routescreen.RoutePlannerLabelHelper;
import com.brilabex.navi.routescreen.RoutePlannerLabelHelper_Factory;
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetModelImpl;
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetModelImpl_Factory;
import com.brilabex.navi.routescreen.model.RoutePlannerModel;
import com.brilabex.navi.routescreen.model.RoutePlannerModel_Factory;
import com.brilabex.navi.scoutcompute.models.ScoutComputeModel;
import com.brilabex.navi.search.NaviSearchManager;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.placesonroute.PlacesOnRouteNotificationManager;
import com.brilabex.navi.settings.placesonroute.PlacesOnRouteNotificationManager_Factory;
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity;
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity;
import com.brilabex.navi.share.RouteSharingManager;
import com.brilabex.navi.share.api.RouteSharingApi;
import com.brilabex.navi.share.di.RouteSharingModule;
import com.brilabex.navi.share.di.RouteSharingModule_ProvideOkHttpClientFactory;
import com.brilabex.navi.share.di.RouteSharingModule_ProvideRouteSharingApiFactory;
import com.brilabex.navi.share.di.RouteSharingModule_RouteSharingManager$navi_gasgasReleaseFactory;
import com.brilabex.navi.share.manager.RouteSharingManagerImpl;
import com.brilabex.navi.share.manager.RouteSharingManagerImpl_Factory;
import com.brilabex.navi.splashscreen.SplashScreenActivity;
import com.brilabex.navi.tracklist.TrackListActivity;
import com.brilabex.navi.trackplanner.di.TrackPlannerModule;
import com.brilabex.navi.trackplanner.di.TrackPlannerModule_ProvidesTrackPlannerModelFactory;
import com.brilabex.navi.trackplanner.model.TrackPlannerModel;
import com.brilabex.navi.utils.PolylineModel;
import com.brilabex.navi.utils.ValueAnimatorCreator;
import com.brilabex.navi.utils.coroutine.AppCoroutineScope;
import com.brilabex.navi.utils.coroutine.DispatcherProvider;
import com.brilabex.navi.utils.gpx.GPXMatcherImpl;
import com.brilabex.navi.utils.gpx.GPXMatcherImpl_Factory;
import com.brilabex.navi.utils.networking.AuthorizationInterceptor;
import com.brilabex.navi.utils.networking.AuthorizationInterceptor_Factory;
import com.brilabex.navi.utils.networking.RefreshTokenInterceptor;
import com.brilabex.navi.utils.networking.RefreshTokenInterceptor_Factory;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.rx.audio.RxAudioManager;
import com.brilabex.sdk.rx.audio.RxAudioSettings;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.navigation.RxRouteExplorer;
import com.brilabex.sdk.rx.position.RxPositionManager;
import com.brilabex.sdk.rx.route.RxRouter;
import com.brilabex.sdk.rx.search.RxReverseGeocoder;
import com.brilabex.sdk.rx.voice.RxVoiceDownload;
import com.brilabex.sdk.rx.voice.RxVoiceManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class DaggerNaviComponent {

    /**
     * Holds one Provider per binding. The field names are the only way the three PolylineModel
     * providers and the two OkHttpClient providers are told apart.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<DownloadManagerImpl> downloadManager;
        private Provider<ModalManagerImpl> modalManagerImpl;
        private Provider<PlacesOnRouteNotificationManager> placesOnRouteNotificationManager;
        private Provider<MapInitializer> mapInitializer;
        private Provider<ModalManager> modalManager;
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
        private Provider<RxVoiceManager> rxVoiceManager;
        private Provider<ScoutComputeModel> scoutComputeModel;
        private Provider<RxVoiceDownload> rxVoiceDownload;
        private Provider<MapGestureImpl> mapGestureImpl;
        private Provider<VoiceManagerImpl> voiceManagerImpl;
        private Provider<MapGesture> mapGesture;
        private Provider<VoiceManager> voiceManager;
        private Provider<MapRequestorImpl> mapRequestorImpl;
        private Provider<RxPositionManager> rxPositionManager;
        private Provider<MapRequestor> mapRequestor;
        private Provider<CurrentPositionModel> currentPositionModel;
        private Provider<RxNavigationManager> rxNavigationManager;
        private Provider<CurrentRouteModel> currentRouteModel;
        private Provider<DispatcherProvider> dispatcherProvider;
        private Provider<ValueAnimatorCreator> valueAnimatorCreator;
        private Provider<RxAudioManager> rxAudioManager;
        private Provider<PolylineModel> offroadPolylineModel;
        private Provider<RxAudioSettings> rxAudioSettings;
        private Provider<MapDataModel> mapDataModel;
        private Provider<EnableAudioInstructionListener> enableAudioInstructionListener;
        private Provider<SoundsManagerImpl> soundsManagerImpl;
        private Provider<PolylineModel> polylineModelRoute;
        private Provider<NaviPoiDetailButtonConfig> naviPoiDetailButtonConfig;
        private Provider<MapView.MapDataModel> mapViewDataModel;
        private Provider<ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactory;
        private Provider<NaviSearchManager> naviSearchManager;
        private Provider<RxRouteExplorer> rxRouteExplorer;
        private Provider<ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.Factory> mapActivityFactory;
        private Provider<RoutePlannerModel> routePlannerModel;
        private Provider<ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.Factory> manageMapsActivityFactory;
        private Provider<RxRouter> rxRouter;
        private Provider<RoutePlannerBottomSheetModelImpl> routePlannerBottomSheetModelImpl;
        private Provider<RoutePlannerLabelHelper> routePlannerLabelHelper;
        private Provider<ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.Factory> voiceLanguagesActivitySubcomponentFactory;
        private Provider<DateTimeFormatterImpl> dateTimeFormatterImpl;
        /**
         * Two OkHttpClient providers coexist: this base client, and okHttpClientSecondary, which
         * adds the auth interceptors. Passing the wrong one compiles without complaint, because
         * both have the same type.
         */
        private Provider<OkHttpClient> okHttpClient;
        private Provider<ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.Factory> voicesManagementActivitySubcomponentFactory;
        private Provider<SharedPreferences> sharedPreferences;
        private Provider<ActivityBuilderModule_MultidayTripActivityInjector.MultidayPlannerActivitySubcomponent.Factory> multidayPlannerActivitySubcomponentFactory;
        private Provider<DistanceFormatterImpl> distanceFormatterImpl;
        private Provider<AuthStorage> authStorage;
        private Provider<ActivityBuilderModule_MultiDayListActivityInjector.MultidayListActivitySubcomponent.Factory> multidayListActivitySubcomponentFactory;
        private Provider<InfoManager> infoManager;
        private Provider<Gson> gson;
        private Provider<AuthLibrary> authLibrary;
        private Provider<LicenseManagerImpl> licenseManagerImpl;
        private Provider<AuthManager> authManager;
        private Provider<AuthorizationInterceptor> authorizationInterceptor;
        private Provider<Context> context;
        private Provider<FeaturesManagerImpl> featuresManagerImpl;
        private Provider<AppCoroutineScope> appCoroutineScope;
        private Provider<TbtManager> tbtManager;
        private Provider<RefreshTokenInterceptor> refreshTokenInterceptor;
        private Provider<OkHttpClient> okHttpClientSecondary;
        private Provider<RouteSharingApi> routeSharingApi;
        private Provider<RouteSharingManagerImpl> routeSharingManagerImpl;
        private Provider<AppDataStorageManager> appDataStorageManager;
        private Provider<RouteSharingManager> routeSharingManager;
        private Provider<BrilabexLoggerImpl> brilabexLoggerImpl;
        private Provider<GPXMatcherImpl> gpxMatcherImpl;
        private Provider<BrilabexLogger> brilabexLogger;
        private Provider<MapSkinManagerImpl> mapSkinManagerImpl;
        private Provider<RouteDemonstrateSimulatorModel> routeDemonstrateSimulatorModel;
        private Provider<MapViewHolderImpl> mapViewHolderImpl;
        private Provider<PolylineModel> breadcrumbPolylineModel;
        private Provider<MapViewHolder> mapViewHolder;
        private Provider<ViewObjectModelImpl> viewObjectModelImpl;
        private Provider<SettingsManagerImpl> settingsManagerImpl;
        private Provider<MultidayTripRepositoryImpl> multidayTripRepositoryImpl;
        private Provider<MultidayTripRepository> multidayTripRepository;
        private Provider<TrackPlannerModel> trackPlannerModel;
        private Provider<StorageManager> storageManager;
        private final AppComponentImpl component = this;
        /**
         * Kept as a field because provideBrilabexLogger uses this module on every request, long after
         * initialize has returned.
         */
        private final BrilabexLoggerModule brilabexLoggerModule;

        /**
         * Each factory keeps the Provider reference it is handed, so a field must already hold its
         * provider when it is passed. For example, sharedPreferences is set before authStorage,
         * authStorage before authLibrary, authLibrary before authManager, and authManager before
         * both interceptors. Moving a line above the one that assigns its input would leave that
         * factory holding null, and it would fail on its first get().
         */
        private void initialize(BrilabexLoggerModule brilabexLoggerModuleParam, ApplicationContextModule applicationContextModuleParam, AndroidSystemServicesModule androidSystemServicesModuleParam, StorageModule storageModuleParam, AppDataStorageManagerModule appDataStorageManagerModuleParam, PersistenceManagerModule persistenceManagerModuleParam, RxSdkModule rxSdkModuleParam, MapDataModule mapDataModuleParam, ModalManagerModule modalManagerModuleParam, ContactsManagerModule contactsManagerModuleParam, LocalDatabaseManagerModule localDatabaseManagerModuleParam, GsonModule gsonModuleParam, PoiDataInfoModule poiDataInfoModuleParam, RestoreRouteModule restoreRouteModuleParam, RouteSharingModule routeSharingModuleParam, TrackPlannerModule trackPlannerModuleParam, AuthManagerModule authManagerModuleParam, InfoManagerModule infoManagerModuleParam, MainApplication mainApplicationParam) {
            // Fields typed as an implementation class are passed through raw (Provider) casts
            // where the factory expects another declared type. Nothing checks that match at
            // compile time, so changing a field's type must keep the instance assignable to what
            // the factory expects.
            soundsManagerImpl = DoubleCheck.provider(SoundsManagerImpl_Factory.create(rxNavigationManager, rxAudioManager, (Provider) settingsManagerImpl, rxAudioSettings, (Provider) featuresManagerImpl, NoAudioWarningListener_Factory.create(), enableAudioInstructionListener, AudioWarningListener_Factory.create(), (Provider) licenseManagerImpl));
            // offroadPolylineModel, polylineModelRoute and breadcrumbPolylineModel all provide
            // PolylineModel. Consumers are told apart only by which field is passed to them, so
            // swapping two of these arguments still compiles.
            polylineModelRoute = DoubleCheck.provider(MapDataModule_ProvideTrackingPolylineModelFactory.create(mapDataModuleParam, context));
            naviPoiDetailButtonConfig = DoubleCheck.provider(NaviPoiDetailButtonConfig_Factory.create(currentRouteModel));
            // Not wrapped in DoubleCheck, so each get() calls the module method again with
            // mapDataModel.get().
            mapViewDataModel = MapDataModule_ProvideSdkMapDataModelFactory.create(mapDataModuleParam, mapDataModel);
            rxRouteExplorer = DoubleCheck.provider(RxSdkModule_RxRouteExplorerFactory.create(rxSdkModuleParam));
            routePlannerModel = DoubleCheck.provider(RoutePlannerModel_Factory.create());
            routePlannerBottomSheetModelImpl = DoubleCheck.provider(RoutePlannerBottomSheetModelImpl_Factory.create());
            routePlannerLabelHelper = DoubleCheck.provider(RoutePlannerLabelHelper_Factory.create((Provider) dateTimeFormatterImpl, (Provider) distanceFormatterImpl));
            okHttpClient = DoubleCheck.provider(ApplicationContextModule_OkHttpClientFactory.create(applicationContextModuleParam, context));
            // This provider is unscoped, so each AuthStorage instance runs the module method again
            // for its preferences.
            sharedPreferences = AuthManagerModule_ProvideAuthStoragePreferencesFactory.create(authManagerModuleParam, context);
            authStorage = AuthStorage_Factory.create(sharedPreferences);
            infoManager = InfoManagerModule_ProvideInfoManager$navi_gasgasReleaseFactory.create(infoManagerModuleParam, context, (Provider) downloadManager);
            // AuthLibrary takes the base okHttpClient, not okHttpClientSecondary. Taking the
            // secondary client would close a loop: that client needs the interceptors, the
            // interceptors need authManager, and authManager needs authLibrary.
            authLibrary = AuthLibrary_Factory.create(context, okHttpClient, authStorage, infoManager);
            // authLibrary itself is unscoped, so this scoped AuthManager holds the one AuthLibrary
            // it got at creation. Any other consumer of authLibrary would get a separate instance.
            authManager = DoubleCheck.provider(AuthManager_Factory.create(authLibrary));
            authorizationInterceptor = DoubleCheck.provider(AuthorizationInterceptor_Factory.create(authManager, brilabexLogger));
            appCoroutineScope = DoubleCheck.provider(ApplicationContextModule_ProvideApplicationCouroutineScopeFactory.create(applicationContextModuleParam, dispatcherProvider));
            refreshTokenInterceptor = DoubleCheck.provider(RefreshTokenInterceptor_Factory.create(authManager, (Provider) appCoroutineScope, brilabexLogger));
            // This client is built from the base okHttpClient plus the two auth interceptors. Only
            // route sharing reads it, through routeSharingApi.
            okHttpClientSecondary = DoubleCheck.provider(RouteSharingModule_ProvideOkHttpClientFactory.create(routeSharingModuleParam, okHttpClient, authorizationInterceptor, (Provider) refreshTokenInterceptor));
            routeSharingApi = DoubleCheck.provider(RouteSharingModule_ProvideRouteSharingApiFactory.create(routeSharingModuleParam, okHttpClientSecondary, gson));
            routeSharingManagerImpl = DoubleCheck.provider(RouteSharingManagerImpl_Factory.create(routeSharingApi, currentRouteModel, currentPositionModel, rxNavigationManager, (Provider) dateTimeFormatterImpl, dispatcherProvider, (Provider) resourcesManagerImpl, gson, brilabexLogger));
            // routeSharingManager is unscoped, but it wraps the scoped routeSharingManagerImpl.
            // Each get() therefore runs the module method on the same implementation instance.
            routeSharingManager = RouteSharingModule_RouteSharingManager$navi_gasgasReleaseFactory.create(routeSharingModuleParam, routeSharingManagerImpl);
            gpxMatcherImpl = GPXMatcherImpl_Factory.create(rxRouter);
            routeDemonstrateSimulatorModel = DoubleCheck.provider(RouteDemonstrateSimulatorModel_Factory.create(rxNavigationManager));
            breadcrumbPolylineModel = DoubleCheck.provider(MapDataModule_ProvideBreadcrumbPolylineModelFactory.create(mapDataModuleParam, context));
            // Unscoped, and reached only through multidayTripRepository on the next line, which
            // fixes it to a single instance.
            multidayTripRepositoryImpl = MultidayTripRepositoryImpl_Factory.create(placesDatabase, rxRouter);
            // The repository binding is scoped but its implementation provider is not. A single
            // MultidayTripRepositoryImpl is therefore created, on the first get() of
            // multidayTripRepository. Injecting multidayTripRepositoryImpl directly would bypass
            // that single instance.
            multidayTripRepository = DoubleCheck.provider(LocalDatabaseManagerModule_BindMultidayTripRepositoryFactory.create(localDatabaseManagerModuleParam, multidayTripRepositoryImpl));
            // Unscoped: each get() builds a new TrackPlannerModel from the current mapDataModel,
            // offroadPolylineModel, currentPositionModel and resourcesManagerImpl.
            trackPlannerModel = TrackPlannerModule_ProvidesTrackPlannerModelFactory.create(trackPlannerModuleParam, mapDataModel, offroadPolylineModel, currentPositionModel, (Provider) resourcesManagerImpl);
            // Scoped: one StorageManager for the component's lifetime, built on first get() from
            // appDataStorageManager and brilabexLogger.
            storageManager = DoubleCheck.provider(StorageModule_ProvideStorageManagerFactory.create(storageModuleParam, appDataStorageManager, brilabexLogger));
            placesOnRouteNotificationManager = DoubleCheck.provider(PlacesOnRouteNotificationManager_Factory.create((Provider) settingsManagerImpl, brilabexLogger));
        }

        @CanIgnoreReturnValue
        private MainApplication injectMainApplication(MainApplication instance) {
            // Gets a fresh DispatchingAndroidInjector; nothing on this component keeps it, so the
            // application instance holds the only reference.
            MainApplicationMembersInjector.injectDispatchingAndroidInjector(instance, createDispatchingAndroidInjector());
            // tbtManager.get() runs while the application is being injected, so TbtManager and
            // everything it depends on are created at that moment, not later on first use.
            MainApplicationMembersInjector.injectTbtManager(instance, tbtManager.get());
            return instance;
        }

        /**
         * These static accessors return the Provider field as it stands when called, without
         * calling get(). A caller reading one before the field is assigned receives null.
         */
        static Provider getMapActivitySubcomponentFactory(AppComponentImpl instance) {
            return instance.mapActivityFactory;
        }

        static Provider getValueAnimatorCreator(AppComponentImpl instance) {
            return instance.valueAnimatorCreator;
        }

        static Provider getMapDataModel(AppComponentImpl instance) {
            return instance.mapDataModel;
        }

        static Provider getViewObjectModel(AppComponentImpl instance) {
            return instance.viewObjectModelImpl;
        }

        static Provider getMapGestureImpl(AppComponentImpl instance) {
            return instance.mapGestureImpl;
        }

        static Provider getVoiceLanguagesActivitySubcomponentFactory(AppComponentImpl instance) {
            return instance.voiceLanguagesActivitySubcomponentFactory;
        }

        static Provider getMapGesture(AppComponentImpl instance) {
            return instance.mapGesture;
        }

        static Provider getVoicesManagementActivitySubcomponentFactory(AppComponentImpl instance) {
            return instance.voicesManagementActivitySubcomponentFactory;
        }

        static Provider getMapRequestor(AppComponentImpl instance) {
            return instance.mapRequestor;
        }

        static DispatchingAndroidInjector getDispatchingAndroidInjector(AppComponentImpl instance) {
            // Unlike the Provider accessors around it, this builds a new injector on each call
            // rather than returning a stored field.
            return instance.createDispatchingAndroidInjector();
        }

        static Provider getMapSkinManagerImpl(AppComponentImpl instance) {
            return instance.mapSkinManagerImpl;
        }

        static BrilabexLogger getBrilabexLogger(AppComponentImpl instance) {
            // Returns an instance rather than a Provider. Each call runs the module method again
            // on brilabexLoggerImpl.get(); the logger is shared between calls only if brilabexLoggerImpl
            // returns the same instance.
            return instance.provideBrilabexLogger();
        }

        static Provider getMapViewHolderImpl(AppComponentImpl instance) {
            return instance.mapViewHolderImpl;
        }

        private DispatchingAndroidInjector<Object> createDispatchingAndroidInjector() {
            // The second map is for string-keyed injectors; it is empty because only class keys
            // are registered. A new map and injector are built on every call.
            return DispatchingAndroidInjector_Factory.newInstance(createActivityInjectorFactories(), ImmutableMap.of());
        }

        static Provider getMapViewHolder(AppComponentImpl instance) {
            return instance.mapViewHolder;
        }

        static Provider getMultidayListActivitySubcomponentFactory(AppComponentImpl instance) {
            return instance.multidayListActivitySubcomponentFactory;
        }

        static Provider getMultidayPlannerActivitySubcomponentFactory(AppComponentImpl instance) {
            return instance.multidayPlannerActivitySubcomponentFactory;
        }

        static Provider getNaviPoiDetailButtonConfig(AppComponentImpl instance) {
            return instance.naviPoiDetailButtonConfig;
        }

        static Provider getNaviSearchManager(AppComponentImpl instance) {
            return instance.naviSearchManager;
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createActivityInjectorFactories() {
            // The builder is sized for the nine entries put here; adding one only costs a resize.
            // ImmutableMap rejects a key put twice, and build() throws then. An activity class
            // missing from this map cannot be injected through the dispatching injector, because
            // lookup is by the exact class.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(9).put(SplashScreenActivity.class, ((Provider) splashScreenActivitySubcomponentFactory)).put(MapActivity.class, ((Provider) mapActivityFactory)).put(ManageMapsActivity.class, ((Provider) manageMapsActivityFactory)).put(SettingsActivity.class, ((Provider) settingsActivityFactory)).put(VoiceLanguagesActivity.class, ((Provider) voiceLanguagesActivitySubcomponentFactory)).put(VoicesManagementActivity.class, ((Provider) voicesManagementActivitySubcomponentFactory)).put(MultidayPlannerActivity.class, ((Provider) multidayPlannerActivitySubcomponentFactory)).put(MultidayListActivity.class, ((Provider) multidayListActivitySubcomponentFactory)).put(TrackListActivity.class, ((Provider) trackListActivityFactory)).build();
        }

        static Provider getNavigationDataModel(AppComponentImpl instance) {
            return instance.navigationDataModel;
        }

        private BrilabexLogger provideBrilabexLogger() {
            return BrilabexLoggerModule_ProvideBrilabexLoggerFactory.provideBrilabexLogger(brilabexLoggerModule, brilabexLoggerImpl.get());
        }

        static Provider getPermissionsCheckerImpl(AppComponentImpl instance) {
            return instance.permissionsCheckerImpl;
        }

        static Provider getPlacesManagerImpl(AppComponentImpl instance) {
            return instance.placesManagerImpl;
        }

        static Provider getPlacesOnRouteNotificationManager(AppComponentImpl instance) {
            return instance.placesOnRouteNotificationManager;
        }

        static Provider getPoiResultManagerImpl(AppComponentImpl instance) {
            return instance.poiResultManagerImpl;
        }

        static Provider getBreadcrumbPolylineModel(AppComponentImpl instance) {
            return instance.breadcrumbPolylineModel;
        }

        static Provider getGson(AppComponentImpl instance) {
            return instance.gson;
        }

        static Provider getInfoManager(AppComponentImpl instance) {
            return instance.infoManager;
        }
    }
}
