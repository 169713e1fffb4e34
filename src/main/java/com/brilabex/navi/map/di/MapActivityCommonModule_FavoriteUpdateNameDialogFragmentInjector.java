/*
 * Registers FavoriteUpdateNameDialogFragment for injection through a fragment-scoped subcomponent
 * and a factory binding keyed by the dialog's class.
 */
package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.favorites.dialog.FavoriteUpdateNameDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector.FavoriteUpdateNameDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector {
  private MapActivityCommonModule_FavoriteUpdateNameDialogFragmentInjector() {}

  /**
   * IntoMap adds this factory as one entry of a multibound map rather than a lone binding, so the
   * entries from every fragment module merge into one map in the parent component.
   */
  @Binds
  @ClassKey(FavoriteUpdateNameDialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoriteUpdateNameDialogFragmentSubcomponent.Factory builder);

  /**
   * A fresh subcomponent is made for each dialog instance. FragmentScope bindings therefore live
   * only as long as that one subcomponent.
   */
  @FragmentScope
  @Subcomponent
  public interface FavoriteUpdateNameDialogFragmentSubcomponent extends AndroidInjector<FavoriteUpdateNameDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteUpdateNameDialogFragment> {}
  }
}
