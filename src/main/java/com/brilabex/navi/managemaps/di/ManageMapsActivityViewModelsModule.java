/*
 * Adds the two manage-maps view models to a map of ViewModel bindings. Each is keyed by its own
 * class through ViewModelKey, so code that injects the map can choose a view model by class.
 */
package com.brilabex.navi.managemaps.di;

import androidx.lifecycle.ViewModel;

import com.brilabex.navi.di.utils.ViewModelKey;
import com.brilabex.navi.managemaps.viewmodel.ContinentsFragmentViewModel;
import com.brilabex.navi.managemaps.viewmodel.OfflineMapsFragmentViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class ManageMapsActivityViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(ContinentsFragmentViewModel.class)
    @NotNull
    public abstract ViewModel bindContinentsFragmentViewModel(@NotNull ContinentsFragmentViewModel continentsFragmentViewModel);

    /**
     * A second entry with the same key would be a duplicate map key and fail the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OfflineMapsFragmentViewModel.class)
    @NotNull
    public abstract ViewModel bindOfflineMapsFragmentViewModel(@NotNull OfflineMapsFragmentViewModel offlineMapsFragmentViewModel);
}
