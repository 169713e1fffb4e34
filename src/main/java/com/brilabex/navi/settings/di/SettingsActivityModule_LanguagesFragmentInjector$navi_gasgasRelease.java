/*
 * Makes LanguagesFragment injectable. It declares a fragment-scoped subcomponent whose factory,
 * bound into a map under the LanguagesFragment class key, is fetched when that fragment is
 * injected.
 */
package com.brilabex.navi.settings.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.settings.LanguagesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsActivityModule_LanguagesFragmentInjector$navi_gasgasRelease.LanguagesFragmentSubcomponent.class
)
public abstract class SettingsActivityModule_LanguagesFragmentInjector$navi_gasgasRelease {
  private SettingsActivityModule_LanguagesFragmentInjector$navi_gasgasRelease() {}

  @Binds
  @IntoMap
  @ClassKey(LanguagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LanguagesFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface LanguagesFragmentSubcomponent extends AndroidInjector<LanguagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguagesFragment> {}
  }
}
