/*
 * Registers SettingsActivity with dagger-android. The activity gets a subcomponent built from
 * SettingsActivityModule and scoped to @ActivityScope, whose factory is bound into the injector
 * map keyed by SettingsActivity.
 */
package com.brilabex.navi.di;

import com.brilabex.navi.di.utils.ActivityScope;
import com.brilabex.navi.settings.SettingsActivity;
import com.brilabex.navi.settings.di.SettingsActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_SettingsActivityInjector.SettingsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SettingsActivityInjector {
    private ActivityBuilderModule_SettingsActivityInjector() {}

    /**
     * A new subcomponent, with fresh activity-scoped objects, is created for each SettingsActivity
     * instance that injects itself.
     */
    @ActivityScope
    @Subcomponent(modules = {SettingsActivityModule.class})
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
    }

    /**
     * Adds this factory to the shared class-keyed map of injector factories.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Factory builder);
}
