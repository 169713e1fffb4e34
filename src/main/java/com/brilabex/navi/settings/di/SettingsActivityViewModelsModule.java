/*
 * Adds three view models to a map of ViewModel bindings keyed by their class through
 * @ViewModelKey. Code that receives this map can then build any of them from its class alone. Each
 * method aliases the view model's own binding rather than creating anything.
 */
package com.brilabex.navi.settings.di;

import androidx.lifecycle.ViewModel;

import com.brilabex.navi.di.utils.ViewModelKey;
import com.brilabex.navi.settings.about.AboutFragmentViewModel;
import com.brilabex.navi.settings.placesonroute.PlacesOnRouteSettingsFragmentViewModel;
import com.brilabex.navi.settings.viewmodel.LanguagesFragmentViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class SettingsActivityViewModelsModule {

    /**
     * Each map entry is supplied by the view model's own binding; for AboutFragmentViewModel, that
     * is the factory in the about package. A new view model therefore needs its own binding and a
     * key no other entry uses, since duplicate keys fail validation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PlacesOnRouteSettingsFragmentViewModel.class)
    public abstract @NotNull ViewModel bindPlacesOnRouteSettingsFragmentViewModel(@NotNull PlacesOnRouteSettingsFragmentViewModel vm);

    @Binds
    @IntoMap
    @ViewModelKey(AboutFragmentViewModel.class)
    public abstract @NotNull ViewModel bindAboutFragmentViewModel(@NotNull AboutFragmentViewModel aboutFragmentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LanguagesFragmentViewModel.class)
    public abstract @NotNull ViewModel bindLanguagesFragmentViewModel(@NotNull LanguagesFragmentViewModel languagesFragmentViewModel);
}
