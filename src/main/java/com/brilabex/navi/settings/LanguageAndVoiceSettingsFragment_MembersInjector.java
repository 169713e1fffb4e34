/*
 * Fills the settingsManager and viewModelFactory fields of a LanguageAndVoiceSettingsFragment from
 * two Providers given at construction. injectMembers takes one value from each Provider and passes
 * it to the matching static setter, which can also be called on its own. The setters write the
 * fields directly, so those fields cannot be private.
 */
package com.brilabex.navi.settings;

import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.managers.settings.SettingsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LanguageAndVoiceSettingsFragment_MembersInjector
    implements MembersInjector<LanguageAndVoiceSettingsFragment> {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Neither the constructor nor create checks the Providers for null; a null Provider fails only
   * when injectMembers calls get on it.
   */
  public LanguageAndVoiceSettingsFragment_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LanguageAndVoiceSettingsFragment> create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LanguageAndVoiceSettingsFragment_MembersInjector(settingsManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LanguageAndVoiceSettingsFragment instance) {
    // The settings manager is fetched and set first; if the second get throws, the fragment is
    // left with only settingsManager assigned.
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.settings.LanguageAndVoiceSettingsFragment.settingsManager")
  public static void injectSettingsManager(LanguageAndVoiceSettingsFragment instance,
                                           SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  @InjectedFieldSignature("com.brilabex.navi.settings.LanguageAndVoiceSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(LanguageAndVoiceSettingsFragment instance,
                                            ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
