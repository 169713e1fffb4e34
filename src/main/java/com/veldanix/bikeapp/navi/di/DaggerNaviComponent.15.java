package com.veldanix.bikeapp.navi.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.di.ApplicationCommonModule_Companion_ProvideActionResultManagerFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment_MembersInjector;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteCreateNameDialogViewModel;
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
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase;
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase_Factory;
import com.brilabex.navi.utils.gpx.GpxImporter;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory_Impl;
import com.brilabex.sdk.rx.search.RxReverseGeocoder;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

// This file holds one slice of the generated component: the subcomponents for several
// map fragments. AppComponentImpl, MultidayListActivitySubcomponentImpl and their static
// provider accessors are declared in other slices of the same class and are used here.
@DaggerGenerated
public final class DaggerNaviComponent {

  /**
   * This is the subcomponent for the favourite-route name dialog. Injection sets only the
   * view-model factory, taking it from the provider field on each inject call.
   */
  private static final class FavoriteRouteCreateNameDialogFragmentSubcomponentImpl
      implements MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector
          .FavoriteRouteCreateNameDialogFragmentSubcomponent {
    private Provider<FavoriteRouteCreateNameDialogViewModel.Factory>
        favoriteRouteCreateNameDialogViewModelFactoryProvider;
    private final FavoriteRouteCreateNameDialogFragmentSubcomponentImpl
        favoriteRouteCreateNameDialogFragmentSubcomponentImpl = this;

    @CanIgnoreReturnValue
    private FavoriteRouteCreateNameDialogFragment injectFavoriteRouteCreateNameDialogFragment(
        FavoriteRouteCreateNameDialogFragment instance) {
      FavoriteRouteCreateNameDialogFragment_MembersInjector
          .injectFavoriteRouteCreateNameDialogViewModelFactory(
              instance, favoriteRouteCreateNameDialogViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * This is the public entry point. It delegates to the private helper, which returns the
     * instance so it can be chained.
     */
    @Override
    public void inject(FavoriteRouteCreateNameDialogFragment fragment) {
      injectFavoriteRouteCreateNameDialogFragment(fragment);
    }
  }

  /**
   * This is the subcomponent for the multiday list fragment. It builds no providers of its own, so
   * there is no initialize step. Its single member comes from the activity subcomponent it was
   * created with.
   */
  private static final class MultidayListFragmentSubcomponentImpl
      implements MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent {
    private final MultidayListFragmentSubcomponentImpl multidayListFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponent;
    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent;

    /**
     * Only the two enclosing components are kept, and every binding here is resolved through them.
     */
    private MultidayListFragmentSubcomponentImpl(
        AppComponentImpl appComponent,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent,
        MultidayListFragment fragment) {
      this.appComponent = appComponent;
      this.multidayListActivitySubcomponent = multidayListActivitySubcomponent;
    }

    @CanIgnoreReturnValue
    private MultidayListFragment injectMultidayListFragment(MultidayListFragment instance) {
      // Because the view-model factory comes from the activity subcomponent, every fragment
      // injected through the same activity subcomponent reads from the same provider.
      MultidayListFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) MultidayListActivitySubcomponentImpl.viewModelFactoryProvider(
              multidayListActivitySubcomponent).get());
      return instance;
    }

    @Override
    public void inject(MultidayListFragment fragment) {
      injectMultidayListFragment(fragment);
    }
  }

  /**
   * This is the subcomponent for the walk-with-route fragment. It builds its providers once in
   * initialize and then injects the shared navigation members followed by the walk-specific ones.
   * It holds references to both the app component and the activity subcomponent. Activity-level
   * bindings (camera manager, drawer model, activity launcher, POI data transformer, back-pressed
   * manager, view-model factory) come from the latter.
   */
  private static final class WalkWithRouteFragmentSubcomponentImpl
      implements MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent {
    /**
     * Each raw _Factory field is paired with the Provider built from it in initialize. Injection
     * reads the Provider, never the raw factory.
     */
    private RoutePreviewViewModel_Factory routePreviewViewModelFactory;
    private Provider<RoutePreviewViewModel.Factory> routePreviewViewModelFactoryProvider;
    private SearchViewModel_Factory searchViewModelFactory;
    private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;
    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;
    private Provider<BrilabexPoiDetailViewModel.Factory> brilabexPoiDetailViewModelFactoryProvider;
    private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;
    private Provider<BrilabexBottomSheetViewModel.Factory> brilabexBottomSheetViewModelFactoryProvider;
    private Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpUseCaseProvider;
    private NavigationQuickMenuViewModel_Factory navigationQuickMenuViewModelFactory;
    private Provider<NavigationQuickMenuViewModel.Factory> navigationQuickMenuViewModelFactoryProvider;
    private Provider<ViewObjectHolderTransformer> viewObjectHolderTransformerProvider;
    private WalkWithRouteFragmentViewModel_Factory walkWithRouteFragmentViewModelFactory;
    private Provider<WalkWithRouteFragmentViewModel.Factory> walkWithRouteFragmentViewModelFactoryProvider;
    private final WalkWithRouteFragmentSubcomponentImpl walkWithRouteFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponent;
    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent;

    private WalkWithRouteFragmentSubcomponentImpl(
        AppComponentImpl appComponent,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent,
        WalkWithRouteFragment fragment) {
      this.appComponent = appComponent;
      this.multidayListActivitySubcomponent = multidayListActivitySubcomponent;
      // The two component fields must be set before initialize runs. It reads them through the
      // static accessors, so calling it earlier would pass null instead of the enclosing
      // components.
      initialize(fragment);
    }

    /**
     * This runs once per subcomponent, from the constructor. Statement order matters wherever a
     * provider built here is passed to a later factory.
     */
    private void initialize(WalkWithRouteFragment fragment) {
      // Each assisted factory is built in two steps. The generated _Factory takes the dependency
      // providers and is kept in its own field. Then _Factory_Impl.create wraps it into the
      // Provider that the inject method reads. Both fields are written only here, once per
      // subcomponent, so repeated inject calls reuse them.
      routePreviewViewModelFactoryProvider = RoutePreviewViewModel_Factory_Impl.create(
          routePreviewViewModelFactory = RoutePreviewViewModel_Factory.create(
              AppComponentImpl.routeExplorerProvider(appComponent)));
      // The camera manager is taken from the activity subcomponent, while the search manager comes
      // from the app component.
      searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(
          searchViewModelFactory = SearchViewModel_Factory.create(
              MultidayListActivitySubcomponentImpl.cameraManagerProvider(multidayListActivitySubcomponent),
              AppComponentImpl.searchManagerProvider(appComponent)));
      // These sixteen providers are matched by position to the POI detail view model's parameters.
      // The recycler adapter factory is created fresh here rather than taken from a component. The
      // list is identical in the drive subcomponent.
      brilabexPoiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(
          brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(
              PoiDetailsRecyclerAdapter_Factory.create(),
              AppComponentImpl.favoritesManagerProvider(appComponent),
              AppComponentImpl.poiResultManagerProvider(appComponent),
              AppComponentImpl.currentRouteModelProvider(appComponent),
              AppComponentImpl.connectivityManagerProvider(appComponent),
              AppComponentImpl.countryNameFormatterProvider(appComponent),
              AppComponentImpl.recentsManagerProvider(appComponent),
              AppComponentImpl.dateTimeFormatterProvider(appComponent),
              AppComponentImpl.shareManagerProvider(appComponent),
              AppComponentImpl.distanceFormatterProvider(appComponent),
              AppComponentImpl.currencyFormatterProvider(appComponent),
              AppComponentImpl.contactsManagerProvider(appComponent),
              AppComponentImpl.toastPublisherProvider(appComponent),
              MultidayListActivitySubcomponentImpl.poiDataTransformerProvider(multidayListActivitySubcomponent),
              AppComponentImpl.featuresManagerProvider(appComponent),
              AppComponentImpl.bottomSheetSettingsProvider(appComponent)));
      // This factory depends only on the bottom-sheet settings, and no later factory in this
      // method takes it as an argument.
      brilabexBottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(
          brilabexBottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(
              AppComponentImpl.bottomSheetSettingsProvider(appComponent)));
      // This provider is assigned before the quick-menu factory because that factory takes it as
      // an argument, by value. Moving this statement below the quick-menu block would hand that
      // factory a null provider.
      stopNavigationCleanUpUseCaseProvider = StopNavigationCleanUpUseCase_Factory.create(
          AppComponentImpl.navigationManagerProvider(appComponent),
          AppComponentImpl.mapDataModelProvider(appComponent),
          AppComponentImpl.restoreRouteManagerProvider(appComponent),
          AppComponentImpl.soundsManagerProvider(appComponent));
      navigationQuickMenuViewModelFactoryProvider = NavigationQuickMenuViewModel_Factory_Impl.create(
          navigationQuickMenuViewModelFactory = NavigationQuickMenuViewModel_Factory.create(
              AppComponentImpl.currentRouteModelProvider(appComponent),
              AppComponentImpl.settingsManagerProvider(appComponent),
              AppComponentImpl.quickMenuModelProvider(appComponent),
              MultidayListActivitySubcomponentImpl.cameraManagerProvider(multidayListActivitySubcomponent),
              AppComponentImpl.currentPositionModelProvider(appComponent),
              AppComponentImpl.navigationManagerProvider(appComponent),
              AppComponentImpl.soundsManagerProvider(appComponent),
              AppComponentImpl.restoreRouteManagerProvider(appComponent),
              AppComponentImpl.mapDataModelProvider(appComponent),
              MultidayListActivitySubcomponentImpl.drawerModelProvider(multidayListActivitySubcomponent),
              MultidayListActivitySubcomponentImpl.activityLauncherProvider(multidayListActivitySubcomponent),
              stopNavigationCleanUpUseCaseProvider,
              AppComponentImpl.licenseManagerProvider(appComponent)));
      // The walk view-model factory below takes this provider as an argument, so it is built
      // first. The same provider object is handed to that factory and to nothing else here.
      viewObjectHolderTransformerProvider = ViewObjectHolderTransformer_Factory.create(
          AppComponentImpl.rxPlacesManagerProvider(appComponent),
          AppComponentImpl.viewObjectModelProvider(appComponent),
          MultidayListActivitySubcomponentImpl.poiDataTransformerProvider(multidayListActivitySubcomponent));
      // These 38 arguments are matched by position to the view model's parameters. The drive
      // factory takes many of the same providers in a different order. When adding or moving a
      // dependency, edit this list at the matching position rather than copying the other list.
      walkWithRouteFragmentViewModelFactoryProvider = WalkWithRouteFragmentViewModel_Factory_Impl.create(
          walkWithRouteFragmentViewModelFactory = WalkWithRouteFragmentViewModel_Factory.create(
              AppComponentImpl.licenseManagerProvider(appComponent),
              AppComponentImpl.restoreRouteManagerProvider(appComponent),
              AppComponentImpl.appLifecycleProvider(appComponent),
              AppComponentImpl.routeRestrictionsProvider(appComponent),
              AppComponentImpl.navigationManagerProvider(appComponent),
              AppComponentImpl.rxReverseGeocoderProvider(appComponent),
              AppComponentImpl.currentPositionModelProvider(appComponent),
              AppComponentImpl.routePlannerModelProvider(appComponent),
              AppComponentImpl.mapRequestorProvider(appComponent),
              AppComponentImpl.countryNameFormatterProvider(appComponent),
              AppComponentImpl.rxPlacesManagerProvider(appComponent),
              AppComponentImpl.dateTimeFormatterProvider(appComponent),
              AppComponentImpl.distanceFormatterProvider(appComponent),
              AppComponentImpl.currencyFormatterProvider(appComponent),
              AppComponentImpl.currentRouteModelProvider(appComponent),
              AppComponentImpl.routeExplorerProvider(appComponent),
              MultidayListActivitySubcomponentImpl.cameraManagerProvider(multidayListActivitySubcomponent),
              AppComponentImpl.gpsCheckerProvider(appComponent),
              viewObjectHolderTransformerProvider,
              AppComponentImpl.viewObjectModelProvider(appComponent),
              AppComponentImpl.trafficManagerProvider(appComponent),
              AppComponentImpl.featuresManagerProvider(appComponent),
              AppComponentImpl.toastPublisherProvider(appComponent),
              AppComponentImpl.resourcesManagerProvider(appComponent),
              AppComponentImpl.recentsManagerProvider(appComponent),
              AppComponentImpl.settingsManagerProvider(appComponent),
              AppComponentImpl.mapDataModelProvider(appComponent),
              AppComponentImpl.poiResultManagerProvider(appComponent),
              AppComponentImpl.shareManagerProvider(appComponent),
              AppComponentImpl.rxNavigationManagerProvider(appComponent),
              ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(),
              AppComponentImpl.poiOnRouteModelProvider(appComponent),
              AppComponentImpl.favoritesManagerProvider(appComponent),
              AppComponentImpl.soundsManagerProvider(appComponent),
              AppComponentImpl.downloadManagerProvider(appComponent),
              AppComponentImpl.usageLoggerProvider(appComponent),
              MultidayListActivitySubcomponentImpl.activityLauncherProvider(multidayListActivitySubcomponent),
              NavigationFragmentViewModel_RoutePlannerBottomSheetContentViewModelFactory_Factory.create()));
    }

    @CanIgnoreReturnValue
    private WalkWithRouteFragment injectWalkWithRouteFragment(WalkWithRouteFragment instance) {
      // Members declared through NavigationFragment_MembersInjector are set first, then the
      // walk-specific ones, so a new shared navigation member belongs in this first group. The
      // casts are needed because the accessors' providers are not typed as the target. A binding
      // of the wrong type fails here with a ClassCastException at inject time.
      NavigationFragment_MembersInjector.injectBackPressedManager(instance,
          (BackPressedManager) MultidayListActivitySubcomponentImpl.backPressedManagerProvider(
              multidayListActivitySubcomponent).get());
      NavigationFragment_MembersInjector.injectSettingsManager(instance,
          (SettingsManager) AppComponentImpl.settingsManagerProvider(appComponent).get());
      NavigationFragment_MembersInjector.injectMapDataModel(instance,
          (MapDataModel) AppComponentImpl.mapDataModelProvider(appComponent).get());
      NavigationFragment_MembersInjector.injectRoutePreviewViewModelFactory(instance,
          routePreviewViewModelFactoryProvider.get());
      NavigationFragment_MembersInjector.injectSearchViewModelFactory(instance,
          searchViewModelFactoryProvider.get());
      NavigationFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) MultidayListActivitySubcomponentImpl.viewModelFactoryProvider(
              multidayListActivitySubcomponent).get());
      NavigationFragment_MembersInjector.injectPoiDetailViewModelFactory(instance,
          brilabexPoiDetailViewModelFactoryProvider.get());
      NavigationFragment_MembersInjector.injectRouteInfoBottomSheetViewModelFactory(instance,
          brilabexBottomSheetViewModelFactoryProvider.get());
      NavigationFragment_MembersInjector.injectPoiDetailButtonConfig(instance,
          (PoiDetailButtonConfig) AppComponentImpl.poiDetailButtonConfigProvider(appComponent).get());
      NavigationFragment_MembersInjector.injectCurrentRouteModel(instance,
          (CurrentRouteModel) AppComponentImpl.currentRouteModelProvider(appComponent).get());
      // Unlike the members around it, this value is passed without calling get(), so whatever the
      // accessor returns is stored in the fragment as it is. The walk fragment uses the walk
      // accessor, and the drive fragment uses the drive one.
      WalkWithRouteFragment_MembersInjector.injectQuickMenuItemProvider(instance,
          MultidayListActivitySubcomponentImpl.walkQuickMenuItemProvider(multidayListActivitySubcomponent));
      WalkWithRouteFragment_MembersInjector.injectNavigationQuickMenuViewModelFactory(instance,
          navigationQuickMenuViewModelFactoryProvider.get());
      WalkWithRouteFragment_MembersInjector.injectWalkWithRouteFragmentViewModelFactory(instance,
          walkWithRouteFragmentViewModelFactoryProvider.get());
      // gpxImporter() constructs a new GpxImporter on every call. Each injected fragment therefore
      // gets its own instance, built from the values the providers return at that moment.
      WalkWithRouteFragment_MembersInjector.injectGpxImporter(instance, gpxImporter());
      return instance;
    }

    /**
     * The nine dependencies are passed positionally to the GpxImporter constructor. The camera
     * manager comes from the activity subcomponent and the rest from the app component. The drive
     * subcomponent has an identical method, so a constructor change needs both edited.
     */
    private GpxImporter gpxImporter() {
      return new GpxImporter(
          (FeaturesManager) AppComponentImpl.featuresManagerProvider(appComponent).get(),
          (MapDataModel) AppComponentImpl.mapDataModelProvider(appComponent).get(),
          (RxReverseGeocoder) AppComponentImpl.rxReverseGeocoderProvider(appComponent).get(),
          (ResourcesManager) AppComponentImpl.resourcesManagerProvider(appComponent).get(),
          (CameraManager) MultidayListActivitySubcomponentImpl.cameraManagerProvider(
              multidayListActivitySubcomponent).get(),
          (SettingsManager) AppComponentImpl.settingsManagerProvider(appComponent).get(),
          (ViewObjectModel) AppComponentImpl.viewObjectModelProvider(appComponent).get(),
          (RouteTrackRepository) AppComponentImpl.routeTrackRepositoryProvider(appComponent).get(),
          (LicenseManager) AppComponentImpl.licenseManagerProvider(appComponent).get());
    }

    /**
     * This is called once per fragment instance. Each call reuses the providers from initialize
     * but builds a new GpxImporter.
     */
    @Override
    public void inject(WalkWithRouteFragment fragment) {
      injectWalkWithRouteFragment(fragment);
    }
  }

  /**
   * This is the subcomponent for the drive-with-route fragment. It has the same shape as the walk
   * one, plus a count-down timer provider, a POI-on-route delegate factory and HUD and
   * car-connection bindings from the activity subcomponent. It also injects a permissions manager,
   * which the walk fragment does not receive.
   */
  private static final class DriveWithRouteFragmentSubcomponentImpl
      implements MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent {
    private RoutePreviewViewModel_Factory routePreviewViewModelFactory;
    private Provider<RoutePreviewViewModel.Factory> routePreviewViewModelFactoryProvider;
    private SearchViewModel_Factory searchViewModelFactory;
    private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;
    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;
    private Provider<BrilabexPoiDetailViewModel.Factory> brilabexPoiDetailViewModelFactoryProvider;
    private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;
    private Provider<BrilabexBottomSheetViewModel.Factory> brilabexBottomSheetViewModelFactoryProvider;
    private Provider<StopNavigationCleanUpUseCase> stopNavigationCleanUpUseCaseProvider;
    private NavigationQuickMenuViewModel_Factory navigationQuickMenuViewModelFactory;
    private Provider<NavigationQuickMenuViewModel.Factory> navigationQuickMenuViewModelFactoryProvider;
    private Provider<ViewObjectHolderTransformer> viewObjectHolderTransformerProvider;
    private Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider;
    private DriveWithRouteFragmentViewModel_Factory driveWithRouteFragmentViewModelFactory;
    private Provider<DriveWithRouteFragmentViewModel.Factory> driveWithRouteFragmentViewModelFactoryProvider;
    private PoiOnRouteDelegate_Factory poiOnRouteDelegateFactory;
    private Provider<PoiOnRouteDelegate.Factory> poiOnRouteDelegateFactoryProvider;
    private final DriveWithRouteFragmentSubcomponentImpl driveWithRouteFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponent;
    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent;

    private DriveWithRouteFragmentSubcomponentImpl(
        AppComponentImpl appComponent,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent,
        DriveWithRouteFragment fragment) {
      this.appComponent = appComponent;
      this.multidayListActivitySubcomponent = multidayListActivitySubcomponent;
      // As in the walk subcomponent, both component fields are set before initialize, which reads
      // them to build every provider.
      initialize(fragment);
    }

    private void initialize(DriveWithRouteFragment fragment) {
      routePreviewViewModelFactoryProvider = RoutePreviewViewModel_Factory_Impl.create(
          routePreviewViewModelFactory = RoutePreviewViewModel_Factory.create(
              AppComponentImpl.routeExplorerProvider(appComponent)));
      searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(
          searchViewModelFactory = SearchViewModel_Factory.create(
              MultidayListActivitySubcomponentImpl.cameraManagerProvider(multidayListActivitySubcomponent),
              AppComponentImpl.searchManagerProvider(appComponent)));
      brilabexPoiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(
          brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(
              PoiDetailsRecyclerAdapter_Factory.create(),
              AppComponentImpl.favoritesManagerProvider(appComponent),
              AppComponentImpl.poiResultManagerProvider(appComponent),
              AppComponentImpl.currentRouteModelProvider(appComponent),
              AppComponentImpl.connectivityManagerProvider(appComponent),
              AppComponentImpl.countryNameFormatterProvider(appComponent),
              AppComponentImpl.recentsManagerProvider(appComponent),
              AppComponentImpl.dateTimeFormatterProvider(appComponent),
              AppComponentImpl.shareManagerProvider(appComponent),
              AppComponentImpl.distanceFormatterProvider(appComponent),
              AppComponentImpl.currencyFormatterProvider(appComponent),
              AppComponentImpl.contactsManagerProvider(appComponent),
              AppComponentImpl.toastPublisherProvider(appComponent),
              MultidayListActivitySubcomponentImpl.poiDataTransformerProvider(multidayListActivitySubcomponent),
              AppComponentImpl.featuresManagerProvider(appComponent),
              AppComponentImpl.bottomSheetSettingsProvider(appComponent)));
      brilabexBottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(
          brilabexBottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(
              AppComponentImpl.bottomSheetSettingsProvider(appComponent)));
      // Here the same provider object feeds two factories: the quick-menu factory and, as its last
      // argument, the drive view-model factory. It must therefore be assigned before both of them.
      stopNavigationCleanUpUseCaseProvider = StopNavigationCleanUpUseCase_Factory.create(
          AppComponentImpl.navigationManagerProvider(appComponent),
          AppComponentImpl.mapDataModelProvider(appComponent),
          AppComponentImpl.restoreRouteManagerProvider(appComponent),
          AppComponentImpl.soundsManagerProvider(appComponent));
      navigationQuickMenuViewModelFactoryProvider = NavigationQuickMenuViewModel_Factory_Impl.create(
          navigationQuickMenuViewModelFactory = NavigationQuickMenuViewModel_Factory.create(
              AppComponentImpl.currentRouteModelProvider(appComponent),
              AppComponentImpl.settingsManagerProvider(appComponent),
              AppComponentImpl.quickMenuModelProvider(appComponent),
              MultidayListActivitySubcomponentImpl.cameraManagerProvider(multidayListActivitySubcomponent),
              AppComponentImpl.currentPositionModelProvider(appComponent),
              AppComponentImpl.navigationManagerProvider(appComponent),
              AppComponentImpl.soundsManagerProvider(appComponent),
              AppComponentImpl.restoreRouteManagerProvider(appComponent),
              AppComponentImpl.mapDataModelProvider(appComponent),
              MultidayListActivitySubcomponentImpl.drawerModelProvider(multidayListActivitySubcomponent),
              MultidayListActivitySubcomponentImpl.activityLauncherProvider(multidayListActivitySubcomponent),
              stopNavigationCleanUpUseCaseProvider,
              AppComponentImpl.licenseManagerProvider(appComponent)));
      viewObjectHolderTransformerProvider = ViewObjectHolderTransformer_Factory.create(
          AppComponentImpl.rxPlacesManagerProvider(appComponent),
          AppComponentImpl.viewObjectModelProvider(appComponent),
          MultidayListActivitySubcomponentImpl.poiDataTransformerProvider(multidayListActivitySubcomponent));
      // The drive view-model factory receives this provider as one of its arguments, so it must be
      // assigned first. The route-planner subcomponent builds its own separate timer provider from
      // the same two app bindings.
      autoCloseCountDownTimerProvider = AutoCloseCountDownTimer_Factory.create(
          AppComponentImpl.clockProvider(appComponent),
          AppComponentImpl.appLifecycleProvider(appComponent));
      // These 43 positional arguments are matched to the drive view model's parameters. Compared
      // with the walk list, this adds the speed-camera manager, the count-down timer, the HUD and
      // car-connection bindings and the clean-up use case. It also drops the poi-on-route and
      // favourites order of the walk list, so do not align the two lists by eye.
      driveWithRouteFragmentViewModelFactoryProvider = DriveWithRouteFragmentViewModel_Factory_Impl.create(
          driveWithRouteFragmentViewModelFactory = DriveWithRouteFragmentViewModel_Factory.create(
              AppComponentImpl.appLifecycleProvider(appComponent),
              AppComponentImpl.routeRestrictionsProvider(appComponent),
              AppComponentImpl.navigationManagerProvider(appComponent),
              AppComponentImpl.rxReverseGeocoderProvider(appComponent),
              AppComponentImpl.currentPositionModelProvider(appComponent),
              AppComponentImpl.routePlannerModelProvider(appComponent),
              AppComponentImpl.currentRouteModelProvider(appComponent),
              AppComponentImpl.routeExplorerProvider(appComponent),
              viewObjectHolderTransformerProvider,
              MultidayListActivitySubcomponentImpl.cameraManagerProvider(multidayListActivitySubcomponent),
              AppComponentImpl.settingsManagerProvider(appComponent),
              AppComponentImpl.mapRequestorProvider(appComponent),
              AppComponentImpl.rxPlacesManagerProvider(appComponent),
              AppComponentImpl.dateTimeFormatterProvider(appComponent),
              AppComponentImpl.distanceFormatterProvider(appComponent),
              AppComponentImpl.currencyFormatterProvider(appComponent),
              AppComponentImpl.countryNameFormatterProvider(appComponent),
              AppComponentImpl.featuresManagerProvider(appComponent),
              AppComponentImpl.toastPublisherProvider(appComponent),
              AppComponentImpl.gpsCheckerProvider(appComponent),
              autoCloseCountDownTimerProvider,
              AppComponentImpl.viewObjectModelProvider(appComponent),
              AppComponentImpl.trafficManagerProvider(appComponent),
              AppComponentImpl.speedcamManagerProvider(appComponent),
              AppComponentImpl.resourcesManagerProvider(appComponent),
              AppComponentImpl.recentsManagerProvider(appComponent),
              AppComponentImpl.mapDataModelProvider(appComponent),
              AppComponentImpl.poiResultManagerProvider(appComponent),
              AppComponentImpl.shareManagerProvider(appComponent),
              AppComponentImpl.rxNavigationManagerProvider(appComponent),
              ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(),
              AppComponentImpl.poiOnRouteModelProvider(appComponent),
              AppComponentImpl.favoritesManagerProvider(appComponent),
              NavigationFragmentViewModel_RoutePlannerBottomSheetContentViewModelFactory_Factory.create(),
              AppComponentImpl.soundsManagerProvider(appComponent),
              AppComponentImpl.downloadManagerProvider(appComponent),
              AppComponentImpl.usageLoggerProvider(appComponent),
              AppComponentImpl.licenseManagerProvider(appComponent),
              AppComponentImpl.restoreRouteManagerProvider(appComponent),
              MultidayListActivitySubcomponentImpl.hudManagerProvider(multidayListActivitySubcomponent),
              MultidayListActivitySubcomponentImpl.carConnectionProvider(multidayListActivitySubcomponent),
              MultidayListActivitySubcomponentImpl.activityLauncherProvider(multidayListActivitySubcomponent),
              stopNavigationCleanUpUseCaseProvider));
      // Nothing earlier in this method takes this delegate factory as an argument, so it can be
      // built last. Its camera manager is the activity-level one, like every other camera manager
      // here.
      poiOnRouteDelegateFactoryProvider = PoiOnRouteDelegate_Factory_Impl.create(
          poiOnRouteDelegateFactory = PoiOnRouteDelegate_Factory.create(
              AppComponentImpl.poiOnRouteModelProvider(appComponent),
              AppComponentImpl.mapDataModelProvider(appComponent),
              AppComponentImpl.routePlannerModelProvider(appComponent),
              AppComponentImpl.mapRequestorProvider(appComponent),
              AppComponentImpl.rxPlacesManagerProvider(appComponent),
              AppComponentImpl.poiResultManagerProvider(appComponent),
              MultidayListActivitySubcomponentImpl.cameraManagerProvider(multidayListActivitySubcomponent),
              AppComponentImpl.resourcesManagerProvider(appComponent)));
    }

    @CanIgnoreReturnValue
    private DriveWithRouteFragment injectDriveWithRouteFragment(DriveWithRouteFragment instance) {
      // This is the same shared NavigationFragment group, in the same order, as in the walk
      // subcomponent. Keep the two in step when a shared member is added.
      NavigationFragment_MembersInjector.injectBackPressedManager(instance,
          (BackPressedManager) MultidayListActivitySubcomponentImpl.backPressedManagerProvider(
              multidayListActivitySubcomponent).get());
      NavigationFragment_MembersInjector.injectSettingsManager(instance,
          (SettingsManager) AppComponentImpl.settingsManagerProvider(appComponent).get());
      NavigationFragment_MembersInjector.injectMapDataModel(instance,
          (MapDataModel) AppComponentImpl.mapDataModelProvider(appComponent).get());
      NavigationFragment_MembersInjector.injectRoutePreviewViewModelFactory(instance,
          routePreviewViewModelFactoryProvider.get());
      NavigationFragment_MembersInjector.injectSearchViewModelFactory(instance,
          searchViewModelFactoryProvider.get());
      NavigationFragment_MembersInjector.injectViewModelFactory(instance,
          (ViewModelFactory) MultidayListActivitySubcomponentImpl.viewModelFactoryProvider(
              multidayListActivitySubcomponent).get());
      NavigationFragment_MembersInjector.injectPoiDetailViewModelFactory(instance,
          brilabexPoiDetailViewModelFactoryProvider.get());
      NavigationFragment_MembersInjector.injectRouteInfoBottomSheetViewModelFactory(instance,
          brilabexBottomSheetViewModelFactoryProvider.get());
      NavigationFragment_MembersInjector.injectPoiDetailButtonConfig(instance,
          (PoiDetailButtonConfig) AppComponentImpl.poiDetailButtonConfigProvider(appComponent).get());
      NavigationFragment_MembersInjector.injectCurrentRouteModel(instance,
          (CurrentRouteModel) AppComponentImpl.currentRouteModelProvider(appComponent).get());
      // This is the only drive-specific member fetched with get() from a component accessor rather
      // than from a provider built in initialize. It comes from the activity subcomponent.
      DriveWithRouteFragment_MembersInjector.injectPermissionsManager(instance,
          (PermissionsManager) MultidayListActivitySubcomponentImpl.permissionsManagerProvider(
              multidayListActivitySubcomponent).get());
      DriveWithRouteFragment_MembersInjector.injectQuickMenuItemProvider(instance,
          MultidayListActivitySubcomponentImpl.driveQuickMenuItemProvider(multidayListActivitySubcomponent));
      DriveWithRouteFragment_MembersInjector.injectNavigationQuickMenuViewModelFactory(instance,
          navigationQuickMenuViewModelFactoryProvider.get());
      DriveWithRouteFragment_MembersInjector.injectDriveWithRouteFragmentViewModelFactory(instance,
          driveWithRouteFragmentViewModelFactoryProvider.get());
      DriveWithRouteFragment_MembersInjector.injectPoiOnRouteDelegateFactory(instance,
          poiOnRouteDelegateFactoryProvider.get());
      DriveWithRouteFragment_MembersInjector.injectGpxImporter(instance, gpxImporter());
      return instance;
    }

    /**
     * This has the same argument list as the walk subcomponent's gpxImporter(), and the two must
     * change together.
     */
    private GpxImporter gpxImporter() {
      return new GpxImporter(
          (FeaturesManager) AppComponentImpl.featuresManagerProvider(appComponent).get(),
          (MapDataModel) AppComponentImpl.mapDataModelProvider(appComponent).get(),
          (RxReverseGeocoder) AppComponentImpl.rxReverseGeocoderProvider(appComponent).get(),
          (ResourcesManager) AppComponentImpl.resourcesManagerProvider(appComponent).get(),
          (CameraManager) MultidayListActivitySubcomponentImpl.cameraManagerProvider(
              multidayListActivitySubcomponent).get(),
          (SettingsManager) AppComponentImpl.settingsManagerProvider(appComponent).get(),
          (ViewObjectModel) AppComponentImpl.viewObjectModelProvider(appComponent).get(),
          (RouteTrackRepository) AppComponentImpl.routeTrackRepositoryProvider(appComponent).get(),
          (LicenseManager) AppComponentImpl.licenseManagerProvider(appComponent).get());
    }

    @Override
    public void inject(DriveWithRouteFragment fragment) {
      injectDriveWithRouteFragment(fragment);
    }
  }

  /**
   * This is the subcomponent for the route planner fragment. It builds a timer provider, the
   * planner view-model factory and a bottom-sheet factory. It sets only three members, and none of
   * them go through NavigationFragment_MembersInjector.
   */
  private static final class RoutePlannerFragmentSubcomponentImpl
      implements MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent {
    private Provider<AutoCloseCountDownTimer> autoCloseCountDownTimerProvider;
    private RoutePlannerFragmentViewModel_Factory routePlannerFragmentViewModelFactory;
    private Provider<RoutePlannerFragmentViewModel.Factory> routePlannerFragmentViewModelFactoryProvider;
    private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;
    private Provider<BrilabexBottomSheetViewModel.Factory> brilabexBottomSheetViewModelFactoryProvider;
    private final RoutePlannerFragmentSubcomponentImpl routePlannerFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponent;
    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent;

    private RoutePlannerFragmentSubcomponentImpl(
        AppComponentImpl appComponent,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponent,
        RoutePlannerFragment fragment) {
      this.appComponent = appComponent;
      this.multidayListActivitySubcomponent = multidayListActivitySubcomponent;
      initialize(fragment);
    }

    private void initialize(RoutePlannerFragment fragment) {
      // This is assigned first because the route-planner view-model factory below takes it as an
      // argument.
      autoCloseCountDownTimerProvider = AutoCloseCountDownTimer_Factory.create(
          AppComponentImpl.clockProvider(appComponent),
          AppComponentImpl.appLifecycleProvider(appComponent));
      // These 32 positional arguments are matched to the planner view model's parameters. The
      // implementation factory for the GPS connection helper is cast to a raw Provider so it fits
      // the parameter type that create declares. Because the cast is unchecked, a type mismatch
      // would surface only when the value is used, not here.
      routePlannerFragmentViewModelFactoryProvider = RoutePlannerFragmentViewModel_Factory_Impl.create(
          routePlannerFragmentViewModelFactory = RoutePlannerFragmentViewModel_Factory.create(
              AppComponentImpl.routePlannerModelProvider(appComponent),
              AppComponentImpl.mapRequestorProvider(appComponent),
              AppComponentImpl.mapDataModelProvider(appComponent),
              AppComponentImpl.viewObjectModelProvider(appComponent),
              AppComponentImpl.waypointsManagerProvider(appComponent),
              AppComponentImpl.poiResultManagerProvider(appComponent),
              AppComponentImpl.routeBuilderControllerProvider(appComponent),
              AppComponentImpl.resourcesManagerProvider(appComponent),
              MultidayListActivitySubcomponentImpl.cameraManagerProvider(multidayListActivitySubcomponent),
              AppComponentImpl.settingsManagerProvider(appComponent),
              AppComponentImpl.rxPlacesManagerProvider(appComponent),
              MultidayListActivitySubcomponentImpl.permissionsManagerProvider(multidayListActivitySubcomponent),
              MultidayListActivitySubcomponentImpl.dialogHelperProvider(multidayListActivitySubcomponent),
              AppComponentImpl.recentsManagerProvider(appComponent),
              AppComponentImpl.countryNameFormatterProvider(appComponent),
              AppComponentImpl.dateTimeFormatterProvider(appComponent),
              AppComponentImpl.distanceFormatterProvider(appComponent),
              AppComponentImpl.currencyFormatterProvider(appComponent),
              (Provider) OpenGpsConnectionHelperImpl_Factory.create(),
              AppComponentImpl.chargingFlowProvider(appComponent),
              autoCloseCountDownTimerProvider,
              ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(),
              AppComponentImpl.appLifecycleProvider(appComponent),
              AppComponentImpl.routeRestrictionsProvider(appComponent),
              AppComponentImpl.currentPositionModelProvider(appComponent),
              AppComponentImpl.usageLoggerProvider(appComponent),
              AppComponentImpl.rxReverseGeocoderProvider(appComponent),
              AppComponentImpl.downloadManagerProvider(appComponent),
              AppComponentImpl.rxNavigationManagerProvider(appComponent),
              AppComponentImpl.featuresManagerProvider(appComponent),
              AppComponentImpl.searchManagerProvider(appComponent),
              AppComponentImpl.routeSharingManagerProvider(appComponent)));
      brilabexBottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(
          brilabexBottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(
              AppComponentImpl.bottomSheetSettingsProvider(appComponent)));
    }

    @CanIgnoreReturnValue
    private RoutePlannerFragment injectRoutePlannerFragment(RoutePlannerFragment instance) {
      // The planner's own view-model factory and the bottom-sheet factory come from initialize.
      // The back-pressed manager is fetched from the activity subcomponent at inject time.
      RoutePlannerFragment_MembersInjector.injectViewModelFactory(instance,
          routePlannerFragmentViewModelFactoryProvider.get());
      RoutePlannerFragment_MembersInjector.injectBottomSheetViewModelFactory(instance,
          brilabexBottomSheetViewModelFactoryProvider.get());
      RoutePlannerFragment_MembersInjector.injectBackPressedManager(instance,
          (BackPressedManager) MultidayListActivitySubcomponentImpl.backPressedManagerProvider(
              multidayListActivitySubcomponent).get());
      return instance;
    }

    @Override
    public void inject(RoutePlannerFragment fragment) {
      injectRoutePlannerFragment(fragment);
    }
  }

  private static final class WorkHideDialogFragmentSubcomponentImpl
      implements MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent {
    private final WorkHideDialogFragmentSubcomponentImpl workHideDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponent;
  }
}
