/*
 * Makes a WorkHideDialogFragment injectable by putting its subcomponent factory into the
 * class-keyed map of injector factories. Injecting the dialog finds that factory by class, builds
 * a fragment-scoped subcomponent and fills the dialog's fields.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.search.WorkHideDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MapActivityCommonModule_WorkHideDialogFragmentInjector.WorkHideDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_WorkHideDialogFragmentInjector {
    private MapActivityCommonModule_WorkHideDialogFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(WorkHideDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkHideDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface WorkHideDialogFragmentSubcomponent extends AndroidInjector<WorkHideDialogFragment> {

        /**
         * Needs no methods of its own, because the inherited create(instance) makes a subcomponent
         * for one fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WorkHideDialogFragment> {

        }
    }
}
