/*
 * Fills the injectable fields of a WalkWithRouteFragment from fourteen javax.inject Providers held
 * by this Dagger MembersInjector. The constructor and create only store the providers, and nothing
 * is resolved until injectMembers runs. That method calls get on every provider once and hands
 * each result to a static setter. The first ten setters belong to
 * NavigationFragment_MembersInjector and the last four to this class, so the fields handled there
 * are filled before the ones that belong to this fragment alone. Each static setter can also be
 * called on its own to set a single field.
 */
package com.brilabex.navi.navigation;

import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.poidetailbutton.PoiDetailButtonConfig;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel;
import com.brilabex.navi.navigation.viewmodel.WalkWithRouteFragmentViewModel;
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.quickmenu.di.WalkWithRoute;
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
 * QualifierMetadata lists the WalkWithRoute qualifier because one injected field,
 * quickMenuItemProvider, carries it; the class keeps no state beyond its providers.
 */
@DaggerGenerated
@QualifierMetadata("com.brilabex.navi.quickmenu.di.WalkWithRoute")
public final class WalkWithRouteFragment_MembersInjector implements MembersInjector<WalkWithRouteFragment> {
  /**
   * Each field keeps a Provider rather than an instance, so a value is looked up again on every
   * injectMembers call.
   */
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
   * Unlike its neighbours this field lacks the Provider suffix in its name, yet it is still a
   * Provider whose get supplies the value for the fragment's quickMenuItemProvider field.
   */
  private final Provider<QuickMenuItemProvider> quickMenuItemProvider;

  private final Provider<NavigationQuickMenuViewModel.Factory> navigationQuickMenuViewModelFactoryProvider;

  private final Provider<WalkWithRouteFragmentViewModel.Factory> walkWithRouteFragmentViewModelFactoryProvider;

  private final Provider<GpxImporter> gpxImporterProvider;

  /**
   * Only stores the references and invokes no provider, so building the injector cannot fail on a
   * dependency; each provider must be non-null by the time injectMembers calls get on it.
   */
  public WalkWithRouteFragment_MembersInjector(
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<MapDataModel> mapDataModelProvider,
      Provider<RoutePreviewViewModel.Factory> routePreviewViewModelFactoryProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> routeInfoBottomSheetViewModelFactoryProvider,
      Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<QuickMenuItemProvider> quickMenuItemProvider,
      Provider<NavigationQuickMenuViewModel.Factory> navigationQuickMenuViewModelFactoryProvider,
      Provider<WalkWithRouteFragmentViewModel.Factory> walkWithRouteFragmentViewModelFactoryProvider,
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
    this.quickMenuItemProvider = quickMenuItemProvider;
    this.navigationQuickMenuViewModelFactoryProvider = navigationQuickMenuViewModelFactoryProvider;
    this.walkWithRouteFragmentViewModelFactoryProvider = walkWithRouteFragmentViewModelFactoryProvider;
    this.gpxImporterProvider = gpxImporterProvider;
  }

  /**
   * Assigns all fourteen fields in a fixed order with one get per provider per call; whether two
   * injections share an object depends on each provider's binding, not on this code. If a get
   * throws, the fields assigned before it stay set and the rest keep their earlier values.
   */
  @Override
  public void injectMembers(WalkWithRouteFragment instance) {
    // These ten calls reuse the setters of NavigationFragment_MembersInjector, so any change to
    // those fields or their setters must keep this list in step.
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
    // From here on the fields belong to WalkWithRouteFragment itself and go through this class's
    // own setters.
    injectQuickMenuItemProvider(instance, quickMenuItemProvider.get());
    injectNavigationQuickMenuViewModelFactory(instance, navigationQuickMenuViewModelFactoryProvider.get());
    injectWalkWithRouteFragmentViewModelFactory(instance, walkWithRouteFragmentViewModelFactoryProvider.get());
    injectGpxImporter(instance, gpxImporterProvider.get());
  }

  /**
   * Static entry point that returns a new injector wrapping the same fourteen providers; it
   * behaves exactly like calling the constructor with them in the same order.
   */
  public static MembersInjector<WalkWithRouteFragment> create(
      Provider<BackPressedManager> backPressedManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<MapDataModel> mapDataModelProvider,
      Provider<RoutePreviewViewModel.Factory> routePreviewViewModelFactoryProvider,
      Provider<SearchViewModel.Factory> searchViewModelFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BrilabexPoiDetailViewModel.Factory> poiDetailViewModelFactoryProvider,
      Provider<BrilabexBottomSheetViewModel.Factory> routeInfoBottomSheetViewModelFactoryProvider,
      Provider<PoiDetailButtonConfig> poiDetailButtonConfigProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<QuickMenuItemProvider> quickMenuItemProvider,
      Provider<NavigationQuickMenuViewModel.Factory> navigationQuickMenuViewModelFactoryProvider,
      Provider<WalkWithRouteFragmentViewModel.Factory> walkWithRouteFragmentViewModelFactoryProvider,
      Provider<GpxImporter> gpxImporterProvider) {
    return new WalkWithRouteFragment_MembersInjector(backPressedManagerProvider, settingsManagerProvider, mapDataModelProvider, routePreviewViewModelFactoryProvider, searchViewModelFactoryProvider, viewModelFactoryProvider, poiDetailViewModelFactoryProvider, routeInfoBottomSheetViewModelFactoryProvider, poiDetailButtonConfigProvider, currentRouteModelProvider, quickMenuItemProvider, navigationQuickMenuViewModelFactoryProvider, walkWithRouteFragmentViewModelFactoryProvider, gpxImporterProvider);
  }

  /**
   * Writes the field directly, so WalkWithRouteFragment.gpxImporter must stay non-private; the
   * annotation records which field this setter fills, and a null argument is stored as is.
   */
  @InjectedFieldSignature("com.brilabex.navi.navigation.WalkWithRouteFragment.gpxImporter")
  public static void injectGpxImporter(WalkWithRouteFragment instance, GpxImporter gpxImporter) {
    instance.gpxImporter = gpxImporter;
  }

  /**
   * Same direct field write as injectGpxImporter, here for the quick menu view model factory.
   */
  @InjectedFieldSignature("com.brilabex.navi.navigation.WalkWithRouteFragment.navigationQuickMenuViewModelFactory")
  public static void injectNavigationQuickMenuViewModelFactory(WalkWithRouteFragment instance,
      NavigationQuickMenuViewModel.Factory navigationQuickMenuViewModelFactory) {
    instance.navigationQuickMenuViewModelFactory = navigationQuickMenuViewModelFactory;
  }

  /**
   * The WalkWithRoute annotation on this setter marks the qualified binding expected for the
   * fragment's quickMenuItemProvider field.
   */
  @InjectedFieldSignature("com.brilabex.navi.navigation.WalkWithRouteFragment.quickMenuItemProvider")
  @WalkWithRoute
  public static void injectQuickMenuItemProvider(WalkWithRouteFragment instance,
      QuickMenuItemProvider quickMenuItemProvider) {
    instance.quickMenuItemProvider = quickMenuItemProvider;
  }

  /**
   * Direct field write for the factory of the fragment's own view model.
   */
  @InjectedFieldSignature("com.brilabex.navi.navigation.WalkWithRouteFragment.walkWithRouteFragmentViewModelFactory")
  public static void injectWalkWithRouteFragmentViewModelFactory(WalkWithRouteFragment instance,
      WalkWithRouteFragmentViewModel.Factory walkWithRouteFragmentViewModelFactory) {
    instance.walkWithRouteFragmentViewModelFactory = walkWithRouteFragmentViewModelFactory;
  }
}
