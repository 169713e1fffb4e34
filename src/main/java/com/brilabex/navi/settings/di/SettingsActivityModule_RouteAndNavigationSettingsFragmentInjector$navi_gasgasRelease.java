/*
 * Prepares injection for RouteAndNavigationSettingsFragment. The module names the fragment-scoped
 * subcomponent below and binds its factory into the class-keyed injector map, so the fragment's
 * own class selects this injector when it is injected.
 */
package com.brilabex.navi.settings.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.settings.RouteAndNavigationSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector$navi_gasgasRelease.RouteAndNavigationSettingsFragmentSubcomponent.class
)
public abstract class SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector$navi_gasgasRelease {
  private SettingsActivityModule_RouteAndNavigationSettingsFragmentInjector$navi_gasgasRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RouteAndNavigationSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RouteAndNavigationSettingsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface RouteAndNavigationSettingsFragmentSubcomponent
      extends AndroidInjector<RouteAndNavigationSettingsFragment> {
    /**
     * The create method inherited from AndroidInjector.Factory takes the fragment instance and
     * returns the injector that fills that fragment's injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RouteAndNavigationSettingsFragment> {}
  }
}
