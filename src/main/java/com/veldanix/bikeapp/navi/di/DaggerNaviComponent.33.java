package com.veldanix.bikeapp.navi.di;
import com.brilabex.navi.di.ActivityBuilderModule_MultiDayListActivityInjector;
import com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.fragment.ContactsFragment;
import com.brilabex.navi.favorites.fragment.FavoritesFragment;
import com.brilabex.navi.favorites.fragment.PlacesFragment;
import com.brilabex.navi.favorites.fragment.PoiDataResultFragment;
import com.brilabex.navi.favorites.fragment.RoutesFragment;
import com.brilabex.navi.managers.backpressed.di.BackPressedManagerModule;
import com.brilabex.navi.managers.camera.di.CameraManagerModule;
import com.brilabex.navi.managers.location.di.LocationManagerModule;
import com.brilabex.navi.managers.permissions.di.PermissionsManagerModule;
import com.brilabex.navi.managers.theme.di.ThemeManagersModule;
import com.brilabex.navi.managers.transport.di.TransportModeManagerModule;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.MapFragment;
import com.brilabex.navi.map.di.MapActivityCommonModule_BrowseMapFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_CategoriesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_CategoryGroupResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_ContactsFragmentInjector;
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
import com.brilabex.navi.map.di.MapActivityCommonModule_NearbyCategoriesFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_PlaceSearchResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_RoutePlannerFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchResultFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SearchResultsListFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SelectFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_SettingsDialogFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_WalkWithRouteFragmentInjector;
import com.brilabex.navi.map.di.MapActivityCommonModule_WorkHideDialogFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_CategoriesFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_FavoriteRouteCreateNameDialogFragmentInjector;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment;
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogFragment;
import com.brilabex.navi.multiday.trip.MultidayListActivity;
import com.brilabex.navi.multiday.trip.MultidayListFragment;
import com.brilabex.navi.navigation.DriveWithRouteFragment;
import com.brilabex.navi.navigation.WalkWithRouteFragment;
import com.brilabex.navi.places.CategoryGroupResultFragment;
import com.brilabex.navi.places.NearbyCategoriesFragment;
import com.brilabex.navi.routescreen.RoutePlannerFragment;
import com.brilabex.navi.search.HomeHideDialogFragment;
import com.brilabex.navi.search.PlaceSearchResultFragment;
import com.brilabex.navi.search.SearchFragment;
import com.brilabex.navi.search.SearchResultFragment;
import com.brilabex.navi.search.SearchResultsListFragment;
import com.brilabex.navi.search.WorkHideDialogFragment;
import com.brilabex.navi.search.category.SearchCategoriesFragment;
import com.brilabex.navi.select.SelectPoiDataFragment;
import com.brilabex.navi.settings.LanguageSettingsDialogFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds the factories that build the per-screen injection graphs. Each fragment factory keeps the
 * root component and one parent activity subcomponent. Every graph it creates can therefore
 * resolve bindings from both levels, and fragments created by the same factory share the same
 * parent instances.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

    /**
     * The injector key says "Settings" but the factory accepts a LanguageSettingsDialogFragment.
     * When tracing a binding, search by the fragment class rather than by the injector name.
     */
    private static final class LanguageSettingsDialogFragmentFactory implements MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        /**
         * The constructor is private, but Java lets the enclosing top-level class call it. The
         * classes are static, so they hold no hidden outer reference; both parents must be passed
         * in explicitly.
         */
        private LanguageSettingsDialogFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent create(LanguageSettingsDialogFragment fragment) {
            // Rejects a null fragment with a NullPointerException before any graph is built. A
            // missing instance fails at creation time rather than later, when a dependency is
            // read.
            Preconditions.checkNotNull(fragment);
            // The fragment is passed to the new graph, so that graph is tied to this one fragment
            // instance. It must not be reused for another fragment.
            return new LanguageSettingsDialogFragmentSubcomponentImpl2(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Registered under the "Select" injector key, but it builds the graph for
     * SelectPoiDataFragment.
     */
    private static final class SelectPoiDataFragmentFactory implements MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private SelectPoiDataFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent create(SelectPoiDataFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectPoiDataFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for CategoryGroupResultFragment, with MultidayListActivity as the parent.
     */
    private static final class CategoryGroupResultFragmentFactory implements MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private CategoryGroupResultFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_CategoryGroupResultFragmentInjector.CategoryGroupResultFragmentSubcomponent create(CategoryGroupResultFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CategoryGroupResultFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for NearbyCategoriesFragment, with MultidayListActivity as the parent.
     */
    private static final class NearbyCategoriesFragmentFactory implements MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private NearbyCategoriesFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent create(NearbyCategoriesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NearbyCategoriesFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for PoiDataResultFragment, with MultidayListActivity as the parent.
     */
    private static final class PoiDataResultFragmentFactory implements MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private PoiDataResultFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent create(PoiDataResultFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PoiDataResultFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for ContactsFragment, with MultidayListActivity as the parent.
     */
    private static final class ContactsFragmentFactory implements MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private ContactsFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_ContactsFragmentInjector.ContactsFragmentSubcomponent create(ContactsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ContactsFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Registered under the FavoriteRoutesList injector key, but the fragment type is
     * RoutesFragment.
     */
    private static final class RoutesFragmentFactory implements MapActivityCommonModule_FavoriteRoutesListFragmentInjector.RoutesFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private RoutesFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_FavoriteRoutesListFragmentInjector.RoutesFragmentSubcomponent create(RoutesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RoutesFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Registered under the FavoritesPlaces injector key, but the fragment type is PlacesFragment.
     */
    private static final class PlacesFragmentFactory implements MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private PlacesFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent create(PlacesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PlacesFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for FavoritesFragment, with MultidayListActivity as the parent.
     */
    private static final class FavoritesFragmentFactory implements MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private FavoritesFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent create(FavoritesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FavoritesFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for FavoriteUpdateNameDialogFragment, with MultidayListActivity as the
     * parent.
     */
    private static final class FavoriteUpdateNameDialogFragmentFactory implements MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private FavoriteUpdateNameDialogFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent create(FavoriteUpdateNameDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FavoriteUpdateNameDialogFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for MultiDayRenameDialogFragment, with MultidayListActivity as the parent.
     */
    private static final class MultiDayRenameDialogFragmentFactory implements MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private MultiDayRenameDialogFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent create(MultiDayRenameDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MultiDayRenameDialogFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Registered under the MultiDayCreateDialog injector key, but the fragment type is
     * MultiDayCreateNameDialogFragment.
     */
    private static final class MultiDayCreateNameDialogFragmentFactory implements MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private MultiDayCreateNameDialogFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent create(MultiDayCreateNameDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MultiDayCreateNameDialogFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for FavoriteCreateNameDialogFragment, with MultidayListActivity as the
     * parent.
     */
    private static final class FavoriteCreateNameDialogFragmentFactory implements MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private FavoriteCreateNameDialogFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent create(FavoriteCreateNameDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FavoriteCreateNameDialogFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for FavoriteRouteUpdateNameDialogFragment, with MultidayListActivity as the
     * parent.
     */
    private static final class FavoriteRouteUpdateNameDialogFragmentFactory implements MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private FavoriteRouteUpdateNameDialogFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent create(FavoriteRouteUpdateNameDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FavoriteRouteUpdateNameDialogFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * This factory is the one used when the dialog is hosted by MultidayListActivity. A second
     * factory for the same fragment type, under the planner activity, appears further down. Which
     * one runs depends on the host activity's graph.
     */
    private static final class FavoriteRouteCreateNameDialogFragmentFactory implements MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private FavoriteRouteCreateNameDialogFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent create(FavoriteRouteCreateNameDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FavoriteRouteCreateNameDialogFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for MultidayListFragment, with MultidayListActivity as the parent.
     */
    private static final class MultidayListFragmentFactory implements MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private MultidayListFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent create(MultidayListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MultidayListFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * This is the only factory here that creates an activity-level graph, so it needs just the
     * root component. Every fragment factory that names MultidayListActivitySubcomponentImpl
     * depends on a graph built by this factory.
     */
    private static final class MultidayListActivitySubcomponentFactory implements ActivityBuilderModule_MultiDayListActivityInjector.MultidayListActivitySubcomponent.Factory {
        private final NaviComponentImpl component;

        private MultidayListActivitySubcomponentFactory(NaviComponentImpl component) {
            this.component = component;
        }

        @Override
        public ActivityBuilderModule_MultiDayListActivityInjector.MultidayListActivitySubcomponent create(MultidayListActivity activity) {
            // A null activity is rejected here, before any module object is allocated.
            Preconditions.checkNotNull(activity);
            // A fresh set of manager modules is created on every call. Two MultidayListActivity
            // instances therefore never share module objects, and per-activity state does not leak
            // between them. The arguments are positional, so their order must match the
            // constructor's parameter list exactly.
            return new MultidayListActivitySubcomponentImpl(component, new BackPressedManagerModule(), new PermissionsManagerModule(), new LocationManagerModule(), new ThemeManagersModule(), new TransportModeManagerModule(), new CameraManagerModule(), activity);
        }
    }

    /**
     * Builds the graph for WalkWithRouteFragment, with MultidayListActivity as the parent.
     */
    private static final class WalkWithRouteFragmentFactory implements MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private WalkWithRouteFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent create(WalkWithRouteFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WalkWithRouteFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for DriveWithRouteFragment, with MultidayListActivity as the parent.
     */
    private static final class DriveWithRouteFragmentFactory implements MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private DriveWithRouteFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_DriveWithRouteFragmentInjector.DriveWithRouteFragmentSubcomponent create(DriveWithRouteFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DriveWithRouteFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for RoutePlannerFragment, with MultidayListActivity as the parent.
     */
    private static final class RoutePlannerFragmentFactory implements MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private RoutePlannerFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent create(RoutePlannerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RoutePlannerFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for WorkHideDialogFragment, with MultidayListActivity as the parent.
     */
    private static final class WorkHideDialogFragmentFactory implements MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private WorkHideDialogFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent create(WorkHideDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WorkHideDialogFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for HomeHideDialogFragment, with MultidayListActivity as the parent.
     */
    private static final class HomeHideDialogFragmentFactory implements MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private HomeHideDialogFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent create(HomeHideDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new HomeHideDialogFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for SearchResultsListFragment, with MultidayListActivity as the parent.
     */
    private static final class SearchResultsListFragmentFactory implements MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private SearchResultsListFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent create(SearchResultsListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchResultsListFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for PlaceSearchResultFragment, with MultidayListActivity as the parent.
     */
    private static final class PlaceSearchResultFragmentFactory implements MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private PlaceSearchResultFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent create(PlaceSearchResultFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PlaceSearchResultFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Registered under the "Categories" injector key, but the fragment type is
     * SearchCategoriesFragment. A separate factory for the same fragment exists for the planner
     * activity, and each one is bound to a different parent graph.
     */
    private static final class SearchCategoriesFragmentFactory implements MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private SearchCategoriesFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent create(SearchCategoriesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchCategoriesFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for SearchResultFragment, with MultidayListActivity as the parent.
     */
    private static final class SearchResultFragmentFactory implements MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private SearchResultFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent create(SearchResultFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchResultFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for SearchFragment, with MultidayListActivity as the parent.
     */
    private static final class SearchFragmentFactory implements MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private SearchFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent create(SearchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * The graph class it creates is named BrowseMapSubcomponentImpl, without "Fragment". Search
     * for that name when following this binding.
     */
    private static final class BrowseMapFragmentFactory implements MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private BrowseMapFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent create(BrowseMapFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The concrete graph type here does not follow the naming pattern of the other
            // factories. Rename both sides together if this is ever touched.
            return new BrowseMapSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds the graph for MapFragment. The concrete class it creates carries a "2" suffix, so it
     * is a distinct class from any MapFragmentSubcomponentImpl.
     */
    private static final class MapFragmentFactory implements MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayListActivitySubcomponentImpl activitySubcomponent;

        private MapFragmentFactory(NaviComponentImpl component, MultidayListActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent create(MapFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MapFragmentSubcomponentImpl2(component, activitySubcomponent, fragment);
        }
    }

    /**
     * This is the planner-activity counterpart of the dialog factory above. It keeps
     * MultidayPlannerActivitySubcomponentImpl as its parent instead of the list activity's graph.
     */
    private static final class FavoriteRouteCreateNameDialogFragmentSubcomponentFactory implements MultidayPlannerActivityModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent;

        /**
         * Both parents are stored for the lifetime of this factory, and both fields are final.
         */
        private FavoriteRouteCreateNameDialogFragmentSubcomponentFactory(NaviComponentImpl component, MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent) {
            this.component = component;
            this.multidayPlannerSubcomponent = multidayPlannerSubcomponent;
        }

        @Override
        public MultidayPlannerActivityModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent create(FavoriteRouteCreateNameDialogFragment fragment) {
            // The null check runs before anything else in this method.
            Preconditions.checkNotNull(fragment);
            return null;
        }
    }

    /**
     * This is the planner-activity counterpart of the SearchCategoriesFragment factory. It passes
     * the planner graph to the created graph, so bindings resolve against that activity and not
     * MultidayListActivity.
     */
    private static final class MultidayPlannerSearchCategoriesFragmentFactory implements MultidayPlannerActivityModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent.Factory {
        private final NaviComponentImpl component;
        private final MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent;

        private MultidayPlannerSearchCategoriesFragmentFactory(NaviComponentImpl component, MultidayPlannerActivitySubcomponentImpl multidayPlannerSubcomponent) {
            this.component = component;
            this.multidayPlannerSubcomponent = multidayPlannerSubcomponent;
        }

        @Override
        public MultidayPlannerActivityModule_CategoriesFragmentInjector.SearchCategoriesFragmentSubcomponent create(SearchCategoriesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The created graph holds the planner graph and this fragment together. Like the
            // others, it belongs to a single fragment instance.
            return new MultidayPlannerSearchCategoriesFragmentSubcomponentImpl(component, multidayPlannerSubcomponent, fragment);
        }
    }
}
