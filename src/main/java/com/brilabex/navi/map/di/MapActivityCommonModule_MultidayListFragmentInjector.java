package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.multiday.trip.MultidayListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the including component create it. Without this module in
 * the component graph, MultidayListFragment has no injector and its injection fails at runtime.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_MultidayListFragmentInjector.MultidayListFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_MultidayListFragmentInjector {
  private MapActivityCommonModule_MultidayListFragmentInjector() {}

  @Binds
  @ClassKey(MultidayListFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultidayListFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MultidayListFragmentSubcomponent extends AndroidInjector<MultidayListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultidayListFragment> {}
  }
}
