/*
 * Registers how an AppInfoSettingsFragment gets injected. The module declares a fragment-scoped
 * subcomponent for that fragment and files its factory in a class-keyed map of injector factories.
 */
package com.brilabex.navi.settings.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.settings.AppInfoSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsActivityModule_AppInfoSettingsFragmentInjector$navi_gasgasRelease.AppInfoSettingsFragmentSubcomponent.class
)
public abstract class SettingsActivityModule_AppInfoSettingsFragmentInjector$navi_gasgasRelease {
  private SettingsActivityModule_AppInfoSettingsFragmentInjector$navi_gasgasRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AppInfoSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppInfoSettingsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface AppInfoSettingsFragmentSubcomponent
      extends AndroidInjector<AppInfoSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppInfoSettingsFragment> {}
  }
}
