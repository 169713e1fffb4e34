package com.veldanix.bikeapp.navi.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.BrilabexCommonActivity_MembersInjector;
import com.brilabex.navi.di.ActivityBuilderModule_SplashScreenActivityInjector;
import com.brilabex.navi.di.ActivityContextModule_AppCompatActivityFactory;
import com.brilabex.navi.di.ApplicationCommonModule_Companion_ProvideActionResultManagerFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.di.utils.ViewModelFactory_Factory;
import com.brilabex.navi.favorites.fragment.ContactsFragment;
import com.brilabex.navi.favorites.fragment.PoiDataResultFragment;
import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.gesture.MapGestureImpl;
import com.brilabex.navi.gps.OpenGpsConnectionHelperImpl_Factory;
import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.backpressed.BackPressedManagerImpl;
import com.brilabex.navi.managers.backpressed.BackPressedManagerImpl_Factory;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule_ProvideBackPressedManagerFactory;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.init.AppInitManager;
import com.brilabex.navi.managers.language.LanguageManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule_ProvideLanguageManagerFactory;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogFragment;
import com.brilabex.navi.managers.transport.TransportModeManager;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.BrowseMapFragment_MembersInjector;
import com.brilabex.navi.map.CameraDataModel;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.MapFragment;
import com.brilabex.navi.map.MapFragment_MembersInjector;
import com.brilabex.navi.map.MapViewHolderImpl;
import com.brilabex.navi.map.RestoreRouteFragment;
import com.brilabex.navi.map.di.MapActivityCommonModule_AvoidsFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_BrowseMapFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_CategoryGroupResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_ContactsFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MapFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_NearbyCategoriesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_RestoreRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SelectFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SettingsDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListOpenDialogInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListRenameDialogInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackPlannerFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackingCreateDialogFragmentInjector;
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel;
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel_Factory;
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel_Factory_Impl;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory_Impl;
import com.brilabex.navi.places.CategoryGroupResultFragment;
import com.brilabex.navi.places.NearbyCategoriesFragment;
import com.brilabex.navi.poidetail.PoiDetailsRecyclerAdapter_Factory;
import com.brilabex.navi.poidetail.ViewObjectHolderTransformer;
import com.brilabex.navi.poidetail.ViewObjectHolderTransformer_Factory;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel_Factory;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel_Factory_Impl;
import com.brilabex.navi.quickmenu.viewmodel.BrowseMapQuickMenuViewModel;
import com.brilabex.navi.quickmenu.viewmodel.BrowseMapQuickMenuViewModel_Factory;
import com.brilabex.navi.quickmenu.viewmodel.BrowseMapQuickMenuViewModel_Factory_Impl;
import com.brilabex.navi.routescreen.AvoidsFragment;
import com.brilabex.navi.routetrack.RouteTrackRepository;
import com.brilabex.navi.select.SelectPoiDataFragment;
import com.brilabex.navi.settings.LanguageSettingsDialogFragment;
import com.brilabex.navi.splashscreen.SplashScreenActivity;
import com.brilabex.navi.splashscreen.SplashScreenActivity_MembersInjector;
import com.brilabex.navi.splashscreen.SplashScreenViewModel;
import com.brilabex.navi.splashscreen.SplashScreenViewModel_Factory;
import com.brilabex.navi.tracklist.TrackListFragment;
import com.brilabex.navi.tracklist.dialog.TrackListOpenDialog;
import com.brilabex.navi.tracklist.dialog.TrackListRenameDialog;
import com.brilabex.navi.trackplanner.TrackPlannerFragment;
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase;
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase_Factory;
import com.brilabex.navi.utils.gpx.GpxImporter;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.search.RxReverseGeocoder;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the per-screen subcomponents and their factories as private nested classes. Each one keeps
 * references to its parent graphs and resolves dependencies through them.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

    /**
     * Per-fragment graph for BrowseMapFragment. initialize builds all view model factory providers
     * once in the constructor, and inject() only reads them afterwards. Injecting several times
     * through one instance therefore reuses these providers.
     */
    private static final class BrowseMapFragmentSubcomponentImpl implements MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent {
        private Provider<ViewObjectHolderTransformer> viewObjectHolderTransformerProvider;

        private BrowseMapFragmentViewModel_Factory browseMapViewModelFactory;

        private Provider<BrowseMapFragmentViewModel.Factory> browseMapViewModelFactoryProvider;

        private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;

        private Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider;

        private SearchViewModel_Factory searchViewModelFactory;

        private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

        private Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpUseCaseProvider;

        private BrowseMapQuickMenuViewModel_Factory browseMapQuickMenuViewModelFactory;

        private Provider<BrowseMapQuickMenuViewModel.Factory> quickMenuViewModelFactoryProvider;

        private final BrowseMapFragmentSubcomponentImpl self = this;

        private final AppComponentImpl applicationComponent;

        private final MapActivitySubcomponentImpl mapActivitySubcomponent;

        /**
         * Both parent references are stored before initialize runs, because every step there reads
         * them.
         */
        private BrowseMapFragmentSubcomponentImpl(AppComponentImpl applicationComponent,
                MapActivitySubcomponentImpl mapActivitySubcomponent,
                BrowseMapFragment browseMapFragmentArg) {
            this.applicationComponent = applicationComponent;
            this.mapActivitySubcomponent = mapActivitySubcomponent;

            // Must stay after the two assignments above, or initialize would read null parents.
            initialize(browseMapFragmentArg);

        }

        /**
         * Fields are assigned in dependency order: each provider exists before any factory that
         * takes it. The unchecked suppression covers the raw Provider cast in the browse map
         * factory arguments.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final BrowseMapFragment browseMapFragmentArg) {
            // Assigned first because the browse map view model factory on the next line takes this
            // provider as its 4th argument. If the two lines were swapped, that factory would
            // receive a null field.
            this.viewObjectHolderTransformerProvider = ViewObjectHolderTransformer_Factory.create(AppComponentImpl.getPoiResultManagerImpl(applicationComponent), AppComponentImpl.getViewObjectModel(applicationComponent), MapActivitySubcomponentImpl.getCurrentScreenPositionDetectorProvider(mapActivitySubcomponent));
            // There are 31 positional arguments, and they must match the create signature one for
            // one. The raw Provider cast lets the GPS connection helper's own factory fill a slot
            // declared with a different provider type. Only providers are passed, so nothing is
            // resolved until a view model is actually built.
            this.browseMapViewModelFactory = BrowseMapFragmentViewModel_Factory.create(AppComponentImpl.getMapGesture(applicationComponent), AppComponentImpl.getMapRequestor(applicationComponent), AppComponentImpl.getMapDataModel(applicationComponent), viewObjectHolderTransformerProvider, AppComponentImpl.getPoiResultManagerImpl(applicationComponent), AppComponentImpl.getNavigationManager(applicationComponent), AppComponentImpl.getMapSkinManagerImpl(applicationComponent), AppComponentImpl.getDrawerModel(applicationComponent), AppComponentImpl.getViewObjectModel(applicationComponent), MapActivitySubcomponentImpl.getCameraManagerProvider(mapActivitySubcomponent), MapActivitySubcomponentImpl.getLocationManagerProvider(mapActivitySubcomponent), MapActivitySubcomponentImpl.getPermissionsManagerProvider(mapActivitySubcomponent), AppComponentImpl.getModalManager(applicationComponent), (Provider) OpenGpsConnectionHelperImpl_Factory.create(), AppComponentImpl.getCurrentPositionPoiDataMapper(applicationComponent), AppComponentImpl.getRecentsManager(applicationComponent), AppComponentImpl.getPlacesManagerImpl(applicationComponent), AppComponentImpl.getPoiDataInfoTransformer(applicationComponent), AppComponentImpl.getFavoritesManager(applicationComponent), AppComponentImpl.getPositionManager(applicationComponent), AppComponentImpl.getRouter(applicationComponent), AppComponentImpl.getRestoreRouteManager(applicationComponent), AppComponentImpl.getReverseGeocoder(applicationComponent), AppComponentImpl.getTbtManager(applicationComponent), AppComponentImpl.getFeaturesManager(applicationComponent), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getCurrentRouteModel(applicationComponent), AppComponentImpl.getGson(applicationComponent), AppComponentImpl.getSettingsManager(applicationComponent), AppComponentImpl.getRouteTrackRepository(applicationComponent), MapActivitySubcomponentImpl.getTransportModeManagerProvider(mapActivitySubcomponent));
            // Each wrapper is created from the plain factory assigned just above it. The plain
            // factory field must therefore be set before its wrapper, and the same rule holds for
            // the three pairs below.
            this.browseMapViewModelFactoryProvider = BrowseMapFragmentViewModel_Factory_Impl.create(browseMapViewModelFactory);
            // There are 16 positional arguments. The screen position detector comes from the map
            // activity subcomponent, and the rest come from the app component or a fresh adapter
            // factory.
            this.brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(applicationComponent), AppComponentImpl.getCurrentPositionModel(applicationComponent), AppComponentImpl.getCurrentRouteModel(applicationComponent), AppComponentImpl.getPlacesManagerImpl(applicationComponent), AppComponentImpl.getFavoritesManager(applicationComponent), AppComponentImpl.getRecentsManager(applicationComponent), AppComponentImpl.getConnectivityManagerImpl(applicationComponent), AppComponentImpl.getAddressFormatter(applicationComponent), AppComponentImpl.getDistanceFormatter(applicationComponent), AppComponentImpl.getDateTimeFormatter(applicationComponent), AppComponentImpl.getClipboardManager(applicationComponent), AppComponentImpl.getToastPublisher(applicationComponent), MapActivitySubcomponentImpl.getCurrentScreenPositionDetectorProvider(mapActivitySubcomponent), AppComponentImpl.getFeaturesManager(applicationComponent), AppComponentImpl.getValueAnimatorCreator(applicationComponent));
            this.poiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(brilabexPoiDetailViewModelFactory);
            this.searchViewModelFactory = SearchViewModel_Factory.create(MapActivitySubcomponentImpl.getCameraManagerProvider(mapActivitySubcomponent), AppComponentImpl.getBrilabexLogger2(applicationComponent));
            this.searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelFactory);
            // Must come before the quick menu view model factory, which takes this provider as the
            // 12th of its 13 arguments. It is not wrapped in DoubleCheck, so nothing here caches
            // its instances.
            this.stopNavigationCleanUpUseCaseProvider = StopNavigationCleanUpUseCase_Factory.create(AppComponentImpl.getNavigationManager(applicationComponent), AppComponentImpl.getMapDataModel(applicationComponent), AppComponentImpl.getTbtManager(applicationComponent), AppComponentImpl.getRestoreRouteManager(applicationComponent));
            // The camera, drive-with-route item and transport mode providers come from the map
            // activity subcomponent. Everything else except the stop-navigation use case comes
            // from the app component.
            this.browseMapQuickMenuViewModelFactory = BrowseMapQuickMenuViewModel_Factory.create(AppComponentImpl.getCurrentRouteModel(applicationComponent), AppComponentImpl.getSettingsManager(applicationComponent), AppComponentImpl.getSoundsManager(applicationComponent), MapActivitySubcomponentImpl.getCameraManagerProvider(mapActivitySubcomponent), AppComponentImpl.getRouter(applicationComponent), AppComponentImpl.getNavigationManager(applicationComponent), AppComponentImpl.getRestoreRouteManager(applicationComponent), AppComponentImpl.getTbtManager(applicationComponent), AppComponentImpl.getMapDataModel(applicationComponent), MapActivitySubcomponentImpl.getQuickMenuDriveWithRouteItemProvider(mapActivitySubcomponent), MapActivitySubcomponentImpl.getTransportModeManagerProvider(mapActivitySubcomponent), stopNavigationCleanUpUseCaseProvider, AppComponentImpl.getLicenseManager(applicationComponent));
            this.quickMenuViewModelFactoryProvider = BrowseMapQuickMenuViewModel_Factory_Impl.create(browseMapQuickMenuViewModelFactory);
        }

        /**
         * The annotation lets inject() below drop the returned fragment without an Error Prone
         * warning.
         */
        @CanIgnoreReturnValue
        private BrowseMapFragment injectBrowseMapFragment(BrowseMapFragment instance) {
            // The casts narrow what the parent getters return to the types the members injector
            // expects. Each value is fetched with get() at injection time, not when the
            // subcomponent is built.
            BrowseMapFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MapActivitySubcomponentImpl.getBackPressedManagerProvider(mapActivitySubcomponent).get());
            BrowseMapFragment_MembersInjector.injectPermissionsManager(instance, (PermissionsManager) MapActivitySubcomponentImpl.getPermissionsManagerProvider(mapActivitySubcomponent).get());
            BrowseMapFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MapActivitySubcomponentImpl.getViewModelFactoryProvider(mapActivitySubcomponent).get());
            BrowseMapFragment_MembersInjector.injectBrowseMapViewModelFactory(instance, browseMapViewModelFactoryProvider.get());
            BrowseMapFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactoryProvider.get());
            BrowseMapFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
            // Unlike the other setters, this one is handed the getter's result directly, with no
            // get() call.
            BrowseMapFragment_MembersInjector.injectQuickMenuItemProvider(instance, MapActivitySubcomponentImpl.getQuickMenuMapItemProvider(mapActivitySubcomponent));
            BrowseMapFragment_MembersInjector.injectQuickMenuViewModelFactory(instance, quickMenuViewModelFactoryProvider.get());
            BrowseMapFragment_MembersInjector.injectPoiDetailButtonConfig(instance, (PoiDetailButtonConfig) AppComponentImpl.getNaviPoiDetailButtonConfig(applicationComponent).get());
            BrowseMapFragment_MembersInjector.injectRxNavigationManager(instance, (RxNavigationManager) AppComponentImpl.getNavigationManager(applicationComponent).get());
            BrowseMapFragment_MembersInjector.injectMapDataModel(instance, (MapDataModel) AppComponentImpl.getMapDataModel(applicationComponent).get());
            // A new GpxImporter is built on every injection, and nothing in this subcomponent
            // keeps a reference to it.
            BrowseMapFragment_MembersInjector.injectGpxImporter(instance, createGpxImporter());
            BrowseMapFragment_MembersInjector.injectTransportModeManager(instance, (TransportModeManager) MapActivitySubcomponentImpl.getTransportModeManagerProvider(mapActivitySubcomponent).get());
            return instance;
        }

        /**
         * Reads nine dependencies from the app and map activity graphs at call time. Each comes
         * from that graph's provider when the importer is created.
         */
        private GpxImporter createGpxImporter() {
            return new GpxImporter((FeaturesManager) AppComponentImpl.getFeaturesManager(applicationComponent).get(), (MapDataModel) AppComponentImpl.getMapDataModel(applicationComponent).get(), (RxReverseGeocoder) AppComponentImpl.getReverseGeocoder(applicationComponent).get(), (ResourcesManager) AppComponentImpl.getResourcesManager(applicationComponent).get(), (CameraManager) MapActivitySubcomponentImpl.getCameraManagerProvider(mapActivitySubcomponent).get(), (SettingsManager) AppComponentImpl.getSettingsManager(applicationComponent).get(), (ViewObjectModel) AppComponentImpl.getViewObjectModel(applicationComponent).get(), (RouteTrackRepository) AppComponentImpl.getRouteTrackRepository(applicationComponent).get(), (LicenseManager) AppComponentImpl.getLicenseManager(applicationComponent).get());
        }

        @Override
        public void inject(BrowseMapFragment fragment) {
            // The returned instance is ignored here, which is what the annotation on the helper
            // permits.
            injectBrowseMapFragment(fragment);
        }
    }

    /**
     * Graph for MapFragment. It prepares no providers of its own and reads its four dependencies
     * from the app component each time inject() runs.
     */
    private static final class MapFragmentSubcomponentImpl implements MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent {
        private final MapFragmentSubcomponentImpl self = this;

        private final AppComponentImpl applicationComponent;

        private final MapActivitySubcomponentImpl mapActivitySubcomponent;

        /**
         * Only the two parent graphs are kept, and no initialize step follows.
         */
        private MapFragmentSubcomponentImpl(AppComponentImpl applicationComponent,
                MapActivitySubcomponentImpl mapActivitySubcomponent,
                MapFragment mapFragmentArg) {
            this.applicationComponent = applicationComponent;
            this.mapActivitySubcomponent = mapActivitySubcomponent;
        }

        /**
         * The four casts narrow the app component getters' results to the exact types the
         * MapFragment setters take.
         */
        @CanIgnoreReturnValue
        private MapFragment injectMapFragment(MapFragment instance) {
            MapFragment_MembersInjector.injectMapDataModel(instance, (MapDataModel) AppComponentImpl.getMapDataModel(applicationComponent).get());
            MapFragment_MembersInjector.injectCameraModel(instance, (CameraDataModel) AppComponentImpl.getCameraDataModel(applicationComponent).get());
            MapFragment_MembersInjector.injectMapViewHolderImpl(instance, (MapViewHolderImpl) AppComponentImpl.getMapViewHolderImpl(applicationComponent).get());
            MapFragment_MembersInjector.injectMapGestureImpl(instance, (MapGestureImpl) AppComponentImpl.getMapGestureImpl(applicationComponent).get());
            return instance;
        }

        @Override
        public void inject(MapFragment fragment) {
            // The helper's return value is dropped, as its annotation allows.
            injectMapFragment(fragment);
        }
    }

    /**
     * Graph for the splash screen activity. Providers wrapped in DoubleCheck live as long as this
     * subcomponent, so the activity gets one instance of each per subcomponent.
     */
    private static final class SplashScreenActivitySubcomponentImpl implements ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent {
        private Provider<BackPressedManagerImpl> backPressedManagerImpl;

        private Provider<BackPressedManager> backPressedManagerProvider;

        private Provider<SplashScreenActivity> splashScreenActivityProvider;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        private Provider<LanguageManager> languageManagerProvider;

        private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private final SplashScreenActivitySubcomponentImpl self = this;

        private final AppComponentImpl applicationComponent;

        /**
         * The two module instances are supplied by the caller rather than created here. Both are
         * used only while initialize builds the providers.
         */
        private SplashScreenActivitySubcomponentImpl(AppComponentImpl applicationComponent,
                BackPressedManagerModule backPressedManagerModule,
                ThemeManagersModule themeManagersModule,
                SplashScreenActivity splashScreenActivityArg) {
            this.applicationComponent = applicationComponent;

            // Runs after applicationComponent is set, since the back pressed, language and view
            // model providers all read it.
            initialize(backPressedManagerModule, themeManagersModule, splashScreenActivityArg);

        }

        /**
         * The unchecked suppression covers the raw Provider cast used when filling the view model
         * map.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final BackPressedManagerModule backPressedManagerModule,
                final ThemeManagersModule themeManagersModule,
                final SplashScreenActivity splashScreenActivityArg) {
            this.backPressedManagerImpl = BackPressedManagerImpl_Factory.create(AppComponentImpl.getDrawerModel(applicationComponent));
            // DoubleCheck keeps the result of the first get(), so every injection through this
            // subcomponent sees one back pressed manager. The BackPressedManagerImpl provider it
            // wraps has no cache of its own and is used only here.
            this.backPressedManagerProvider = DoubleCheck.provider(BackPressedManagerModule_ProvideBackPressedManagerFactory.create(backPressedManagerModule, backPressedManagerImpl));
            // InstanceFactory turns the activity passed to the constructor into a provider so the
            // module below can take it. It refuses null, so this subcomponent can only be built
            // around a real activity.
            this.splashScreenActivityProvider = InstanceFactory.create(splashScreenActivityArg);
            // Must follow the activity provider it wraps. Being cached, it hands the same
            // AppCompatActivity to the language manager and to anything else that asks.
            this.appCompatActivityProvider = DoubleCheck.provider(ActivityContextModule_AppCompatActivityFactory.create(splashScreenActivityProvider));
            this.languageManagerProvider = DoubleCheck.provider(ThemeManagersModule_ProvideLanguageManagerFactory.create(themeManagersModule, appCompatActivityProvider, AppComponentImpl.getSettingsManager(applicationComponent)));
            // Not wrapped in DoubleCheck, so this provider does not reuse view model instances
            // itself. Its two inputs come from the app component.
            this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(AppComponentImpl.getConnectivityManagerImpl(applicationComponent), AppComponentImpl.getAppInitManager(applicationComponent));
            // The 1 is the number of entries put into this map, so raise it with every view model
            // added. The raw Provider cast is needed because in Java generics a
            // Provider<SplashScreenViewModel> is not a Provider<ViewModel>. That cast is what the
            // unchecked suppression on initialize covers. SplashScreenViewModel is the only key,
            // so this activity's ViewModelFactory holds no other view model class.
            this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, Provider<ViewModel>>builder(1).put(SplashScreenViewModel.class, ((Provider) splashScreenViewModelProvider)).build();
            // Cached, so every get() returns the same factory over the single-entry map above. It
            // must be assigned after the map provider it reads.
            this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
        }

        @CanIgnoreReturnValue
        private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
            // The android injector is set first, then the common activity members, then the splash
            // screen's own view model factory. The back pressed manager, language manager and view
            // model factory come from cached providers, so repeated injections get the same
            // objects.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.getDispatchingAndroidInjector(applicationComponent));
            BrilabexCommonActivity_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
            BrilabexCommonActivity_MembersInjector.injectAppInitManager(instance, (AppInitManager) AppComponentImpl.getAppInitManager(applicationComponent).get());
            BrilabexCommonActivity_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
            // The logger is passed straight from the app component, without a provider get().
            BrilabexCommonActivity_MembersInjector.injectLogger(instance, AppComponentImpl.getBrilabexLogger(applicationComponent));
            SplashScreenActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(SplashScreenActivity activity) {
            // The returned activity is ignored, as the helper's annotation permits.
            injectSplashScreenActivity(activity);
        }
    }

    /**
     * This factory and the ones below all build fragment subcomponents on top of the track list
     * activity subcomponent. Fragments created through them get that activity's bindings, even
     * though their injector interfaces come from the map activity common module.
     */
    private static final class TrackingCreateDialogFragmentSubcomponentFactory implements MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl applicationComponent;

        private final TrackListActivitySubcomponentImpl activitySubcomponent;

        private TrackingCreateDialogFragmentSubcomponentFactory(AppComponentImpl applicationComponent,
                TrackListActivitySubcomponentImpl activitySubcomponent) {
            this.applicationComponent = applicationComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent create(
                TrackingCreateDialogFragment instance) {
            // A null dialog fails here with a NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(instance);
            // Every call builds a new subcomponent for the given instance, and the factory itself
            // caches nothing.
            return new TrackingCreateDialogFragmentSubcomponentImpl(applicationComponent, activitySubcomponent, instance);
        }
    }

    private static final class TrackListFragmentSubcomponentFactory implements MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent.Factory {
        private final AppComponentImpl applicationComponent;

        private final TrackListActivitySubcomponentImpl activitySubcomponent;

        private TrackListFragmentSubcomponentFactory(AppComponentImpl applicationComponent,
                TrackListActivitySubcomponentImpl activitySubcomponent) {
            this.applicationComponent = applicationComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent create(
                TrackListFragment instance) {
            // Same null check as the tracking dialog factory, and a new subcomponent per fragment.
            Preconditions.checkNotNull(instance);
            return new TrackListFragmentSubcomponentImpl(applicationComponent, activitySubcomponent, instance);
        }
    }

    private static final class TrackListOpenDialogSubcomponentFactory implements MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent.Factory {
        private final AppComponentImpl applicationComponent;

        private final TrackListActivitySubcomponentImpl activitySubcomponent;

        private TrackListOpenDialogSubcomponentFactory(AppComponentImpl applicationComponent,
                TrackListActivitySubcomponentImpl activitySubcomponent) {
            this.applicationComponent = applicationComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent create(
                TrackListOpenDialog instance) {
            // A null dialog fails here before any subcomponent exists.
            Preconditions.checkNotNull(instance);
            return new TrackListOpenDialogSubcomponentImpl(applicationComponent, activitySubcomponent, instance);
        }
    }

    private static final class TrackListRenameDialogSubcomponentFactory implements MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent.Factory {
        private final AppComponentImpl applicationComponent;

        private final TrackListActivitySubcomponentImpl activitySubcomponent;

        private TrackListRenameDialogSubcomponentFactory(AppComponentImpl applicationComponent,
                TrackListActivitySubcomponentImpl activitySubcomponent) {
            this.applicationComponent = applicationComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent create(
                TrackListRenameDialog instance) {
            // Same rule: null is rejected before the subcomponent is created.
            Preconditions.checkNotNull(instance);
            return new TrackListRenameDialogSubcomponentImpl(applicationComponent, activitySubcomponent, instance);
        }
    }

    private static final class TrackPlannerFragmentSubcomponentFactory implements MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent.Factory {
        private final AppComponentImpl applicationComponent;

        private final TrackListActivitySubcomponentImpl activitySubcomponent;

        private TrackPlannerFragmentSubcomponentFactory(AppComponentImpl applicationComponent,
                TrackListActivitySubcomponentImpl activitySubcomponent) {
            this.applicationComponent = applicationComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent create(
                TrackPlannerFragment instance) {
            // Null fragments are rejected here, and each valid one gets its own subcomponent.
            Preconditions.checkNotNull(instance);
            return new TrackPlannerFragmentSubcomponentImpl(applicationComponent, activitySubcomponent, instance);
        }
    }

    private static final class RestoreRouteFragmentSubcomponentFactory implements MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Factory {
        private final AppComponentImpl applicationComponent;

        private final TrackListActivitySubcomponentImpl activitySubcomponent;

        private RestoreRouteFragmentSubcomponentFactory(AppComponentImpl applicationComponent,
                TrackListActivitySubcomponentImpl activitySubcomponent) {
            this.applicationComponent = applicationComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent create(
                RestoreRouteFragment instance) {
            // The check runs before the subcomponent is constructed, so a null fragment never
            // reaches it.
            Preconditions.checkNotNull(instance);
            return new RestoreRouteFragmentSubcomponentImpl(applicationComponent, activitySubcomponent, instance);
        }
    }

    private static final class AvoidsFragmentSubcomponentFactory implements MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory {
        private final AppComponentImpl applicationComponent;

        private final TrackListActivitySubcomponentImpl activitySubcomponent;

        private AvoidsFragmentSubcomponentFactory(AppComponentImpl applicationComponent,
                TrackListActivitySubcomponentImpl activitySubcomponent) {
            this.applicationComponent = applicationComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent create(
                AvoidsFragment instance) {
            // Same null check and per-instance subcomponent as the factories above.
            Preconditions.checkNotNull(instance);
            return new AvoidsFragmentSubcomponentImpl(applicationComponent, activitySubcomponent, instance);
        }
    }

    private static final class LanguageSettingsDialogFragmentSubcomponentFactory implements MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl applicationComponent;

        private final TrackListActivitySubcomponentImpl activitySubcomponent;

        private LanguageSettingsDialogFragmentSubcomponentFactory(AppComponentImpl applicationComponent,
                TrackListActivitySubcomponentImpl activitySubcomponent) {
            this.applicationComponent = applicationComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        /**
         * The injector interface is named for settings dialogs, but the subcomponent it creates is
         * for LanguageSettingsDialogFragment.
         */
        @Override
        public MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent create(
                LanguageSettingsDialogFragment instance) {
            Preconditions.checkNotNull(instance);
            return new LanguageSettingsDialogFragmentSubcomponentImpl(applicationComponent, activitySubcomponent, instance);
        }
    }

    private static final class SelectPoiDataFragmentSubcomponentFactory implements MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory {
        private final AppComponentImpl applicationComponent;

        private final TrackListActivitySubcomponentImpl activitySubcomponent;

        private SelectPoiDataFragmentSubcomponentFactory(AppComponentImpl applicationComponent,
                TrackListActivitySubcomponentImpl activitySubcomponent) {
            this.applicationComponent = applicationComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent create(
                SelectPoiDataFragment instance) {
            // Null is rejected before a selection fragment subcomponent is built.
            Preconditions.checkNotNull(instance);
            return new SelectPoiDataFragmentSubcomponentImpl(applicationComponent, activitySubcomponent, instance);
        }
    }

    private static final class CategoryGroupResultFragmentSubcomponentFactory implements MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent.Factory {
        private final AppComponentImpl applicationComponent;

        private final TrackListActivitySubcomponentImpl activitySubcomponent;

        private CategoryGroupResultFragmentSubcomponentFactory(AppComponentImpl applicationComponent,
                TrackListActivitySubcomponentImpl activitySubcomponent) {
            this.applicationComponent = applicationComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent create(
                CategoryGroupResultFragment instance) {
            // Same null check; every category group result fragment gets a fresh subcomponent.
            Preconditions.checkNotNull(instance);
            return new CategoryGroupResultFragmentSubcomponentImpl(applicationComponent, activitySubcomponent, instance);
        }
    }

    private static final class NearbyCategoriesFragmentSubcomponentFactory implements MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent.Factory {
        private final AppComponentImpl applicationComponent;

        private final TrackListActivitySubcomponentImpl activitySubcomponent;

        private NearbyCategoriesFragmentSubcomponentFactory(AppComponentImpl applicationComponent,
                TrackListActivitySubcomponentImpl activitySubcomponent) {
            this.applicationComponent = applicationComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent create(
                NearbyCategoriesFragment instance) {
            // Null is rejected here, and each nearby categories fragment gets its own
            // subcomponent.
            Preconditions.checkNotNull(instance);
            return new NearbyCategoriesFragmentSubcomponentImpl(applicationComponent, activitySubcomponent, instance);
        }
    }

    private static final class PoiDataResultFragmentSubcomponentFactory implements MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Factory {
        private final AppComponentImpl applicationComponent;

        private final TrackListActivitySubcomponentImpl activitySubcomponent;

        private PoiDataResultFragmentSubcomponentFactory(AppComponentImpl applicationComponent,
                TrackListActivitySubcomponentImpl activitySubcomponent) {
            this.applicationComponent = applicationComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent create(
                PoiDataResultFragment instance) {
            // The implementation class built here is PoiDataResultSubcomponentImpl, whose name
            // drops the word Fragment used by the interface.
            Preconditions.checkNotNull(instance);
            return new PoiDataResultSubcomponentImpl(applicationComponent, activitySubcomponent, instance);
        }
    }

    private static final class ContactsFragmentSubcomponentFactory implements MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.Factory {
        private final AppComponentImpl applicationComponent;

        private final TrackListActivitySubcomponentImpl activitySubcomponent;

        private ContactsFragmentSubcomponentFactory(AppComponentImpl applicationComponent,
                TrackListActivitySubcomponentImpl activitySubcomponent) {
            this.applicationComponent = applicationComponent;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent create(
                ContactsFragment instance) {
            // Same null check and per-instance subcomponent as the other track list fragment
            // factories.
            Preconditions.checkNotNull(instance);
            return new ContactsFragmentSubcomponentImpl(applicationComponent, activitySubcomponent, instance);
        }
    }
}
