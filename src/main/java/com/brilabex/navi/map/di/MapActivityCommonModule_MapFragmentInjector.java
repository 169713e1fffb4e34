package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.map.MapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the including component create it. Without this module in
 * the component graph, MapFragment has no injector and its injection fails at runtime.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_MapFragmentInjector {
  private MapActivityCommonModule_MapFragmentInjector() {}

  @Binds
  @ClassKey(MapFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapFragment> {}
  }
}
