package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the including component create it. Without this module in
 * the component graph, MultiDayCreateNameDialogFragment has no injector and its injection fails at runtime.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_MultiDayCreateDialogFragmentInjector.MultiDayCreateNameDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_MultiDayCreateDialogFragmentInjector {
  private MapActivityCommonModule_MultiDayCreateDialogFragmentInjector() {}

  @Binds
  @ClassKey(MultiDayCreateNameDialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultiDayCreateNameDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MultiDayCreateNameDialogFragmentSubcomponent extends AndroidInjector<MultiDayCreateNameDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultiDayCreateNameDialogFragment> {}
  }
}
