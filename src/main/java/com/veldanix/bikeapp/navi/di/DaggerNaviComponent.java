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
import com.brilabex.navi.di.ApplicationContextModule;
import com.brilabex.navi.di.RxSdkModule;
import com.brilabex.navi.feature.FeaturesManagerImpl;
import com.brilabex.navi.gesture.MapGesture;
import com.brilabex.navi.gesture.MapGestureImpl;
import com.brilabex.navi.interaction.UserInteractionManager;
import com.brilabex.navi.licensing.LicenseManagerImpl;
import com.brilabex.navi.managers.auth.AuthManager;
import com.brilabex.navi.managers.auth.authlib.AuthLibrary;
import com.brilabex.navi.managers.auth.authlib.AuthStorage;
import com.brilabex.navi.managers.auth.di.AuthManagerModule;
import com.brilabex.navi.managers.contacts.ContactsManager;
import com.brilabex.navi.managers.contacts.ContactsManagerImpl;
import com.brilabex.navi.managers.contacts.di.ContactsManagerModule;
import com.brilabex.navi.managers.datetime.DateTimeFormatterImpl;
import com.brilabex.navi.managers.distance.DistanceFormatterImpl;
import com.brilabex.navi.managers.download.DownloadManagerImpl;
import com.brilabex.navi.managers.drawer.DrawerModelImpl;
import com.brilabex.navi.managers.gson.di.GsonModule;
import com.brilabex.navi.managers.info.InfoManager;
import com.brilabex.navi.managers.info.di.InfoManagerModule;
import com.brilabex.navi.managers.init.AppInitManagerImpl;
import com.brilabex.navi.managers.init.initializers.FavoritesInitializer;
import com.brilabex.navi.managers.init.initializers.ManagersInitializer;
import com.brilabex.navi.managers.init.initializers.MapInitializer;
import com.brilabex.navi.managers.init.initializers.SdkInitializer;
import com.brilabex.navi.managers.iso.CurrentCountryIsoManagerImpl;
import com.brilabex.navi.managers.location.GpsCheckerImpl;
import com.brilabex.navi.managers.modal.ModalManager;
import com.brilabex.navi.managers.modal.ModalManagerImpl;
import com.brilabex.navi.managers.modal.di.ModalManagerModule;
import com.brilabex.navi.managers.network.ConnectivityManagerImpl;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.persistence.FavoritesManagerImpl;
import com.brilabex.navi.managers.persistence.LocalDatabaseManager;
import com.brilabex.navi.managers.persistence.LocalDatabaseManagerImpl;
import com.brilabex.navi.managers.persistence.PersistenceManager;
import com.brilabex.navi.managers.persistence.PersistenceManagerImpl;
import com.brilabex.navi.managers.persistence.PlacesManagerImpl;
import com.brilabex.navi.managers.persistence.RecentsManagerImpl;
import com.brilabex.navi.managers.persistence.di.LocalDatabaseManagerModule;
import com.brilabex.navi.managers.persistence.di.PersistenceManagerModule;
import com.brilabex.navi.managers.resources.ResourcesManagerImpl;
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager;
import com.brilabex.navi.managers.restoreroute.di.RestoreRouteModule;
import com.brilabex.navi.managers.settings.SettingsManagerImpl;
import com.brilabex.navi.managers.sounds.EnableAudioInstructionListener;
import com.brilabex.navi.managers.sounds.SoundsManagerImpl;
import com.brilabex.navi.managers.storage.AppDataStorageManager;
import com.brilabex.navi.managers.storage.AppDataStorageManagerImpl;
import com.brilabex.navi.managers.storage.StorageManager;
import com.brilabex.navi.managers.storage.di.AppDataStorageManagerModule;
import com.brilabex.navi.managers.storage.di.StorageModule;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.managers.sygiclogger.BrilabexLoggerImpl;
import com.brilabex.navi.managers.sygiclogger.di.BrilabexLoggerModule;
import com.brilabex.navi.managers.theme.MapSkinManagerImpl;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.managers.voice.VoiceManagerImpl;
import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.MapViewHolder;
import com.brilabex.navi.map.MapViewHolderImpl;
import com.brilabex.navi.map.di.MapDataModule;
import com.brilabex.navi.map.poidetailbutton.NaviPoiDetailButtonConfig;
import com.brilabex.navi.maprequestor.MapRequestor;
import com.brilabex.navi.maprequestor.MapRequestorImpl;
import com.brilabex.navi.models.NavigationDataModel;
import com.brilabex.navi.multiday.trip.MultidayTripRepository;
import com.brilabex.navi.multiday.trip.MultidayTripRepositoryImpl;
import com.brilabex.navi.navigation.RouteDemonstrateSimulatorModel;
import com.brilabex.navi.navigation.RouteEventsManager;
import com.brilabex.navi.navigation.tbt.TbtManager;
import com.brilabex.navi.persistence.data.PlacesDatabase;
import com.brilabex.navi.poidatainfo.BasicInfoLoader;
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer;
import com.brilabex.navi.poidatainfo.di.PoiDataInfoModule;
import com.brilabex.navi.poidetail.PoiResultManagerImpl;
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
import com.brilabex.navi.settings.placesonroute.PlacesOnRouteNotificationManager;
import com.brilabex.navi.share.RouteSharingManager;
import com.brilabex.navi.share.api.RouteSharingApi;
import com.brilabex.navi.share.di.RouteSharingModule;
import com.brilabex.navi.share.manager.RouteSharingManagerImpl;
import com.brilabex.navi.trackplanner.di.TrackPlannerModule;
import com.brilabex.navi.trackplanner.model.TrackPlannerModel;
import com.brilabex.navi.utils.AddressFormatter;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.utils.CurrentPositionPoiDataMapper;
import com.brilabex.navi.utils.PolylineModel;
import com.brilabex.navi.utils.ToastPublisher;
import com.brilabex.navi.utils.ValueAnimatorCreator;
import com.brilabex.navi.utils.coroutine.AppCoroutineScope;
import com.brilabex.navi.utils.coroutine.DispatcherProvider;
import com.brilabex.navi.utils.gpx.GPXMatcherImpl;
import com.brilabex.navi.utils.networking.AuthorizationInterceptor;
import com.brilabex.navi.utils.networking.RefreshTokenInterceptor;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.rx.audio.RxAudioManager;
import com.brilabex.sdk.rx.audio.RxAudioSettings;
import com.brilabex.sdk.rx.map.RxMapLoader;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.navigation.RxRouteExplorer;
import com.brilabex.sdk.rx.navigation.traffic.RxTrafficManager;
import com.brilabex.sdk.rx.places.RxPlacesManager;
import com.brilabex.sdk.rx.position.RxPositionManager;
import com.brilabex.sdk.rx.route.RxRouter;
import com.brilabex.sdk.rx.search.RxReverseGeocoder;
import com.brilabex.sdk.rx.search.RxSearchManager;
import com.brilabex.sdk.rx.voice.RxVoiceDownload;
import com.brilabex.sdk.rx.voice.RxVoiceManager;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class DaggerNaviComponent {
    /**
     * The private constructor keeps this class from being instantiated. It only hosts the static
     * factory method and the nested implementation.
     */
    private DaggerNaviComponent() {}

    /**
     * Callers receive the AppComponent.AppComponentBuilder interface rather than the concrete
     * builder type. That way they depend only on the interface.
     */
    public static AppComponent.AppComponentBuilder newBuilder() {
        // A fresh builder is created on every call, so two callers never share builder state.
        return new SubcomponentBuilderImpl();
    }

    /**
     * This is the concrete AppComponent. It is declared static, so it holds no reference to an
     * enclosing DaggerNaviComponent. It is final and private, so nothing outside this file can
     * subclass or name it.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Each field holds a javax.inject.Provider, and a consumer obtains the object by calling
         * get() on it. Many bindings appear twice, once for a concrete Impl type and once for an
         * interface type, such as ModalManagerImpl and ModalManager. Each of these has its own
         * field.
         */
        private Provider<DownloadManagerImpl> downloadManagerImplProvider;
        private Provider<ModalManagerImpl> modalManagerImplProvider;
        private Provider<PlacesOnRouteNotificationManager> placesOnRouteNotificationManagerProvider;
        private Provider<MapInitializer> mapInitializerProvider;
        private Provider<ModalManager> modalManagerProvider;
        private Provider<PlacesDatabase> placesDatabaseProvider;
        private Provider<CameraDataModel> cameraDataModelProvider;
        private Provider<LocalDatabaseManagerImpl> localDatabaseManagerImplProvider;
        private Provider<RxReverseGeocoder> rxReverseGeocoderProvider;
        private Provider<LocalDatabaseManager> localDatabaseManagerProvider;
        private Provider<RouteEventsManager> routeEventsManagerProvider;
        private Provider<Resources> resourcesProvider;
        private Provider<NavigationDataModel> navigationDataModelProvider;
        private Provider<ResourcesManagerImpl> resourcesManagerImplProvider;
        private Provider<PoiResultManagerImpl> poiResultManagerImplProvider;
        private Provider<FavoritesInitializer> favoritesInitializerProvider;
        private Provider<CurrentCountryIsoManagerImpl> currentCountryIsoManagerImplProvider;
        private Provider<RxVoiceManager> rxVoiceManagerProvider;
        private Provider<ScoutComputeModel> scoutComputeModelProvider;
        private Provider<RxVoiceDownload> rxVoiceDownloadProvider;
        private Provider<MapGestureImpl> mapGestureImplProvider;
        private Provider<VoiceManagerImpl> voiceManagerImplProvider;
        private Provider<MapGesture> mapGestureProvider;
        private Provider<VoiceManager> voiceManagerProvider;
        private Provider<MapRequestorImpl> mapRequestorImplProvider;
        private Provider<RxPositionManager> rxPositionManagerProvider;
        private Provider<MapRequestor> mapRequestorProvider;
        private Provider<CurrentPositionModel> currentPositionModelProvider;
        private Provider<CurrentPositionPoiDataMapper> currentPositionPoiDataMapperProvider;
        private Provider<RxNavigationManager> rxNavigationManagerProvider;
        private Provider<ContentResolver> contentResolverProvider;
        private Provider<CurrentRouteModel> currentRouteModelProvider;
        private Provider<ContactsManagerImpl> contactsManagerImplProvider;
        private Provider<DispatcherProvider> dispatcherProviderProvider;
        private Provider<ContactsManager> contactsManagerProvider;
        private Provider<ManagersInitializer> managersInitializerProvider;
        private Provider<BasicInfoLoader> basicInfoLoaderProvider;
        private Provider<AutoTimeNightManager> autoTimeNightManagerProvider;
        private Provider<PoiDataInfoTransformer> poiDataInfoTransformerProvider;
        private Provider<AppInitManagerImpl> appInitManagerImplProvider;
        private Provider<ClipboardManager> clipboardManagerProvider;
        private Provider<RestoreRouteManager> restoreRouteManagerProvider;
        private Provider<ValueAnimatorCreator> valueAnimatorCreatorProvider;
        private Provider<PolylineModel> polylineModelProvider;
        private Provider<RxAudioManager> rxAudioManagerProvider;
        /**
         * This is the second of four fields typed Provider<PolylineModel>. Because the type is
         * identical, only the name tells them apart. Passing one where another is meant still
         * compiles but hands the consumer a different binding.
         */
        private Provider<PolylineModel> polylineModelProvider2;
        private Provider<RxAudioSettings> rxAudioSettingsProvider;
        private Provider<MapDataModel> mapDataModelProvider;
        private Provider<EnableAudioInstructionListener> enableAudioInstructionListenerProvider;
        private Provider<RecentsManagerImpl> recentsManagerImplProvider;
        private Provider<SoundsManagerImpl> soundsManagerImplProvider;
        private Provider<CountryNameFormatter> countryNameFormatterProvider;
        /**
         * This is the third Provider<PolylineModel> field. It carries the same type as
         * polylineModelProvider, polylineModelProvider2 and polylineModelProvider4, so a mix-up
         * between them is not caught by the compiler.
         */
        private Provider<PolylineModel> polylineModelProvider3;
        private Provider<FavoritesManagerImpl> favoritesManagerImplProvider;
        private Provider<NaviPoiDetailButtonConfig> naviPoiDetailButtonConfigProvider;
        private Provider<RxSearchManager> rxSearchManagerProvider;
        private Provider<MapView.MapDataModel> mapViewDataModelProvider;
        /**
         * This field and the other ActivityBuilderModule_*Subcomponent.Factory fields hold
         * factories for per-activity subcomponents rather than for the activities themselves.
         */
        private Provider<ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;
        private Provider<NaviSearchManager> naviSearchManagerProvider;
        private Provider<RxRouteExplorer> rxRouteExplorerProvider;
        private Provider<ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.Factory> mapActivitySubcomponentFactoryProvider;
        private Provider<PlacesManagerImpl> placesManagerImplProvider;
        private Provider<RoutePlannerModel> routePlannerModelProvider;
        private Provider<ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.Factory> manageMapsActivitySubcomponentFactoryProvider;
        private Provider<RxRouter> rxRouterProvider;
        private Provider<RoutePlannerBottomSheetModelImpl> routePlannerBottomSheetModelImplProvider;
        private Provider<ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;
        private Provider<RxPlacesManager> rxPlacesManagerProvider;
        private Provider<RoutePlannerLabelHelper> routePlannerLabelHelperProvider;
        private Provider<ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.Factory> voiceLanguagesActivitySubcomponentFactoryProvider;
        private Provider<DateTimeFormatterImpl> dateTimeFormatterImplProvider;
        /**
         * This is one of two Provider<OkHttpClient> fields. It and okHttpClientProvider2 are
         * interchangeable to the compiler, so choosing the wrong one is not flagged at build time.
         */
        private Provider<OkHttpClient> okHttpClientProvider;
        private Provider<ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.Factory> voicesManagementActivitySubcomponentFactoryProvider;
        private Provider<AddressFormatter> addressFormatterProvider;
        /**
         * This is one of three Provider<SharedPreferences> fields. The numeric suffixes do not
         * follow declaration order: this is the third, declared before sharedPreferencesProvider
         * and sharedPreferencesProvider2. Go by the name, not the position, when wiring a
         * consumer.
         */
        private Provider<SharedPreferences> sharedPreferencesProvider3;
        private Provider<ActivityBuilderModule_MultidayTripActivityInjector.MultidayPlannerActivitySubcomponent.Factory> multidayPlannerActivitySubcomponentFactoryProvider;
        private Provider<DistanceFormatterImpl> distanceFormatterImplProvider;
        private Provider<AuthStorage> authStorageProvider;
        private Provider<ActivityBuilderModule_MultiDayListActivityInjector.MultidayListActivitySubcomponent.Factory> multidayListActivitySubcomponentFactoryProvider;
        private Provider<GpsCheckerImpl> gpsCheckerImplProvider;
        private Provider<InfoManager> infoManagerProvider;
        private Provider<ActivityBuilderModule_TrackListActivityInjector.TrackListActivitySubcomponent.Factory> trackListActivitySubcomponentFactoryProvider;
        private Provider<Gson> gsonProvider;
        private Provider<AuthLibrary> authLibraryProvider;
        /**
         * MainApplication and Application each get a separate provider field. Code that asks for
         * one type is served by its own field, not by the other.
         */
        private Provider<MainApplication> mainApplicationProvider;
        private Provider<LicenseManagerImpl> licenseManagerImplProvider;
        private Provider<AuthManager> authManagerProvider;
        private Provider<Application> applicationProvider;
        private Provider<RxTrafficManager> rxTrafficManagerProvider;
        private Provider<AuthorizationInterceptor> authorizationInterceptorProvider;
        private Provider<Context> contextProvider;
        private Provider<FeaturesManagerImpl> featuresManagerImplProvider;
        private Provider<AppCoroutineScope> appCoroutineScopeProvider;
        /**
         * This is the unsuffixed Provider<SharedPreferences> field. It shares its type with
         * sharedPreferencesProvider2 and sharedPreferencesProvider3, so substituting one for
         * another type-checks.
         */
        private Provider<SharedPreferences> sharedPreferencesProvider;
        private Provider<TbtManager> tbtManagerProvider;
        private Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;
        private Provider<PersistenceManagerImpl> persistenceManagerImplProvider;
        private Provider<DrawerModelImpl> drawerModelImplProvider;
        /**
         * This second Provider<OkHttpClient> field is declared well after okHttpClientProvider.
         * Identical types mean only the name distinguishes them.
         */
        private Provider<OkHttpClient> okHttpClientProvider2;
        private Provider<PersistenceManager> persistenceManagerProvider;
        private Provider<ConnectivityManager> connectivityManagerProvider;
        private Provider<RouteSharingApi> routeSharingApiProvider;
        private Provider<AppDataStorageManagerImpl> appDataStorageManagerImplProvider;
        private Provider<ConnectivityManagerImpl> connectivityManagerImplProvider;
        private Provider<RouteSharingManagerImpl> routeSharingManagerImplProvider;
        private Provider<AppDataStorageManager> appDataStorageManagerProvider;
        private Provider<UserInteractionManager> userInteractionManagerProvider;
        private Provider<RouteSharingManager> routeSharingManagerProvider;
        private Provider<BrilabexLoggerImpl> brilabexLoggerImplProvider;
        private Provider<PermissionsCheckerImpl> permissionsCheckerImplProvider;
        private Provider<GPXMatcherImpl> gpxMatcherImplProvider;
        private Provider<BrilabexLogger> brilabexLoggerProvider;
        private Provider<MapSkinManagerImpl> mapSkinManagerImplProvider;
        private Provider<RouteDemonstrateSimulatorModel> routeDemonstrateSimulatorModelProvider;
        private Provider<SdkInitializer> sdkInitializerProvider;
        private Provider<MapViewHolderImpl> mapViewHolderImplProvider;
        /**
         * This is the fourth Provider<PolylineModel> field; the same caution as the other three
         * applies.
         */
        private Provider<PolylineModel> polylineModelProvider4;
        private Provider<RxMapLoader> rxMapLoaderProvider;
        private Provider<MapViewHolder> mapViewHolderProvider;
        private Provider<MultidayTripRepositoryImpl> multidayTripRepositoryImplProvider;
        /**
         * This Provider<SharedPreferences> field is declared after both of its siblings despite
         * its suffix of 2.
         */
        private Provider<SharedPreferences> sharedPreferencesProvider2;
        private Provider<ViewObjectModelImpl> viewObjectModelImplProvider;
        private Provider<MultidayTripRepository> multidayTripRepositoryProvider;
        private Provider<SettingsManagerImpl> settingsManagerImplProvider;
        private Provider<RouteTrackRepositoryImpl> routeTrackRepositoryImplProvider;
        private Provider<TrackPlannerModel> trackPlannerModelProvider;
        private Provider<ToastPublisher> toastPublisherProvider;
        private Provider<RouteTrackRepository> routeTrackRepositoryProvider;
        private Provider<StorageManager> storageManagerProvider;
        /**
         * This self-reference is assigned by a field initializer, which Java runs before the
         * constructor body. So it is already non-null when initialize and initialize2 execute, and
         * anything they build can capture it.
         */
        private final DaggerNaviComponent.AppComponentImpl component = this;
        private final BrilabexLoggerModule brilabexLoggerModule;

        /**
         * The constructor takes eighteen modules plus the MainApplication instance. It is private,
         * so only code inside DaggerNaviComponent can create an AppComponentImpl. All nineteen
         * values are forwarded unchanged to both initialization methods.
         */
        private AppComponentImpl(BrilabexLoggerModule brilabexLoggerModule,
                ApplicationContextModule applicationContextModule,
                AndroidSystemServicesModule androidSystemServicesModule, StorageModule storageModule,
                AppDataStorageManagerModule appDataStorageManagerModule,
                PersistenceManagerModule persistenceManagerModule, RxSdkModule rxSdkModule,
                MapDataModule mapDataModule, ModalManagerModule modalManagerModule,
                ContactsManagerModule contactsManagerModule,
                LocalDatabaseManagerModule localDatabaseManagerModule, GsonModule gsonModule,
                PoiDataInfoModule poiDataInfoModule, RestoreRouteModule restoreRouteModule,
                RouteSharingModule routeSharingModule, TrackPlannerModule trackPlannerModule,
                AuthManagerModule authManagerModule, InfoManagerModule infoManagerModule,
                MainApplication mainApplication) {
            // This final field is assigned before either initialization method runs, so code in
            // those methods that reads it sees the module rather than null. It is the only module
            // kept as a field. The other modules are only constructor arguments, so anything that
            // needs them after construction must capture them during initialize or initialize2.
            this.brilabexLoggerModule = brilabexLoggerModule;
            // Provider setup is split across two initialization methods.
            initialize(brilabexLoggerModule, applicationContextModule, androidSystemServicesModule,
                storageModule, appDataStorageManagerModule, persistenceManagerModule, rxSdkModule,
                mapDataModule, modalManagerModule, contactsManagerModule,
                localDatabaseManagerModule, gsonModule, poiDataInfoModule,
                restoreRouteModule, routeSharingModule, trackPlannerModule,
                authManagerModule, infoManagerModule, mainApplication);
            // This runs after initialize with the same arguments in the same order. Every Provider
            // field below is non-final and stays null until one of the two methods assigns it. If
            // initialize2 reads a field that initialize sets, swapping the two calls would leave
            // that read seeing null.
            initialize2(brilabexLoggerModule, applicationContextModule, androidSystemServicesModule,
                storageModule, appDataStorageManagerModule, persistenceManagerModule, rxSdkModule,
                mapDataModule, modalManagerModule, contactsManagerModule,
                localDatabaseManagerModule, gsonModule, poiDataInfoModule,
                restoreRouteModule, routeSharingModule, trackPlannerModule,
                authManagerModule, infoManagerModule, mainApplication);
        }
    }
}
