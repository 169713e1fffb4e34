/*
 * Provides the injection entry for PlacesOnRouteSettingsFragment. It links a fragment-scoped
 * subcomponent to this module and places the subcomponent's factory into the injector map under
 * the fragment's class.
 */
package com.brilabex.navi.settings.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.settings.placesonroute.PlacesOnRouteSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsActivityModule_PlacesOnRouteSettingsFragment$navi_gasgasRelease.PlacesOnRouteSettingsFragmentSubcomponent.class
)
public abstract class SettingsActivityModule_PlacesOnRouteSettingsFragment$navi_gasgasRelease {
  /**
   * The constructor is private: the class holds declarations only and is never created.
   */
  private SettingsActivityModule_PlacesOnRouteSettingsFragment$navi_gasgasRelease() {}

  /**
   * The wildcard return type lets factories for different fragment classes share one map value
   * type.
   */
  @Binds
  @IntoMap
  @ClassKey(PlacesOnRouteSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlacesOnRouteSettingsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface PlacesOnRouteSettingsFragmentSubcomponent
      extends AndroidInjector<PlacesOnRouteSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlacesOnRouteSettingsFragment> {}
  }
}
