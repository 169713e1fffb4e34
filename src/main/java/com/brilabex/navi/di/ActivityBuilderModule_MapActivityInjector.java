/*
 * Registers MapActivity with dagger-android. An activity-scoped subcomponent is built from
 * MapActivityModule, and its factory is bound into the injector map under MapActivity's class.
 */
package com.brilabex.navi.di;

import com.brilabex.navi.di.utils.ActivityScope;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.di.MapActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent.class)
public abstract class ActivityBuilderModule_MapActivityInjector {
    private ActivityBuilderModule_MapActivityInjector() {}

    @ActivityScope
    @Subcomponent(modules = {MapActivityModule.class})
    public interface MapActivitySubcomponent extends AndroidInjector<MapActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapActivity> {}
    }

    /**
     * The class key is what the dispatching injector looks up when a MapActivity injects itself.
     */
    @Binds
    @IntoMap
    @ClassKey(MapActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapActivitySubcomponent.Factory builder);
}
