/*
 * Declares the graph bindings for the splash screen activity, pulling in the common activity
 * module and the splash view model module.
 */
package com.brilabex.navi.splashscreen.di;

import android.app.Activity;

import com.brilabex.navi.di.ActivityCommonModule;
import com.brilabex.navi.splashscreen.SplashScreenActivity;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module(
    includes = {
        ActivityCommonModule.class,
        SplashScreenActivityViewModelsModule.class
    }
)
public abstract class SplashScreenActivityModule {

    // Binds lets any dependency that asks for Activity receive the injected SplashScreenActivity
    // instance. The method is abstract and never called directly.
    @Binds
    @NotNull
    public abstract Activity activity(@NotNull SplashScreenActivity activity);

}
