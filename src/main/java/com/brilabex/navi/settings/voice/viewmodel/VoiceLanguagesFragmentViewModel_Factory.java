/*
 * Builds VoicesManagementFragmentViewModel's sibling, VoiceLanguagesFragmentViewModel, for Dagger.
 * The five providers handed to create or the constructor are stored. Each get() call then pulls
 * one value from every provider and passes them to newInstance, which calls the view model
 * constructor. newInstance is static, so component code can build the view model from values it
 * already holds without a factory object. No scope is recorded in the metadata, and newInstance
 * always uses new, so the factory keeps no instance between calls.
 */
package com.brilabex.navi.settings.voice.viewmodel;

import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.settings.voice.adapter.VoiceLanguagesAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoiceLanguagesFragmentViewModel_Factory implements Factory<VoiceLanguagesFragmentViewModel> {
  private final Provider<VoiceManager> voiceManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<VoiceLanguagesAdapter> adapterProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  public VoiceLanguagesFragmentViewModel_Factory(Provider<VoiceManager> voiceManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<VoiceLanguagesAdapter> adapterProvider, Provider<BrilabexLogger> loggerProvider) {
    this.voiceManagerProvider = voiceManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.adapterProvider = adapterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VoiceLanguagesFragmentViewModel get() {
    // Providers are read in constructor argument order, voice manager first and logger last.
    // Whether two get() calls receive the same manager or adapter depends on how those providers
    // are bound, not on this factory.
    return newInstance(voiceManagerProvider.get(), connectivityManagerProvider.get(), settingsManagerProvider.get(), adapterProvider.get(), loggerProvider.get());
  }

  public static VoiceLanguagesFragmentViewModel_Factory create(
      Provider<VoiceManager> voiceManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<VoiceLanguagesAdapter> adapterProvider, Provider<BrilabexLogger> loggerProvider) {
    return new VoiceLanguagesFragmentViewModel_Factory(voiceManagerProvider, connectivityManagerProvider, settingsManagerProvider, adapterProvider, loggerProvider);
  }

  public static VoiceLanguagesFragmentViewModel newInstance(VoiceManager voiceManager,
      ConnectivityManager connectivityManager, SettingsManager settingsManager,
      VoiceLanguagesAdapter adapter, BrilabexLogger logger) {
    return new VoiceLanguagesFragmentViewModel(voiceManager, connectivityManager, settingsManager, adapter, logger);
  }
}
