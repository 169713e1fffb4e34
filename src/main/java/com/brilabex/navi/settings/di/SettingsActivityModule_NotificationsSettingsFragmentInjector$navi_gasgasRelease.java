/*
 * Sets up injection for NotificationsSettingsFragment. The subcomponent declared below is scoped
 * to the fragment, and its factory is filed under the fragment's class in the shared map of
 * injector factories.
 */
package com.brilabex.navi.settings.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.settings.NotificationsSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsActivityModule_NotificationsSettingsFragmentInjector$navi_gasgasRelease.NotificationsSettingsFragmentSubcomponent.class
)
public abstract class SettingsActivityModule_NotificationsSettingsFragmentInjector$navi_gasgasRelease {
  private SettingsActivityModule_NotificationsSettingsFragmentInjector$navi_gasgasRelease() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationsSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationsSettingsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface NotificationsSettingsFragmentSubcomponent
      extends AndroidInjector<NotificationsSettingsFragment> {
    /**
     * The factory receives the fragment itself and binds it into the subcomponent, so bindings
     * inside it can depend on that NotificationsSettingsFragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationsSettingsFragment> {}
  }
}
