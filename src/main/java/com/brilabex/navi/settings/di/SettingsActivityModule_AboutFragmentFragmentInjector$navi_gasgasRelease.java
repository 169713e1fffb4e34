/*
 * Wires injection for AboutFragment. The fragment-scoped subcomponent below is declared on this
 * module, and its factory is put into a map keyed by the AboutFragment class, which is where the
 * injector for an AboutFragment is looked up.
 */
package com.brilabex.navi.settings.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.settings.about.AboutFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsActivityModule_AboutFragmentFragmentInjector$navi_gasgasRelease.AboutFragmentSubcomponent.class
)
public abstract class SettingsActivityModule_AboutFragmentFragmentInjector$navi_gasgasRelease {
  /**
   * The constructor is private because the module only carries abstract binding declarations and
   * is never instantiated.
   */
  private SettingsActivityModule_AboutFragmentFragmentInjector$navi_gasgasRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
