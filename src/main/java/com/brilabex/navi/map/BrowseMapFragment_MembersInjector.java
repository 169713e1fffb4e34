/*
 * Dagger member injector that fills the injectable fields of a BrowseMapFragment from thirteen
 * Providers captured at construction. injectMembers asks each provider for a value in turn and
 * writes it through a public static setter, one setter per field. Compared with
 * BaseMapActivity_MembersInjector, it writes only fields declared on BrowseMapFragment and wraps
 * nothing in Lazy, so every dependency is created or fetched at injection time. The
 * QuickMenuItemProvider binding carries the BrowseMap qualifier, so the fragment gets that
 * qualified binding rather than an unqualified one.
 */
package com.brilabex.navi.map;

import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.transport.TransportModeManager;
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.quickmenu.di.BrowseMap;
import com.brilabex.navi.quickmenu.itemprovider.QuickMenuItemProvider;
import com.brilabex.navi.quickmenu.viewmodel.BrowseMapQuickMenuViewModel;
import com.brilabex.navi.utils.gpx.GpxImporter;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * BrowseMap appears here because exactly one binding, the QuickMenuItemProvider, is requested with
 * that qualifier; the other twelve providers are unqualified.
 */
@QualifierMetadata("com.brilabex.navi.quickmenu.di.BrowseMap")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowseMapFragment_MembersInjector implements MembersInjector<BrowseMapFragment> {
  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  // This and the next two providers supply view-model factories, so the fragment receives the
  // means to build those view models, not the view models themselves.
  private final Provider<BrowseMapFragmentViewModel.Factory> browseMapViewModelFactoryProvider;

  private final Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider;

  private final Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

  // Named without the Provider suffix the other fields use: this field is the javax Provider, and
  // the QuickMenuItemProvider is what its get() returns.
  private final Provider<QuickMenuItemProvider> quickMenuItemProvider;

  private final Provider<BrowseMapQuickMenuViewModel.Factory> quickMenuViewModelFactoryProvider;

  private final Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider;

  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<GpxImporter> gpxImporterProvider;

  private final Provider<TransportModeManager> transportModeManagerProvider;

  // Only stores the providers and calls none of them; values are fetched only when injectMembers
  // runs, and again on each later call.
  public BrowseMapFragment_MembersInjector(
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BrowseMapFragmentViewModel.Factory> browseMapViewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<QuickMenuItemProvider> quickMenuItemProvider,
      Provider<BrowseMapQuickMenuViewModel.Factory> quickMenuViewModelFactoryProvider,
      Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<MapDataModel> mapDataModelProvider, Provider<GpxImporter> gpxImporterProvider,
      Provider<TransportModeManager> transportModeManagerProvider) {
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.browseMapViewModelFactoryProvider = browseMapViewModelFactoryProvider;
    this.poiDetailViewModelFactoryProvider = poiDetailViewModelFactoryProvider;
    this.searchViewModelFactoryProvider = searchViewModelFactoryProvider;
    this.quickMenuItemProvider = quickMenuItemProvider;
    this.quickMenuViewModelFactoryProvider = quickMenuViewModelFactoryProvider;
    this.poiDetailButtonConfigProvider = poiDetailButtonConfigProvider;
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.gpxImporterProvider = gpxImporterProvider;
    this.transportModeManagerProvider = transportModeManagerProvider;
  }

  // Takes the same parameters in the same order as the constructor and returns a new injector on
  // every call.
  public static MembersInjector<BrowseMapFragment> create(
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BrowseMapFragmentViewModel.Factory> browseMapViewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<QuickMenuItemProvider> quickMenuItemProvider,
      Provider<BrowseMapQuickMenuViewModel.Factory> quickMenuViewModelFactoryProvider,
      Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider,
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<MapDataModel> mapDataModelProvider, Provider<GpxImporter> gpxImporterProvider,
      Provider<TransportModeManager> transportModeManagerProvider) {
    return new BrowseMapFragment_MembersInjector(backPressedManagerProvider, permissionsManagerProvider, viewModelFactoryProvider, browseMapViewModelFactoryProvider, poiDetailViewModelFactoryProvider, searchViewModelFactoryProvider, quickMenuItemProvider, quickMenuViewModelFactoryProvider, poiDetailButtonConfigProvider, rxNavigationManagerProvider, mapDataModelProvider, gpxImporterProvider, transportModeManagerProvider);
  }

  // Every dependency is fetched with get() right here, so if building one throws, the fields set
  // by the earlier lines stay set and the later ones stay unset.
  @Override
  public void injectMembers(BrowseMapFragment instance) {
    // Whether get() returns a shared or a new object depends on how the component scopes each
    // binding, not on this injector.
    injectBackPressedManager(instance, backPressedManagerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The three view-model factories come from separate providers, alongside the general
    // ViewModelFactory injected on the line above.
    injectBrowseMapViewModelFactory(instance, browseMapViewModelFactoryProvider.get());
    injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactoryProvider.get());
    injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
    // Here get() is the javax Provider call; what the fragment stores is the BrowseMap-qualified
    // item provider it returns.
    injectQuickMenuItemProvider(instance, quickMenuItemProvider.get());
    injectQuickMenuViewModelFactory(instance, quickMenuViewModelFactoryProvider.get());
    injectPoiDetailButtonConfig(instance, poiDetailButtonConfigProvider.get());
    injectRxNavigationManager(instance, rxNavigationManagerProvider.get());
    injectMapDataModel(instance, mapDataModelProvider.get());
    injectGpxImporter(instance, gpxImporterProvider.get());
    injectTransportModeManager(instance, transportModeManagerProvider.get());
  }

  // InjectedFieldSignature names the fully qualified field each setter writes; the direct
  // assignment means that field cannot be private in BrowseMapFragment.
  @InjectedFieldSignature("com.brilabex.navi.map.BrowseMapFragment.backPressedManager")
  public static void injectBackPressedManager(BrowseMapFragment instance,
      BackPressedManager backPressedManager) {
    // No null check is made here or in the other setters: the passed value, including null, is
    // stored as is.
    instance.backPressedManager = backPressedManager;
  }

  // Stores a factory; the fragment creates its BrowseMapFragmentViewModel from it later instead of
  // receiving a ready instance.
  @InjectedFieldSignature("com.brilabex.navi.map.BrowseMapFragment.browseMapViewModelFactory")
  public static void injectBrowseMapViewModelFactory(BrowseMapFragment instance,
      BrowseMapFragmentViewModel.Factory browseMapViewModelFactory) {
    instance.browseMapViewModelFactory = browseMapViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.map.BrowseMapFragment.gpxImporter")
  public static void injectGpxImporter(BrowseMapFragment instance, GpxImporter gpxImporter) {
    instance.gpxImporter = gpxImporter;
  }

  @InjectedFieldSignature("com.brilabex.navi.map.BrowseMapFragment.mapDataModel")
  public static void injectMapDataModel(BrowseMapFragment instance, MapDataModel mapDataModel) {
    instance.mapDataModel = mapDataModel;
  }

  @InjectedFieldSignature("com.brilabex.navi.map.BrowseMapFragment.permissionsManager")
  public static void injectPermissionsManager(BrowseMapFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  @InjectedFieldSignature("com.brilabex.navi.map.BrowseMapFragment.poiDetailButtonConfig")
  public static void injectPoiDetailButtonConfig(BrowseMapFragment instance,
      PoiDetailButtonConfig poiDetailButtonConfig) {
    instance.poiDetailButtonConfig = poiDetailButtonConfig;
  }

  @InjectedFieldSignature("com.brilabex.navi.map.BrowseMapFragment.poiDetailViewModelFactory")
  public static void injectPoiDetailViewModelFactory(BrowseMapFragment instance,
      BrilabexPoiDetailViewModel.Factory poiDetailViewModelFactory) {
    instance.poiDetailViewModelFactory = poiDetailViewModelFactory;
  }

  // The BrowseMap qualifier on this setter matches the one in the class-level QualifierMetadata
  // and marks the value as the qualified binding.
  @BrowseMap
  @InjectedFieldSignature("com.brilabex.navi.map.BrowseMapFragment.quickMenuItemProvider")
  public static void injectQuickMenuItemProvider(BrowseMapFragment instance,
      QuickMenuItemProvider quickMenuItemProvider) {
    instance.quickMenuItemProvider = quickMenuItemProvider;
  }

  // Like the other view-model factories, this is stored for later use, and no quick-menu view
  // model exists at injection time.
  @InjectedFieldSignature("com.brilabex.navi.map.BrowseMapFragment.quickMenuViewModelFactory")
  public static void injectQuickMenuViewModelFactory(BrowseMapFragment instance,
      BrowseMapQuickMenuViewModel.Factory quickMenuViewModelFactory) {
    instance.quickMenuViewModelFactory = quickMenuViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.map.BrowseMapFragment.rxNavigationManager")
  public static void injectRxNavigationManager(BrowseMapFragment instance,
      RxNavigationManager rxNavigationManager) {
    instance.rxNavigationManager = rxNavigationManager;
  }

  @InjectedFieldSignature("com.brilabex.navi.map.BrowseMapFragment.searchViewModelFactory")
  public static void injectSearchViewModelFactory(BrowseMapFragment instance,
      SearchViewModel.Factory searchViewModelFactory) {
    instance.searchViewModelFactory = searchViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.map.BrowseMapFragment.transportModeManager")
  public static void injectTransportModeManager(BrowseMapFragment instance,
      TransportModeManager transportModeManager) {
    instance.transportModeManager = transportModeManager;
  }

  @InjectedFieldSignature("com.brilabex.navi.map.BrowseMapFragment.viewModelFactory")
  public static void injectViewModelFactory(BrowseMapFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
