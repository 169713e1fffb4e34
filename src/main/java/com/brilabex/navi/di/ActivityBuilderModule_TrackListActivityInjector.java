/*
 * Registers TrackListActivity with dagger-android. A subcomponent built from
 * TrackListActivityModule injects each TrackListActivity, and that subcomponent's factory is bound
 * into the injector map under the activity's class.
 */
package com.brilabex.navi.di;

import com.brilabex.navi.di.utils.ActivityScope;
import com.brilabex.navi.tracklist.TrackListActivity;
import com.brilabex.navi.tracklist.TrackListActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_TrackListActivityInjector.TrackListActivitySubcomponent.class)
public abstract class ActivityBuilderModule_TrackListActivityInjector {
    private ActivityBuilderModule_TrackListActivityInjector() {}

    @ActivityScope
    @Subcomponent(modules = {TrackListActivityModule.class})
    public interface TrackListActivitySubcomponent extends AndroidInjector<TrackListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrackListActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(TrackListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrackListActivitySubcomponent.Factory builder);
}
