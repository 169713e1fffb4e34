package com.veldanix.bikeapp.navi.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.brilabex.navi.di.ApplicationCommonModule_Companion_ProvideActionResultManagerFactory;
import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment_MembersInjector;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteCreateNameDialogViewModel;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteCreateNameDialogViewModel_Factory;
import com.brilabex.navi.favorites.dialog.viewmodel.FavoriteRouteCreateNameDialogViewModel_Factory_Impl;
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
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory;
import com.brilabex.navi.map.viewmodel.SearchViewModel_Factory_Impl;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_AvoidsFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_CategoriesFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_ContactsFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_FavoriteRouteCreateNameDialogFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_FavoritesFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_PlaceSearchResultFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_PlacesFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_RoutesFragmentInjector;
import com.brilabex.navi.places.CategoriesFragment_MembersInjector;
import com.brilabex.navi.poidetail.PoiDetailsRecyclerAdapter_Factory;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel_Factory;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel_Factory_Impl;
import com.brilabex.navi.routescreen.AvoidsFragment;
import com.brilabex.navi.routescreen.AvoidsFragment_MembersInjector;
import com.brilabex.navi.search.BaseResultFragment_MembersInjector;
import com.brilabex.navi.search.PlaceSearchResultFragment;
import com.brilabex.navi.search.category.SearchCategoriesFragment;
import com.brilabex.navi.search.category.SearchCategoriesFragment_MembersInjector;
import com.brilabex.navi.search.viewmodel.HomeViewModel;
import com.brilabex.navi.search.viewmodel.HomeViewModel_Factory;
import com.brilabex.navi.search.viewmodel.HomeViewModel_Factory_Impl;
import com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel;
import com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel_Factory;
import com.brilabex.navi.search.viewmodel.MultiResultFragmentViewModel_Factory_Impl;
import com.brilabex.navi.search.viewmodel.PlaceSearchMultiResultFragmentViewModel;
import com.brilabex.navi.search.viewmodel.PlaceSearchMultiResultFragmentViewModel_Factory;
import com.brilabex.navi.search.viewmodel.PlaceSearchMultiResultFragmentViewModel_Factory_Impl;
import com.brilabex.navi.search.viewmodel.SearchResultsPoiCategoryViewModel;
import com.brilabex.navi.search.viewmodel.SearchResultsPoiCategoryViewModel_Factory;
import com.brilabex.navi.search.viewmodel.SearchResultsPoiCategoryViewModel_Factory_Impl;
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

/**
 * Holds one nested subcomponent per fragment type of the multiday planner activity. Each one pairs
 * the app component, for app-wide bindings, with the planner activity subcomponent, for
 * activity-level bindings such as the camera manager, back-pressed manager and ViewModelFactory.
 */
@DaggerGenerated
public final class DaggerNaviComponent {
  /**
   * Injects FavoriteRouteCreateNameDialogFragment with a factory for its view model. The view
   * model's four dependencies all come from the app component or need no component at all.
   */
  private static final class FavoriteRouteCreateNameDialogSubcomponent
      implements MultidayPlannerActivityModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent {
    private final AppComponentImpl naviProviders;

    private final MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent;

    private final FavoriteRouteCreateNameDialogSubcomponent self = this;

    private FavoriteRouteCreateNameDialogViewModel_Factory favoriteRouteCreateNameDialogViewModelFactory;

    private Provider<FavoriteRouteCreateNameDialogViewModel.Factory> favoriteRouteCreateNameDialogViewModelFactoryProvider;

    private FavoriteRouteCreateNameDialogSubcomponent(
        AppComponentImpl naviProviders,
        MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent,
        FavoriteRouteCreateNameDialogFragment favoriteRouteCreateNameDialogFragment) {
      this.naviProviders = naviProviders;
      this.multidayPlannerSubcomponent = multidayPlannerSubcomponent;
      // Both fields are assigned before initialize because initialize reads them. Calling it first
      // would hand null components to every getter. The fragment is passed only into initialize,
      // and the subcomponent keeps no reference to it.
      initialize(favoriteRouteCreateNameDialogFragment);
    }

    private void initialize(final FavoriteRouteCreateNameDialogFragment favoriteRouteCreateNameDialogFragment) {
      // The _Impl wrapper exposes the positional factory as the
      // FavoriteRouteCreateNameDialogViewModel.Factory interface the fragment asks for. Callers of
      // that interface supply any arguments the graph cannot. The action result manager factory's
      // create() takes no component, so that binding needs nothing from either component.
      this.favoriteRouteCreateNameDialogViewModelFactoryProvider = FavoriteRouteCreateNameDialogViewModel_Factory_Impl.create(favoriteRouteCreateNameDialogViewModelFactory = FavoriteRouteCreateNameDialogViewModel_Factory.create(AppComponentImpl.getFavoritesManager(naviProviders), AppComponentImpl.getCountryNameFormatter(naviProviders), AppComponentImpl.getGson(naviProviders), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create()));
    }

    @Override
    public void inject(FavoriteRouteCreateNameDialogFragment favoriteRouteCreateNameDialogFragment) {
      injectFavoriteRouteCreateNameDialogFragment(favoriteRouteCreateNameDialogFragment);
    }

    /**
     * Returns the instance only so calls can chain. inject discards it, which the annotation
     * allows.
     */
    @CanIgnoreReturnValue
    private FavoriteRouteCreateNameDialogFragment injectFavoriteRouteCreateNameDialogFragment(FavoriteRouteCreateNameDialogFragment instance) {
      FavoriteRouteCreateNameDialogFragment_MembersInjector.injectFavoriteRouteCreateNameDialogViewModelFactory(instance, favoriteRouteCreateNameDialogViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ContactsFragmentSubcomponent
      implements MultidayPlannerActivityModule_ContactsFragmentInjector.ContactsFragmentSubcomponent {
    private final AppComponentImpl naviProviders;

    private final MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent;

    private final ContactsFragmentSubcomponent self = this;

    private ContactsFragmentViewModel_Factory contactsFragmentViewModelFactory;

    private Provider<ContactsFragmentViewModel.Factory> contactsFragmentViewModelFactoryProvider;

    private ContactsFragmentSubcomponent(AppComponentImpl naviProviders,
        MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent,
        ContactsFragment contactsFragment) {
      this.naviProviders = naviProviders;
      this.multidayPlannerSubcomponent = multidayPlannerSubcomponent;
      initialize(contactsFragment);
    }

    private void initialize(final ContactsFragment contactsFragment) {
      // The permissions manager is taken from the activity subcomponent, while contacts,
      // persistence and settings come from the app component. The five providers are matched by
      // position against ContactsFragmentViewModel's constructor.
      this.contactsFragmentViewModelFactoryProvider = ContactsFragmentViewModel_Factory_Impl.create(contactsFragmentViewModelFactory = ContactsFragmentViewModel_Factory.create(MultidayPlannerActivitySubcomponentImpl.getPermissionsManagerProvider(multidayPlannerSubcomponent), AppComponentImpl.getContactsManager(naviProviders), AppComponentImpl.getPersistenceManager(naviProviders), AppComponentImpl.getSettingsManager(naviProviders), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create()));
    }

    @Override
    public void inject(ContactsFragment contactsFragment) {
      injectContactsFragment(contactsFragment);
    }

    @CanIgnoreReturnValue
    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      // The cast is needed because this activity-subcomponent provider is not typed as
      // BackPressedManager here. A binding of another type still compiles and only fails with
      // ClassCastException when the fragment is injected.
      FavoritesPageFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MultidayPlannerActivitySubcomponentImpl.getBackPressedManagerProvider(multidayPlannerSubcomponent).get());
      // The view-model factory is fetched from its provider on each inject, after the base-class
      // back-pressed manager has been set.
      ContactsFragment_MembersInjector.injectContactsFragmentViewModelFactory(instance, contactsFragmentViewModelFactoryProvider.get());
      ContactsFragment_MembersInjector.injectLicenseManager(instance, (LicenseManager) AppComponentImpl.getLicenseManager(naviProviders).get());
      return instance;
    }
  }

  /**
   * Has no initialize. Its only member, the license manager, is read from the app component at
   * injection time.
   */
  private static final class FavoritesFragmentSubcomponent
      implements MultidayPlannerActivityModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent {
    private final AppComponentImpl naviProviders;

    private final MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent;

    private final FavoritesFragmentSubcomponent self = this;

    private FavoritesFragmentSubcomponent(AppComponentImpl naviProviders,
        MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent,
        FavoritesFragment favoritesFragment) {
      this.naviProviders = naviProviders;
      this.multidayPlannerSubcomponent = multidayPlannerSubcomponent;
    }

    @Override
    public void inject(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment(favoritesFragment);
    }

    @CanIgnoreReturnValue
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      // FavoritesFragment receives only the license manager. Unlike the other favorites pages, no
      // back-pressed manager is set here.
      FavoritesFragment_MembersInjector.injectLicenseManager(instance, (LicenseManager) AppComponentImpl.getLicenseManager(naviProviders).get());
      return instance;
    }
  }

  private static final class PoiDataResultSubcomponent
      implements MultidayPlannerActivityModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent {
    private final AppComponentImpl naviProviders;

    private final MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent;

    private final PoiDataResultSubcomponent self = this;

    private SearchViewModel_Factory searchViewModelFactory;

    private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

    private MapResultItemViewModel_Factory mapResultItemViewModelFactory;

    private Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider;

    private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;

    private Provider<BrilabexBottomSheetViewModel.Factory> brilabexBottomSheetViewModelFactoryProvider;

    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;

    private Provider<BrilabexPoiDetailViewModel.Factory> brilabexPoiDetailViewModelFactoryProvider;

    private MultiResultFragmentViewModel_Factory multiResultFragmentViewModelFactory;

    private Provider<MultiResultFragmentViewModel.Factory> multiResultFragmentViewModelFactoryProvider;

    private PoiDataResultSubcomponent(AppComponentImpl naviProviders,
        MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent,
        PoiDataResultFragment poiDataResultFragment) {
      this.naviProviders = naviProviders;
      this.multidayPlannerSubcomponent = multidayPlannerSubcomponent;
      initialize(poiDataResultFragment);
    }

    private void initialize(final PoiDataResultFragment poiDataResultFragment) {
      // The search view model takes the camera manager from the activity subcomponent, and the
      // logger from the app component.
      this.searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelFactory = SearchViewModel_Factory.create(MultidayPlannerActivitySubcomponentImpl.getCameraManagerProvider(multidayPlannerSubcomponent), AppComponentImpl.getBrilabexLogger2(naviProviders)));
      this.mapResultItemViewModelFactoryProvider = MapResultItemViewModel_Factory_Impl.create(mapResultItemViewModelFactory = MapResultItemViewModel_Factory.create(AppComponentImpl.getAddressFormatter(naviProviders), AppComponentImpl.getDistanceFormatter(naviProviders), AppComponentImpl.getSettingsManager(naviProviders), AppComponentImpl.getCurrentPositionModel(naviProviders)));
      this.brilabexBottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(brilabexBottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(naviProviders)));
      // BrilabexPoiDetailViewModel_Factory matches its sixteen providers by position, so this order
      // must follow the view model's constructor. For example, the address, distance and date-time
      // formatters are arguments 9, 10 and 11, and the screen position detector is argument 14.
      // Providers are passed rather than instances, so each dependency is resolved when a view
      // model is built, not when this subcomponent is created.
      this.brilabexPoiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(naviProviders), AppComponentImpl.getCurrentPositionModel(naviProviders), AppComponentImpl.getCurrentRouteModel(naviProviders), AppComponentImpl.getPlacesManagerImpl(naviProviders), AppComponentImpl.getFavoritesManager(naviProviders), AppComponentImpl.getRecentsManager(naviProviders), AppComponentImpl.getConnectivityManagerImpl(naviProviders), AppComponentImpl.getAddressFormatter(naviProviders), AppComponentImpl.getDistanceFormatter(naviProviders), AppComponentImpl.getDateTimeFormatter(naviProviders), AppComponentImpl.getClipboardManager(naviProviders), AppComponentImpl.getToastPublisher(naviProviders), MultidayPlannerActivitySubcomponentImpl.getCurrentScreenPositionDetectorProvider(multidayPlannerSubcomponent), AppComponentImpl.getFeaturesManager(naviProviders), AppComponentImpl.getValueAnimatorCreator(naviProviders)));
      // MultiResultFragmentViewModel_Factory takes thirteen providers by position. The camera
      // manager, argument 3, comes from the activity subcomponent, and every other argument comes
      // from the app component.
      this.multiResultFragmentViewModelFactoryProvider = MultiResultFragmentViewModel_Factory_Impl.create(multiResultFragmentViewModelFactory = MultiResultFragmentViewModel_Factory.create(AppComponentImpl.getPoiResultManagerImpl(naviProviders), AppComponentImpl.getNaviSearchManager(naviProviders), MultidayPlannerActivitySubcomponentImpl.getCameraManagerProvider(multidayPlannerSubcomponent), AppComponentImpl.getMapViewDataModel(naviProviders), AppComponentImpl.getMapRequestor(naviProviders), AppComponentImpl.getMapGesture(naviProviders), AppComponentImpl.getCurrentRouteModel(naviProviders), AppComponentImpl.getViewObjectModel(naviProviders), AppComponentImpl.getCurrentPositionModel(naviProviders), AppComponentImpl.getResourcesManager(naviProviders), AppComponentImpl.getRecentsManager(naviProviders), AppComponentImpl.getPoiDataInfoTransformer(naviProviders), AppComponentImpl.getPoiDataInfoTransformer(naviProviders)));
    }

    @Override
    public void inject(PoiDataResultFragment poiDataResultFragment) {
      injectPoiDataResultFragment(poiDataResultFragment);
    }

    @CanIgnoreReturnValue
    private PoiDataResultFragment injectPoiDataResultFragment(PoiDataResultFragment instance) {
      BaseResultFragment_MembersInjector.injectSettingsManager(instance, (SettingsManager) AppComponentImpl.getSettingsManager(naviProviders).get());
      BaseResultFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MultidayPlannerActivitySubcomponentImpl.getBackPressedManagerProvider(multidayPlannerSubcomponent).get());
      BaseResultFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
      BaseResultFragment_MembersInjector.injectMapResultItemViewModelFactory(instance, mapResultItemViewModelFactoryProvider.get());
      BaseResultFragment_MembersInjector.injectRecyclerBottomSheetViewModelFactory(instance, brilabexBottomSheetViewModelFactoryProvider.get());
      BaseResultFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, brilabexPoiDetailViewModelFactoryProvider.get());
      // Unlike the factories built in initialize, this ViewModelFactory comes from the planner
      // activity subcomponent.
      BaseResultFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MultidayPlannerActivitySubcomponentImpl.getViewModelFactoryProvider(multidayPlannerSubcomponent).get());
      PoiDataResultFragment_MembersInjector.injectMultiResultFragmentViewModelFactory(instance, multiResultFragmentViewModelFactoryProvider.get());
      PoiDataResultFragment_MembersInjector.injectPoiDetailButtonConfig(instance, (PoiDetailButtonConfig) AppComponentImpl.getNaviPoiDetailButtonConfig(naviProviders).get());
      return instance;
    }
  }

  /**
   * Builds the same search, map result item, bottom sheet and poi detail factories as
   * PoiDataResultSubcomponent. In place of MultiResultFragmentViewModel's factory it builds
   * PlaceSearchMultiResultFragmentViewModel's. This class names its app component field component
   * rather than naviProviders.
   */
  private static final class PlaceSearchResultSubcomponent
      implements MultidayPlannerActivityModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent {
    private final AppComponentImpl component;

    private final MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent;

    private final PlaceSearchResultSubcomponent self = this;

    private SearchViewModel_Factory searchViewModelFactory;

    private Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

    private MapResultItemViewModel_Factory mapResultItemViewModelFactory;

    private Provider<MapResultItemViewModel.Factory> mapResultItemViewModelFactoryProvider;

    private BrilabexBottomSheetViewModel_Factory brilabexBottomSheetViewModelFactory;

    private Provider<BrilabexBottomSheetViewModel.Factory> recyclerBottomSheetViewModelFactoryProvider;

    private BrilabexPoiDetailViewModel_Factory brilabexPoiDetailViewModelFactory;

    private Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider;

    private PlaceSearchMultiResultFragmentViewModel_Factory placeSearchMultiResultFragmentViewModelFactory;

    private Provider<PlaceSearchMultiResultFragmentViewModel.Factory> placeSearchMultiResultFragmentViewModelFactoryProvider;

    private PlaceSearchResultSubcomponent(AppComponentImpl component,
        MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent,
        PlaceSearchResultFragment placeSearchResultFragment) {
      this.component = component;
      this.multidayPlannerSubcomponent = multidayPlannerSubcomponent;
      initialize(placeSearchResultFragment);
    }

    private void initialize(final PlaceSearchResultFragment placeSearchResultFragment) {
      this.searchViewModelFactoryProvider = SearchViewModel_Factory_Impl.create(searchViewModelFactory = SearchViewModel_Factory.create(MultidayPlannerActivitySubcomponentImpl.getCameraManagerProvider(multidayPlannerSubcomponent), AppComponentImpl.getBrilabexLogger2(component)));
      this.mapResultItemViewModelFactoryProvider = MapResultItemViewModel_Factory_Impl.create(mapResultItemViewModelFactory = MapResultItemViewModel_Factory.create(AppComponentImpl.getAddressFormatter(component), AppComponentImpl.getDistanceFormatter(component), AppComponentImpl.getSettingsManager(component), AppComponentImpl.getCurrentPositionModel(component)));
      this.recyclerBottomSheetViewModelFactoryProvider = BrilabexBottomSheetViewModel_Factory_Impl.create(brilabexBottomSheetViewModelFactory = BrilabexBottomSheetViewModel_Factory.create(AppComponentImpl.getValueAnimatorCreator(component)));
      this.poiDetailViewModelFactoryProvider = BrilabexPoiDetailViewModel_Factory_Impl.create(brilabexPoiDetailViewModelFactory = BrilabexPoiDetailViewModel_Factory.create(PoiDetailsRecyclerAdapter_Factory.create(), AppComponentImpl.getPoiDataInfoTransformer(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getPlacesManagerImpl(component), AppComponentImpl.getFavoritesManager(component), AppComponentImpl.getRecentsManager(component), AppComponentImpl.getConnectivityManagerImpl(component), AppComponentImpl.getAddressFormatter(component), AppComponentImpl.getDistanceFormatter(component), AppComponentImpl.getDateTimeFormatter(component), AppComponentImpl.getClipboardManager(component), AppComponentImpl.getToastPublisher(component), MultidayPlannerActivitySubcomponentImpl.getCurrentScreenPositionDetectorProvider(multidayPlannerSubcomponent), AppComponentImpl.getFeaturesManager(component), AppComponentImpl.getValueAnimatorCreator(component)));
      // PlaceSearchMultiResultFragmentViewModel_Factory takes fourteen providers by position. It
      // adds the settings manager as argument 7 and the connectivity manager as argument 11, which
      // MultiResultFragmentViewModel's list does not take. It also moves the recents manager ahead
      // of the view object model, so these two lists cannot be copied into each other.
      this.placeSearchMultiResultFragmentViewModelFactoryProvider = PlaceSearchMultiResultFragmentViewModel_Factory_Impl.create(placeSearchMultiResultFragmentViewModelFactory = PlaceSearchMultiResultFragmentViewModel_Factory.create(AppComponentImpl.getPoiResultManagerImpl(component), AppComponentImpl.getNaviSearchManager(component), MultidayPlannerActivitySubcomponentImpl.getCameraManagerProvider(multidayPlannerSubcomponent), AppComponentImpl.getMapViewDataModel(component), AppComponentImpl.getMapRequestor(component), AppComponentImpl.getMapGesture(component), AppComponentImpl.getSettingsManager(component), AppComponentImpl.getCurrentRouteModel(component), AppComponentImpl.getRecentsManager(component), AppComponentImpl.getViewObjectModel(component), AppComponentImpl.getConnectivityManagerImpl(component), AppComponentImpl.getCurrentPositionModel(component), AppComponentImpl.getResourcesManager(component), AppComponentImpl.getPoiDataInfoTransformer(component)));
    }
  }

  /**
   * Injects RoutesFragment with the back-pressed manager and a RoutesFragmentViewModel factory.
   */
  private static final class RoutesFragmentSubcomponent
      implements MultidayPlannerActivityModule_RoutesFragmentInjector.RoutesFragmentSubcomponent {
    private final AppComponentImpl naviProviders;

    private final MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent;

    private final RoutesFragmentSubcomponent self = this;

    private RoutesFragmentViewModel_Factory routesFragmentViewModelFactory;

    private Provider<RoutesFragmentViewModel.Factory> routesFragmentViewModelFactoryProvider;

    private RoutesFragmentSubcomponent(AppComponentImpl naviProviders,
        MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent,
        RoutesFragment routesFragment) {
      this.naviProviders = naviProviders;
      this.multidayPlannerSubcomponent = multidayPlannerSubcomponent;
      initialize(routesFragment);
    }

    private void initialize(final RoutesFragment routesFragment) {
      // All three providers, favorites manager, router and TBT manager, come from the app
      // component, so this view model depends on no activity-level binding.
      this.routesFragmentViewModelFactoryProvider = RoutesFragmentViewModel_Factory_Impl.create(routesFragmentViewModelFactory = RoutesFragmentViewModel_Factory.create(AppComponentImpl.getFavoritesManager(naviProviders), AppComponentImpl.getRouter(naviProviders), AppComponentImpl.getTbtManager(naviProviders)));
    }

    @Override
    public void inject(RoutesFragment routesFragment) {
      injectRoutesFragment(routesFragment);
    }

    @CanIgnoreReturnValue
    private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
      // The FavoritesPageFragment base member is set before the subclass's own factory, in the
      // same supertype-first order used throughout.
      FavoritesPageFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MultidayPlannerActivitySubcomponentImpl.getBackPressedManagerProvider(multidayPlannerSubcomponent).get());
      RoutesFragment_MembersInjector.injectRoutesFragmentViewModelFactory(instance, routesFragmentViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Has no initialize. The license manager is its only member and is read from the app component
   * at injection time.
   */
  private static final class AvoidsFragmentSubcomponent
      implements MultidayPlannerActivityModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent {
    private final AppComponentImpl naviProviders;

    private final MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent;

    private final AvoidsFragmentSubcomponent self = this;

    private AvoidsFragmentSubcomponent(AppComponentImpl naviProviders,
        MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent,
        AvoidsFragment avoidsFragment) {
      this.naviProviders = naviProviders;
      this.multidayPlannerSubcomponent = multidayPlannerSubcomponent;
    }

    @Override
    public void inject(AvoidsFragment avoidsFragment) {
      injectAvoidsFragment(avoidsFragment);
    }

    @CanIgnoreReturnValue
    private AvoidsFragment injectAvoidsFragment(AvoidsFragment instance) {
      AvoidsFragment_MembersInjector.injectLicenseManager(instance, (LicenseManager) AppComponentImpl.getLicenseManager(naviProviders).get());
      return instance;
    }
  }

  /**
   * Builds three view-model factories for PlacesFragment: home, work and the places list.
   */
  private static final class PlacesFragmentSubcomponent
      implements MultidayPlannerActivityModule_PlacesFragmentInjector.PlacesFragmentSubcomponent {
    private final AppComponentImpl naviProviders;

    private final MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent;

    private final PlacesFragmentSubcomponent self = this;

    private HomeViewModel_Factory homeViewModelFactory;

    private Provider<HomeViewModel.Factory> homeViewModelFactoryProvider;

    private WorkViewModel_Factory workViewModelFactory;

    private Provider<WorkViewModel.Factory> workViewModelFactoryProvider;

    private PlacesFragmentViewModel_Factory placesFragmentViewModelFactory;

    private Provider<PlacesFragmentViewModel.Factory> placesFragmentViewModelFactoryProvider;

    private PlacesFragmentSubcomponent(AppComponentImpl naviProviders,
        MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent,
        PlacesFragment placesFragment) {
      this.naviProviders = naviProviders;
      this.multidayPlannerSubcomponent = multidayPlannerSubcomponent;
      initialize(placesFragment);
    }

    private void initialize(final PlacesFragment placesFragment) {
      // HomeViewModel and WorkViewModel take the same five providers in the same order: settings,
      // features, current position, route explorer and router. Each list is wired separately, so a
      // constructor change to one does not update the other.
      this.homeViewModelFactoryProvider = HomeViewModel_Factory_Impl.create(homeViewModelFactory = HomeViewModel_Factory.create(AppComponentImpl.getSettingsManager(naviProviders), AppComponentImpl.getFeaturesManager(naviProviders), AppComponentImpl.getCurrentPositionModel(naviProviders), AppComponentImpl.getRouteExplorer(naviProviders), AppComponentImpl.getRouter(naviProviders)));
      this.workViewModelFactoryProvider = WorkViewModel_Factory_Impl.create(workViewModelFactory = WorkViewModel_Factory.create(AppComponentImpl.getSettingsManager(naviProviders), AppComponentImpl.getFeaturesManager(naviProviders), AppComponentImpl.getCurrentPositionModel(naviProviders), AppComponentImpl.getRouteExplorer(naviProviders), AppComponentImpl.getRouter(naviProviders)));
      // Ten providers are matched by position. The camera manager, argument 7, is the only
      // activity-level one, and the action result manager, argument 8, needs no component.
      this.placesFragmentViewModelFactoryProvider = PlacesFragmentViewModel_Factory_Impl.create(placesFragmentViewModelFactory = PlacesFragmentViewModel_Factory.create(AppComponentImpl.getFavoritesManager(naviProviders), AppComponentImpl.getPlacesManagerImpl(naviProviders), AppComponentImpl.getPlacesRxManager(naviProviders), AppComponentImpl.getNaviSearchManager(naviProviders), AppComponentImpl.getSettingsManager(naviProviders), AppComponentImpl.getRecentsManager(naviProviders), MultidayPlannerActivitySubcomponentImpl.getCameraManagerProvider(multidayPlannerSubcomponent), ApplicationCommonModule_Companion_ProvideActionResultManagerFactory.create(), AppComponentImpl.getToastPublisher(naviProviders), AppComponentImpl.getTbtManager(naviProviders)));
    }

    @Override
    public void inject(PlacesFragment placesFragment) {
      injectPlacesFragment(placesFragment);
    }

    @CanIgnoreReturnValue
    private PlacesFragment injectPlacesFragment(PlacesFragment instance) {
      FavoritesPageFragment_MembersInjector.injectBackPressedManager(instance, (BackPressedManager) MultidayPlannerActivitySubcomponentImpl.getBackPressedManagerProvider(multidayPlannerSubcomponent).get());
      // The view object model and country name formatter are read once per injection from
      // app-component providers. The cast is needed for the same reason as the back-pressed
      // manager cast.
      PlacesFragment_MembersInjector.injectViewObjectModel(instance, (ViewObjectModel) AppComponentImpl.getViewObjectModel(naviProviders).get());
      PlacesFragment_MembersInjector.injectCountryNameFormatter(instance, (CountryNameFormatter) AppComponentImpl.getCountryNameFormatter(naviProviders).get());
      // The home, work and places factories are each taken from their own provider. All three were
      // built together in initialize, so all three are ready before any of them is injected.
      PlacesFragment_MembersInjector.injectHomeViewModelFactory(instance, homeViewModelFactoryProvider.get());
      PlacesFragment_MembersInjector.injectWorkViewModelFactory(instance, workViewModelFactoryProvider.get());
      PlacesFragment_MembersInjector.injectPlacesFragmentViewModelFactory(instance, placesFragmentViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects SearchCategoriesFragment. Its base class takes the activity's ViewModelFactory, and
   * the fragment itself takes a category search view-model factory.
   */
  private static final class SearchCategoriesFragmentSubcomponentImpl
      implements MultidayPlannerActivityModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent {
    private final AppComponentImpl naviProviders;

    private final MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent;

    private final SearchCategoriesFragmentSubcomponentImpl self = this;

    private SearchResultsPoiCategoryViewModel_Factory searchResultsPoiCategoryViewModelFactory;

    private Provider<SearchResultsPoiCategoryViewModel.Factory> searchResultsPoiCategoryViewModelFactoryProvider;

    private SearchCategoriesFragmentSubcomponentImpl(AppComponentImpl naviProviders,
        MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent,
        SearchCategoriesFragment searchCategoriesFragment) {
      this.naviProviders = naviProviders;
      this.multidayPlannerSubcomponent = multidayPlannerSubcomponent;
      initialize(searchCategoriesFragment);
    }

    private void initialize(final SearchCategoriesFragment searchCategoriesFragment) {
      // SearchResultsPoiCategoryViewModel needs only the navi search manager, which comes from the
      // app component.
      this.searchResultsPoiCategoryViewModelFactoryProvider = SearchResultsPoiCategoryViewModel_Factory_Impl.create(searchResultsPoiCategoryViewModelFactory = SearchResultsPoiCategoryViewModel_Factory.create(AppComponentImpl.getNaviSearchManager(naviProviders)));
    }

    @Override
    public void inject(SearchCategoriesFragment searchCategoriesFragment) {
      injectSearchCategoriesFragment(searchCategoriesFragment);
    }

    @CanIgnoreReturnValue
    private SearchCategoriesFragment injectSearchCategoriesFragment(SearchCategoriesFragment instance) {
      // The base class's ViewModelFactory, from the activity subcomponent, is set before the
      // subclass's own category factory, keeping the supertype-first order.
      CategoriesFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) MultidayPlannerActivitySubcomponentImpl.getViewModelFactoryProvider(multidayPlannerSubcomponent).get());
      SearchCategoriesFragment_MembersInjector.injectSearchResultsPoiCategoryViewModelFactory(instance, searchResultsPoiCategoryViewModelFactoryProvider.get());
      return instance;
    }
  }
}
