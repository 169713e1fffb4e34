package com.veldanix.bikeapp.navi.di;
import com.brilabex.navi.di.ActivityBuilderModule_TrackListActivityInjector;
import com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.fragment.FavoritesFragment;
import com.brilabex.navi.favorites.fragment.PlacesFragment;
import com.brilabex.navi.favorites.fragment.RoutesFragment;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule;
import com.brilabex.navi.managers.camera.di.CameraManagerModule;
import com.brilabex.navi.managers.location.di.LocationManagerModule;
import com.brilabex.navi.managers.permissions.di.PermissionsManagerModule;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogFragment;
import com.brilabex.navi.managers.transport.di.TransportModeManagerModule;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.MapFragment;
import com.brilabex.navi.map.RestoreRouteFragment;
import com.brilabex.navi.map.di.MapActivityCommonModule_AvoidsFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_BrowseMapFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_CategoriesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_DriveWithRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteRoutesListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoritesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_FavoritesPlacesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_HomeHideDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MapFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MultiDayCreateDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MultiDayRenameDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_MultidayListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_PlaceSearchResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_RestoreRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_RoutePlannerFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchResultsListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SettingsDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListOpenDialogInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackListRenameDialogInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackPlannerFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_TrackingCreateDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_WalkWithRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_WorkHideDialogFragmentInjector;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment;
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogFragment;
import com.brilabex.navi.multiday.trip.MultidayListFragment;
import com.brilabex.navi.navigation.DriveWithRouteFragment;
import com.brilabex.navi.navigation.WalkWithRouteFragment;
import com.brilabex.navi.routescreen.AvoidsFragment;
import com.brilabex.navi.routescreen.RoutePlannerFragment;
import com.brilabex.navi.search.HomeHideDialogFragment;
import com.brilabex.navi.search.PlaceSearchResultFragment;
import com.brilabex.navi.search.SearchFragment;
import com.brilabex.navi.search.SearchResultFragment;
import com.brilabex.navi.search.SearchResultsListFragment;
import com.brilabex.navi.search.WorkHideDialogFragment;
import com.brilabex.navi.search.category.SearchCategoriesFragment;
import com.brilabex.navi.tracklist.TrackListActivity;
import com.brilabex.navi.tracklist.TrackListFragment;
import com.brilabex.navi.tracklist.dialog.TrackListOpenDialog;
import com.brilabex.navi.tracklist.dialog.TrackListRenameDialog;
import com.brilabex.navi.trackplanner.TrackPlannerFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

// Nested factories that create fragment, dialog and activity subcomponents.
@DaggerGenerated
public final class DaggerNaviComponent {

  /**
   * Builds the subcomponent for a RoutesFragment hosted in a TrackListActivity. The injector is
   * named for favorite route lists, but the type it binds is RoutesFragment.
   */
  private static final class RoutesFragmentSubcomponentFactory implements MapActivityCommonModule_FavoriteRoutesListFragmentInjector.RoutesFragmentSubcomponent.Factory {
    /**
     * The app-wide graph. The same instance is handed to every subcomponent this factory creates,
     * and it is final, so it is never swapped.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The parent activity scope. The fragment subcomponent resolves activity-level bindings
     * through it, so it must belong to the activity that hosts the fragment.
     */
    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    /**
     * Private, but the enclosing component can still call it, since Java lets an outer class reach
     * a nested class's private members.
     */
    private RoutesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_FavoriteRoutesListFragmentInjector.RoutesFragmentSubcomponent create(
        RoutesFragment fragment) {
      // The fragment is bound as an instance of the new subcomponent. A null throws
      // NullPointerException here rather than later, inside whichever member first uses it.
      Preconditions.checkNotNull(fragment);
      // Every call returns a new subcomponent, even for a fragment seen before, so anything scoped
      // to the fragment lives only as long as the returned instance.
      return new RoutesFragmentSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for a PlacesFragment under the TrackListActivity scope, reached
   * through the injector named for favorite places.
   */
  private static final class PlacesFragmentSubcomponentFactory implements MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private PlacesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent create(PlacesFragment fragment) {
      // Rejects a null fragment before any graph objects are created for it.
      Preconditions.checkNotNull(fragment);
      // Creates a new subcomponent on each call and does not cache one per fragment.
      return new PlacesFragmentSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for a FavoritesFragment under the TrackListActivity scope. It shares
   * the same app and activity graphs as the Places and Routes factories.
   */
  private static final class FavoritesFragmentSubcomponentFactory implements MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private FavoritesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent create(FavoritesFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new FavoritesFragmentSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for the dialog that updates a favorite's name, using the
   * TrackListActivity scope as its parent.
   */
  private static final class FavoriteUpdateNameDialogSubcomponentFactory implements MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private FavoriteUpdateNameDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent create(
        FavoriteUpdateNameDialogFragment fragment) {
      // The dialog becomes a bound instance, so it cannot be null.
      Preconditions.checkNotNull(fragment);
      return new FavoriteUpdateNameDialogSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for the multi-day rename dialog under the TrackListActivity scope.
   */
  private static final class MultiDayRenameDialogFragmentSubcomponentFactory implements MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private MultiDayRenameDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent create(
        MultiDayRenameDialogFragment fragment) {
      // A null dialog is rejected before the subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new MultiDayRenameDialogFragmentSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for the multi-day create-name dialog. The injector is named
   * MultiDayCreateDialogFragment, but the type it binds is MultiDayCreateNameDialogFragment.
   */
  private static final class MultiDayCreateNameDialogSubcomponentFactory implements MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private MultiDayCreateNameDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent create(
        MultiDayCreateNameDialogFragment fragment) {
      // Fails fast on a null dialog.
      Preconditions.checkNotNull(fragment);
      return new MultiDayCreateNameDialogSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for the dialog that names a new favorite place, under the
   * TrackListActivity scope.
   */
  private static final class FavoriteCreateNameDialogSubcomponentFactory implements MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private FavoriteCreateNameDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent create(
        FavoriteCreateNameDialogFragment fragment) {
      // The dialog instance is required, and a null throws here.
      Preconditions.checkNotNull(fragment);
      return new FavoriteCreateNameDialogSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for the dialog that renames a favorite route, under the
   * TrackListActivity scope.
   */
  private static final class FavoriteRouteUpdateNameDialogSubcomponentFactory implements MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private FavoriteRouteUpdateNameDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent create(
        FavoriteRouteUpdateNameDialogFragment fragment) {
      // Null is rejected before construction.
      Preconditions.checkNotNull(fragment);
      return new FavoriteRouteUpdateNameDialogSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for the dialog that names a new favorite route, under the
   * TrackListActivity scope.
   */
  private static final class FavoriteRouteCreateNameDialogSubcomponentFactory implements MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private FavoriteRouteCreateNameDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent create(
        FavoriteRouteCreateNameDialogFragment fragment) {
      // The dialog must be non-null because it is bound into the new graph.
      Preconditions.checkNotNull(fragment);
      return new FavoriteRouteCreateNameDialogSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for MultidayListFragment. This factory is tied to the
   * TrackListActivity scope, not to the MultidayListActivity scope used by the factories further
   * down.
   */
  private static final class MultidayListFragmentSubcomponentFactory implements MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private MultidayListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent create(
        MultidayListFragment fragment) {
      // A null fragment throws here.
      Preconditions.checkNotNull(fragment);
      return new MultidayListFragmentSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for walking navigation along a route, under the TrackListActivity
   * scope.
   */
  private static final class WalkWithRouteFragmentSubcomponentFactory implements MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private WalkWithRouteFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent create(
        WalkWithRouteFragment fragment) {
      // The fragment is required as a bound instance.
      Preconditions.checkNotNull(fragment);
      return new WalkWithRouteFragmentSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for driving navigation along a route. It has the same parents as the
   * walking variant but its own subcomponent type.
   */
  private static final class DriveWithRouteFragmentSubcomponentFactory implements MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private DriveWithRouteFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent create(
        DriveWithRouteFragment fragment) {
      // Fails fast on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new DriveWithRouteFragmentSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for RoutePlannerFragment under the TrackListActivity scope.
   */
  private static final class RoutePlannerFragmentSubcomponentFactory implements MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private RoutePlannerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent create(
        RoutePlannerFragment fragment) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new RoutePlannerFragmentSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for the dialog that hides the work entry, under the TrackListActivity
   * scope.
   */
  private static final class WorkHideDialogFragmentSubcomponentFactory implements MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private WorkHideDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent create(
        WorkHideDialogFragment fragment) {
      // The dialog instance must not be null.
      Preconditions.checkNotNull(fragment);
      return new WorkHideDialogFragmentSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for the dialog that hides the home entry. It mirrors the work variant
   * with a separate subcomponent type.
   */
  private static final class HomeHideDialogFragmentSubcomponentFactory implements MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private HomeHideDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent create(
        HomeHideDialogFragment fragment) {
      // Fails fast on a null dialog.
      Preconditions.checkNotNull(fragment);
      return new HomeHideDialogFragmentSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for PlaceSearchResultFragment under the TrackListActivity scope.
   */
  private static final class PlaceSearchResultFragmentSubcomponentFactory implements MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private PlaceSearchResultFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent create(
        PlaceSearchResultFragment fragment) {
      // A null fragment throws here.
      Preconditions.checkNotNull(fragment);
      return new PlaceSearchResultFragmentSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for the search results list under the TrackListActivity scope.
   */
  private static final class SearchResultsListFragmentSubcomponentFactory implements MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private SearchResultsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent create(
        SearchResultsListFragment fragment) {
      // The fragment is bound into the new graph, so it must be non-null.
      Preconditions.checkNotNull(fragment);
      return new SearchResultsListFragmentSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for SearchCategoriesFragment, reached through the injector named
   * CategoriesFragment.
   */
  private static final class SearchCategoriesFragmentSubcomponentFactory implements MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private SearchCategoriesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent create(
        SearchCategoriesFragment fragment) {
      // Null is rejected before construction.
      Preconditions.checkNotNull(fragment);
      return new SearchCategoriesFragmentSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for SearchResultFragment. It is a separate type from
   * PlaceSearchResultFragment and the results list.
   */
  private static final class SearchResultFragmentSubcomponentFactory implements MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private SearchResultFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent create(
        SearchResultFragment fragment) {
      // Fails fast on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new SearchResultFragmentSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for SearchFragment under the TrackListActivity scope.
   */
  private static final class SearchFragmentSubcomponentFactory implements MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private SearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent create(SearchFragment fragment) {
      // The fragment instance is required.
      Preconditions.checkNotNull(fragment);
      return new SearchFragmentSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for BrowseMapFragment under the TrackListActivity scope.
   */
  private static final class BrowseMapFragmentSubcomponentFactory implements MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private BrowseMapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent create(BrowseMapFragment fragment) {
      // A null fragment throws here.
      Preconditions.checkNotNull(fragment);
      return new BrowseMapFragmentSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for MapFragment. It is a distinct binding from BrowseMapFragment even
   * though both live under the same activity.
   */
  private static final class MapFragmentSubcomponentFactory implements MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl;

    private MapFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TrackListActivitySubcomponentImpl trackListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.trackListActivitySubcomponentImpl = trackListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent create(MapFragment fragment) {
      // Fails fast on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new MapFragmentSubcomponentImpl(appComponentImpl, trackListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the activity-level subcomponent that the TrackListActivity fragment factories above
   * take as their parent.
   */
  private static final class TrackListActivitySubcomponentFactory implements ActivityBuilderModule_TrackListActivityInjector.TrackListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Takes only the app graph, because this activity subcomponent sits directly under it.
     */
    private TrackListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilderModule_TrackListActivityInjector.TrackListActivitySubcomponent create(
        TrackListActivity activity) {
      // The activity is bound as an instance, so a null activity throws here before any module is
      // created.
      Preconditions.checkNotNull(activity);
      // Every call creates fresh manager modules, so no module state is shared between two
      // TrackListActivity instances. The arguments are positional and must stay in the order the
      // subcomponent constructor declares.
      return new TrackListActivitySubcomponentImpl(appComponentImpl, new BackPressedManagerModule(),
          new PermissionsManagerModule(), new LocationManagerModule(), new ThemeManagersModule(),
          new TransportModeManagerModule(), new CameraManagerModule(), activity);
    }
  }

  /**
   * Builds the subcomponent for the tracking-create dialog. Its parent is the MultidayListActivity
   * scope, not TrackListActivity, and this holds for every factory from here on.
   */
  private static final class TrackingCreateDialogSubcomponentFactory implements MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * The parent scope for this and the following factories. Fragments built through them see that
     * activity's bindings instead of TrackListActivity's.
     */
    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private TrackingCreateDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent create(
        TrackingCreateDialogFragment fragment) {
      // A null dialog throws NullPointerException here.
      Preconditions.checkNotNull(fragment);
      // Returns a new subcomponent on each call.
      return new TrackingCreateDialogSubcomponentImpl(appComponentImpl, multidayListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for TrackListFragment under the MultidayListActivity scope. The
   * injector is named TrackList, and the bound type is the fragment.
   */
  private static final class TrackListSubcomponentFactory implements MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private TrackListSubcomponentFactory(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_TrackListInjector.TrackListFragmentSubcomponent create(TrackListFragment fragment) {
      // The fragment must be non-null.
      Preconditions.checkNotNull(fragment);
      return new TrackListFragmentSubcomponentImpl(appComponentImpl, multidayListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for the dialog that opens a track, under the MultidayListActivity
   * scope.
   */
  private static final class TrackListOpenDialogSubcomponentFactory implements MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private TrackListOpenDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_TrackListOpenDialogInjector.TrackListOpenDialogSubcomponent create(
        TrackListOpenDialog dialog) {
      // The parameter is a dialog rather than a fragment, and null is rejected the same way.
      Preconditions.checkNotNull(dialog);
      return new TrackListOpenDialogSubcomponentImpl(appComponentImpl, multidayListActivitySubcomponentImpl, dialog);
    }
  }

  /**
   * Builds the subcomponent for the dialog that renames a track, under the MultidayListActivity
   * scope.
   */
  private static final class TrackListRenameDialogSubcomponentFactory implements MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private TrackListRenameDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_TrackListRenameDialogInjector.TrackListRenameDialogSubcomponent create(
        TrackListRenameDialog dialog) {
      // Fails fast on a null dialog.
      Preconditions.checkNotNull(dialog);
      return new TrackListRenameDialogSubcomponentImpl(appComponentImpl, multidayListActivitySubcomponentImpl, dialog);
    }
  }

  /**
   * Builds the subcomponent for TrackPlannerFragment under the MultidayListActivity scope.
   */
  private static final class TrackPlannerFragmentSubcomponentFactory implements MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private TrackPlannerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent create(
        TrackPlannerFragment fragment) {
      // The fragment instance is required.
      Preconditions.checkNotNull(fragment);
      return new TrackPlannerFragmentSubcomponentImpl(appComponentImpl, multidayListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for RestoreRouteFragment under the MultidayListActivity scope.
   */
  private static final class RestoreRouteFragmentSubcomponentFactory implements MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private RestoreRouteFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent create(
        RestoreRouteFragment fragment) {
      // A null fragment throws here.
      Preconditions.checkNotNull(fragment);
      return new RestoreRouteFragmentSubcomponentImpl(appComponentImpl, multidayListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds the subcomponent for AvoidsFragment under the MultidayListActivity scope.
   */
  private static final class AvoidsFragmentSubcomponentFactory implements MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private AvoidsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;
    }

    @Override
    public MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent create(AvoidsFragment fragment) {
      // Fails fast on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new AvoidsFragmentSubcomponentImpl(appComponentImpl, multidayListActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Holds the app graph and the MultidayListActivity scope for the language settings dialog
   * subcomponent, bound through the injector named SettingsDialogFragment.
   */
  private static final class LanguageSettingsDialogFragmentFactory implements MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl;

    private LanguageSettingsDialogFragmentFactory(AppComponentImpl appComponentImpl,
        MultidayListActivitySubcomponentImpl multidayListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.multidayListActivitySubcomponentImpl = multidayListActivitySubcomponentImpl;
    }
  }
}
