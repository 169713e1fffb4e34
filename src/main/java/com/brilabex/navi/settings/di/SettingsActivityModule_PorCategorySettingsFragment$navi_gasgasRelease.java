/*
 * Registers PorCategorySettingsFragment for injection. It declares the fragment-scoped
 * subcomponent that performs the injection and adds that subcomponent's factory to the injector
 * map, keyed by the fragment class.
 */
package com.brilabex.navi.settings.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.settings.placesonroute.category.PorCategorySettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsActivityModule_PorCategorySettingsFragment$navi_gasgasRelease.PorCategorySettingsFragmentSubcomponent.class
)
public abstract class SettingsActivityModule_PorCategorySettingsFragment$navi_gasgasRelease {
  private SettingsActivityModule_PorCategorySettingsFragment$navi_gasgasRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PorCategorySettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PorCategorySettingsFragmentSubcomponent.Factory builder);

  /**
   * Each injection goes through a new subcomponent built by its Factory, so fragment-scoped
   * objects are not shared between two PorCategorySettingsFragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface PorCategorySettingsFragmentSubcomponent
      extends AndroidInjector<PorCategorySettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PorCategorySettingsFragment> {}
  }
}
