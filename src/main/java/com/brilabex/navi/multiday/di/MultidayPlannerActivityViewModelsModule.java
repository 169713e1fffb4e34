/*
 * Contributes six ViewModel bindings to a Dagger multibinding map. Each entry is keyed by the
 * class named in its ViewModelKey and points at that class's own binding, so a component that
 * receives the map can look up a ViewModel by its class. The methods are abstract and have no
 * body, so Dagger reads them only as declarations and nothing calls them.
 */
package com.brilabex.navi.multiday.di;

import androidx.lifecycle.ViewModel;

import com.brilabex.navi.compass.viewmodel.CompassViewModel;
import com.brilabex.navi.di.utils.ViewModelKey;
import com.brilabex.navi.map.dashboard.viewmodel.DashboardViewModel;
import com.brilabex.navi.map.viewmodel.MapActivityViewModel;
import com.brilabex.navi.map.viewmodel.MapDataViewModel;
import com.brilabex.navi.search.category.viewmodel.CategoriesFragmentViewModel;
import com.brilabex.navi.search.viewmodel.items.MyPositionViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
@dagger.Module
public abstract class MultidayPlannerActivityViewModelsModule {

    /**
     * Each key may appear only once in the map. A second binding with the same ViewModelKey in the
     * same component makes Dagger reject the graph at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MapActivityViewModel.class)
    @NotNull
    public abstract ViewModel bindMapActivityViewModel(@NotNull MapActivityViewModel mapActivityViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MyPositionViewModel.class)
    @NotNull
    public abstract ViewModel bindMyPositionViewModel(@NotNull MyPositionViewModel myPositionViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CategoriesFragmentViewModel.class)
    @NotNull
    public abstract ViewModel bindCategoriesFragmentViewModel(@NotNull CategoriesFragmentViewModel categoriesFragmentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel.class)
    @NotNull
    public abstract ViewModel bindDashboardViewModel(@NotNull DashboardViewModel mapActivityViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CompassViewModel.class)
    @NotNull
    public abstract ViewModel bindCompassViewModel(@NotNull CompassViewModel compassViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MapDataViewModel.class)
    @NotNull
    public abstract ViewModel bindMapDataViewModel(@NotNull MapDataViewModel mapDataViewModel);
}
