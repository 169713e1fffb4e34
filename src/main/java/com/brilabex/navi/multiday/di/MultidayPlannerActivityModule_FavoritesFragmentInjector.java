/*
 * Registers the injector for FavoritesFragment. Each injection builds a fresh fragment-scoped
 * subcomponent from the factory stored under FavoritesFragment's class in the Android injector
 * map.
 */
package com.brilabex.navi.multiday.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.favorites.fragment.FavoritesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is not instantiable.
 */
@Module(subcomponents = MultidayPlannerActivityModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.class)
public abstract class MultidayPlannerActivityModule_FavoritesFragmentInjector {
  private MultidayPlannerActivityModule_FavoritesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FavoritesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoritesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoritesFragment> {}
  }
}
