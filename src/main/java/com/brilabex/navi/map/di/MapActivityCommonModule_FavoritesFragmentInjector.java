/*
 * Makes FavoritesFragment injectable through its own fragment-scoped subcomponent, whose factory
 * is filed under the fragment's class in the injector map.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.favorites.fragment.FavoritesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MapActivityCommonModule_FavoritesFragmentInjector.FavoritesFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_FavoritesFragmentInjector {
  private MapActivityCommonModule_FavoritesFragmentInjector() {}

  /**
   * The key and the Factory type must name the same class. Here both use FavoritesFragment, so the
   * factory found by class lookup injects exactly that fragment.
   */
  @Binds
  @ClassKey(FavoritesFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoritesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoritesFragment> {}
  }
}
