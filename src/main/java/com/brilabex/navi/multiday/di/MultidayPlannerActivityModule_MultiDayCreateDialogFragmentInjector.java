/*
 * Wires injection for MultiDayCreateNameDialogFragment. A fragment-scoped subcomponent injects the
 * dialog, and its factory is registered in the class-keyed injector map.
 */
package com.brilabex.navi.multiday.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is not instantiable.
 */
@Module(subcomponents = MultidayPlannerActivityModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.class)
public abstract class MultidayPlannerActivityModule_MultiDayCreateDialogFragmentInjector {
  private MultidayPlannerActivityModule_MultiDayCreateDialogFragmentInjector() {}

  /**
   * The key is the dialog class itself, not the shorter name used for this module. A lookup
   * matches only an object whose runtime class is exactly MultiDayCreateNameDialogFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(MultiDayCreateNameDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultiDayCreateNameDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MultiDayCreateNameDialogFragmentSubcomponent extends AndroidInjector<MultiDayCreateNameDialogFragment> {
    /**
     * The factory takes the dialog instance and binds it into the subcomponent, so bindings inside
     * it can depend on that dialog.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultiDayCreateNameDialogFragment> {}
  }
}
