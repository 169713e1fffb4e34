/*
 * Declares, as a Dagger module, which fragments and dialog fragments of the map activity can be
 * injected, and pulls in the modules whose bindings they share. Each abstract method only names a
 * fragment type. Dagger turns that type into a fragment-scoped subcomponent and enters its
 * injector factory into a map keyed by the fragment's class, which is the same shape the
 * MapActivityCommonModule_ classes spell out for single fragments. Whatever component installs
 * this module becomes the parent of all those subcomponents. Each fragment therefore sees the
 * parent's bindings plus its own scoped ones.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.di.ActivityModule;
import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteRouteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.dialog.FavoriteUpdateNameDialogFragment;
import com.brilabex.navi.favorites.fragment.ContactsFragment;
import com.brilabex.navi.favorites.fragment.FavoritesFragment;
import com.brilabex.navi.favorites.fragment.PlacesFragment;
import com.brilabex.navi.favorites.fragment.PoiDataResultFragment;
import com.brilabex.navi.favorites.fragment.RoutesFragment;
import com.brilabex.navi.managers.camera.di.CameraManagerModule;
import com.brilabex.navi.managers.rendering.di.RenderingManagerModule;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogFragment;
import com.brilabex.navi.map.BrowseMapFragment;
import com.brilabex.navi.map.MapFragment;
import com.brilabex.navi.map.RestoreRouteFragment;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment;
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogFragment;
import com.brilabex.navi.multiday.trip.MultidayListFragment;
import com.brilabex.navi.navigation.DriveWithRouteFragment;
import com.brilabex.navi.navigation.WalkWithRouteFragment;
import com.brilabex.navi.places.CategoryGroupResultFragment;
import com.brilabex.navi.places.NearbyCategoriesFragment;
import com.brilabex.navi.quickmenu.di.QuickMenuModule;
import com.brilabex.navi.routescreen.AvoidsFragment;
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
import com.brilabex.navi.tracklist.TrackListFragment;
import com.brilabex.navi.tracklist.dialog.TrackListOpenDialog;
import com.brilabex.navi.tracklist.dialog.TrackListRenameDialog;
import com.brilabex.navi.trackplanner.TrackPlannerFragment;

import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/**
 * Including these modules brings the bindings of ActivityModule, CameraManagerModule,
 * RenderingManagerModule, MapActivityViewModelsModule and QuickMenuModule into the installing
 * component. Every fragment subcomponent listed below can then resolve them as parent bindings
 * without a module of its own.
 */
@dagger.Module(includes = {
        ActivityModule.class,
        CameraManagerModule.class,
        RenderingManagerModule.class,
        MapActivityViewModelsModule.class,
        QuickMenuModule.class
})
public abstract class MapActivityCommonModule {

    // Every entry has the same shape. ContributesAndroidInjector makes Dagger build a subcomponent
    // for the returned type, and FragmentScope is the scope that subcomponent carries. The return
    // type decides which fragment becomes injectable; the method has no body to run.
    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract SelectPoiDataFragment selectFragmentInjector();

    // The method name, not the fragment type, names the paired module. For example,
    // favoriteRoutesListFragmentInjector pairs with
    // MapActivityCommonModule_FavoriteRoutesListFragmentInjector, which binds RoutesFragment.
    // Renaming a method renames that module, while the fragment class stays the map key.
    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract RoutesFragment favoriteRoutesListFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract FavoriteRouteCreateNameDialogFragment favoriteRouteCreateNameDialogFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract FavoriteRouteUpdateNameDialogFragment favoriteRouteUpdateNameDialogFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract FavoritesFragment favoritesFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract PlacesFragment favoritesPlacesFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract ContactsFragment contactsFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract RestoreRouteFragment restoreRouteFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract RoutePlannerFragment routePlannerFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract DriveWithRouteFragment driveWithRouteFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract WalkWithRouteFragment walkWithRouteFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract BrowseMapFragment browseMapFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract MapFragment mapFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract PoiDataResultFragment poiDataResultFragmentInjector();

    // The method is named settingsDialogFragmentInjector, but the key is
    // LanguageSettingsDialogFragment. Lookup goes by class, so only the return type has to match
    // the dialog that gets injected.
    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract LanguageSettingsDialogFragment settingsDialogFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract TrackingCreateDialogFragment trackingCreateDialogFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract TrackListFragment trackListInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract TrackPlannerFragment trackPlannerFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract TrackListRenameDialog trackListRenameDialogInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract TrackListOpenDialog trackListOpenDialogInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract SearchFragment searchFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract SearchResultsListFragment searchResultsListFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract SearchResultFragment searchResultFragmentInjector();

    // Each fragment class may appear only once among the modules of one component. A second method
    // returning the same class would add a second map entry under the same ClassKey, and Dagger
    // rejects that duplicate key when it builds the graph.
    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract FavoriteCreateNameDialogFragment favoriteCreateNameDialogFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract FavoriteUpdateNameDialogFragment favoriteUpdateNameDialogFragmentInjector();

    // categoriesFragmentInjector keys SearchCategoriesFragment, which is separate from
    // NearbyCategoriesFragment below. Each class gets its own subcomponent even when both draw on
    // the same parent bindings.
    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract SearchCategoriesFragment categoriesFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract NearbyCategoriesFragment nearbyCategoriesFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract PlaceSearchResultFragment placeSearchResultFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract CategoryGroupResultFragment categoryGroupResultFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract WorkHideDialogFragment workHideDialogFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract HomeHideDialogFragment homeHideDialogFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract MultiDayCreateNameDialogFragment multiDayCreateDialogFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract MultiDayRenameDialogFragment multiDayRenameDialogFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract MultidayListFragment multidayListFragmentInjector();

    // A new fragment needs one more method of this shape. Without it, dagger-android finds no
    // factory for that fragment's class in the map, and injecting it fails at run time.
    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract AvoidsFragment avoidsFragmentInjector();
}
