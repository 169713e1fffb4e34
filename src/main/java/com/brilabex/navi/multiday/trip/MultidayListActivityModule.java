/*
 * Dagger module for the multi-day trip list screen: it reuses the shared map activity bindings,
 * exposes MultidayListActivity as the plain Activity type, and registers MultidayListViewModel in
 * the ViewModel map.
 */
package com.brilabex.navi.multiday.trip;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.brilabex.navi.di.utils.ViewModelKey;
import com.brilabex.navi.map.di.MapActivityCommonModule;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = {MapActivityCommonModule.class})
public abstract class MultidayListActivityModule {

    /**
     * Binds the base Android Activity to its concrete type.
     */
    @Binds
    @NotNull public abstract Activity activity(@NotNull MultidayListActivity activity);

    // Adds the view model to the multibound map under its own class key.
    @Binds
    @IntoMap
    @ViewModelKey(MultidayListViewModel.class)
    @NotNull
    public abstract ViewModel bindMultidayListViewModel(@NotNull MultidayListViewModel viewModel);
}
