/*
 * Builds the dependency graph for the multiday planner activity. It pulls in the shared activity
 * bindings, the camera manager bindings and the view-model bindings, binds the concrete activity
 * to the plain Activity type, and declares one injector for each fragment and dialog the screen
 * can host. For each abstract fragment method, Dagger creates a fragment-scoped subcomponent and
 * registers its factory in a map keyed by class. When a fragment asks to be injected, the
 * dispatching injector looks up that fragment's exact class in the map. A fragment class left off
 * this list gets no factory from this module.
 */
package com.brilabex.navi.multiday.di;

import android.app.Activity;

import com.brilabex.navi.di.ActivityModule;
import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;
import com.brilabex.navi.favorites.fragment.ContactsFragment;
import com.brilabex.navi.favorites.fragment.FavoritesFragment;
import com.brilabex.navi.favorites.fragment.PlacesFragment;
import com.brilabex.navi.favorites.fragment.PoiDataResultFragment;
import com.brilabex.navi.favorites.fragment.RoutesFragment;
import com.brilabex.navi.managers.camera.di.CameraManagerModule;
import com.brilabex.navi.map.MapFragment;
import com.brilabex.navi.multiday.MultidayPlannerActivity;
import com.brilabex.navi.multiday.MultidayPlannerFragment;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment;
import com.brilabex.navi.routescreen.AvoidsFragment;
import com.brilabex.navi.search.PlaceSearchResultFragment;
import com.brilabex.navi.search.SearchFragment;
import com.brilabex.navi.search.SearchResultFragment;
import com.brilabex.navi.search.SearchResultsListFragment;
import com.brilabex.navi.search.category.SearchCategoriesFragment;
import com.brilabex.navi.select.SelectPoiDataFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

/**
 * The included modules feed their bindings into the activity's component. Because subcomponents
 * inherit their parent's bindings, every fragment subcomponent declared below can also use them.
 */
@Module(includes = {
        ActivityModule.class,
        CameraManagerModule.class,
        MultidayPlannerActivityViewModelsModule.class
})
public abstract class MultidayPlannerActivityModule {

    // With @Binds, a request for a plain Activity is served by the MultidayPlannerActivity
    // instance that the activity's injector factory already holds, so no provider method is
    // needed.
    @Binds
    @NotNull
    public abstract Activity activity(@NotNull MultidayPlannerActivity activity);

    // A scope annotation on a @ContributesAndroidInjector method is applied to the subcomponent
    // Dagger creates. Any @FragmentScope binding therefore yields one instance per injected
    // fragment and is not shared across fragments.
    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract MultidayPlannerFragment multidayPlannerFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract MapFragment mapFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract PoiDataResultFragment poiDataResultFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract PlaceSearchResultFragment placeSearchResultFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract SearchFragment searchFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract SearchResultFragment searchResultFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract SearchResultsListFragment searchResultsListFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract SearchCategoriesFragment categoriesFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract SelectPoiDataFragment selectPoiDataFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract FavoritesFragment favoritesFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract PlacesFragment placesFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract RoutesFragment routesFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract ContactsFragment contactsFragmentInjector();

    // Dialog fragments go through the same class-keyed lookup as ordinary fragments. The key is
    // the exact runtime class, so a subclass of this dialog would need its own entry.
    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract FavoriteRouteCreateNameDialogFragment favoriteRouteCreateNameDialogFragmentInjector();

    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract AvoidsFragment avoidsFragmentInjector();

    // The method name differs from the dialog type it returns, and only the return type decides
    // which class this injector serves.
    @FragmentScope
    @ContributesAndroidInjector
    @NotNull
    public abstract MultiDayCreateNameDialogFragment multiDayCreateDialogFragmentInjector();
}
