/*
 * Registers FavoriteRouteUpdateNameDialogFragment for injection through a fragment-scoped
 * subcomponent whose factory is entered into the class-keyed injector map.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.favorites.dialog.FavoriteRouteUpdateNameDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute is what ties the nested subcomponent to whichever component installs
 * this module. Without it, the Binds method below would have no Factory to bind.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector.FavoriteRouteUpdateNameDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector {
  private MapActivityCommonModule_FavoriteRouteUpdateNameDialogFragmentInjector() {}

  @Binds
  @ClassKey(FavoriteRouteUpdateNameDialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoriteRouteUpdateNameDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface FavoriteRouteUpdateNameDialogFragmentSubcomponent extends AndroidInjector<FavoriteRouteUpdateNameDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteRouteUpdateNameDialogFragment> {}
  }
}
