/*
 * Makes RoutesFragment injectable. The module is named after the
 * favoriteRoutesListFragmentInjector method, but the map key is RoutesFragment.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.favorites.fragment.RoutesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MapActivityCommonModule_FavoriteRoutesListFragmentInjector.RoutesFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_FavoriteRoutesListFragmentInjector {
  private MapActivityCommonModule_FavoriteRoutesListFragmentInjector() {}

  /**
   * Binds puts the RoutesFragment subcomponent's Factory into the shared map, where dagger-android
   * finds it by the fragment's class when the fragment is injected.
   */
  @Binds
  @ClassKey(RoutesFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RoutesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface RoutesFragmentSubcomponent extends AndroidInjector<RoutesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RoutesFragment> {}
  }
}
