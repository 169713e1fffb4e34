package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.favorites.fragment.PlacesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the including component create it. Without this module in
 * the component graph, PlacesFragment has no injector and its injection fails at runtime.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_FavoritesPlacesFragmentInjector.PlacesFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_FavoritesPlacesFragmentInjector {
  private MapActivityCommonModule_FavoritesPlacesFragmentInjector() {}

  @Binds
  @ClassKey(PlacesFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlacesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface PlacesFragmentSubcomponent extends AndroidInjector<PlacesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlacesFragment> {}
  }
}
