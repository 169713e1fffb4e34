/*
 * Wires injection for RoutesFragment. A fragment-scoped subcomponent performs the member
 * injection, and its factory is entered in the class-keyed map that the dispatching injector
 * reads.
 */
package com.brilabex.navi.multiday.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.favorites.fragment.RoutesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is not instantiable.
 */
@Module(subcomponents = MultidayPlannerActivityModule_RoutesFragmentInjector.RoutesFragmentSubcomponent.class)
public abstract class MultidayPlannerActivityModule_RoutesFragmentInjector {
  private MultidayPlannerActivityModule_RoutesFragmentInjector() {}

  /**
   * The entry is keyed by RoutesFragment's class, so the lookup matches only that exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(RoutesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RoutesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface RoutesFragmentSubcomponent extends AndroidInjector<RoutesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RoutesFragment> {}
  }
}
