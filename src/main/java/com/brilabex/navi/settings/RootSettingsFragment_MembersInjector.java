/*
 * Injects a RootSettingsFragment with three collaborators, a settings manager, a voice manager and
 * a view model factory, each read from its own Provider held since construction. injectMembers
 * fetches and assigns them in a fixed order through three static setters, which callers may also
 * use one by one to set a single field.
 */
package com.brilabex.navi.settings;

import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.voice.VoiceManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RootSettingsFragment_MembersInjector implements MembersInjector<RootSettingsFragment> {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<VoiceManager> voiceManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each Provider goes to the field of its type; the types differ, so a wrong argument order fails
   * to compile rather than mixing values up.
   */
  public RootSettingsFragment_MembersInjector(Provider<SettingsManager> settingsManagerProvider,
      Provider<VoiceManager> voiceManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.voiceManagerProvider = voiceManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RootSettingsFragment> create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<VoiceManager> voiceManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RootSettingsFragment_MembersInjector(settingsManagerProvider, voiceManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RootSettingsFragment instance) {
    // Order is settings manager, voice manager, then factory; if a get throws midway, the fields
    // before it are already set and the rest keep their old values.
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectVoiceManager(instance, voiceManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.settings.RootSettingsFragment.settingsManager")
  public static void injectSettingsManager(RootSettingsFragment instance,
                                           SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  @InjectedFieldSignature("com.brilabex.navi.settings.RootSettingsFragment.voiceManager")
  public static void injectVoiceManager(RootSettingsFragment instance, VoiceManager voiceManager) {
    // Stores the voice manager exactly as passed, overwriting any earlier one.
    instance.voiceManager = voiceManager;
  }

  @InjectedFieldSignature("com.brilabex.navi.settings.RootSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(RootSettingsFragment instance,
                                     ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
