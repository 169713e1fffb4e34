/*
 * Registers ManageMapsActivity with dagger-android. It does so through a subcomponent built from
 * ManageMapsActivityModule and bound into the injector-factory map under that activity's class.
 */
package com.brilabex.navi.di;

import com.brilabex.navi.di.utils.ActivityScope;
import com.brilabex.navi.managemaps.ManageMapsActivity;
import com.brilabex.navi.managemaps.di.ManageMapsActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ManageMapsActivityInjector.ManageMapsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ManageMapsActivityInjector {
    /**
     * The private constructor keeps this holder of static Dagger declarations from being
     * instantiated.
     */
    private ActivityBuilderModule_ManageMapsActivityInjector() {}

    @ActivityScope
    @Subcomponent(modules = {ManageMapsActivityModule.class})
    public interface ManageMapsActivitySubcomponent extends AndroidInjector<ManageMapsActivity> {
        // A Factory takes the activity instance and creates the subcomponent that injects it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManageMapsActivity> {}
    }

    /**
     * Maps the ManageMapsActivity class key to this factory; a second binding for the same key
     * would be a duplicate-key error at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(ManageMapsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageMapsActivitySubcomponent.Factory builder);
}
