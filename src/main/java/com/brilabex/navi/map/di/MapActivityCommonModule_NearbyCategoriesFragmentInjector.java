package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.places.NearbyCategoriesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the including component create it. Without this module in
 * the component graph, NearbyCategoriesFragment has no injector and its injection fails at runtime.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_NearbyCategoriesFragmentInjector.NearbyCategoriesFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_NearbyCategoriesFragmentInjector {
  private MapActivityCommonModule_NearbyCategoriesFragmentInjector() {}

  @Binds
  @ClassKey(NearbyCategoriesFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NearbyCategoriesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface NearbyCategoriesFragmentSubcomponent extends AndroidInjector<NearbyCategoriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NearbyCategoriesFragment> {}
  }
}
