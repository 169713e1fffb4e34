/*
 * Registers FavoriteCreateNameDialogFragment for member injection through its own fragment-scoped
 * subcomponent, reachable by the dialog's class in the injector map.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.favorites.dialog.FavoriteCreateNameDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector.FavoriteCreateNameDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector {
  private MapActivityCommonModule_FavoriteCreateNameDialogFragmentInjector() {}

  /**
   * No provider method is written. Binds tells Dagger to hand out the subcomponent Factory itself
   * wherever an AndroidInjector.Factory is wanted under the FavoriteCreateNameDialogFragment key.
   */
  @Binds
  @ClassKey(FavoriteCreateNameDialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoriteCreateNameDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface FavoriteCreateNameDialogFragmentSubcomponent extends AndroidInjector<FavoriteCreateNameDialogFragment> {
    /**
     * Declaring Factory with Subcomponent.Factory is how the parent component obtains new
     * instances of this subcomponent, one per dialog injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteCreateNameDialogFragment> {}
  }
}
