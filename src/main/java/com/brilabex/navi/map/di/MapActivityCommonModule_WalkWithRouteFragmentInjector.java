/*
 * Lets a WalkWithRouteFragment be injected. It binds a subcomponent factory into the class-keyed
 * injector map, so a lookup by that fragment's class finds a factory that builds one subcomponent
 * per fragment instance.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.navigation.WalkWithRouteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MapActivityCommonModule_WalkWithRouteFragmentInjector.WalkWithRouteFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_WalkWithRouteFragmentInjector {
    private MapActivityCommonModule_WalkWithRouteFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(WalkWithRouteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalkWithRouteFragmentSubcomponent.Factory builder);

    /**
     * Each subcomponent serves one fragment instance, so FragmentScope bindings are shared only
     * within that fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface WalkWithRouteFragmentSubcomponent extends AndroidInjector<WalkWithRouteFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WalkWithRouteFragment> {

        }
    }
}
