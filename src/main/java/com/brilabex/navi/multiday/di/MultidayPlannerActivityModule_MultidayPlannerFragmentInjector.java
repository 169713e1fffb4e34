/*
 * Supplies the injector for MultidayPlannerFragment. The factory of a fragment-scoped subcomponent
 * is stored under the fragment's class in the Android injector map, and the dispatching injector
 * reads it from there when the fragment requests injection.
 */
package com.brilabex.navi.multiday.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.multiday.MultidayPlannerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is not instantiable.
 */
@Module(subcomponents = MultidayPlannerActivityModule_MultidayPlannerFragmentInjector.MultidayPlannerFragmentSubcomponent.class)
public abstract class MultidayPlannerActivityModule_MultidayPlannerFragmentInjector {
  private MultidayPlannerActivityModule_MultidayPlannerFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MultidayPlannerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultidayPlannerFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives this subcomponent a single inject method for
   * MultidayPlannerFragment, which Dagger implements by setting the fragment's injected members.
   */
  @FragmentScope
  @Subcomponent
  public interface MultidayPlannerFragmentSubcomponent extends AndroidInjector<MultidayPlannerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultidayPlannerFragment> {}
  }
}
