package com.veldanix.bikeapp.navi.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.di.ApplicationCommonModule_Companion_ProvideActionResultManagerFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;
import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.gps.OpenGpsConnectionHelperImpl_Factory;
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
import com.brilabex.navi.map.di.MapActivityCommonModule_MultidayListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_RoutePlannerFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_WalkWithRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_WorkHideDialogFragmentInjector;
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
import com.brilabex.navi.routescreen.RoutePlannerFragment_MembersInjector;
import com.brilabex.navi.routescreen.viewmodel.RoutePlannerFragmentViewModel;
import com.brilabex.navi.routescreen.viewmodel.RoutePlannerFragmentViewModel_Factory;
import com.brilabex.navi.routescreen.viewmodel.RoutePlannerFragmentViewModel_Factory_Impl;
import com.brilabex.navi.routetrack.RouteTrackRepository;
import com.brilabex.navi.search.WorkHideDialogFragment;
import com.brilabex.navi.search.WorkHideDialogFragment_MembersInjector;
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase;
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase_Factory;
import com.brilabex.navi.utils.gpx.GpxImporter;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory_Impl;
import com.brilabex.sdk.rx.search.RxReverseGeocoder;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

// Nested subcomponent implementations of the navigation DI component, covering the favorite route
// dialog, multiday list, walk and drive routing, route planner and work-hide dialog fragments.
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNaviComponent {
  private static final class FavoriteRouteCreateNameDialogSubcomponentImpl implements MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent {
    private final FavoriteRouteCreateNameDialogSubcomponentImpl self = this;
    @Override
    public void inject(FavoriteRouteCreateNameDialogFragment fragment) {
      injectFavoriteRouteCreateNameDialogFragment(fragment);
    }
  }

  // Subcomponent for MultidayListFragment under the track list activity. It injects only the
  // activity's ViewModelFactory, so it builds no provider graph in its constructor.
  private static final class MultidayListFragmentSubcomponentImpl2 implements MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent {
    private final AppComponentImpl component;
    private final TrackListActivitySubcomponentImpl activityComponent;
    private final MultidayListFragmentSubcomponentImpl2 self2 = this;
    private MultidayListFragmentSubcomponentImpl2(
        AppComponentImpl component, TrackListActivitySubcomponentImpl activityComponent,
        MultidayListFragment multidayListFragmentArg) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @CanIgnoreReturnValue
    private MultidayListFragment injectMembers(MultidayListFragment instance) {
      // The ViewModelFactory comes from the activity component on every inject call, so the
      // fragment gets whatever instance that provider hands out.
      MultidayListFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) TrackListActivitySubcomponentImpl.getViewModelFactoryProvider(activityComponent).get());
      return instance;
    }

    @Override
    public void inject(MultidayListFragment fragment) {
      injectMembers(fragment);
    }
  }

  // Subcomponent for WalkWithRouteFragment. The constructor builds the view model factory graph
  // once, and each inject call then pulls instances from it, plus a new GpxImporter.
  private static final class WalkWithRouteFragmentSubcomponentImpl2 implements MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent {
    private final AppComponentImpl component;
    private final TrackListActivitySubcomponentImpl activityComponent;
    private final WalkWithRouteFragmentSubcomponentImpl2 self = this;
    private RoutePreviewViewModel_Factory routePreviewViewModelFactory;
    private Provider<RoutePreviewViewModel.Factory> routePreviewViewModelFactoryProvider;
    private SearchViewModel_Factory searchViewModelFactory;
    private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;
    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;
    private Provider<BrilabexPoiDetailViewModel.Factory> brilabexPoiDetailViewModelFactoryProvider;
    private BrilabexBottomSheetViewModel_Factory bottomSheetViewModelFactory;
    private Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider;
    private Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpUseCase;
    private NavigationQuickMenuViewModel_Factory navigationQuickMenuViewModelFactory;
    private Provider<NavigationQuickMenuViewModel.Factory> navigationQuickMenuViewModelFactoryProvider;
    private Provider<ViewObjectHolderTransformer> viewObjectHolderTransformer;
    private WalkWithRouteFragmentViewModel_Factory walkWithRouteFragmentViewModelFactory;
    private Provider<WalkWithRouteFragmentViewModel.Factory> walkWithRouteFragmentViewModelFactoryProvider;
    /**
     * The component references are stored before initialize runs, because every getter call in
     * initialize reads them.
     */
    private WalkWithRouteFragmentSubcomponentImpl2(AppComponentImpl component,
        TrackListActivitySubcomponentImpl activityComponent,
        WalkWithRouteFragment walkWithRouteFragmentArg) {
      this.component = component;
      this.activityComponent = activityComponent;

      initialize(walkWithRouteFragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final WalkWithRouteFragment walkWithRouteFragmentArg) {
      // Dependencies are passed as Providers rather than values. Nothing from the app or activity
      // graph is resolved while this subcomponent is built, only when a view model is later
      // created. Each _Factory is built before the _Impl wrapper that takes it as its only
      // argument.
      this.routePreviewViewModelFactory = RoutePreviewViewModel_Factory.create(AppComponentImpl.getRouteDemonstrateSimulatorModel(component));
      this.routePreviewViewModelFactoryProvider = RoutePreviewViewModel_Factory_Impl.create(routePreviewViewModelFactory);
      this.searchViewModelFactory = SearchViewModel_Factory.create(TrackListActivitySubcomponentImpl.getCameraManagerProvider(activityComponent), AppComponentImpl.getBrilabexLogger2(component));
      this.searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelFactory);
      this.brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getPlacesManagerImpl(component), AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getRecentsManager(component), AppComponentImpl.getConnectivityManagerImpl(component), AppComponentImpl.getAddressFormatter(component), AppComponentImpl.getDistanceFormatter(component), AppComponentImpl.getDateTimeFormatter(component), AppComponentImpl.getClipboardManager(component), AppComponentImpl.getToastPublisher(component), TrackListActivitySubcomponentImpl.getScreenPositionDetectorProvider(activityComponent), AppComponentImpl.getFeaturesManager(component), AppComponentImpl.getValueAnimatorCreator(component));
      this.brilabexPoiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(brilabexPoiDetailViewModelFactory);
      this.bottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(component));
      this.bottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(bottomSheetViewModelFactory);
      // This must be assigned before the quick menu factory below is created, because that factory
      // captures the field's value at creation; moving the line later would pass it null. The
      // provider is not wrapped in a caching one, so each get() builds a new use case from the
      // four app-level bindings.
      this.stopNavigationCleanUpUseCase = StopNavigationCleanUpUseCase_Factory.create(AppComponentImpl.getNavigationManager(component), AppComponentImpl.getMapDataModel(component), AppComponentImpl.getTbtManager(component), AppComponentImpl.getRestoreRouteManager(component));
      this.navigationQuickMenuViewModelFactory = NavigationQuickMenuViewModel_Factory.create(AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getSettingsManager(component), AppComponentImpl.getSoundsManager(component), TrackListActivitySubcomponentImpl.getCameraManagerProvider(activityComponent), AppComponentImpl.getRouter(component), AppComponentImpl.getNavigationManager(component), AppComponentImpl.getRestoreRouteManager(component), AppComponentImpl.getTbtManager(component), AppComponentImpl.getMapDataModel(component), TrackListActivitySubcomponentImpl.getMapItemProvider(activityComponent), TrackListActivitySubcomponentImpl.getTransportModeManagerProvider(activityComponent), stopNavigationCleanUpUseCase, AppComponentImpl.getLicenseManager(component));
      this.navigationQuickMenuViewModelFactoryProvider = NavigationQuickMenuViewModel_Factory_Impl.create(navigationQuickMenuViewModelFactory);
      // Assigned ahead of the walk view model factory below, which takes this provider as an
      // argument and keeps whatever the field holds at that moment.
      this.viewObjectHolderTransformer = ViewObjectHolderTransformer_Factory.create(AppComponentImpl.getPoiResultManagerImpl(component), AppComponentImpl.getViewObjectModel(component), TrackListActivitySubcomponentImpl.getScreenPositionDetectorProvider(activityComponent));
      // The action result manager and bottom sheet content factories are created inline rather
      // than kept in fields, so this view model factory holds the only reference to each.
      this.walkWithRouteFragmentViewModelFactory = WalkWithRouteFragmentViewModel_Factory.create(AppComponentImpl.getLicenseManager(component), AppComponentImpl.getTbtManager(component), AppComponentImpl.getPositionManager(component), AppComponentImpl.getRouteExplorer(component), AppComponentImpl.getNavigationManager(component), AppComponentImpl.getReverseGeocoder(component), AppComponentImpl.getRouter(component), AppComponentImpl.getMapGesture(component), AppComponentImpl.getMapRequestor(component), AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getPoiResultManagerImpl(component), AppComponentImpl.getConnectivityManagerImpl(component), AppComponentImpl.getDistanceFormatter(component), AppComponentImpl.getDateTimeFormatter(component), AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getRouteDemonstrateSimulatorModel(component), TrackListActivitySubcomponentImpl.getCameraManagerProvider(activityComponent), AppComponentImpl.getMapSkinManagerImpl(component), viewObjectHolderTransformer, AppComponentImpl.getViewObjectModel(component), AppComponentImpl.getDrawerModel(component), AppComponentImpl.getFeaturesManager(component), AppComponentImpl.getToastPublisher(component), AppComponentImpl.getResourcesManager(component), AppComponentImpl.getRecentsManager(component), AppComponentImpl.getSettingsManager(component), AppComponentImpl.getMapDataModel(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getAddressFormatter(component), AppComponentImpl.getAutoTimeNightManager(component), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getRouteEventsManager(component), AppComponentImpl.getPoiDataInfoTransformer(component), AppComponentImpl.getRestoreRouteManager(component), AppComponentImpl.getCountryNameFormatter(component), AppComponentImpl.getRouteSharingManager(component), TrackListActivitySubcomponentImpl.getTransportModeManagerProvider(activityComponent), NavigationFragmentViewModel_RoutePlannerBottomSheetContentViewModelFactory_Factory.create());
      this.walkWithRouteFragmentViewModelFactoryProvider = WalkWithRouteFragmentViewModel_Factory_Impl.create(walkWithRouteFragmentViewModelFactory);
    }

    @CanIgnoreReturnValue
    private WalkWithRouteFragment injectMembers(WalkWithRouteFragment instance) {
      // Members of the base navigation fragment are set before the walk-specific ones, matching
      // Dagger's supertype-first order. The casts are needed because the component getters return
      // raw Provider types.
      NavigationFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) TrackListActivitySubcomponentImpl.getBackPressedManagerProvider(activityComponent).get());
      NavigationFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManager(component).get());
      NavigationFragment_MembersInjector.injectMapDataModel(instance, (MapDataModel) AppComponentImpl.getMapDataModel(component).get());
      NavigationFragment_MembersInjector.injectRoutePreviewViewModelFactory(instance, routePreviewViewModelFactoryProvider.get());
      NavigationFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
      NavigationFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) TrackListActivitySubcomponentImpl.getViewModelFactoryProvider(activityComponent).get());
      NavigationFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, brilabexPoiDetailViewModelFactoryProvider.get());
      NavigationFragment_MembersInjector.injectRouteInfoBottomSheetViewModelFactory(instance, bottomSheetViewModelFactoryProvider.get());
      NavigationFragment_MembersInjector.injectPoiDetailButtonConfig(instance, (PoiDetailButtonConfig) AppComponentImpl.getNaviPoiDetailButtonConfig(component).get());
      NavigationFragment_MembersInjector.injectCurrentRouteModel(instance, (CurrentRouteModel) AppComponentImpl.getCurrentRouteModel(component).get());
      // The item provider is passed exactly as the activity component returns it, with no get()
      // call, unlike the bindings around it.
      WalkWithRouteFragment_MembersInjector.injectQuickMenuItemProvider(instance, TrackListActivitySubcomponentImpl.getWalkWithRouteItemProvider(activityComponent));
      WalkWithRouteFragment_MembersInjector.injectNavigationQuickMenuViewModelFactory(instance, navigationQuickMenuViewModelFactoryProvider.get());
      WalkWithRouteFragment_MembersInjector.injectWalkWithRouteFragmentViewModelFactory(instance, walkWithRouteFragmentViewModelFactoryProvider.get());
      // A new GpxImporter is built on every injection rather than kept in a field.
      WalkWithRouteFragment_MembersInjector.injectGpxImporter(instance, createGpxImporter());
      return instance;
    }

    /**
     * All nine dependencies are resolved through get() at call time. The drive subcomponent has an
     * identical copy, so a change to GpxImporter's constructor needs both copies updated.
     */
    private GpxImporter createGpxImporter() {
      return new GpxImporter((FeaturesManager) AppComponentImpl.getFeaturesManager(component).get(), (MapDataModel) AppComponentImpl.getMapDataModel(component).get(), (RxReverseGeocoder) AppComponentImpl.getReverseGeocoder(component).get(), (ResourcesManager) AppComponentImpl.getResourcesManager(component).get(), (CameraManager) TrackListActivitySubcomponentImpl.getCameraManagerProvider(activityComponent).get(), (SettingsManager) AppComponentImpl.getSettingsManager(component).get(), (ViewObjectModel) AppComponentImpl.getViewObjectModel(component).get(), (RouteTrackRepository) AppComponentImpl.getRouteTrackRepository(component).get(), (LicenseManager) AppComponentImpl.getLicenseManager(component).get());
    }

    @Override
    public void inject(WalkWithRouteFragment fragment) {
      injectMembers(fragment);
    }
  }

  // Subcomponent for DriveWithRouteFragment. It mirrors the walk subcomponent and adds an
  // auto-close timer, a POI-on-route delegate factory and a permissions manager.
  private static final class DriveWithRouteFragmentSubcomponentImpl2 implements MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent {
    private final AppComponentImpl component;
    private final TrackListActivitySubcomponentImpl activityComponent;
    private final DriveWithRouteFragmentSubcomponentImpl2 self = this;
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
    private DriveWithRouteFragmentViewModel_Factory driveWithRouteFragmentViewModelFactory;
    private Provider<DriveWithRouteFragmentViewModel.Factory> driveWithRouteFragmentViewModelFactoryProvider;
    private PoiOnRouteDelegate_Factory poiOnRouteDelegateFactory;
    private Provider<PoiOnRouteDelegate.Factory> poiOnRouteDelegateFactoryProvider;
    /**
     * Both component references are set before initialize, which reads them for every binding.
     */
    private DriveWithRouteFragmentSubcomponentImpl2(AppComponentImpl component,
        TrackListActivitySubcomponentImpl activityComponent,
        DriveWithRouteFragment driveWithRouteFragmentArg) {
      this.component = component;
      this.activityComponent = activityComponent;

      initialize(driveWithRouteFragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DriveWithRouteFragment driveWithRouteFragmentArg) {
      this.routePreviewViewModelFactory = RoutePreviewViewModel_Factory.create(AppComponentImpl.getRouteDemonstrateSimulatorModel(component));
      this.routePreviewViewModelFactoryProvider = RoutePreviewViewModel_Factory_Impl.create(routePreviewViewModelFactory);
      this.searchViewModelFactory = SearchViewModel_Factory.create(TrackListActivitySubcomponentImpl.getCameraManagerProvider(activityComponent), AppComponentImpl.getBrilabexLogger2(component));
      this.searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelFactory);
      // This is the same POI detail factory graph as in the walk subcomponent, built separately.
      // The two subcomponents share nothing but the app and activity components.
      this.poiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getPlacesManagerImpl(component), AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getRecentsManager(component), AppComponentImpl.getConnectivityManagerImpl(component), AppComponentImpl.getAddressFormatter(component), AppComponentImpl.getDistanceFormatter(component), AppComponentImpl.getDateTimeFormatter(component), AppComponentImpl.getClipboardManager(component), AppComponentImpl.getToastPublisher(component), TrackListActivitySubcomponentImpl.getScreenPositionDetectorProvider(activityComponent), AppComponentImpl.getFeaturesManager(component), AppComponentImpl.getValueAnimatorCreator(component));
      this.poiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(poiDetailViewModelFactory);
      this.bottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(component));
      this.bottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(bottomSheetViewModelFactory);
      // Set before the quick menu factory, which captures this provider when it is created. Each
      // get() yields a new use case, since nothing here caches it.
      this.stopNavigationCleanUpUseCase = StopNavigationCleanUpUseCase_Factory.create(AppComponentImpl.getNavigationManager(component), AppComponentImpl.getMapDataModel(component), AppComponentImpl.getTbtManager(component), AppComponentImpl.getRestoreRouteManager(component));
      this.navigationQuickMenuViewModelFactory = NavigationQuickMenuViewModel_Factory.create(AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getSettingsManager(component), AppComponentImpl.getSoundsManager(component), TrackListActivitySubcomponentImpl.getCameraManagerProvider(activityComponent), AppComponentImpl.getRouter(component), AppComponentImpl.getNavigationManager(component), AppComponentImpl.getRestoreRouteManager(component), AppComponentImpl.getTbtManager(component), AppComponentImpl.getMapDataModel(component), TrackListActivitySubcomponentImpl.getMapItemProvider(activityComponent), TrackListActivitySubcomponentImpl.getTransportModeManagerProvider(activityComponent), stopNavigationCleanUpUseCase, AppComponentImpl.getLicenseManager(component));
      this.navigationQuickMenuViewModelFactoryProvider = NavigationQuickMenuViewModel_Factory_Impl.create(navigationQuickMenuViewModelFactory);
      // The drive view model factory below takes this provider, so it must already be set when
      // that factory is created.
      this.viewObjectHolderTransformer = ViewObjectHolderTransformer_Factory.create(AppComponentImpl.getPoiResultManagerImpl(component), AppComponentImpl.getViewObjectModel(component), TrackListActivitySubcomponentImpl.getScreenPositionDetectorProvider(activityComponent));
      // Set before the drive view model factory, which takes it as an argument. This timer
      // provider belongs to this subcomponent alone. The route planner subcomponent builds its own
      // from the same two bindings, so the two screens never share a timer through it.
      this.autoCloseCountDownTimerProvider = AutoCloseCountDownTimer_Factory.create(AppComponentImpl.getAppDataStorageManager(component), AppComponentImpl.getPositionManager(component));
      this.driveWithRouteFragmentViewModelFactory = DriveWithRouteFragmentViewModel_Factory.create(AppComponentImpl.getPositionManager(component), AppComponentImpl.getRouteExplorer(component), AppComponentImpl.getNavigationManager(component), AppComponentImpl.getReverseGeocoder(component), AppComponentImpl.getRouter(component), AppComponentImpl.getMapGesture(component), AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getRouteDemonstrateSimulatorModel(component), viewObjectHolderTransformer, TrackListActivitySubcomponentImpl.getCameraManagerProvider(activityComponent), AppComponentImpl.getSettingsManager(component), AppComponentImpl.getMapRequestor(component), AppComponentImpl.getPoiResultManagerImpl(component), AppComponentImpl.getConnectivityManagerImpl(component), AppComponentImpl.getDistanceFormatter(component), AppComponentImpl.getDateTimeFormatter(component), AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getFeaturesManager(component), AppComponentImpl.getToastPublisher(component), AppComponentImpl.getMapSkinManagerImpl(component), autoCloseCountDownTimerProvider, AppComponentImpl.getViewObjectModel(component), AppComponentImpl.getDrawerModel(component), AppComponentImpl.getDriveWithRouteViewModelDependency(component), AppComponentImpl.getResourcesManager(component), AppComponentImpl.getRecentsManager(component), AppComponentImpl.getMapDataModel(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getAddressFormatter(component), AppComponentImpl.getAutoTimeNightManager(component), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getRouteEventsManager(component), AppComponentImpl.getPoiDataInfoTransformer(component), NavigationFragmentViewModel_RoutePlannerBottomSheetContentViewModelFactory_Factory.create(), AppComponentImpl.getRestoreRouteManager(component), AppComponentImpl.getCountryNameFormatter(component), AppComponentImpl.getRouteSharingManager(component), AppComponentImpl.getLicenseManager(component), AppComponentImpl.getTbtManager(component), TrackListActivitySubcomponentImpl.getBreadcrumbsModelProvider(activityComponent), TrackListActivitySubcomponentImpl.getOffroadPositionManagerProvider(activityComponent), TrackListActivitySubcomponentImpl.getTransportModeManagerProvider(activityComponent), stopNavigationCleanUpUseCase);
      this.driveWithRouteFragmentViewModelFactoryProvider = DriveWithRouteFragmentViewModel_Factory_Impl.create(driveWithRouteFragmentViewModelFactory);
      // Not passed to the drive view model factory; it is built last and read only during
      // injection.
      this.poiOnRouteDelegateFactory = PoiOnRouteDelegate_Factory.create(AppComponentImpl.getRouteEventsManager(component), AppComponentImpl.getMapDataModel(component), AppComponentImpl.getMapGesture(component), AppComponentImpl.getMapRequestor(component), AppComponentImpl.getPoiResultManagerImpl(component), AppComponentImpl.getCurrentPositionModel(component), TrackListActivitySubcomponentImpl.getCameraManagerProvider(activityComponent), AppComponentImpl.getResourcesManager(component));
      this.poiOnRouteDelegateFactoryProvider = PoiOnRouteDelegate_Factory_Impl.create(poiOnRouteDelegateFactory);
    }

    @CanIgnoreReturnValue
    private DriveWithRouteFragment injectMembers(DriveWithRouteFragment instance) {
      // Base navigation fragment members come first, then the drive-specific ones. The casts are
      // needed because the component getters hand back raw Providers.
      NavigationFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) TrackListActivitySubcomponentImpl.getBackPressedManagerProvider(activityComponent).get());
      NavigationFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManager(component).get());
      NavigationFragment_MembersInjector.injectMapDataModel(instance, (MapDataModel) AppComponentImpl.getMapDataModel(component).get());
      NavigationFragment_MembersInjector.injectRoutePreviewViewModelFactory(instance, routePreviewViewModelFactoryProvider.get());
      NavigationFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
      NavigationFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) TrackListActivitySubcomponentImpl.getViewModelFactoryProvider(activityComponent).get());
      NavigationFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactoryProvider.get());
      NavigationFragment_MembersInjector.injectRouteInfoBottomSheetViewModelFactory(instance, bottomSheetViewModelFactoryProvider.get());
      NavigationFragment_MembersInjector.injectPoiDetailButtonConfig(instance, (PoiDetailButtonConfig) AppComponentImpl.getNaviPoiDetailButtonConfig(component).get());
      NavigationFragment_MembersInjector.injectCurrentRouteModel(instance, (CurrentRouteModel) AppComponentImpl.getCurrentRouteModel(component).get());
      // Only the drive fragment receives a PermissionsManager and a PoiOnRouteDelegate factory;
      // the walk fragment gets neither.
      DriveWithRouteFragment_MembersInjector.injectPermissionsManager(instance, (PermissionsManager) TrackListActivitySubcomponentImpl.getPermissionsManagerProvider(activityComponent).get());
      DriveWithRouteFragment_MembersInjector.injectQuickMenuItemProvider(instance, TrackListActivitySubcomponentImpl.getDriveWithRouteItemProvider(activityComponent));
      DriveWithRouteFragment_MembersInjector.injectNavigationQuickMenuViewModelFactory(instance, navigationQuickMenuViewModelFactoryProvider.get());
      DriveWithRouteFragment_MembersInjector.injectDriveWithRouteFragmentViewModelFactory(instance, driveWithRouteFragmentViewModelFactoryProvider.get());
      DriveWithRouteFragment_MembersInjector.injectPoiOnRouteDelegateFactory(instance, poiOnRouteDelegateFactoryProvider.get());
      // As in the walk fragment, each injection gets its own new GpxImporter.
      DriveWithRouteFragment_MembersInjector.injectGpxImporter(instance, createGpxImporter());
      return instance;
    }

    /**
     * Identical to the walk subcomponent's copy; keep the argument order in step with it and with
     * GpxImporter's constructor.
     */
    private GpxImporter createGpxImporter() {
      return new GpxImporter((FeaturesManager) AppComponentImpl.getFeaturesManager(component).get(), (MapDataModel) AppComponentImpl.getMapDataModel(component).get(), (RxReverseGeocoder) AppComponentImpl.getReverseGeocoder(component).get(), (ResourcesManager) AppComponentImpl.getResourcesManager(component).get(), (CameraManager) TrackListActivitySubcomponentImpl.getCameraManagerProvider(activityComponent).get(), (SettingsManager) AppComponentImpl.getSettingsManager(component).get(), (ViewObjectModel) AppComponentImpl.getViewObjectModel(component).get(), (RouteTrackRepository) AppComponentImpl.getRouteTrackRepository(component).get(), (LicenseManager) AppComponentImpl.getLicenseManager(component).get());
    }

    @Override
    public void inject(DriveWithRouteFragment fragment) {
      injectMembers(fragment);
    }
  }

  // Subcomponent for RoutePlannerFragment. It holds its own timer provider, the planner view model
  // factory and a bottom sheet factory, and nothing more.
  private static final class RoutePlannerFragmentSubcomponentImpl2 implements MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent {
    private final AppComponentImpl component;
    private final TrackListActivitySubcomponentImpl activityComponent;
    private final RoutePlannerFragmentSubcomponentImpl2 self = this;
    private Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider;
    private RoutePlannerFragmentViewModel_Factory routePlannerFragmentViewModelFactory;
    private Provider<RoutePlannerFragmentViewModel.Factory> routePlannerFragmentViewModelFactoryProvider;
    private BrilabexBottomSheetViewModel_Factory bottomSheetViewModelFactory;
    private Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider;
    private RoutePlannerFragmentSubcomponentImpl2(AppComponentImpl component,
        TrackListActivitySubcomponentImpl activityComponent,
        RoutePlannerFragment routePlannerFragmentArg) {
      this.component = component;
      this.activityComponent = activityComponent;

      initialize(routePlannerFragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RoutePlannerFragment routePlannerFragmentArg) {
      // Created first because the planner view model factory below takes it as an argument.
      this.autoCloseCountDownTimerProvider = AutoCloseCountDownTimer_Factory.create(AppComponentImpl.getAppDataStorageManager(component), AppComponentImpl.getPositionManager(component));
      // The GPS connection helper factory is cast to a raw Provider because the parameter's
      // provider type differs from the implementation's. The action result manager factory is
      // created inline and held only by this view model factory.
      this.routePlannerFragmentViewModelFactory = RoutePlannerFragmentViewModel_Factory.create(AppComponentImpl.getMapGesture(component), AppComponentImpl.getMapRequestor(component), AppComponentImpl.getMapDataModel(component), AppComponentImpl.getViewObjectModel(component), AppComponentImpl.getRoutePlannerModel(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getRoutePlannerLabelHelper(component), AppComponentImpl.getResourcesManager(component), TrackListActivitySubcomponentImpl.getCameraManagerProvider(activityComponent), AppComponentImpl.getSettingsManager(component), AppComponentImpl.getPoiResultManagerImpl(component), TrackListActivitySubcomponentImpl.getPermissionsManagerProvider(activityComponent), TrackListActivitySubcomponentImpl.getLocationManagerProvider(activityComponent), AppComponentImpl.getRecentsManager(component), AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getConnectivityManagerImpl(component), AppComponentImpl.getDistanceFormatter(component), AppComponentImpl.getDateTimeFormatter(component), (Provider) OpenGpsConnectionHelperImpl_Factory.create(), AppComponentImpl.getGpsChecker(component), autoCloseCountDownTimerProvider, ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getPositionManager(component), AppComponentImpl.getRouteExplorer(component), AppComponentImpl.getRouter(component), AppComponentImpl.getRouteSharingManager(component), AppComponentImpl.getReverseGeocoder(component), AppComponentImpl.getCountryNameFormatter(component), AppComponentImpl.getAutoTimeNightManager(component), AppComponentImpl.getFeaturesManager(component), AppComponentImpl.getBrilabexLogger2(component), AppComponentImpl.getGpxMatcher(component));
      this.routePlannerFragmentViewModelFactoryProvider = RoutePlannerFragmentViewModel_Factory_Impl.create(routePlannerFragmentViewModelFactory);
      this.bottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(component));
      this.bottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(bottomSheetViewModelFactory);
    }

    @CanIgnoreReturnValue
    private RoutePlannerFragment injectMembers(RoutePlannerFragment instance) {
      // This viewModelFactory is the planner's own assisted factory, not the activity-wide
      // ViewModelFactory that the multiday, walk, drive and work-hide fragments receive.
      RoutePlannerFragment_MembersInjector.injectViewModelFactory(instance, routePlannerFragmentViewModelFactoryProvider.get());
      RoutePlannerFragment_MembersInjector.injectBottomSheetViewModelFactory(instance, bottomSheetViewModelFactoryProvider.get());
      RoutePlannerFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) TrackListActivitySubcomponentImpl.getBackPressedManagerProvider(activityComponent).get());
      return instance;
    }

    @Override
    public void inject(RoutePlannerFragment fragment) {
      injectMembers(fragment);
    }
  }

  // Subcomponent for WorkHideDialogFragment; like the multiday one, it injects only the activity's
  // ViewModelFactory.
  private static final class WorkHideDialogFragmentSubcomponentImpl2 implements MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent {
    private final AppComponentImpl component;
    private final TrackListActivitySubcomponentImpl activityComponent;
    private final WorkHideDialogFragmentSubcomponentImpl2 self = this;
    private WorkHideDialogFragmentSubcomponentImpl2(AppComponentImpl component,
        TrackListActivitySubcomponentImpl activityComponent,
        WorkHideDialogFragment workHideDialogFragmentArg) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @CanIgnoreReturnValue
    private WorkHideDialogFragment injectMembers(WorkHideDialogFragment instance) {
      // The ViewModelFactory is fetched from the activity component at injection time; this
      // subcomponent keeps no providers of its own.
      WorkHideDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) TrackListActivitySubcomponentImpl.getViewModelFactoryProvider(activityComponent).get());
      return instance;
    }

    @Override
    public void inject(WorkHideDialogFragment fragment) {
      injectMembers(fragment);
    }
  }
}
