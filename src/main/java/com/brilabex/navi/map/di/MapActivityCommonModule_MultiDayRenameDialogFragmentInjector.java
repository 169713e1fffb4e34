package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.multiday.dialog.MultiDayRenameDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the including component create it. Without this module in
 * the component graph, MultiDayRenameDialogFragment has no injector and its injection fails at runtime.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_MultiDayRenameDialogFragmentInjector.MultiDayRenameDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_MultiDayRenameDialogFragmentInjector {
  private MapActivityCommonModule_MultiDayRenameDialogFragmentInjector() {}

  @Binds
  @ClassKey(MultiDayRenameDialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultiDayRenameDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MultiDayRenameDialogFragmentSubcomponent extends AndroidInjector<MultiDayRenameDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultiDayRenameDialogFragment> {}
  }
}
