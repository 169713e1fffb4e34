/*
 * Registers MultidayListActivity with dagger-android. Its activity-scoped subcomponent uses
 * MultidayListActivityModule, and the subcomponent's factory is placed into the injector-factory
 * map keyed by that activity class.
 */
package com.brilabex.navi.di;

import com.brilabex.navi.di.utils.ActivityScope;
import com.brilabex.navi.multiday.trip.MultidayListActivity;
import com.brilabex.navi.multiday.trip.MultidayListActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_MultiDayListActivityInjector.MultidayListActivitySubcomponent.class)
public abstract class ActivityBuilderModule_MultiDayListActivityInjector {

    private ActivityBuilderModule_MultiDayListActivityInjector() {
    }

    /**
     * Each created subcomponent injects exactly one MultidayListActivity and owns that activity's
     * scoped instances.
     */
    @ActivityScope
    @Subcomponent(modules = {MultidayListActivityModule.class})
    public interface MultidayListActivitySubcomponent extends AndroidInjector<MultidayListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MultidayListActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(MultidayListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultidayListActivitySubcomponent.Factory builder);

}
