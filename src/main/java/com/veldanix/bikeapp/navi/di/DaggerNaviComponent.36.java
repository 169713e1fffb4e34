package com.veldanix.bikeapp.navi.di;
import com.veldanix.bikeapp.ui.MainApplication;
import com.brilabex.navi.di.ActivityBuilderModule_MapActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_SplashScreenActivityInjector;
import com.brilabex.navi.di.AndroidSystemServicesModule;
import com.brilabex.navi.di.ApplicationContextModule;
import com.brilabex.navi.di.RxSdkModule;
import com.brilabex.navi.managers.auth.di.AuthManagerModule;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule;
import com.brilabex.navi.managers.camera.di.CameraManagerModule;
import com.brilabex.navi.managers.contacts.di.ContactsManagerModule;
import com.brilabex.navi.managers.gson.di.GsonModule;
import com.brilabex.navi.managers.info.di.InfoManagerModule;
import com.brilabex.navi.managers.location.di.LocationManagerModule;
import com.brilabex.navi.managers.modal.di.ModalManagerModule;
import com.brilabex.navi.managers.modal.di.ModalViewModelModule;
import com.brilabex.navi.managers.permissions.di.PermissionsManagerModule;
import com.brilabex.navi.managers.persistence.di.LocalDatabaseManagerModule;
import com.brilabex.navi.managers.persistence.di.PersistenceManagerModule;
import com.brilabex.navi.managers.rendering.di.RenderingManagerModule;
import com.brilabex.navi.managers.restoreroute.di.RestoreRouteModule;
import com.brilabex.navi.managers.storage.di.AppDataStorageManagerModule;
import com.brilabex.navi.managers.storage.di.StorageModule;
import com.brilabex.navi.managers.sygiclogger.di.BrilabexLoggerModule;
import com.brilabex.navi.managers.theme.di.MapThemeManagersModule;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule;
import com.brilabex.navi.managers.transport.di.TransportModeManagerModule;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapFragment;
import com.brilabex.navi.map.di.MapActivityCommonModule_BrowseMapFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_CategoriesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_DriveWithRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_HomeHideDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MapFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_PlaceSearchResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_RoutePlannerFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchResultsListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_WalkWithRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_WorkHideDialogFragmentInjector;
import com.brilabex.navi.map.di.MapDataModule;
import com.brilabex.navi.navigation.DriveWithRouteFragment;
import com.brilabex.navi.navigation.WalkWithRouteFragment;
import com.brilabex.navi.poidatainfo.di.PoiDataInfoModule;
import com.brilabex.navi.routescreen.RoutePlannerFragment;
import com.brilabex.navi.search.HomeHideDialogFragment;
import com.brilabex.navi.search.PlaceSearchResultFragment;
import com.brilabex.navi.search.SearchFragment;
import com.brilabex.navi.search.SearchResultFragment;
import com.brilabex.navi.search.SearchResultsListFragment;
import com.brilabex.navi.search.WorkHideDialogFragment;
import com.brilabex.navi.search.category.SearchCategoriesFragment;
import com.brilabex.navi.share.di.RouteSharingModule;
import com.brilabex.navi.splashscreen.SplashScreenActivity;
import com.brilabex.navi.trackplanner.di.TrackPlannerModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds the factories that build per-activity and per-fragment subcomponents beneath the
 * application component, plus the builder that creates that root component from a MainApplication.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

  /**
   * Each fragment factory keeps both the root component and the owning map-activity subcomponent.
   * The fragment subcomponent it creates can then draw on application-wide bindings and on that
   * one activity's bindings. A factory is tied to a single MapActivitySubcomponentImpl, so
   * fragments of different activities never share activity-level objects.
   */
  private static final class WalkWithRouteFragmentSubcomponentFactory
      implements MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Factory {
    private final NaviComponentImpl naviComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    /**
     * Both references are fixed at construction and never reassigned, so every subcomponent this
     * factory creates hangs off the same parent pair.
     */
    private WalkWithRouteFragmentSubcomponentFactory(NaviComponentImpl naviComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.naviComponentImpl = naviComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent create(
        WalkWithRouteFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent exists, rather
      // than failing later during member injection.
      Preconditions.checkNotNull(fragment);
      // A new subcomponent is returned on every call, so two injections of the same fragment get
      // separate fragment-level graphs.
      return new WalkWithRouteFragmentSubcomponentImpl(naviComponentImpl, mapActivitySubcomponentImpl, fragment);
    }
  }

  private static final class DriveWithRouteFragmentSubcomponentFactory
      implements MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Factory {
    private final NaviComponentImpl naviComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private DriveWithRouteFragmentSubcomponentFactory(NaviComponentImpl naviComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.naviComponentImpl = naviComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent create(
        DriveWithRouteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DriveWithRouteFragmentSubcomponentImpl(naviComponentImpl, mapActivitySubcomponentImpl, fragment);
    }
  }

  private static final class RoutePlannerFragmentSubcomponentFactory
      implements MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent.Factory {
    private final NaviComponentImpl naviComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private RoutePlannerFragmentSubcomponentFactory(NaviComponentImpl naviComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.naviComponentImpl = naviComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent create(
        RoutePlannerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RoutePlannerFragmentSubcomponentImpl(naviComponentImpl, mapActivitySubcomponentImpl, fragment);
    }
  }

  private static final class WorkHideDialogFragmentSubcomponentFactory
      implements MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Factory {
    private final NaviComponentImpl naviComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private WorkHideDialogFragmentSubcomponentFactory(NaviComponentImpl naviComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.naviComponentImpl = naviComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent create(
        WorkHideDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WorkHideDialogFragmentSubcomponentImpl(naviComponentImpl, mapActivitySubcomponentImpl, fragment);
    }
  }

  private static final class HomeHideDialogFragmentSubcomponentFactory
      implements MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Factory {
    private final NaviComponentImpl naviComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private HomeHideDialogFragmentSubcomponentFactory(NaviComponentImpl naviComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.naviComponentImpl = naviComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent create(
        HomeHideDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeHideDialogFragmentSubcomponentImpl(naviComponentImpl, mapActivitySubcomponentImpl, fragment);
    }
  }

  private static final class PlaceSearchResultFragmentSubcomponentFactory
      implements MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory {
    private final NaviComponentImpl naviComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private PlaceSearchResultFragmentSubcomponentFactory(NaviComponentImpl naviComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.naviComponentImpl = naviComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent create(
        PlaceSearchResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlaceSearchResultFragmentSubcomponentImpl(naviComponentImpl, mapActivitySubcomponentImpl, fragment);
    }
  }

  private static final class SearchResultsListFragmentSubcomponentFactory
      implements MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory {
    private final NaviComponentImpl naviComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private SearchResultsListFragmentSubcomponentFactory(NaviComponentImpl naviComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.naviComponentImpl = naviComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent create(
        SearchResultsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchResultsListFragmentSubcomponentImpl(naviComponentImpl, mapActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The factory is registered under the categories injector but creates subcomponents for
   * SearchCategoriesFragment; the type parameter of create is what decides which fragment it
   * serves.
   */
  private static final class SearchCategoriesFragmentSubcomponentFactory
      implements MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory {
    private final NaviComponentImpl naviComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private SearchCategoriesFragmentSubcomponentFactory(NaviComponentImpl naviComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.naviComponentImpl = naviComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent create(
        SearchCategoriesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchCategoriesFragmentSubcomponentImpl(naviComponentImpl, mapActivitySubcomponentImpl, fragment);
    }
  }

  private static final class SearchResultFragmentSubcomponentFactory
      implements MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory {
    private final NaviComponentImpl naviComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private SearchResultFragmentSubcomponentFactory(NaviComponentImpl naviComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.naviComponentImpl = naviComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent create(
        SearchResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchResultFragmentSubcomponentImpl(naviComponentImpl, mapActivitySubcomponentImpl, fragment);
    }
  }

  private static final class SearchFragmentSubcomponentFactory
      implements MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory {
    private final NaviComponentImpl naviComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private SearchFragmentSubcomponentFactory(NaviComponentImpl naviComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.naviComponentImpl = naviComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent create(
        SearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchFragmentSubcomponentImpl(naviComponentImpl, mapActivitySubcomponentImpl, fragment);
    }
  }

  private static final class BrowseMapFragmentSubcomponentFactory
      implements MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Factory {
    private final NaviComponentImpl naviComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private BrowseMapFragmentSubcomponentFactory(NaviComponentImpl naviComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.naviComponentImpl = naviComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent create(
        BrowseMapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BrowseMapFragmentSubcomponentImpl(naviComponentImpl, mapActivitySubcomponentImpl, fragment);
    }
  }

  private static final class MapFragmentSubcomponentFactory
      implements MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Factory {
    private final NaviComponentImpl naviComponentImpl;

    private final MapActivitySubcomponentImpl mapActivitySubcomponentImpl;

    private MapFragmentSubcomponentFactory(NaviComponentImpl naviComponentImpl,
        MapActivitySubcomponentImpl mapActivitySubcomponentImpl) {
      this.naviComponentImpl = naviComponentImpl;
      this.mapActivitySubcomponentImpl = mapActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent create(
        MapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MapFragmentSubcomponentImpl(naviComponentImpl, mapActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Only activity subcomponents are created from the root component alone; fragment factories
   * additionally need the activity subcomponent built here.
   */
  private static final class MapActivitySubcomponentFactory
      implements ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.Factory {
    private final NaviComponentImpl naviComponentImpl;

    private MapActivitySubcomponentFactory(NaviComponentImpl naviComponentImpl) {
      this.naviComponentImpl = naviComponentImpl;
    }

    @Override
    public ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent create(
        MapActivity activity) {
      // A null activity throws NullPointerException before any module is instantiated.
      Preconditions.checkNotNull(activity);
      // Every call builds fresh module instances, so state held by these modules is per activity
      // instance and is discarded with that activity's subcomponent. The module list also fixes
      // which activity-level managers a map activity and its fragments can receive. A binding from
      // a module not passed here must come from the root component.
      return new MapActivitySubcomponentImpl(naviComponentImpl, new BackPressedManagerModule(),
          new PermissionsManagerModule(), new LocationManagerModule(), new ModalViewModelModule(),
          new ThemeManagersModule(), new MapThemeManagersModule(), new TransportModeManagerModule(),
          new CameraManagerModule(), new RenderingManagerModule(), activity);
    }
  }

  /**
   * The splash screen gets a much smaller activity graph than the map activity: only back-press
   * and theme modules on top of the root component.
   */
  private static final class SplashScreenActivitySubcomponentFactory
      implements ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.Factory {
    private final NaviComponentImpl naviComponentImpl;

    private SplashScreenActivitySubcomponentFactory(NaviComponentImpl naviComponentImpl) {
      this.naviComponentImpl = naviComponentImpl;
    }

    @Override
    public ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent create(
        SplashScreenActivity activity) {
      Preconditions.checkNotNull(activity);
      // This ThemeManagersModule is a separate instance from the one given to any map activity, so
      // the two activities do not share module-held theme state through it.
      return new SplashScreenActivitySubcomponentImpl(naviComponentImpl, new BackPressedManagerModule(),
          new ThemeManagersModule(), activity);
    }
  }

  // Builds the application component once the MainApplication instance has been seeded.
  private static final class NaviComponentBuilder extends NaviComponent.Builder {
    /**
     * Stays null until seedInstance is called; build() refuses to run while it is null.
     */
    private MainApplication application;

    @Override
    public NaviComponent build() {
      // Throws IllegalStateException if seedInstance was never called, so the root component can
      // never be built without an application instance.
      Preconditions.checkBuilderRequirement(application, MainApplication.class);
      // The arguments are matched by position to the NaviComponentImpl constructor parameters. All
      // application-wide modules are newly created on each build(), so calling build() twice
      // yields two independent graphs that share only the seeded application object. Any module
      // that needs configuration cannot receive it here, because each is built with its
      // no-argument constructor.
      return new NaviComponentImpl(new BrilabexLoggerModule(), new ApplicationContextModule(),
          new AndroidSystemServicesModule(), new StorageModule(), new AppDataStorageManagerModule(),
          new PersistenceManagerModule(), new RxSdkModule(), new MapDataModule(),
          new ModalManagerModule(), new ContactsManagerModule(), new LocalDatabaseManagerModule(),
          new GsonModule(), new PoiDataInfoModule(), new RestoreRouteModule(),
          new RouteSharingModule(), new TrackPlannerModule(), new AuthManagerModule(),
          new InfoManagerModule(), application);
    }

    @Override
    public void seedInstance(MainApplication application) {
      // Rejects null at once with NullPointerException. A later call replaces the earlier
      // instance, and only the last value seeded before build() is used.
      this.application = Preconditions.checkNotNull(application);
    }
  }
}
