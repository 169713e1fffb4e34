/*
 * Registers AvoidsFragment for injection by binding a fragment-scoped subcomponent factory into
 * the map that dagger-android searches by fragment class.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.routescreen.AvoidsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MapActivityCommonModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_AvoidsFragmentInjector {
  private MapActivityCommonModule_AvoidsFragmentInjector() {}

  /**
   * Binds exposes the subcomponent's Factory as the map value under the AvoidsFragment key. The
   * wildcard type lets factories for different fragments share one map.
   */
  @Binds
  @ClassKey(AvoidsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvoidsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface AvoidsFragmentSubcomponent extends AndroidInjector<AvoidsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvoidsFragment> {}
  }
}
