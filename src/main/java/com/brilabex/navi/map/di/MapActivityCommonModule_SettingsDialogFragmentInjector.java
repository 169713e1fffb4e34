package com.brilabex.navi.map.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.settings.LanguageSettingsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here lets the including component create it. Without this module in
 * the component graph, LanguageSettingsDialogFragment has no injector and its injection fails at runtime.
 */
@dagger.Module(subcomponents = MapActivityCommonModule_SettingsDialogFragmentInjector.LanguageSettingsDialogFragmentSubcomponent.class)
public abstract class MapActivityCommonModule_SettingsDialogFragmentInjector {
  private MapActivityCommonModule_SettingsDialogFragmentInjector() {}

  @Binds
  @ClassKey(LanguageSettingsDialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LanguageSettingsDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface LanguageSettingsDialogFragmentSubcomponent extends AndroidInjector<LanguageSettingsDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageSettingsDialogFragment> {}
  }
}
