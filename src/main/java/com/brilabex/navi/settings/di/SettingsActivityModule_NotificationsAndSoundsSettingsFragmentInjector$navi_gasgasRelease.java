/*
 * Supplies the injector for LanguageAndVoiceSettingsFragment. The module and subcomponent names
 * mention notifications and sounds, but the map key, the subcomponent type and the factory type
 * all go by LanguageAndVoiceSettingsFragment, so that is the only fragment served.
 */
package com.brilabex.navi.settings.di;

import com.brilabex.navi.di.utils.FragmentScope;
import com.brilabex.navi.settings.LanguageAndVoiceSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector$navi_gasgasRelease.LanguageAndVoiceSettingsFragmentSubcomponent.class
)
public abstract class SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector$navi_gasgasRelease {
  private SettingsActivityModule_NotificationsAndSoundsSettingsFragmentInjector$navi_gasgasRelease() {}

  /**
   * The ClassKey must name the same class the subcomponent injects. A mismatch would hand the
   * wrong injector type to the fragment at lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(LanguageAndVoiceSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LanguageAndVoiceSettingsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface LanguageAndVoiceSettingsFragmentSubcomponent
      extends AndroidInjector<LanguageAndVoiceSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageAndVoiceSettingsFragment> {}
  }
}
