/*
 * Lets dagger.android inject SelectPoiDataFragment through a fragment-scoped subcomponent. The map
 * binding files the subcomponent's factory under the fragment's class, and that factory builds the
 * subcomponent whose injector fills the fragment.
 */
package com.brilabex.navi.multiday.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.select.SelectPoiDataFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MultidayPlannerActivityModule_SelectPoiDataFragmentInjector.SelectPoiDataFragmentSubcomponent.class)
public abstract class MultidayPlannerActivityModule_SelectPoiDataFragmentInjector {

    /**
     * The constructor is private because the class holds only abstract binding declarations, so no
     * instance of it is ever made.
     */
    private MultidayPlannerActivityModule_SelectPoiDataFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(SelectPoiDataFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectPoiDataFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SelectPoiDataFragmentSubcomponent extends AndroidInjector<SelectPoiDataFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectPoiDataFragment> {}
    }
}
