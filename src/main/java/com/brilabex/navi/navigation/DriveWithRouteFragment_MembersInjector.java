/*
 * Dagger members injector for DriveWithRouteFragment that fills sixteen fields from sixteen
 * providers. The constructor and create only store the providers, and injectMembers then calls
 * get() on each one and writes the results into the fragment. The first ten values go through
 * NavigationFragment_MembersInjector's static setters, and the last six go through this class's
 * own setters, one per field of DriveWithRouteFragment. Those setters assign the fields directly,
 * so the fields must be reachable from this package.
 */
package com.brilabex.navi.navigation;

import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.navigation.viewmodel.DriveWithRouteFragmentViewModel;
import com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.quickmenu.di.DriveWithRoute;
import com.brilabex.navi.quickmenu.itemprovider.QuickMenuItemProvider;
import com.brilabex.navi.quickmenu.viewmodel.NavigationQuickMenuViewModel;
import com.brilabex.navi.utils.gpx.GpxImporter;
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The qualifier listed here is the one carried by the QuickMenuItemProvider binding this injector
 * expects; see injectQuickMenuItemProvider.
 */
@QualifierMetadata("com.brilabex.navi.quickmenu.di.DriveWithRoute")
@DaggerGenerated
public final class DriveWithRouteFragment_MembersInjector implements MembersInjector<DriveWithRouteFragment> {
  private final Provider<BackPressedManager> backPressedManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<MapDataModel> mapDataModelProvider;

  private final Provider<RoutePreviewViewModel.Factory> routePreviewViewModelFactoryProvider;

  private final Provider<SearchViewModel.Factory> searchViewModelFactoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider;

  private final Provider<BrilabexBottomSheetViewModel.Factory> routeInfoBottomSheetViewModelFactoryProvider;

  private final Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider;

  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  /**
   * Unlike its neighbours this field has no Provider suffix, but it still holds a Provider of
   * QuickMenuItemProvider, the DriveWithRoute-qualified one.
   */
  private final Provider<QuickMenuItemProvider> quickMenuItemProvider;

  private final Provider<NavigationQuickMenuViewModel.Factory> navigationQuickMenuViewModelFactoryProvider;

  private final Provider<DriveWithRouteFragmentViewModel.Factory> driveWithRouteFragmentViewModelFactoryProvider;

  private final Provider<PoiOnRouteDelegate.Factory> poiOnRouteDelegateFactoryProvider;

  private final Provider<GpxImporter> gpxImporterProvider;

  /**
   * Declared last, yet it arrives eleventh in the constructor and create argument lists, right
   * after the current route model; keep call sites in argument order, not field order.
   */
  private final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * The parameter order here and in create must stay identical, because create forwards its
   * arguments positionally.
   */
  public DriveWithRouteFragment_MembersInjector(
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<RoutePreviewViewModel.Factory> routePreviewViewModelFactoryProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> routeInfoBottomSheetViewModelFactoryProvider,
      Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<QuickMenuItemProvider> quickMenuItemProvider,
      Provider<NavigationQuickMenuViewModel.Factory> navigationQuickMenuViewModelFactoryProvider,
      Provider<DriveWithRouteFragmentViewModel.Factory> driveWithRouteFragmentViewModelFactoryProvider,
      Provider<PoiOnRouteDelegate.Factory> poiOnRouteDelegateFactoryProvider,
      Provider<GpxImporter> gpxImporterProvider) {
    this.backPressedManagerProvider = backPressedManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.mapDataModelProvider = mapDataModelProvider;
    this.routePreviewViewModelFactoryProvider = routePreviewViewModelFactoryProvider;
    this.searchViewModelFactoryProvider = searchViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.poiDetailViewModelFactoryProvider = poiDetailViewModelFactoryProvider;
    this.routeInfoBottomSheetViewModelFactoryProvider = routeInfoBottomSheetViewModelFactoryProvider;
    this.poiDetailButtonConfigProvider = poiDetailButtonConfigProvider;
    this.currentRouteModelProvider = currentRouteModelProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.quickMenuItemProvider = quickMenuItemProvider;
    this.navigationQuickMenuViewModelFactoryProvider = navigationQuickMenuViewModelFactoryProvider;
    this.driveWithRouteFragmentViewModelFactoryProvider = driveWithRouteFragmentViewModelFactoryProvider;
    this.poiOnRouteDelegateFactoryProvider = poiOnRouteDelegateFactoryProvider;
    this.gpxImporterProvider = gpxImporterProvider;
  }

  /**
   * Static entry point taking the same sixteen providers in the same order as the constructor.
   */
  public static MembersInjector<DriveWithRouteFragment> create(
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<MapDataModel> mapDataModelProvider,
      Provider<RoutePreviewViewModel.Factory> routePreviewViewModelFactoryProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> routeInfoBottomSheetViewModelFactoryProvider,
      Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<QuickMenuItemProvider> quickMenuItemProvider,
      Provider<NavigationQuickMenuViewModel.Factory> navigationQuickMenuViewModelFactoryProvider,
      Provider<DriveWithRouteFragmentViewModel.Factory> driveWithRouteFragmentViewModelFactoryProvider,
      Provider<PoiOnRouteDelegate.Factory> poiOnRouteDelegateFactoryProvider,
      Provider<GpxImporter> gpxImporterProvider) {
    // Forwards all sixteen providers unchanged, in constructor order.
    return new DriveWithRouteFragment_MembersInjector(backPressedManagerProvider, settingsManagerProvider, mapDataModelProvider, routePreviewViewModelFactoryProvider, searchViewModelFactoryProvider, viewModelFactoryProvider, poiDetailViewModelFactoryProvider, routeInfoBottomSheetViewModelFactoryProvider, poiDetailButtonConfigProvider, currentRouteModelProvider, permissionsManagerProvider, quickMenuItemProvider, navigationQuickMenuViewModelFactoryProvider, driveWithRouteFragmentViewModelFactoryProvider, poiOnRouteDelegateFactoryProvider, gpxImporterProvider);
  }

  /**
   * Each provider is asked exactly once per call, in the order of the statements below, so a
   * provider returning fresh objects gives every injected fragment its own instances.
   */
  @Override
  public void injectMembers(DriveWithRouteFragment instance) {
    // The first ten values are written through NavigationFragment_MembersInjector's static
    // setters, which accept this fragment; the fields they set belong to that injector's target,
    // not to the six local setters.
    NavigationFragment_MembersInjector.injectBackPressedManager(instance, backPressedManagerProvider.get());
    NavigationFragment_MembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    NavigationFragment_MembersInjector.injectMapDataModel(instance, mapDataModelProvider.get());
    NavigationFragment_MembersInjector.injectRoutePreviewViewModelFactory(instance, routePreviewViewModelFactoryProvider.get());
    NavigationFragment_MembersInjector.injectSearchViewModelFactory(instance, searchViewModelFactoryProvider.get());
    NavigationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    NavigationFragment_MembersInjector.injectPoiDetailViewModelFactory(instance, poiDetailViewModelFactoryProvider.get());
    NavigationFragment_MembersInjector.injectRouteInfoBottomSheetViewModelFactory(instance, routeInfoBottomSheetViewModelFactoryProvider.get());
    NavigationFragment_MembersInjector.injectPoiDetailButtonConfig(instance, poiDetailButtonConfigProvider.get());
    NavigationFragment_MembersInjector.injectCurrentRouteModel(instance, currentRouteModelProvider.get());
    // From here the remaining six values go through this class's own setters, which write fields
    // declared on DriveWithRouteFragment.
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectQuickMenuItemProvider(instance, quickMenuItemProvider.get());
    injectNavigationQuickMenuViewModelFactory(instance, navigationQuickMenuViewModelFactoryProvider.get());
    injectDriveWithRouteFragmentViewModelFactory(instance, driveWithRouteFragmentViewModelFactoryProvider.get());
    injectPoiOnRouteDelegateFactory(instance, poiOnRouteDelegateFactoryProvider.get());
    // The GPX importer is the last value injected; once this line returns, all sixteen fields have
    // been assigned.
    injectGpxImporter(instance, gpxImporterProvider.get());
  }

  /**
   * Static, so a caller can set this one field on an existing fragment without building the whole
   * injector.
   */
  @InjectedFieldSignature("com.brilabex.navi.navigation.DriveWithRouteFragment.driveWithRouteFragmentViewModelFactory")
  public static void injectDriveWithRouteFragmentViewModelFactory(
      DriveWithRouteFragment instance,
      DriveWithRouteFragmentViewModel.Factory driveWithRouteFragmentViewModelFactory) {
    // Assigns the given value as is, so a null argument ends up in the field; the field must not
    // be private for this assignment to compile.
    instance.driveWithRouteFragmentViewModelFactory = driveWithRouteFragmentViewModelFactory;
  }

  /**
   * Stores the GPX importer; the InjectedFieldSignature string names the exact field written,
   * DriveWithRouteFragment.gpxImporter.
   */
  @InjectedFieldSignature("com.brilabex.navi.navigation.DriveWithRouteFragment.gpxImporter")
  public static void injectGpxImporter(DriveWithRouteFragment instance, GpxImporter gpxImporter) {
    instance.gpxImporter = gpxImporter;
  }

  /**
   * Stores the factory for the navigation quick menu view model; being public static, it can be
   * called with any factory instance outside injectMembers.
   */
  @InjectedFieldSignature("com.brilabex.navi.navigation.DriveWithRouteFragment.navigationQuickMenuViewModelFactory")
  public static void injectNavigationQuickMenuViewModelFactory(
      DriveWithRouteFragment instance,
      NavigationQuickMenuViewModel.Factory navigationQuickMenuViewModelFactory) {
    instance.navigationQuickMenuViewModelFactory = navigationQuickMenuViewModelFactory;
  }

  /**
   * The permissions manager is set here rather than through NavigationFragment_MembersInjector, so
   * it is a field of DriveWithRouteFragment itself, even though its constructor argument sits
   * among the shared ones.
   */
  @InjectedFieldSignature("com.brilabex.navi.navigation.DriveWithRouteFragment.permissionsManager")
  public static void injectPermissionsManager(DriveWithRouteFragment instance,
      PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  /**
   * The fragment receives a factory for PoiOnRouteDelegate rather than a delegate instance.
   */
  @InjectedFieldSignature("com.brilabex.navi.navigation.DriveWithRouteFragment.poiOnRouteDelegateFactory")
  public static void injectPoiOnRouteDelegateFactory(DriveWithRouteFragment instance,
      PoiOnRouteDelegate.Factory poiOnRouteDelegateFactory) {
    instance.poiOnRouteDelegateFactory = poiOnRouteDelegateFactory;
  }

  /**
   * The DriveWithRoute annotation on this setter records that the QuickMenuItemProvider it
   * receives is the qualified binding, matching the class-level QualifierMetadata; an unqualified
   * QuickMenuItemProvider would be a different binding.
   */
  @DriveWithRoute
  @InjectedFieldSignature("com.brilabex.navi.navigation.DriveWithRouteFragment.quickMenuItemProvider")
  public static void injectQuickMenuItemProvider(DriveWithRouteFragment instance,
      QuickMenuItemProvider quickMenuItemProvider) {
    instance.quickMenuItemProvider = quickMenuItemProvider;
  }
}
