/*
 * Registers MultidayPlannerActivity with dagger-android. It builds an activity-scoped subcomponent
 * from MultidayPlannerActivityModule and binds that subcomponent's factory into the injector map
 * under MultidayPlannerActivity's class.
 */
package com.brilabex.navi.di;

import com.brilabex.navi.di.utils.ActivityScope;
import com.brilabex.navi.multiday.MultidayPlannerActivity;
import com.brilabex.navi.multiday.di.MultidayPlannerActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The class takes its name from the multidayTripActivityInjector method, while the activity it
 * injects is MultidayPlannerActivity.
 */
@dagger.Module(subcomponents = ActivityBuilderModule_MultidayTripActivityInjector.MultidayPlannerActivitySubcomponent.class)
public abstract class ActivityBuilderModule_MultidayTripActivityInjector {

    private ActivityBuilderModule_MultidayTripActivityInjector() {
    }

    @ActivityScope
    @Subcomponent(modules = {MultidayPlannerActivityModule.class})
    public interface MultidayPlannerActivitySubcomponent extends AndroidInjector<MultidayPlannerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MultidayPlannerActivity> {
        }
    }

    /**
     * The map key is the activity class, not the method name, so lookups for
     * MultidayPlannerActivity reach this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MultidayPlannerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultidayPlannerActivitySubcomponent.Factory builder);

}
