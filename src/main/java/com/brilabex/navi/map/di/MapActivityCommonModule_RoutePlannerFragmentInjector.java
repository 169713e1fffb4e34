package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.routescreen.RoutePlannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the including component create it. Without this module in
 * the component graph, RoutePlannerFragment has no injector and its injection fails at runtime.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_RoutePlannerFragmentInjector.RoutePlannerFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_RoutePlannerFragmentInjector {
  private MapActivityCommonModule_RoutePlannerFragmentInjector() {}

  @Binds
  @ClassKey(RoutePlannerFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RoutePlannerFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface RoutePlannerFragmentSubcomponent extends AndroidInjector<RoutePlannerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RoutePlannerFragment> {}
  }
}
