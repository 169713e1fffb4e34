package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.favorites.fragment.PoiDataResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the including component create it. Without this module in
 * the component graph, PoiDataResultFragment has no injector and its injection fails at runtime.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_PoiDataResultFragmentInjector {
  private MapActivityCommonModule_PoiDataResultFragmentInjector() {}

  @Binds
  @ClassKey(PoiDataResultFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PoiDataResultFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface PoiDataResultFragmentSubcomponent extends AndroidInjector<PoiDataResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PoiDataResultFragment> {}
  }
}
