/*
 * Registers SplashScreenActivity with dagger-android. A subcomponent built from
 * SplashScreenActivityModule and scoped to @ActivityScope is created per activity, and its factory
 * is keyed by SplashScreenActivity's class.
 */
package com.brilabex.navi.di;

import com.brilabex.navi.di.utils.ActivityScope;
import com.brilabex.navi.splashscreen.SplashScreenActivity;
import com.brilabex.navi.splashscreen.di.SplashScreenActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_SplashScreenActivityInjector.SplashScreenActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SplashScreenActivityInjector {
    private ActivityBuilderModule_SplashScreenActivityInjector() {}

    /**
     * Bindings in SplashScreenActivityModule can reach the parent component's bindings, while its
     * activity-scoped ones stay local to this subcomponent.
     */
    @ActivityScope
    @Subcomponent(modules = {SplashScreenActivityModule.class})
    public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {}
    }

    /**
     * Without this map entry, injecting a SplashScreenActivity would find no factory for its
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashScreenActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Factory builder);
}
