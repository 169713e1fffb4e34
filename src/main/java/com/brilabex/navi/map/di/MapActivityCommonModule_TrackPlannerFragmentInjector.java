/*
 * Registers, in a map of fragment injector factories keyed by class, the factory for a
 * fragment-scoped subcomponent that injects the fields of a TrackPlannerFragment. A dispatching
 * injector looks up that map entry by the fragment's class, creates a subcomponent bound to that
 * one fragment, and injects it.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.trackplanner.TrackPlannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MapActivityCommonModule_TrackPlannerFragmentInjector.TrackPlannerFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_TrackPlannerFragmentInjector {
    /**
     * Never instantiated, because the module holds only abstract bindings.
     */
    private MapActivityCommonModule_TrackPlannerFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(TrackPlannerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrackPlannerFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TrackPlannerFragmentSubcomponent extends AndroidInjector<TrackPlannerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrackPlannerFragment> {

        }
    }
}
