/*
 * Makes FavoriteRouteCreateNameDialogFragment injectable by giving it a fragment-scoped
 * subcomponent and binding that subcomponent's factory into the map keyed by the dialog's class.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector {
  private MapActivityCommonModule_FavoriteRouteCreateNameDialogFragmentInjector() {}

  @Binds
  @ClassKey(FavoriteRouteCreateNameDialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent its inject method, which fills the dialog's
   * injected members. The subcomponent is built as a child of the installing component, so it can
   * reach that component's bindings.
   */
  @FragmentScope
  @Subcomponent
  public interface FavoriteRouteCreateNameDialogFragmentSubcomponent extends AndroidInjector<FavoriteRouteCreateNameDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteRouteCreateNameDialogFragment> {}
  }
}
