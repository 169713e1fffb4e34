package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.search.PlaceSearchResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the including component create it. Without this module in
 * the component graph, PlaceSearchResultFragment has no injector and its injection fails at runtime.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_PlaceSearchResultFragmentInjector.PlaceSearchResultFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_PlaceSearchResultFragmentInjector {
  private MapActivityCommonModule_PlaceSearchResultFragmentInjector() {}

  @Binds
  @ClassKey(PlaceSearchResultFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlaceSearchResultFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface PlaceSearchResultFragmentSubcomponent extends AndroidInjector<PlaceSearchResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaceSearchResultFragment> {}
  }
}
