/*
 * Adds a TrackingCreateDialogFragment entry to the class-keyed map of injector factories. When
 * that dialog fragment is injected, the factory found there creates a fragment-scoped subcomponent
 * for the one instance and fills its fields.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MapActivityCommonModule_TrackingCreateDialogFragmentInjector.TrackingCreateDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_TrackingCreateDialogFragmentInjector {
    private MapActivityCommonModule_TrackingCreateDialogFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(TrackingCreateDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrackingCreateDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface TrackingCreateDialogFragmentSubcomponent extends AndroidInjector<TrackingCreateDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrackingCreateDialogFragment> {

        }
    }
}
