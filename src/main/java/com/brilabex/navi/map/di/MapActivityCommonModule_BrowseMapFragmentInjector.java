/*
 * Makes BrowseMapFragment injectable through its own fragment-scoped subcomponent, whose factory
 * is keyed by the fragment class.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.map.BrowseMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MapActivityCommonModule_BrowseMapFragmentInjector.BrowseMapFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_BrowseMapFragmentInjector {
  /**
   * The private constructor keeps the module from being instantiated, since it holds only abstract
   * binding declarations.
   */
  private MapActivityCommonModule_BrowseMapFragmentInjector() {}

  @Binds
  @ClassKey(BrowseMapFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrowseMapFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each injection. FragmentScope bindings are therefore shared
   * within one BrowseMapFragment instance only, never across instances.
   */
  @FragmentScope
  @Subcomponent
  public interface BrowseMapFragmentSubcomponent extends AndroidInjector<BrowseMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrowseMapFragment> {}
  }
}
