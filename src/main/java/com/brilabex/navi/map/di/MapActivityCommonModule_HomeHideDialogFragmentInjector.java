package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.search.HomeHideDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the including component create it. Without this module in
 * the component graph, HomeHideDialogFragment has no injector and its injection fails at runtime.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_HomeHideDialogFragmentInjector.HomeHideDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_HomeHideDialogFragmentInjector {
  private MapActivityCommonModule_HomeHideDialogFragmentInjector() {}

  @Binds
  @ClassKey(HomeHideDialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeHideDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface HomeHideDialogFragmentSubcomponent extends AndroidInjector<HomeHideDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeHideDialogFragment> {}
  }
}
