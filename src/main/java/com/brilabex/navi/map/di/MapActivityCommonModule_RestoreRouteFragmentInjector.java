package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.map.RestoreRouteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the including component create it. Without this module in
 * the component graph, RestoreRouteFragment has no injector and its injection fails at runtime.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_RestoreRouteFragmentInjector.RestoreRouteFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_RestoreRouteFragmentInjector {
  private MapActivityCommonModule_RestoreRouteFragmentInjector() {}

  @Binds
  @ClassKey(RestoreRouteFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestoreRouteFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface RestoreRouteFragmentSubcomponent extends AndroidInjector<RestoreRouteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestoreRouteFragment> {}
  }
}
