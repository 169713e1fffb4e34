package com.veldanix.bikeapp.navi.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.di.ApplicationCommonModule_Companion_ProvideActionResultManagerFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment_MembersInjector;
import com.brilabex.navi.favorites.dialog.FavoriteRouteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteUpdateNameDialogFragment_MembersInjector;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteCreateNameDialogViewModel;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteCreateNameDialogViewModel_Factory;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteCreateNameDialogViewModel_Factory_Impl;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteUpdateNameDialogViewModel;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteUpdateNameDialogViewModel_Factory;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteUpdateNameDialogViewModel_Factory_Impl;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteUpdateNameDialogViewModel;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteUpdateNameDialogViewModel_Factory;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteUpdateNameDialogViewModel_Factory_Impl;
import com.brilabex.navi.favorites.fragment.ContactsFragment;
import com.brilabex.navi.favorites.fragment.ContactsFragment_MembersInjector;
import com.brilabex.navi.favorites.fragment.FavoritesFragment;
import com.brilabex.navi.favorites.fragment.FavoritesFragment_MembersInjector;
import com.brilabex.navi.favorites.fragment.FavoritesPageFragment_MembersInjector;
import com.brilabex.navi.favorites.fragment.PlacesFragment;
import com.brilabex.navi.favorites.fragment.PlacesFragment_MembersInjector;
import com.brilabex.navi.favorites.fragment.PoiDataResultFragment;
import com.brilabex.navi.favorites.fragment.PoiDataResultFragment_MembersInjector;
import com.brilabex.navi.favorites.fragment.RoutesFragment;
import com.brilabex.navi.favorites.fragment.RoutesFragment_MembersInjector;
import com.brilabex.navi.favorites.viewmodel.ContactsFragmentViewModel;
import com.brilabex.navi.favorites.viewmodel.ContactsFragmentViewModel_Factory;
import com.brilabex.navi.favorites.viewmodel.ContactsFragmentViewModel_Factory_Impl;
import com.brilabex.navi.favorites.viewmodel.PlacesFragmentViewModel;
import com.brilabex.navi.favorites.viewmodel.PlacesFragmentViewModel_Factory;
import com.brilabex.navi.favorites.viewmodel.PlacesFragmentViewModel_Factory_Impl;
import com.brilabex.navi.favorites.viewmodel.RoutesFragmentViewModel;
import com.brilabex.navi.favorites.viewmodel.RoutesFragmentViewModel_Factory;
import com.brilabex.navi.favorites.viewmodel.RoutesFragmentViewModel_Factory_Impl;
import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.di.MapActivityCommonModule_ContactsFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRoutesListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoritesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoritesPlacesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MultiDayCreateDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MultiDayRenameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory_Impl;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment_MembersInjector;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogViewModel;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogViewModel_Factory;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogViewModel_Factory_Impl;
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogFragment;
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogFragment_MembersInjector;
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogViewModel;
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogViewModel_Factory;
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogViewModel_Factory_Impl;
import com.brilabex.navi.poidetail.PoiDetailsRecyclerAdapter_Factory;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel_Factory;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel_Factory_Impl;
import com.brilabex.navi.search.BaseResultFragment_MembersInjector;
import com.brilabex.navi.search.viewmodel.HomeViewModel;
import com.brilabex.navi.search.viewmodel.HomeViewModel_Factory;
import com.brilabex.navi.search.viewmodel.HomeViewModel_Factory_Impl;
import com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel;
import com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel_Factory;
import com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel_Factory_Impl;
import com.brilabex.navi.search.viewmodel.WorkViewModel;
import com.brilabex.navi.search.viewmodel.WorkViewModel_Factory;
import com.brilabex.navi.search.viewmodel.WorkViewModel_Factory_Impl;
import com.brilabex.navi.search.viewmodel.items.MapResultItemViewModel;
import com.brilabex.navi.search.viewmodel.items.MapResultItemViewModel_Factory;
import com.brilabex.navi.search.viewmodel.items.MapResultItemViewModel_Factory_Impl;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel_Factory_Impl;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

// Dagger-generated subcomponents that inject the favorites, places, routes, POI result and
// naming dialog fragments of the map activity.
@DaggerGenerated
public final class DaggerNaviComponent {
  /**
   * Injector for one PoiDataResultFragment. App-wide dependencies come from appComponentImpl. The
   * camera manager, back-pressed manager, view-model factory and screen position detector come
   * from mapActivitySubcomponentImpl, so the fragment is wired to the activity subcomponent this
   * object was built from.
   */
  private static final class PoiDataResultFragmentSubcomponentImpl implements MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent {
    private SearchViewModel_Factory searchViewModelFactory;

    private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

    private MapResultItemViewModel_Factory mapResultItemViewModelFactory;

    private Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider;

    private BrilabexBottomSheetViewModel_Factory bottomSheetViewModelFactory;

    private Provider<BrilabexBottomSheetViewModel.Factory> bottomSheetViewModelFactoryProvider;

    private BrilabexPoiDetailViewModel_Factory poiDetailViewModelFactory;

    private Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider;

    private MultiResultFragmentViewModel_Factory multiResultFragmentViewModelFactory;

    private Provider<MultiResultFragmentViewModel.Factory> multiResultFragmentViewModelFactoryProvider;

    private final PoiDataResultFragmentSubcomponentImpl poiDataResultFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private PoiDataResultFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl, PoiDataResultFragment fragment) {
      // Both fields must be assigned before initialize() runs, because initialize reads these
      // fields rather than the constructor parameters. Calling it first would pass null to every
      // accessor.
      this.appComponentImpl = appComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;

      initialize(fragment);

    }

    private void initialize(PoiDataResultFragment fragment) {
      // Each line here uses the same assisted-injection pattern. The X_Factory captures providers,
      // not instances, so dependencies are resolved only when a view model is built.
      // Factory_Impl.create wraps it as a Provider of the X.Factory interface, which the fragment
      // calls with its runtime arguments. The wrapped delegate is also kept in its own field.
      this.searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(this.searchViewModelFactory = SearchViewModel_Factory.create(MapActivitySubcomponentImpl.getCameraManagerProvider(mapActivitySubcomponentImpl), AppComponentImpl.getBrilabexLogger2Provider(appComponentImpl)));
      this.mapResultItemViewModelFactoryProvider = MapResultItemViewModel_Factory_Impl.create(this.mapResultItemViewModelFactory = MapResultItemViewModel_Factory.create(AppComponentImpl.getAddressFormatter(appComponentImpl), AppComponentImpl.getDistanceFormatter(appComponentImpl), AppComponentImpl.getSettingsManager(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl)));
      this.bottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(this.bottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(appComponentImpl)));
      // The current screen position detector is the only activity-level input of the POI detail
      // view model; every other argument is app-wide. PoiDetailsRecyclerAdapter_Factory is created
      // here with no dependencies.
      this.poiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(this.poiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getNaviPoiDataInfoTransformer(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getCurrentRouteModel(appComponentImpl), AppComponentImpl.getPlacesManager(appComponentImpl), AppComponentImpl.getFavoritesManager(appComponentImpl), AppComponentImpl.getRecentsManager(appComponentImpl), AppComponentImpl.getConnectivityManager(appComponentImpl), AppComponentImpl.getAddressFormatter(appComponentImpl), AppComponentImpl.getDistanceFormatter(appComponentImpl), AppComponentImpl.getDateTimeFormatter(appComponentImpl), AppComponentImpl.getClipboardManager(appComponentImpl), AppComponentImpl.getToastPublisher(appComponentImpl), MapActivitySubcomponentImpl.getCurrentScreenPositionDetectorProvider(mapActivitySubcomponentImpl), AppComponentImpl.getFeaturesManager(appComponentImpl), AppComponentImpl.getValueAnimatorCreator(appComponentImpl)));
      // The camera manager is the one activity-level provider here. Every other dependency is
      // app-wide.
      this.multiResultFragmentViewModelFactoryProvider = MultiResultFragmentViewModel_Factory_Impl.create(this.multiResultFragmentViewModelFactory = MultiResultFragmentViewModel_Factory.create(AppComponentImpl.getPoiResultManager(appComponentImpl), AppComponentImpl.getNaviSearchManager(appComponentImpl), MapActivitySubcomponentImpl.getCameraManagerProvider(mapActivitySubcomponentImpl), AppComponentImpl.getMapViewDataModel(appComponentImpl), AppComponentImpl.getMapRequestor(appComponentImpl), AppComponentImpl.getMapGesture(appComponentImpl), AppComponentImpl.getCurrentRouteModel(appComponentImpl), AppComponentImpl.getViewObjectModel(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getResourcesManager(appComponentImpl), AppComponentImpl.getRecentsManager(appComponentImpl), AppComponentImpl.getNaviPoiDataInfoTransformer(appComponentImpl), AppComponentImpl.getNaviPoiDataInfoTransformer(appComponentImpl)));
    }

    @CanIgnoreReturnValue
    private PoiDataResultFragment injectPoiDataResultFragment(PoiDataResultFragment instance) {
      // BaseResultFragment members are set before the ones declared on PoiDataResultFragment,
      // following Dagger's supertype-first order. No field is set until this method runs, so the
      // fragment must not read any of them before inject() is called.
      BaseResultFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManager(appComponentImpl).get());
      BaseResultFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MapActivitySubcomponentImpl.getBackPressedManagerProvider(mapActivitySubcomponentImpl).get());
      // These providers hand out assisted factories, not view models. The fragment builds each
      // view model itself through the factory it receives.
      BaseResultFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
      BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(instance, mapResultItemViewModelFactoryProvider.get());
      BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(instance, bottomSheetViewModelFactoryProvider.get());
      BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactoryProvider.get());
      // This ViewModelFactory comes from the activity subcomponent, not from the app component.
      BaseResultFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MapActivitySubcomponentImpl.getViewModelFactoryProvider(mapActivitySubcomponentImpl).get());
      PoiDataResultFragment_MembersInjector.injectMultiResultFragmentViewModelFactory(instance, multiResultFragmentViewModelFactoryProvider.get());
      PoiDataResultFragment_MembersInjector.injectPoiDetailButtonConfig(instance, (PoiDetailButtonConfig) AppComponentImpl.getPoiDetailButtonConfig(appComponentImpl).get());
      return instance;
    }

    /**
     * Entry point for filling the fields of the given fragment. The returned instance is
     * discarded.
     */
    @Override
    public void inject(PoiDataResultFragment fragment) {
      injectPoiDataResultFragment(fragment);
    }
  }

  /**
   * Injector for ContactsFragment. It supplies one view-model factory plus the license manager,
   * which goes straight into the fragment rather than through the view model.
   */
  private static final class ContactsFragmentSubcomponentImpl implements MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent {
    private ContactsFragmentViewModel_Factory contactsFragmentViewModelFactory;

    private Provider<ContactsFragmentViewModel.Factory> contactsFragmentViewModelFactoryProvider;

    private final ContactsFragmentSubcomponentImpl contactsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private ContactsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl, ContactsFragment fragment) {
      // As in the other subcomponents, these assignments must come before initialize(), which
      // reads them.
      this.appComponentImpl = appComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;

      initialize(fragment);

    }

    private void initialize(ContactsFragment fragment) {
      // The permissions manager is the only activity-level dependency; the rest come from the app
      // component or the module's action-result factory.
      this.contactsFragmentViewModelFactoryProvider = ContactsFragmentViewModel_Factory_Impl.create(this.contactsFragmentViewModelFactory = ContactsFragmentViewModel_Factory.create(MapActivitySubcomponentImpl.getPermissionsManagerProvider(mapActivitySubcomponentImpl), AppComponentImpl.getContactsManager(appComponentImpl), AppComponentImpl.getPersistenceManager(appComponentImpl), AppComponentImpl.getSettingsManager(appComponentImpl), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create()));
    }

    @CanIgnoreReturnValue
    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      // ContactsFragment is a FavoritesPageFragment, so the inherited back-pressed manager is set
      // before the fragment's own members. RoutesFragment and PlacesFragment follow the same
      // order.
      FavoritesPageFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MapActivitySubcomponentImpl.getBackPressedManagerProvider(mapActivitySubcomponentImpl).get());
      ContactsFragment_MembersInjector.injectContactsFragmentViewModelFactory(instance, contactsFragmentViewModelFactoryProvider.get());
      ContactsFragment_MembersInjector.injectLicenseManager(instance, (LicenseManager) AppComponentImpl.getLicenseManager(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(ContactsFragment fragment) {
      injectContactsFragment(fragment);
    }
  }

  /**
   * Injector for RoutesFragment, declared through the FavoriteRoutesListFragmentInjector module.
   * It wires the back-pressed manager and one view-model factory.
   */
  private static final class FavoriteRoutesListFragmentSubcomponentImpl implements MapActivityCommonModule_FavoriteRoutesListFragmentInjector.RoutesFragmentSubcomponent {
    private RoutesFragmentViewModel_Factory routesFragmentViewModelFactory;

    private Provider<RoutesFragmentViewModel.Factory> routesFragmentViewModelFactoryProvider;

    private final FavoriteRoutesListFragmentSubcomponentImpl favoriteRoutesListFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private FavoriteRoutesListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl, RoutesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;

      initialize(fragment);

    }

    private void initialize(RoutesFragment fragment) {
      // All three dependencies come from the app component, so the routes view model uses nothing
      // tied to the activity.
      this.routesFragmentViewModelFactoryProvider = RoutesFragmentViewModel_Factory_Impl.create(this.routesFragmentViewModelFactory = RoutesFragmentViewModel_Factory.create(AppComponentImpl.getFavoritesManager(appComponentImpl), AppComponentImpl.getRouter(appComponentImpl), AppComponentImpl.getTbtManager(appComponentImpl)));
    }

    @CanIgnoreReturnValue
    private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
      FavoritesPageFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MapActivitySubcomponentImpl.getBackPressedManagerProvider(mapActivitySubcomponentImpl).get());
      RoutesFragment_MembersInjector.injectRoutesFragmentViewModelFactory(instance, routesFragmentViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RoutesFragment fragment) {
      injectRoutesFragment(fragment);
    }
  }

  /**
   * Injector for PlacesFragment. It wires three separate view-model factories (home, work and the
   * places list) plus two objects injected straight into the fragment.
   */
  private static final class PlacesFragmentSubcomponentImpl implements MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent {
    private HomeViewModel_Factory homeViewModelFactory;

    private Provider<HomeViewModel.Factory> homeViewModelFactoryProvider;

    private WorkViewModel_Factory workViewModelFactory;

    private Provider<WorkViewModel.Factory> workViewModelFactoryProvider;

    private PlacesFragmentViewModel_Factory placesFragmentViewModelFactory;

    private Provider<PlacesFragmentViewModel.Factory> placesFragmentViewModelFactoryProvider;

    private final PlacesFragmentSubcomponentImpl placesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private PlacesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl, PlacesFragment fragment) {
      // Must precede initialize(), which reads both fields.
      this.appComponentImpl = appComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;

      initialize(fragment);

    }

    private void initialize(PlacesFragment fragment) {
      // HomeViewModel and WorkViewModel take the same five providers in the same order. A
      // constructor change to one of them only affects its own line here.
      this.homeViewModelFactoryProvider = HomeViewModel_Factory_Impl.create(this.homeViewModelFactory = HomeViewModel_Factory.create(AppComponentImpl.getSettingsManager(appComponentImpl), AppComponentImpl.getFeaturesManager(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getRouteExplorer(appComponentImpl), AppComponentImpl.getRouter(appComponentImpl)));
      this.workViewModelFactoryProvider = WorkViewModel_Factory_Impl.create(this.workViewModelFactory = WorkViewModel_Factory.create(AppComponentImpl.getSettingsManager(appComponentImpl), AppComponentImpl.getFeaturesManager(appComponentImpl), AppComponentImpl.getCurrentPositionModel(appComponentImpl), AppComponentImpl.getRouteExplorer(appComponentImpl), AppComponentImpl.getRouter(appComponentImpl)));
      // The camera manager is activity-level; everything else is app-wide or comes from the
      // module's action-result factory.
      this.placesFragmentViewModelFactoryProvider = PlacesFragmentViewModel_Factory_Impl.create(this.placesFragmentViewModelFactory = PlacesFragmentViewModel_Factory.create(AppComponentImpl.getFavoritesManager(appComponentImpl), AppComponentImpl.getPlacesManager(appComponentImpl), AppComponentImpl.getPlacesRxManager(appComponentImpl), AppComponentImpl.getNaviSearchManager(appComponentImpl), AppComponentImpl.getSettingsManager(appComponentImpl), AppComponentImpl.getRecentsManager(appComponentImpl), MapActivitySubcomponentImpl.getCameraManagerProvider(mapActivitySubcomponentImpl), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getToastPublisher(appComponentImpl), AppComponentImpl.getTbtManager(appComponentImpl)));
    }

    @CanIgnoreReturnValue
    private PlacesFragment injectPlacesFragment(PlacesFragment instance) {
      FavoritesPageFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MapActivitySubcomponentImpl.getBackPressedManagerProvider(mapActivitySubcomponentImpl).get());
      // Each get() result is stored in the fragment once, at injection time. A fragment that is
      // already injected keeps the objects it received.
      PlacesFragment_MembersInjector.injectViewObjectModel(instance, (ViewObjectModel) AppComponentImpl.getViewObjectModel(appComponentImpl).get());
      PlacesFragment_MembersInjector.injectCountryNameFormatter(instance, (CountryNameFormatter) AppComponentImpl.getCountryNameFormatter(appComponentImpl).get());
      PlacesFragment_MembersInjector.injectHomeViewModelFactory(instance, homeViewModelFactoryProvider.get());
      PlacesFragment_MembersInjector.injectWorkViewModelFactory(instance, workViewModelFactoryProvider.get());
      PlacesFragment_MembersInjector.injectPlacesFragmentViewModelFactory(instance, placesFragmentViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PlacesFragment fragment) {
      injectPlacesFragment(fragment);
    }
  }

  /**
   * FavoritesFragment has no view-model factory, so there is no initialize step. Its only member,
   * the license manager, is fetched when inject is called.
   */
  private static final class FavoritesFragmentSubcomponentImpl implements MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent {
    private final FavoritesFragmentSubcomponentImpl favoritesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private FavoritesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl, FavoritesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;

    }

    @CanIgnoreReturnValue
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      FavoritesFragment_MembersInjector.injectLicenseManager(instance, (LicenseManager) AppComponentImpl.getLicenseManager(appComponentImpl).get());
      return instance;
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }
  }

  /**
   * Injector for FavoriteUpdateNameDialogFragment. Its view model depends only on the favorites
   * manager.
   */
  private static final class FavoriteUpdateNameDialogFragmentSubcomponentImpl implements MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent {
    private FavoriteUpdateNameDialogViewModel_Factory favoriteUpdateNameDialogViewModelFactory;

    private Provider<FavoriteUpdateNameDialogViewModel.Factory> favoriteUpdateNameDialogViewModelFactoryProvider;

    private final FavoriteUpdateNameDialogFragmentSubcomponentImpl favoriteUpdateNameDialogFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private FavoriteUpdateNameDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl,
        FavoriteUpdateNameDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;

      initialize(fragment);

    }

    private void initialize(FavoriteUpdateNameDialogFragment fragment) {
      this.favoriteUpdateNameDialogViewModelFactoryProvider = FavoriteUpdateNameDialogViewModel_Factory_Impl.create(this.favoriteUpdateNameDialogViewModelFactory = FavoriteUpdateNameDialogViewModel_Factory.create(AppComponentImpl.getFavoritesManager(appComponentImpl)));
    }

    @CanIgnoreReturnValue
    private FavoriteUpdateNameDialogFragment injectFavoriteUpdateNameDialogFragment(
        FavoriteUpdateNameDialogFragment instance) {
      FavoriteUpdateNameDialogFragment_MembersInjector.injectFavoriteUpdateNameDialogViewModelFactory(instance, favoriteUpdateNameDialogViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FavoriteUpdateNameDialogFragment fragment) {
      injectFavoriteUpdateNameDialogFragment(fragment);
    }
  }

  /**
   * Injector for MultiDayRenameDialogFragment. Its view model takes the action-result manager and
   * the multi-day trip repository.
   */
  private static final class MultiDayRenameDialogFragmentSubcomponentImpl implements MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent {
    private MultiDayRenameDialogViewModel_Factory multiDayRenameDialogViewModelFactory;

    private Provider<MultiDayRenameDialogViewModel.Factory> multiDayRenameDialogViewModelFactoryProvider;

    private final MultiDayRenameDialogFragmentSubcomponentImpl multiDayRenameDialogFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private MultiDayRenameDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl,
        MultiDayRenameDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;

      initialize(fragment);

    }

    private void initialize(MultiDayRenameDialogFragment fragment) {
      // The action-result manager provider comes from a factory created here rather than from
      // either component.
      this.multiDayRenameDialogViewModelFactoryProvider = MultiDayRenameDialogViewModel_Factory_Impl.create(this.multiDayRenameDialogViewModelFactory = MultiDayRenameDialogViewModel_Factory.create(ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getMultidayTripRepository(appComponentImpl)));
    }

    @CanIgnoreReturnValue
    private MultiDayRenameDialogFragment injectMultiDayRenameDialogFragment(
        MultiDayRenameDialogFragment instance) {
      MultiDayRenameDialogFragment_MembersInjector.injectMultiDayRenameDialogViewModelFactory(instance, multiDayRenameDialogViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MultiDayRenameDialogFragment fragment) {
      injectMultiDayRenameDialogFragment(fragment);
    }
  }

  /**
   * Injector for MultiDayCreateNameDialogFragment. Its view model takes only the action-result
   * manager and no repository.
   */
  private static final class MultiDayCreateNameDialogFragmentSubcomponentImpl implements MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent {
    private MultiDayCreateNameDialogViewModel_Factory multiDayCreateNameDialogViewModelFactory;

    private Provider<MultiDayCreateNameDialogViewModel.Factory> multiDayCreateNameDialogViewModelFactoryProvider;

    private final MultiDayCreateNameDialogFragmentSubcomponentImpl multiDayCreateNameDialogFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private MultiDayCreateNameDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl,
        MultiDayCreateNameDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;

      initialize(fragment);

    }

    private void initialize(MultiDayCreateNameDialogFragment fragment) {
      this.multiDayCreateNameDialogViewModelFactoryProvider = MultiDayCreateNameDialogViewModel_Factory_Impl.create(this.multiDayCreateNameDialogViewModelFactory = MultiDayCreateNameDialogViewModel_Factory.create(ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create()));
    }

    @CanIgnoreReturnValue
    private MultiDayCreateNameDialogFragment injectMultiDayCreateNameDialogFragment(
        MultiDayCreateNameDialogFragment instance) {
      MultiDayCreateNameDialogFragment_MembersInjector.injectMultiDayCreateNameDialogViewModelFactory(instance, multiDayCreateNameDialogViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MultiDayCreateNameDialogFragment fragment) {
      injectMultiDayCreateNameDialogFragment(fragment);
    }
  }

  /**
   * Injector for FavoriteCreateNameDialogFragment. Its view model takes the favorites manager and
   * the settings manager.
   */
  private static final class FavoriteCreateNameDialogFragmentSubcomponentImpl implements MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent {
    private FavoriteCreateNameDialogViewModel_Factory favoriteCreateNameDialogViewModelFactory;

    private Provider<FavoriteCreateNameDialogViewModel.Factory> favoriteCreateNameDialogViewModelFactoryProvider;

    private final FavoriteCreateNameDialogFragmentSubcomponentImpl favoriteCreateNameDialogFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private FavoriteCreateNameDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl,
        FavoriteCreateNameDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;

      initialize(fragment);

    }

    private void initialize(FavoriteCreateNameDialogFragment fragment) {
      this.favoriteCreateNameDialogViewModelFactoryProvider = FavoriteCreateNameDialogViewModel_Factory_Impl.create(this.favoriteCreateNameDialogViewModelFactory = FavoriteCreateNameDialogViewModel_Factory.create(AppComponentImpl.getFavoritesManager(appComponentImpl), AppComponentImpl.getSettingsManager(appComponentImpl)));
    }

    @CanIgnoreReturnValue
    private FavoriteCreateNameDialogFragment injectFavoriteCreateNameDialogFragment(
        FavoriteCreateNameDialogFragment instance) {
      FavoriteCreateNameDialogFragment_MembersInjector.injectFavoriteCreateNameDialogViewModelFactory(instance, favoriteCreateNameDialogViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FavoriteCreateNameDialogFragment fragment) {
      injectFavoriteCreateNameDialogFragment(fragment);
    }
  }

  /**
   * Holds the assisted factory for FavoriteRouteUpdateNameDialogViewModel, built from the
   * favorites manager alone.
   */
  private static final class FavoriteRouteUpdateNameDialogFragmentSubcomponentImpl implements MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent {
    private FavoriteRouteUpdateNameDialogViewModel_Factory favoriteRouteUpdateNameDialogViewModelFactory;

    private Provider<FavoriteRouteUpdateNameDialogViewModel.Factory> favoriteRouteUpdateNameDialogViewModelFactoryProvider;

    private final FavoriteRouteUpdateNameDialogFragmentSubcomponentImpl favoriteRouteUpdateNameDialogFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private FavoriteRouteUpdateNameDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, MapActivitySubcomponentImpl mapActivitySubcomponentImpl,
        FavoriteRouteUpdateNameDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;

      initialize(fragment);

    }

    private void initialize(FavoriteRouteUpdateNameDialogFragment fragment) {
      this.favoriteRouteUpdateNameDialogViewModelFactoryProvider = FavoriteRouteUpdateNameDialogViewModel_Factory_Impl.create(this.favoriteRouteUpdateNameDialogViewModelFactory = FavoriteRouteUpdateNameDialogViewModel_Factory.create(AppComponentImpl.getFavoritesManager(appComponentImpl)));
    }
  }
}
