/*
 * Registers how PlacesFragment is injected. Its fragment-scoped subcomponent factory sits in the
 * Android injector map under PlacesFragment's class, where the dispatching injector finds it.
 */
package com.brilabex.navi.multiday.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.favorites.fragment.PlacesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is not instantiable.
 */
@Module(subcomponents = MultidayPlannerActivityModule_PlacesFragmentInjector.PlacesFragmentSubcomponent.class)
public abstract class MultidayPlannerActivityModule_PlacesFragmentInjector {
  private MultidayPlannerActivityModule_PlacesFragmentInjector() {}

  /**
   * Keying by class means only an object whose runtime class is PlacesFragment triggers this
   * entry, and a subclass finds no match here.
   */
  @Binds
  @IntoMap
  @ClassKey(PlacesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlacesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface PlacesFragmentSubcomponent extends AndroidInjector<PlacesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlacesFragment> {}
  }
}
