/*
 * Makes MapFragment injectable. The factory of a fragment-scoped subcomponent is bound into the
 * map that the dispatching Android injector searches by the fragment's class.
 */
package com.brilabex.navi.multiday.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.map.MapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is not instantiable.
 */
@Module(subcomponents = MultidayPlannerActivityModule_MapFragmentInjector.MapFragmentSubcomponent.class)
public abstract class MultidayPlannerActivityModule_MapFragmentInjector {
  private MultidayPlannerActivityModule_MapFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapFragmentSubcomponent.Factory builder);

  /**
   * As a subcomponent, it sees every binding of the enclosing activity graph, including the
   * Activity binding, as well as its own fragment-scoped ones.
   */
  @FragmentScope
  @Subcomponent
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapFragment> {}
  }
}
