package com.veldanix.bikeapp.navi.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.di.ApplicationCommonModule_Companion_ProvideActionResultManagerFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment_MembersInjector;
import com.brilabex.navi.favorites.dialog.FavoriteRouteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteUpdateNameDialogFragment_MembersInjector;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteCreateNameDialogViewModel;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteCreateNameDialogViewModel_Factory;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteCreateNameDialogViewModel_Factory_Impl;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteUpdateNameDialogViewModel;
import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.interaction.AutoCloseCountDownTimer;
import com.brilabex.navi.interaction.AutoCloseCountDownTimer_Factory;
import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.di.MapActivityCommonModule_DriveWithRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MultidayListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_RoutePlannerFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_WalkWithRouteFragmentInjector;
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory_Impl;
import com.brilabex.navi.multiday.trip.MultidayListFragment;
import com.brilabex.navi.multiday.trip.MultidayListFragment_MembersInjector;
import com.brilabex.navi.navigation.DriveWithRouteFragment;
import com.brilabex.navi.navigation.DriveWithRouteFragment_MembersInjector;
import com.brilabex.navi.navigation.NavigationFragment_MembersInjector;
import com.brilabex.navi.navigation.PoiOnRouteDelegate;
import com.brilabex.navi.navigation.PoiOnRouteDelegate_Factory;
import com.brilabex.navi.navigation.PoiOnRouteDelegate_Factory_Impl;
import com.brilabex.navi.navigation.WalkWithRouteFragment;
import com.brilabex.navi.navigation.WalkWithRouteFragment_MembersInjector;
import com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel;
import com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel_Factory;
import com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel_Factory_Impl;
import com.brilabex.navi.navigation.viewmodel.NavigationFragmentViewModel_RoutePlannerBottomSheetContentViewModelFactory_Factory;
import com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel;
import com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel_Factory;
import com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel_Factory_Impl;
import com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel;
import com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel_Factory;
import com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel_Factory_Impl;
import com.brilabex.navi.poidetail.PoiDetailsRecyclerAdapter_Factory;
import com.brilabex.navi.poidetail.ViewObjectHolderTransformer;
import com.brilabex.navi.poidetail.ViewObjectHolderTransformer_Factory;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel_Factory;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel_Factory_Impl;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.quickmenu.viewmodel.NavigationQuickMenuViewModel;
import com.brilabex.navi.quickmenu.viewmodel.NavigationQuickMenuViewModel_Factory;
import com.brilabex.navi.quickmenu.viewmodel.NavigationQuickMenuViewModel_Factory_Impl;
import com.brilabex.navi.routescreen.RoutePlannerFragment;
import com.brilabex.navi.routescreen.viewmodel.RoutePlannerFragmentViewModel;
import com.brilabex.navi.routescreen.viewmodel.RoutePlannerFragmentViewModel_Factory;
import com.brilabex.navi.routetrack.RouteTrackRepository;
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase;
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase_Factory;
import com.brilabex.navi.utils.gpx.GpxImporter;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory_Impl;
import com.brilabex.sdk.rx.search.RxReverseGeocoder;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Holds the per-fragment subcomponents for the map activity. Each one is handed the app-wide
 * component and the map activity subcomponent that created it. It reads app-wide bindings through
 * the static AppComponentImpl getters and activity-scoped ones through the
 * MapActivitySubcomponentImpl getters.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

    /**
     * Injects FavoriteRouteUpdateNameDialogFragment with its view model factory. Unlike the
     * create-name dialog below, it keeps no component references and has no constructor or
     * initialize step.
     */
    private static final class FavoriteRouteUpdateNameDialogFragmentSubcomponentImpl2 implements MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent {
        private Provider<FavoriteRouteUpdateNameDialogViewModel.Factory> favoriteRouteUpdateNameDialogViewModelFactoryProvider;

        private final FavoriteRouteUpdateNameDialogFragmentSubcomponentImpl2 self = this;

        @CanIgnoreReturnValue
        private FavoriteRouteUpdateNameDialogFragment injectMembers(FavoriteRouteUpdateNameDialogFragment instance) {
            // The provider is read at injection time. The fragment receives whatever get() returns
            // at that moment, not a value captured earlier.
            FavoriteRouteUpdateNameDialogFragment_MembersInjector.injectFavoriteRouteUpdateNameDialogViewModelFactory(instance, favoriteRouteUpdateNameDialogViewModelFactoryProvider.get());
            return instance;
        }

        /**
         * Entry point used for the dialog fragment. It discards the instance returned by
         * injectMembers, which the annotation above allows.
         */
        @Override
        public void inject(FavoriteRouteUpdateNameDialogFragment dialogFragment) {
            injectMembers(dialogFragment);
        }
    }

    /**
     * Injects FavoriteRouteCreateNameDialogFragment. The view model factory is assembled once per
     * subcomponent in initialize, and every inject call on the same subcomponent reads from that
     * one provider.
     */
    private static final class FavoriteRouteCreateNameDialogSubcomponentImpl2 implements MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent {
        private FavoriteRouteCreateNameDialogViewModel_Factory viewModelFactory;

        private Provider<FavoriteRouteCreateNameDialogViewModel.Factory> viewModelFactoryProvider;

        private final FavoriteRouteCreateNameDialogSubcomponentImpl2 self = this;

        private final AppComponentImpl component;

        private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

        /**
         * Both references must be stored before initialize runs, because initialize reads
         * component. Swapping these lines would pass a null component into every getter.
         */
        private FavoriteRouteCreateNameDialogSubcomponentImpl2(AppComponentImpl appComponentImpl, MapActivitySubcomponentImpl mapActivitySubcomponentImpl, FavoriteRouteCreateNameDialogFragment favoriteRouteCreateNameDialogFragment) {
            component = appComponentImpl;
            this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
            initialize(favoriteRouteCreateNameDialogFragment);
        }

        /**
         * The fragment argument is not read here; the factory chain depends only on the two parent
         * components.
         */
        private void initialize(FavoriteRouteCreateNameDialogFragment favoriteRouteCreateNameDialogFragment) {
            // The AppComponentImpl getters hand out providers, as the get() calls in the other
            // injectMembers methods show. So building this factory resolves none of the managers,
            // formatters or Gson; they are fetched when a view model is created.
            viewModelFactory = FavoriteRouteCreateNameDialogViewModel_Factory.create(AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getCountryNameFormat(component), AppComponentImpl.getGson(component), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create());
            // The wrapper is built from viewModelFactory, so it must follow the line above.
            // Reversed, it would wrap null.
            viewModelFactoryProvider = FavoriteRouteCreateNameDialogViewModel_Factory_Impl.create(viewModelFactory);
        }

        @CanIgnoreReturnValue
        private FavoriteRouteCreateNameDialogFragment injectMembers(FavoriteRouteCreateNameDialogFragment instance) {
            FavoriteRouteCreateNameDialogFragment_MembersInjector.injectFavoriteRouteCreateNameDialogViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(FavoriteRouteCreateNameDialogFragment dialogFragment) {
            injectMembers(dialogFragment);
        }
    }

    /**
     * Injects MultidayListFragment with the activity-level ViewModelFactory only. It builds no
     * factories of its own, so it has no initialize step.
     */
    private static final class MultidayListSubcomponentImpl implements MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent {
        private final MultidayListSubcomponentImpl self = this;

        private final AppComponentImpl component;

        private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

        private MultidayListSubcomponentImpl(AppComponentImpl appComponentImpl, MapActivitySubcomponentImpl mapActivitySubcomponentImpl, MultidayListFragment multidayListFragment) {
            component = appComponentImpl;
            this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
        }

        @CanIgnoreReturnValue
        private MultidayListFragment injectMembers(MultidayListFragment instance) {
            // The cast narrows the provider's value to the type the injector takes. The instance
            // comes from the map activity subcomponent, so it is shared with other fragments
            // injected through it, such as the navigation fragments below.
            MultidayListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MapActivitySubcomponentImpl.getViewModelFactoryProvider(mapActivitySubcomponentImpl).get());
            return instance;
        }

        @Override
        public void inject(MultidayListFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Injects WalkWithRouteFragment: first the members it shares with the other navigation
     * fragments, then its own quick menu, view model factory and GPX importer. Each subcomponent
     * instance builds its own chain of view model factories in initialize.
     */
    private static final class WalkWithRouteFragmentSubcomponentImpl implements MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent {
        private RoutePreviewViewModel_Factory routePreviewViewModelFactory;

        private Provider<RoutePreviewViewModel.Factory> routePreviewViewModelFactoryProvider;

        private SearchViewModel_Factory searchViewModelFactory;

        private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

        private BrilabexPoiDetailViewModel_Factory poiDetailViewModelFactory;

        private Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider;

        private BrilabexBottomSheetViewModel_Factory bottomSheetViewModelFactory;

        private Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider;

        private Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpUseCase;

        private NavigationQuickMenuViewModel_Factory navigationQuickMenuViewModelFactory;

        private Provider<NavigationQuickMenuViewModel.Factory> navigationQuickMenuViewModelFactoryProvider;

        private Provider<ViewObjectHolderTransformer> viewObjectHolderTransformer;

        private WalkWithRouteFragmentViewModel_Factory walkWithRouteViewModelFactory;

        private Provider<WalkWithRouteFragmentViewModel.Factory> walkWithRouteViewModelFactoryProvider;

        private final WalkWithRouteFragmentSubcomponentImpl self = this;

        private final AppComponentImpl component;

        private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

        private WalkWithRouteFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MapActivitySubcomponentImpl mapActivitySubcomponentImpl, WalkWithRouteFragment walkWithRouteFragment) {
            component = appComponentImpl;
            this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
            initialize(walkWithRouteFragment);
        }

        /**
         * Order matters wherever one field feeds a later factory. stopNavigationCleanUpUseCase
         * must be set before the quick menu factory, and viewObjectHolderTransformer before the
         * walk view model factory. Moving either assignment later would pass null into the factory
         * that uses it.
         */
        private void initialize(WalkWithRouteFragment walkWithRouteFragment) {
            routePreviewViewModelFactory = RoutePreviewViewModel_Factory.create(AppComponentImpl.getRouteDemonstrateSimulatorModel(component));
            routePreviewViewModelFactoryProvider = RoutePreviewViewModel_Factory_Impl.create(routePreviewViewModelFactory);
            // The camera manager comes from the map activity subcomponent, so search follows the
            // camera of the activity that hosts this fragment.
            searchViewModelFactory = SearchViewModel_Factory.create(MapActivitySubcomponentImpl.getCameraManagerProvider(mapActivitySubcomponentImpl), AppComponentImpl.getBrilabexLogger(component));
            searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelFactory);
            // The same dependency list is built again in DriveWithRouteSubcomponentImpl. A change
            // to BrilabexPoiDetailViewModel's inputs has to be mirrored there.
            poiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getPlacesManagerImpl(component), AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getRecentsManager(component), AppComponentImpl.getConnectivityManagerImpl(component), AppComponentImpl.getAddressFormatter(component), AppComponentImpl.getDistanceFormatter(component), AppComponentImpl.getDateTimeFormatter(component), AppComponentImpl.getClipboardManager(component), AppComponentImpl.getToastPublisher(component), MapActivitySubcomponentImpl.getCurrentScreenPositionDetectorProvider(mapActivitySubcomponentImpl), AppComponentImpl.getFeaturesManager(component), AppComponentImpl.getValueAnimatorCreator(component));
            poiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(poiDetailViewModelFactory);
            bottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(component));
            bottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(bottomSheetViewModelFactory);
            // Held as a provider and passed unresolved, so the clean-up use case is only built
            // when a quick menu view model asks for it.
            stopNavigationCleanUpUseCase = StopNavigationCleanUpUseCase_Factory.create(AppComponentImpl.getNavigationManager(component), AppComponentImpl.getMapDataModel(component), AppComponentImpl.getTbtManager(component), AppComponentImpl.getRestoreRouteManager(component));
            navigationQuickMenuViewModelFactory = NavigationQuickMenuViewModel_Factory.create(AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getSettingsManager(component), AppComponentImpl.getSoundsManager(component), MapActivitySubcomponentImpl.getCameraManagerProvider(mapActivitySubcomponentImpl), AppComponentImpl.getRouter(component), AppComponentImpl.getNavigationManager(component), AppComponentImpl.getRestoreRouteManager(component), AppComponentImpl.getTbtManager(component), AppComponentImpl.getMapDataModel(component), MapActivitySubcomponentImpl.getTrackingManagerProvider(mapActivitySubcomponentImpl), MapActivitySubcomponentImpl.getTransportModeManagerProvider(mapActivitySubcomponentImpl), stopNavigationCleanUpUseCase, AppComponentImpl.getLicenseManager(component));
            navigationQuickMenuViewModelFactoryProvider = NavigationQuickMenuViewModel_Factory_Impl.create(navigationQuickMenuViewModelFactory);
            // The screen position detector comes from the map activity, not from the app
            // component. The transformer therefore works against the current activity's screen.
            viewObjectHolderTransformer = ViewObjectHolderTransformer_Factory.create(AppComponentImpl.getPoiResultManagerImpl(component), AppComponentImpl.getViewObjectModel(component), MapActivitySubcomponentImpl.getCurrentScreenPositionDetectorProvider(mapActivitySubcomponentImpl));
            // Arguments are positional and must follow the parameter order of
            // WalkWithRouteFragmentViewModel_Factory.create. Several neighbours are providers of
            // similar shape, so a swap would pair a dependency with the wrong slot. The walk
            // variant takes no auto-close timer, breadcrumbs or offroad position, unlike the drive
            // variant.
            walkWithRouteViewModelFactory = WalkWithRouteFragmentViewModel_Factory.create(AppComponentImpl.getLicenseManager(component), AppComponentImpl.getTbtManager(component), AppComponentImpl.getPositionManager(component), AppComponentImpl.getRouteExplorer(component), AppComponentImpl.getNavigationManager(component), AppComponentImpl.getReverseGeocoder(component), AppComponentImpl.getRouter(component), AppComponentImpl.getMapGesture(component), AppComponentImpl.getMapRequestor(component), AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getPoiResultManagerImpl(component), AppComponentImpl.getConnectivityManagerImpl(component), AppComponentImpl.getDistanceFormatter(component), AppComponentImpl.getDateTimeFormatter(component), AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getRouteDemonstrateSimulatorModel(component), MapActivitySubcomponentImpl.getCameraManagerProvider(mapActivitySubcomponentImpl), AppComponentImpl.getMapSkinManagerImpl(component), viewObjectHolderTransformer, AppComponentImpl.getViewObjectModel(component), AppComponentImpl.getDrawerModel(component), AppComponentImpl.getFeaturesManager(component), AppComponentImpl.getToastPublisher(component), AppComponentImpl.getResourcesManager(component), AppComponentImpl.getRecentsManager(component), AppComponentImpl.getSettingsManager(component), AppComponentImpl.getMapDataModel(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getAddressFormatter(component), AppComponentImpl.getGson(component), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getRouteEventsManager(component), AppComponentImpl.getPoiDataInfoTransformer(component), AppComponentImpl.getRestoreRouteManager(component), AppComponentImpl.getCountryNameFormat(component), AppComponentImpl.getRouteSharingManager(component), MapActivitySubcomponentImpl.getTransportModeManagerProvider(mapActivitySubcomponentImpl), NavigationFragmentViewModel_RoutePlannerBottomSheetContentViewModelFactory_Factory.create());
            walkWithRouteViewModelFactoryProvider = WalkWithRouteFragmentViewModel_Factory_Impl.create(walkWithRouteViewModelFactory);
        }

        /**
         * Base NavigationFragment members are injected first and the
         * WalkWithRouteFragment-specific members after them. Every get() here runs once per
         * injected fragment, at injection time.
         */
        @CanIgnoreReturnValue
        private WalkWithRouteFragment injectMembers(WalkWithRouteFragment instance) {
            // The back-pressed manager is activity-scoped, so it is the one belonging to the
            // hosting map activity.
            NavigationFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MapActivitySubcomponentImpl.getBackPressedManagerProvider(mapActivitySubcomponentImpl).get());
            NavigationFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManager(component).get());
            NavigationFragment_MembersInjector.injectMapDataModel(instance, (MapDataModel) AppComponentImpl.getMapDataModel(component).get());
            NavigationFragment_MembersInjector.injectRoutePreviewViewModelFactory(instance, routePreviewViewModelFactoryProvider.get());
            NavigationFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
            // Same activity-level ViewModelFactory that MultidayListFragment receives.
            NavigationFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MapActivitySubcomponentImpl.getViewModelFactoryProvider(mapActivitySubcomponentImpl).get());
            NavigationFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactoryProvider.get());
            NavigationFragment_MembersInjector.injectRouteInfoBottomSheetViewModelFactory(instance, bottomSheetViewModelFactoryProvider.get());
            NavigationFragment_MembersInjector.injectPoiDetailButtonConfig(instance, (PoiDetailButtonConfig) AppComponentImpl.getNaviPoiDetailButtonConfig(component).get());
            NavigationFragment_MembersInjector.injectCurrentRouteModel(instance, (CurrentRouteModel) AppComponentImpl.getCurrentRouteModel(component).get());
            // Passed without get(): the getter already returns the item provider object the
            // fragment expects.
            WalkWithRouteFragment_MembersInjector.injectQuickMenuItemProvider(instance, MapActivitySubcomponentImpl.getQuickMenuWalkWithRouteItemProvider(mapActivitySubcomponentImpl));
            WalkWithRouteFragment_MembersInjector.injectNavigationQuickMenuViewModelFactory(instance, navigationQuickMenuViewModelFactoryProvider.get());
            WalkWithRouteFragment_MembersInjector.injectWalkWithRouteFragmentViewModelFactory(instance, walkWithRouteViewModelFactoryProvider.get());
            // A new GpxImporter is built for each injection. It is never cached or shared with
            // other fragments or between repeated inject calls.
            WalkWithRouteFragment_MembersInjector.injectGpxImporter(instance, createGpxImporter());
            return instance;
        }

        /**
         * Resolves all nine dependencies at the moment it is called and constructs the importer
         * directly. Constructor arguments are positional, so their order must match GpxImporter's
         * constructor. DriveWithRouteSubcomponentImpl builds the importer the same way, and the
         * two should stay aligned.
         */
        private GpxImporter createGpxImporter() {
            return new GpxImporter((FeaturesManager) AppComponentImpl.getFeaturesManager(component).get(), (MapDataModel) AppComponentImpl.getMapDataModel(component).get(), (RxReverseGeocoder) AppComponentImpl.getReverseGeocoder(component).get(), (ResourcesManager) AppComponentImpl.getResourcesManager(component).get(), (CameraManager) MapActivitySubcomponentImpl.getCameraManagerProvider(mapActivitySubcomponentImpl).get(), (SettingsManager) AppComponentImpl.getSettingsManager(component).get(), (ViewObjectModel) AppComponentImpl.getViewObjectModel(component).get(), (RouteTrackRepository) AppComponentImpl.getRouteTrackRepository(component).get(), (LicenseManager) AppComponentImpl.getLicenseManager(component).get());
        }

        /**
         * Entry point for the walk fragment; it discards the instance injectMembers returns.
         */
        @Override
        public void inject(WalkWithRouteFragment walkWithRouteFragment) {
            injectMembers(walkWithRouteFragment);
        }
    }

    /**
     * Injects DriveWithRouteFragment. It shares most of the walk fragment's setup and adds a
     * permissions manager, an auto-close countdown timer, a POI-on-route delegate, and breadcrumbs
     * and offroad position inputs for the view model.
     */
    private static final class DriveWithRouteSubcomponentImpl implements MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent {
        private RoutePreviewViewModel_Factory routePreviewViewModelFactory;

        private Provider<RoutePreviewViewModel.Factory> routePreviewViewModelFactoryProvider;

        private SearchViewModel_Factory searchViewModelFactory;

        private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

        private BrilabexPoiDetailViewModel_Factory poiDetailViewModelFactory;

        private Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider;

        private BrilabexBottomSheetViewModel_Factory bottomSheetViewModelFactory;

        private Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider;

        private Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpUseCase;

        private NavigationQuickMenuViewModel_Factory navigationQuickMenuViewModelFactory;

        private Provider<NavigationQuickMenuViewModel.Factory> navigationQuickMenuViewModelFactoryProvider;

        private Provider<ViewObjectHolderTransformer> viewObjectHolderTransformer;

        private Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider;

        private DriveWithRouteFragmentViewModel_Factory driveWithRouteViewModelFactory;

        private Provider<DriveWithRouteFragmentViewModel.Factory> driveWithRouteViewModelFactoryProvider;

        private PoiOnRouteDelegate_Factory poiOnRouteDelegateFactory;

        private Provider<PoiOnRouteDelegate.Factory> poiOnRouteDelegateFactoryProvider;

        private final DriveWithRouteSubcomponentImpl self = this;

        private final AppComponentImpl component;

        private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

        /**
         * References are stored before initialize for the same reason as in the other
         * subcomponents: initialize reads both of them.
         */
        private DriveWithRouteSubcomponentImpl(AppComponentImpl appComponentImpl, MapActivitySubcomponentImpl mapActivitySubcomponentImpl, DriveWithRouteFragment driveWithRouteFragment) {
            component = appComponentImpl;
            this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
            initialize(driveWithRouteFragment);
        }

        /**
         * stopNavigationCleanUpUseCase, viewObjectHolderTransformer and
         * autoCloseCountDownTimerProvider must all be assigned before
         * driveWithRouteViewModelFactory, which takes all three. The quick menu factory needs the
         * clean-up use case as well. The POI-on-route factory at the end depends on none of the
         * fields built here.
         */
        private void initialize(DriveWithRouteFragment driveWithRouteFragment) {
            routePreviewViewModelFactory = RoutePreviewViewModel_Factory.create(AppComponentImpl.getRouteDemonstrateSimulatorModel(component));
            routePreviewViewModelFactoryProvider = RoutePreviewViewModel_Factory_Impl.create(routePreviewViewModelFactory);
            searchViewModelFactory = SearchViewModel_Factory.create(MapActivitySubcomponentImpl.getCameraManagerProvider(mapActivitySubcomponentImpl), AppComponentImpl.getBrilabexLogger(component));
            searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelFactory);
            poiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getPlacesManagerImpl(component), AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getRecentsManager(component), AppComponentImpl.getConnectivityManagerImpl(component), AppComponentImpl.getAddressFormatter(component), AppComponentImpl.getDistanceFormatter(component), AppComponentImpl.getDateTimeFormatter(component), AppComponentImpl.getClipboardManager(component), AppComponentImpl.getToastPublisher(component), MapActivitySubcomponentImpl.getCurrentScreenPositionDetectorProvider(mapActivitySubcomponentImpl), AppComponentImpl.getFeaturesManager(component), AppComponentImpl.getValueAnimatorCreator(component));
            poiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(poiDetailViewModelFactory);
            bottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(component));
            bottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(bottomSheetViewModelFactory);
            // The same use case provider goes to both the quick menu factory and the drive view
            // model factory. Whether both get one instance depends on that provider, not on this
            // code.
            stopNavigationCleanUpUseCase = StopNavigationCleanUpUseCase_Factory.create(AppComponentImpl.getNavigationManager(component), AppComponentImpl.getMapDataModel(component), AppComponentImpl.getTbtManager(component), AppComponentImpl.getRestoreRouteManager(component));
            navigationQuickMenuViewModelFactory = NavigationQuickMenuViewModel_Factory.create(AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getSettingsManager(component), AppComponentImpl.getSoundsManager(component), MapActivitySubcomponentImpl.getCameraManagerProvider(mapActivitySubcomponentImpl), AppComponentImpl.getRouter(component), AppComponentImpl.getNavigationManager(component), AppComponentImpl.getRestoreRouteManager(component), AppComponentImpl.getTbtManager(component), AppComponentImpl.getMapDataModel(component), MapActivitySubcomponentImpl.getTrackingManagerProvider(mapActivitySubcomponentImpl), MapActivitySubcomponentImpl.getTransportModeManagerProvider(mapActivitySubcomponentImpl), stopNavigationCleanUpUseCase, AppComponentImpl.getLicenseManager(component));
            navigationQuickMenuViewModelFactoryProvider = NavigationQuickMenuViewModel_Factory_Impl.create(navigationQuickMenuViewModelFactory);
            viewObjectHolderTransformer = ViewObjectHolderTransformer_Factory.create(AppComponentImpl.getPoiResultManagerImpl(component), AppComponentImpl.getViewObjectModel(component), MapActivitySubcomponentImpl.getCurrentScreenPositionDetectorProvider(mapActivitySubcomponentImpl));
            // Kept as a provider and handed to the view model factory, so no timer is created
            // here. The factory decides when to call get().
            autoCloseCountDownTimerProvider = AutoCloseCountDownTimer_Factory.create(AppComponentImpl.getAppDataStorageManager(component), AppComponentImpl.getPositionManager(component));
            // Positional arguments; keep the order of
            // DriveWithRouteFragmentViewModel_Factory.create. Breadcrumbs, offroad position and
            // transport mode come from the map activity subcomponent, while the rest come from the
            // app component.
            driveWithRouteViewModelFactory = DriveWithRouteFragmentViewModel_Factory.create(AppComponentImpl.getPositionManager(component), AppComponentImpl.getRouteExplorer(component), AppComponentImpl.getNavigationManager(component), AppComponentImpl.getReverseGeocoder(component), AppComponentImpl.getRouter(component), AppComponentImpl.getMapGesture(component), AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getRouteDemonstrateSimulatorModel(component), viewObjectHolderTransformer, MapActivitySubcomponentImpl.getCameraManagerProvider(mapActivitySubcomponentImpl), AppComponentImpl.getSettingsManager(component), AppComponentImpl.getMapRequestor(component), AppComponentImpl.getPoiResultManagerImpl(component), AppComponentImpl.getConnectivityManagerImpl(component), AppComponentImpl.getDistanceFormatter(component), AppComponentImpl.getDateTimeFormatter(component), AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getFeaturesManager(component), AppComponentImpl.getToastPublisher(component), AppComponentImpl.getMapSkinManagerImpl(component), autoCloseCountDownTimerProvider, AppComponentImpl.getViewObjectModel(component), AppComponentImpl.getDrawerModel(component), AppComponentImpl.getScoutComputeModel(component), AppComponentImpl.getResourcesManager(component), AppComponentImpl.getRecentsManager(component), AppComponentImpl.getMapDataModel(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getAddressFormatter(component), AppComponentImpl.getGson(component), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getRouteEventsManager(component), AppComponentImpl.getPoiDataInfoTransformer(component), NavigationFragmentViewModel_RoutePlannerBottomSheetContentViewModelFactory_Factory.create(), AppComponentImpl.getRestoreRouteManager(component), AppComponentImpl.getCountryNameFormat(component), AppComponentImpl.getRouteSharingManager(component), AppComponentImpl.getLicenseManager(component), AppComponentImpl.getTbtManager(component), MapActivitySubcomponentImpl.getBreadcrumbsModelProvider(mapActivitySubcomponentImpl), MapActivitySubcomponentImpl.getOffroadPositionManagerProvider(mapActivitySubcomponentImpl), MapActivitySubcomponentImpl.getTransportModeManagerProvider(mapActivitySubcomponentImpl), stopNavigationCleanUpUseCase);
            driveWithRouteViewModelFactoryProvider = DriveWithRouteFragmentViewModel_Factory_Impl.create(driveWithRouteViewModelFactory);
            // Built last only by position; nothing above reads it. Like the other factories, it
            // receives unresolved providers.
            poiOnRouteDelegateFactory = PoiOnRouteDelegate_Factory.create(AppComponentImpl.getRouteEventsManager(component), AppComponentImpl.getMapDataModel(component), AppComponentImpl.getMapGesture(component), AppComponentImpl.getMapRequestor(component), AppComponentImpl.getPoiResultManagerImpl(component), AppComponentImpl.getCurrentPositionModel(component), MapActivitySubcomponentImpl.getCameraManagerProvider(mapActivitySubcomponentImpl), AppComponentImpl.getResourcesManager(component));
            poiOnRouteDelegateFactoryProvider = PoiOnRouteDelegate_Factory_Impl.create(poiOnRouteDelegateFactory);
        }

        /**
         * Base NavigationFragment members come first, then the drive-specific ones. Compared with
         * the walk fragment, this adds the permissions manager and the POI-on-route delegate
         * factory.
         */
        @CanIgnoreReturnValue
        private DriveWithRouteFragment injectMembers(DriveWithRouteFragment instance) {
            NavigationFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MapActivitySubcomponentImpl.getBackPressedManagerProvider(mapActivitySubcomponentImpl).get());
            NavigationFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManager(component).get());
            NavigationFragment_MembersInjector.injectMapDataModel(instance, (MapDataModel) AppComponentImpl.getMapDataModel(component).get());
            NavigationFragment_MembersInjector.injectRoutePreviewViewModelFactory(instance, routePreviewViewModelFactoryProvider.get());
            NavigationFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
            NavigationFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MapActivitySubcomponentImpl.getViewModelFactoryProvider(mapActivitySubcomponentImpl).get());
            NavigationFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactoryProvider.get());
            NavigationFragment_MembersInjector.injectRouteInfoBottomSheetViewModelFactory(instance, bottomSheetViewModelFactoryProvider.get());
            NavigationFragment_MembersInjector.injectPoiDetailButtonConfig(instance, (PoiDetailButtonConfig) AppComponentImpl.getNaviPoiDetailButtonConfig(component).get());
            NavigationFragment_MembersInjector.injectCurrentRouteModel(instance, (CurrentRouteModel) AppComponentImpl.getCurrentRouteModel(component).get());
            // Permissions manager comes from the map activity subcomponent, so it belongs to the
            // hosting activity.
            DriveWithRouteFragment_MembersInjector.injectPermissionsManager(instance, (PermissionsManager) MapActivitySubcomponentImpl.getPermissionsManagerProvider(mapActivitySubcomponentImpl).get());
            DriveWithRouteFragment_MembersInjector.injectQuickMenuItemProvider(instance, MapActivitySubcomponentImpl.getQuickMenuDriveWithRouteItemProvider(mapActivitySubcomponentImpl));
            DriveWithRouteFragment_MembersInjector.injectNavigationQuickMenuViewModelFactory(instance, navigationQuickMenuViewModelFactoryProvider.get());
            DriveWithRouteFragment_MembersInjector.injectDriveWithRouteFragmentViewModelFactory(instance, driveWithRouteViewModelFactoryProvider.get());
            DriveWithRouteFragment_MembersInjector.injectPoiOnRouteDelegateFactory(instance, poiOnRouteDelegateFactoryProvider.get());
            // A fresh GpxImporter per injection, as in WalkWithRouteSubcomponentImpl.
            DriveWithRouteFragment_MembersInjector.injectGpxImporter(instance, createGpxImporter());
            return instance;
        }

        /**
         * Same construction as the walk fragment's importer. Keep argument order and sources
         * identical in both places.
         */
        private GpxImporter createGpxImporter() {
            return new GpxImporter((FeaturesManager) AppComponentImpl.getFeaturesManager(component).get(), (MapDataModel) AppComponentImpl.getMapDataModel(component).get(), (RxReverseGeocoder) AppComponentImpl.getReverseGeocoder(component).get(), (ResourcesManager) AppComponentImpl.getResourcesManager(component).get(), (CameraManager) MapActivitySubcomponentImpl.getCameraManagerProvider(mapActivitySubcomponentImpl).get(), (SettingsManager) AppComponentImpl.getSettingsManager(component).get(), (ViewObjectModel) AppComponentImpl.getViewObjectModel(component).get(), (RouteTrackRepository) AppComponentImpl.getRouteTrackRepository(component).get(), (LicenseManager) AppComponentImpl.getLicenseManager(component).get());
        }

        /**
         * Entry point for the drive fragment; the returned instance is not used.
         */
        @Override
        public void inject(DriveWithRouteFragment driveWithRouteFragment) {
            injectMembers(driveWithRouteFragment);
        }
    }

    /**
     * Subcomponent for RoutePlannerFragment. It holds providers for an auto-close countdown timer,
     * the route planner view model factory and the bottom sheet view model factory.
     */
    private static final class RoutePlannerSubcomponentImpl implements MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent {
        private Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider;

        private RoutePlannerFragmentViewModel_Factory routePlannerViewModelFactory;

        private Provider<RoutePlannerFragmentViewModel.Factory> routePlannerViewModelFactoryProvider;

        private BrilabexBottomSheetViewModel_Factory bottomSheetViewModelFactory;

        private Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider;

        private final RoutePlannerSubcomponentImpl self = this;

        private final AppComponentImpl component;

        private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

        /**
         * Both parent references are stored before initialize is called, because building the
         * factories reads them.
         */
        private RoutePlannerSubcomponentImpl(AppComponentImpl appComponentImpl, MapActivitySubcomponentImpl mapActivitySubcomponentImpl, RoutePlannerFragment routePlannerFragment) {
            component = appComponentImpl;
            this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
            initialize(routePlannerFragment);
        }
    }
}
