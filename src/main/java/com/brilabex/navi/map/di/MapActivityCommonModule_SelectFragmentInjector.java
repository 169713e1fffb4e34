package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.select.SelectPoiDataFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the including component create it. Without this module in
 * the component graph, SelectPoiDataFragment has no injector and its injection fails at runtime.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_SelectFragmentInjector.SelectPoiDataFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_SelectFragmentInjector {
  private MapActivityCommonModule_SelectFragmentInjector() {}

  @Binds
  @ClassKey(SelectPoiDataFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectPoiDataFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SelectPoiDataFragmentSubcomponent extends AndroidInjector<SelectPoiDataFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectPoiDataFragment> {}
  }
}
