/*
 * Registers how AvoidsFragment is injected. A fragment-scoped subcomponent performs the member
 * injection, and its factory is bound into the class-keyed injector map, where the dispatching
 * Android injector looks it up.
 */
package com.brilabex.navi.multiday.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.routescreen.AvoidsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is not instantiable.
 */
@Module(subcomponents = MultidayPlannerActivityModule_AvoidsFragmentInjector.AvoidsFragmentSubcomponent.class)
public abstract class MultidayPlannerActivityModule_AvoidsFragmentInjector {
  private MultidayPlannerActivityModule_AvoidsFragmentInjector() {}

  /**
   * The lookup uses the fragment's exact runtime class, so this entry serves AvoidsFragment itself
   * and none of its subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(AvoidsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AvoidsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface AvoidsFragmentSubcomponent extends AndroidInjector<AvoidsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AvoidsFragment> {}
  }
}
