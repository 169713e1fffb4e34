package com.veldanix.bikeapp.navi.di;
import com.brilabex.navi.di.ActivityBuilderModule_MultidayTripActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_SettingsActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_VoiceLanguageActivityInjector;
import com.brilabex.navi.di.ActivityBuilderModule_VoiceManagementActivityInjector;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;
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
import com.brilabex.navi.map.MapFragment;
import com.brilabex.navi.multiday.MultidayPlannerActivity;
import com.brilabex.navi.multiday.MultidayPlannerFragment;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_AvoidsFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_ContactsFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_FavoriteRouteCreateNameDialogFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_FavoritesFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_MapFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_MultiDayCreateDialogFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_MultidayPlannerFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_PlaceSearchResultFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_PlacesFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_RoutesFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_SearchFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_SearchResultFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_SearchResultsListFragmentInjector;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule_SelectPoiDataFragmentInjector;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment;
import com.brilabex.navi.routescreen.AvoidsFragment;
import com.brilabex.navi.search.PlaceSearchResultFragment;
import com.brilabex.navi.search.SearchFragment;
import com.brilabex.navi.search.SearchResultFragment;
import com.brilabex.navi.search.SearchResultsListFragment;
import com.brilabex.navi.select.SelectPoiDataFragment;
import com.brilabex.navi.settings.AppInfoSettingsFragment;
import com.brilabex.navi.settings.LanguageAndVoiceSettingsFragment;
import com.brilabex.navi.settings.LanguagesFragment;
import com.brilabex.navi.settings.NotificationsSettingsFragment;
import com.brilabex.navi.settings.RootSettingsFragment;
import com.brilabex.navi.settings.RouteAndNavigationSettingsFragment;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.about.AboutFragment;
import com.brilabex.navi.settings.di.SettingsActivityModule_AboutFragmentFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_AppInfoSettingsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_LanguagesFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_NotificationsSettingsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_PlacesOnRouteSettingsFragment$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_PorCategorySettingsFragment$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_RootSettingsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.di.SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.placesonroute.PlacesOnRouteSettingsFragment;
import com.brilabex.navi.settings.placesonroute.category.PorCategorySettingsFragment;
import com.brilabex.navi.settings.voice.activity.VoiceLanguagesActivity;
import com.brilabex.navi.settings.voice.activity.VoicesManagementActivity;
import com.brilabex.navi.settings.voice.di.VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.voice.di.VoiceManagementActivityModule_VoicesManagementFragmentInjector$navi_gasgasRelease;
import com.brilabex.navi.settings.voice.fragment.VoiceLanguagesFragment;
import com.brilabex.navi.settings.voice.fragment.VoicesManagementFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds the factories that build per-activity and per-fragment subcomponents. Every nested factory
 * is private and static, so only this class can create one. Each factory keeps the app-level
 * component it was handed and never looks one up globally.
 */
@DaggerGenerated
public final class DaggerNaviComponent {

    /**
     * Builds the injector for a FavoriteRouteCreateNameDialogFragment shown inside the multiday
     * planner activity. Like every fragment factory here, it keeps both the app component and one
     * activity subcomponent, so the fragment graph can use bindings from either level.
     */
    private static final class FavoriteRouteCreateNameDialogFragmentSubcomponentFactory
            implements MultidayPlannerActivityModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final MultidayPlannerActivitySubcomponentImpl activitySubcomponent;

        /**
         * Both references are fixed at construction. A factory stays tied to the activity
         * subcomponent that made it and must not be reused for a fragment of another activity.
         */
        private FavoriteRouteCreateNameDialogFragmentSubcomponentFactory(AppComponentImpl component,
                MultidayPlannerActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MultidayPlannerActivityModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent create(FavoriteRouteCreateNameDialogFragment fragment) {
            // A null fragment fails here with a NullPointerException before any subcomponent
            // exists, so the error points at the caller rather than surfacing later during
            // injection.
            Preconditions.checkNotNull(fragment);
            // A new subcomponent is built on every call and nothing is cached. Two instances of
            // the same fragment therefore never share a fragment-level graph.
            return new FavoriteRouteCreateNameDialogFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the AvoidsFragment injector within the multiday planner activity. Its fragment
     * sees the graph of the activity this factory was built for, not that of any other activity.
     */
    private static final class AvoidsFragmentSubcomponentFactory
            implements MultidayPlannerActivityModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final MultidayPlannerActivitySubcomponentImpl activitySubcomponent;

        private AvoidsFragmentSubcomponentFactory(AppComponentImpl component, MultidayPlannerActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MultidayPlannerActivityModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent create(AvoidsFragment fragment) {
            // Rejects a null fragment up front, as the other factories do.
            Preconditions.checkNotNull(fragment);
            return new AvoidsFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the PoiDataResultFragment injector, scoped under the multiday planner activity
     * subcomponent.
     */
    private static final class PoiDataResultFragmentSubcomponentFactory
            implements MultidayPlannerActivityModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final MultidayPlannerActivitySubcomponentImpl activitySubcomponent;

        private PoiDataResultFragmentSubcomponentFactory(AppComponentImpl component, MultidayPlannerActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MultidayPlannerActivityModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent create(PoiDataResultFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PoiDataResultFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the FavoritesFragment injector under the multiday planner activity. The
     * contacts, routes and places fragments below follow the same shape with their own injector
     * interfaces.
     */
    private static final class FavoritesFragmentSubcomponentFactory
            implements MultidayPlannerActivityModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final MultidayPlannerActivitySubcomponentImpl activitySubcomponent;

        private FavoritesFragmentSubcomponentFactory(AppComponentImpl component, MultidayPlannerActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MultidayPlannerActivityModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent create(FavoritesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Each call yields a distinct subcomponent, so state bound at fragment level is per
            // fragment instance.
            return new FavoritesFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the ContactsFragment injector, parented by the multiday planner activity
     * subcomponent.
     */
    private static final class ContactsFragmentSubcomponentFactory
            implements MultidayPlannerActivityModule_ContactsFragmentInjector.ContactsFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final MultidayPlannerActivitySubcomponentImpl activitySubcomponent;

        private ContactsFragmentSubcomponentFactory(AppComponentImpl component, MultidayPlannerActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MultidayPlannerActivityModule_ContactsFragmentInjector.ContactsFragmentSubcomponent create(ContactsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ContactsFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the RoutesFragment injector, parented by the multiday planner activity
     * subcomponent.
     */
    private static final class RoutesFragmentSubcomponentFactory
            implements MultidayPlannerActivityModule_RoutesFragmentInjector.RoutesFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final MultidayPlannerActivitySubcomponentImpl activitySubcomponent;

        private RoutesFragmentSubcomponentFactory(AppComponentImpl component, MultidayPlannerActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MultidayPlannerActivityModule_RoutesFragmentInjector.RoutesFragmentSubcomponent create(RoutesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RoutesFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the PlacesFragment injector, parented by the multiday planner activity
     * subcomponent.
     */
    private static final class PlacesFragmentSubcomponentFactory
            implements MultidayPlannerActivityModule_PlacesFragmentInjector.PlacesFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final MultidayPlannerActivitySubcomponentImpl activitySubcomponent;

        private PlacesFragmentSubcomponentFactory(AppComponentImpl component, MultidayPlannerActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MultidayPlannerActivityModule_PlacesFragmentInjector.PlacesFragmentSubcomponent create(PlacesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PlacesFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the PlaceSearchResultFragment injector, within the multiday planner activity.
     */
    private static final class PlaceSearchResultFragmentSubcomponentFactory
            implements MultidayPlannerActivityModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final MultidayPlannerActivitySubcomponentImpl activitySubcomponent;

        private PlaceSearchResultFragmentSubcomponentFactory(AppComponentImpl component, MultidayPlannerActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MultidayPlannerActivityModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent create(PlaceSearchResultFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PlaceSearchResultFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the SelectPoiDataFragment injector, within the multiday planner activity.
     */
    private static final class SelectPoiDataFragmentSubcomponentFactory
            implements MultidayPlannerActivityModule_SelectPoiDataFragmentInjector.SelectPoiDataFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final MultidayPlannerActivitySubcomponentImpl activitySubcomponent;

        private SelectPoiDataFragmentSubcomponentFactory(AppComponentImpl component, MultidayPlannerActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MultidayPlannerActivityModule_SelectPoiDataFragmentInjector.SelectPoiDataFragmentSubcomponent create(SelectPoiDataFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectPoiDataFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the SearchResultsListFragment injector, within the multiday planner activity.
     */
    private static final class SearchResultsListFragmentSubcomponentFactory
            implements MultidayPlannerActivityModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final MultidayPlannerActivitySubcomponentImpl activitySubcomponent;

        private SearchResultsListFragmentSubcomponentFactory(AppComponentImpl component, MultidayPlannerActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MultidayPlannerActivityModule_SearchResultsListFragmentInjector.SearchResultsListFragmentSubcomponent create(SearchResultsListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchResultsListFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the SearchResultFragment injector, within the multiday planner activity.
     */
    private static final class SearchResultFragmentSubcomponentFactory
            implements MultidayPlannerActivityModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final MultidayPlannerActivitySubcomponentImpl activitySubcomponent;

        private SearchResultFragmentSubcomponentFactory(AppComponentImpl component, MultidayPlannerActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MultidayPlannerActivityModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent create(SearchResultFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchResultFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the SearchFragment injector, within the multiday planner activity.
     */
    private static final class SearchFragmentSubcomponentFactory
            implements MultidayPlannerActivityModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final MultidayPlannerActivitySubcomponentImpl activitySubcomponent;

        private SearchFragmentSubcomponentFactory(AppComponentImpl component, MultidayPlannerActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MultidayPlannerActivityModule_SearchFragmentInjector.SearchFragmentSubcomponent create(SearchFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the MultidayPlannerFragment injector. The interface it implements is the one
     * nested in the $navi_gasgasRelease injector type, so that type name must match exactly for
     * this class to compile.
     */
    private static final class MultidayPlannerFragmentSubcomponentFactory
            implements MultidayPlannerActivityModule_MultidayPlannerFragmentInjector$navi_gasgasRelease.MultidayPlannerFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final MultidayPlannerActivitySubcomponentImpl activitySubcomponent;

        private MultidayPlannerFragmentSubcomponentFactory(AppComponentImpl component, MultidayPlannerActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MultidayPlannerActivityModule_MultidayPlannerFragmentInjector$navi_gasgasRelease.MultidayPlannerFragmentSubcomponent create(MultidayPlannerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MultidayPlannerFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds injectors for MultiDayCreateNameDialogFragment. The interface comes from
     * MultidayPlannerActivityModule_MultiDayCreateDialogFragmentInjector, and that nested Factory
     * type, not the class name, is what ties it to this fragment type.
     */
    private static final class MultiDayCreateNameDialogFragmentSubcomponentFactory
            implements MultidayPlannerActivityModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final MultidayPlannerActivitySubcomponentImpl activitySubcomponent;

        private MultiDayCreateNameDialogFragmentSubcomponentFactory(AppComponentImpl component, MultidayPlannerActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MultidayPlannerActivityModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent create(MultiDayCreateNameDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MultiDayCreateNameDialogFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the MapFragment injector, within the multiday planner activity.
     */
    private static final class MapFragmentSubcomponentFactory
            implements MultidayPlannerActivityModule_MapFragmentInjector.MapFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final MultidayPlannerActivitySubcomponentImpl activitySubcomponent;

        private MapFragmentSubcomponentFactory(AppComponentImpl component, MultidayPlannerActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public MultidayPlannerActivityModule_MapFragmentInjector.MapFragmentSubcomponent create(MapFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MapFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds one subcomponent per MultidayPlannerActivity. It holds only the app component,
     * because the activity graph sits directly beneath it and has no other parent.
     */
    private static final class MultidayPlannerActivitySubcomponentFactory
            implements ActivityBuilderModule_MultidayTripActivityInjector.MultidayPlannerActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        private MultidayPlannerActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Bound through ActivityBuilderModule_MultidayTripActivityInjector. The activity type it
         * accepts is MultidayPlannerActivity, as fixed by that injector's nested Factory
         * interface.
         */
        @Override
        public ActivityBuilderModule_MultidayTripActivityInjector.MultidayPlannerActivitySubcomponent create(MultidayPlannerActivity activity) {
            // A null activity throws NullPointerException here, before any module instance is
            // created.
            Preconditions.checkNotNull(activity);
            // Module instances are created fresh for every activity, so any state a module object
            // holds lives only as long as that one activity's subcomponent. This is the only
            // activity factory here that also passes a CameraManagerModule. The voice and settings
            // activities get only the back-pressed, permissions, location and theme modules.
            return new MultidayPlannerActivitySubcomponentImpl(component, new BackPressedManagerModule(), new PermissionsManagerModule(),
                    new LocationManagerModule(), new ThemeManagersModule(), new CameraManagerModule(), activity);
        }
    }

    /**
     * Factory for the VoicesManagementFragment injector. Its parent is the voices management
     * activity subcomponent, not the multiday planner one, so it is built only from inside that
     * activity's graph.
     */
    private static final class VoicesManagementFragmentSubcomponentFactory
            implements VoiceManagementActivityModule_VoicesManagementFragmentInjector$navi_gasgasRelease.VoicesManagementFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final VoicesManagementActivitySubcomponentImpl activitySubcomponent;

        private VoicesManagementFragmentSubcomponentFactory(AppComponentImpl component, VoicesManagementActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public VoiceManagementActivityModule_VoicesManagementFragmentInjector$navi_gasgasRelease.VoicesManagementFragmentSubcomponent create(VoicesManagementFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VoicesManagementFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds one subcomponent per VoicesManagementActivity, bound through
     * ActivityBuilderModule_VoiceManagementActivityInjector.
     */
    private static final class VoicesManagementActivitySubcomponentFactory
            implements ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        private VoicesManagementActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ActivityBuilderModule_VoiceManagementActivityInjector.VoicesManagementActivitySubcomponent create(VoicesManagementActivity activity) {
            Preconditions.checkNotNull(activity);
            // Four modules are created fresh per activity. No CameraManagerModule instance is
            // passed in, unlike the multiday planner activity.
            return new VoicesManagementActivitySubcomponentImpl(component, new BackPressedManagerModule(), new PermissionsManagerModule(),
                    new LocationManagerModule(), new ThemeManagersModule(), activity);
        }
    }

    /**
     * Factory for the VoiceLanguagesFragment injector, parented by the voice languages activity
     * subcomponent.
     */
    private static final class VoiceLanguagesFragmentSubcomponentFactory
            implements VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector$navi_gasgasRelease.VoiceLanguagesFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final VoiceLanguagesActivitySubcomponentImpl activitySubcomponent;

        private VoiceLanguagesFragmentSubcomponentFactory(AppComponentImpl component, VoiceLanguagesActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public VoiceLanguagesActivityModule_VoiceLanguagesFragmentInjector$navi_gasgasRelease.VoiceLanguagesFragmentSubcomponent create(VoiceLanguagesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VoiceLanguagesFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds one subcomponent per VoiceLanguagesActivity, bound through
     * ActivityBuilderModule_VoiceLanguageActivityInjector.
     */
    private static final class VoiceLanguagesActivitySubcomponentFactory
            implements ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        private VoiceLanguagesActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ActivityBuilderModule_VoiceLanguageActivityInjector.VoiceLanguagesActivitySubcomponent create(VoiceLanguagesActivity activity) {
            Preconditions.checkNotNull(activity);
            // Receives the same four freshly made modules as the voices management and settings
            // activities, and no camera module.
            return new VoiceLanguagesActivitySubcomponentImpl(component, new BackPressedManagerModule(), new PermissionsManagerModule(),
                    new LocationManagerModule(), new ThemeManagersModule(), activity);
        }
    }

    /**
     * Factory for the NotificationsSettingsFragment injector. This and the settings fragment
     * factories that follow all hang off the settings activity subcomponent they were built with.
     */
    private static final class NotificationsSettingsFragmentSubcomponentFactory
            implements SettingsActivityModule_NotificationsSettingsFragmentInjector$navi_gasgasRelease.NotificationsSettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final SettingsActivitySubcomponentImpl activitySubcomponent;

        private NotificationsSettingsFragmentSubcomponentFactory(AppComponentImpl component, SettingsActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public SettingsActivityModule_NotificationsSettingsFragmentInjector$navi_gasgasRelease.NotificationsSettingsFragmentSubcomponent create(NotificationsSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NotificationsSettingsFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the PorCategorySettingsFragment injector, under the settings activity. Its
     * interface is nested in a type whose name lacks the Injector suffix the others use. The exact
     * name must still match for the binding to compile.
     */
    private static final class PorCategorySettingsFragmentSubcomponentFactory
            implements SettingsActivityModule_PorCategorySettingsFragment$navi_gasgasRelease.PorCategorySettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final SettingsActivitySubcomponentImpl activitySubcomponent;

        private PorCategorySettingsFragmentSubcomponentFactory(AppComponentImpl component, SettingsActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public SettingsActivityModule_PorCategorySettingsFragment$navi_gasgasRelease.PorCategorySettingsFragmentSubcomponent create(PorCategorySettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PorCategorySettingsFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the PlacesOnRouteSettingsFragment injector, under the settings activity. Like
     * the category factory above, its outer interface name has no Injector suffix.
     */
    private static final class PlacesOnRouteSettingsFragmentSubcomponentFactory
            implements SettingsActivityModule_PlacesOnRouteSettingsFragment$navi_gasgasRelease.PlacesOnRouteSettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final SettingsActivitySubcomponentImpl activitySubcomponent;

        private PlacesOnRouteSettingsFragmentSubcomponentFactory(AppComponentImpl component, SettingsActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public SettingsActivityModule_PlacesOnRouteSettingsFragment$navi_gasgasRelease.PlacesOnRouteSettingsFragmentSubcomponent create(PlacesOnRouteSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PlacesOnRouteSettingsFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the LanguagesFragment injector, under the settings activity.
     */
    private static final class LanguagesFragmentSubcomponentFactory
            implements SettingsActivityModule_LanguagesFragmentInjector$navi_gasgasRelease.LanguagesFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final SettingsActivitySubcomponentImpl activitySubcomponent;

        private LanguagesFragmentSubcomponentFactory(AppComponentImpl component, SettingsActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public SettingsActivityModule_LanguagesFragmentInjector$navi_gasgasRelease.LanguagesFragmentSubcomponent create(LanguagesFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LanguagesFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the AppInfoSettingsFragment injector, under the settings activity.
     */
    private static final class AppInfoSettingsFragmentSubcomponentFactory
            implements SettingsActivityModule_AppInfoSettingsFragmentInjector$navi_gasgasRelease.AppInfoSettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final SettingsActivitySubcomponentImpl activitySubcomponent;

        private AppInfoSettingsFragmentSubcomponentFactory(AppComponentImpl component, SettingsActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public SettingsActivityModule_AppInfoSettingsFragmentInjector$navi_gasgasRelease.AppInfoSettingsFragmentSubcomponent create(AppInfoSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppInfoSettingsFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the AboutFragment injector, under the settings activity. It implements the
     * interface nested in SettingsActivityModule_AboutFragmentFragmentInjector$navi_gasgasRelease.
     */
    private static final class AboutFragmentSubcomponentFactory
            implements SettingsActivityModule_AboutFragmentFragmentInjector$navi_gasgasRelease.AboutFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final SettingsActivitySubcomponentImpl activitySubcomponent;

        private AboutFragmentSubcomponentFactory(AppComponentImpl component, SettingsActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public SettingsActivityModule_AboutFragmentFragmentInjector$navi_gasgasRelease.AboutFragmentSubcomponent create(AboutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AboutFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the RootSettingsFragment injector, under the settings activity.
     */
    private static final class RootSettingsFragmentSubcomponentFactory
            implements SettingsActivityModule_RootSettingsFragmentInjector$navi_gasgasRelease.RootSettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final SettingsActivitySubcomponentImpl activitySubcomponent;

        private RootSettingsFragmentSubcomponentFactory(AppComponentImpl component, SettingsActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public SettingsActivityModule_RootSettingsFragmentInjector$navi_gasgasRelease.RootSettingsFragmentSubcomponent create(RootSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RootSettingsFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Serves LanguageAndVoiceSettingsFragment, yet implements the Factory nested in
     * SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector. The interface, not
     * this class's name, decides which fragment type it accepts. Renaming the class alone leaves
     * the binding as it is.
     */
    private static final class LanguageAndVoiceSettingsFragmentSubcomponentFactory
            implements SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector$navi_gasgasRelease.LanguageAndVoiceSettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final SettingsActivitySubcomponentImpl activitySubcomponent;

        private LanguageAndVoiceSettingsFragmentSubcomponentFactory(AppComponentImpl component, SettingsActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector$navi_gasgasRelease.LanguageAndVoiceSettingsFragmentSubcomponent create(LanguageAndVoiceSettingsFragment fragment) {
            // A null fragment throws NullPointerException before the subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new LanguageAndVoiceSettingsFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Factory for the RouteAndNavigationSettingsFragment injector, under the settings activity.
     */
    private static final class RouteAndNavigationSettingsFragmentSubcomponentFactory
            implements SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector$navi_gasgasRelease.RouteAndNavigationSettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl component;
        private final SettingsActivitySubcomponentImpl activitySubcomponent;

        private RouteAndNavigationSettingsFragmentSubcomponentFactory(AppComponentImpl component, SettingsActivitySubcomponentImpl activitySubcomponent) {
            this.component = component;
            this.activitySubcomponent = activitySubcomponent;
        }

        @Override
        public SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector$navi_gasgasRelease.RouteAndNavigationSettingsFragmentSubcomponent create(RouteAndNavigationSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RouteAndNavigationSettingsFragmentSubcomponentImpl(component, activitySubcomponent, fragment);
        }
    }

    /**
     * Builds one subcomponent per SettingsActivity. Each settings fragment factory above is
     * constructed with the SettingsActivitySubcomponentImpl this returns.
     */
    private static final class SettingsActivitySubcomponentFactory
            implements ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.Factory {
        private final AppComponentImpl component;

        private SettingsActivitySubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }

        @Override
        public ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent create(SettingsActivity activity) {
            // Fails fast on a null activity, so no modules are created for a missing host.
            Preconditions.checkNotNull(activity);
            // Fresh back-pressed, permissions, location and theme modules are made on each call.
            // Two settings activities alive at once therefore never share module objects.
            return new SettingsActivitySubcomponentImpl(component, new BackPressedManagerModule(),
                    new PermissionsManagerModule(), new LocationManagerModule(), new ThemeManagersModule(), activity);
        }
    }
}
