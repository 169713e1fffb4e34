/*
 * Registers SplashScreenViewModel in the graph's ViewModel map so it can be looked up by its
 * class.
 */
package com.brilabex.navi.splashscreen.di;

import androidx.lifecycle.ViewModel;

import com.brilabex.navi.di.utils.ViewModelKey;
import com.brilabex.navi.splashscreen.SplashScreenViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class SplashScreenActivityViewModelsModule {

    /**
     * IntoMap with ViewModelKey adds an entry keyed by SplashScreenViewModel.class to the
     * multibound ViewModel map. A duplicate key from another module would fail graph compilation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashScreenViewModel.class)
    @NotNull
    public abstract ViewModel bindSplashScreenViewModel(@NotNull SplashScreenViewModel splashScreenViewModel);

}
