/*
 * Wires the injector for RootSettingsFragment. The fragment-scoped subcomponent is attached to
 * this module, and its factory becomes the map entry found by the RootSettingsFragment class.
 */
package com.brilabex.navi.settings.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.settings.RootSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsActivityModule_RootSettingsFragmentInjector$navi_gasgasRelease.RootSettingsFragmentSubcomponent.class
)
public abstract class SettingsActivityModule_RootSettingsFragmentInjector$navi_gasgasRelease {
  private SettingsActivityModule_RootSettingsFragmentInjector$navi_gasgasRelease() {}

  /**
   * The map built from these entries is keyed by exact class, so a subclass of
   * RootSettingsFragment would not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(RootSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RootSettingsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface RootSettingsFragmentSubcomponent
      extends AndroidInjector<RootSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RootSettingsFragment> {}
  }
}
