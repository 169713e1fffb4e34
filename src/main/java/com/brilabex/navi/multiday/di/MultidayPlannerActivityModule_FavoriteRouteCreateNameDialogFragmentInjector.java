/*
 * Provides injection for FavoriteRouteCreateNameDialogFragment. A fragment-scoped subcomponent is
 * declared, and its factory is added to the injector map under the dialog's class.
 */
package com.brilabex.navi.multiday.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.favorites.dialog.FavoriteRouteCreateNameDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is not instantiable.
 */
@Module(subcomponents = MultidayPlannerActivityModule_FavoriteRouteCreateNameDialogFragmentInjector.FavoriteRouteCreateNameDialogFragmentSubcomponent.class)
public abstract class MultidayPlannerActivityModule_FavoriteRouteCreateNameDialogFragmentInjector {
  private MultidayPlannerActivityModule_FavoriteRouteCreateNameDialogFragmentInjector() {}

  /**
   * The map value is typed as a wildcard factory so that factories for different fragment types
   * can share one map. The dispatching injector casts the factory back once it has matched the
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoriteRouteCreateNameDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoriteRouteCreateNameDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface FavoriteRouteCreateNameDialogFragmentSubcomponent extends AndroidInjector<FavoriteRouteCreateNameDialogFragment> {
    /**
     * Dagger implements this factory. Its create call receives the dialog as a bound instance and
     * returns a subcomponent that fills the dialog's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteRouteCreateNameDialogFragment> {}
  }
}
