/*
 * Builds VoicesManagementFragmentViewModel objects when one input, the selected language string,
 * is only known at call time. The six providers are stored once, through create or the
 * constructor. get(selectedLanguage) then pulls one value from each provider and passes them, with
 * the caller's string, to newInstance. The class does not implement Dagger's Factory because its
 * get needs an argument. Callers reach it through VoicesManagementFragmentViewModel_Factory_Impl,
 * which wraps it behind the view model's Factory interface.
 */
package com.brilabex.navi.settings.voice.viewmodel;

import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.storage.StorageManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.settings.voice.adapter.VoicesManagementAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoicesManagementFragmentViewModel_Factory {
  private final Provider<VoiceManager> voiceManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<VoicesManagementAdapter> adapterProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  /**
   * The storage manager comes last here and is also passed last to the view model, after the
   * logger.
   */
  private final Provider<StorageManager> storageManagerProvider;

  public VoicesManagementFragmentViewModel_Factory(Provider<VoiceManager> voiceManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<VoicesManagementAdapter> adapterProvider, Provider<BrilabexLogger> loggerProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.voiceManagerProvider = voiceManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.adapterProvider = adapterProvider;
    this.loggerProvider = loggerProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  public static VoicesManagementFragmentViewModel_Factory create(
      Provider<VoiceManager> voiceManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<VoicesManagementAdapter> adapterProvider, Provider<BrilabexLogger> loggerProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new VoicesManagementFragmentViewModel_Factory(voiceManagerProvider, connectivityManagerProvider, settingsManagerProvider, adapterProvider, loggerProvider, storageManagerProvider);
  }

  /**
   * The argument order must match the view model constructor exactly. selectedLanguage sits
   * fourth, between settingsManager and adapter, even though no provider exists for it. Adding or
   * moving a dependency therefore means updating this signature, the call below and the call in
   * get together.
   */
  public static VoicesManagementFragmentViewModel newInstance(VoiceManager voiceManager,
      ConnectivityManager connectivityManager, SettingsManager settingsManager,
      String selectedLanguage, VoicesManagementAdapter adapter, BrilabexLogger logger,
      StorageManager storageManager) {
    return new VoicesManagementFragmentViewModel(voiceManager, connectivityManager, settingsManager, selectedLanguage, adapter, logger, storageManager);
  }

  public VoicesManagementFragmentViewModel get(String selectedLanguage) {
    // The string is passed through unchanged; no null or empty check happens here.
    return newInstance(voiceManagerProvider.get(), connectivityManagerProvider.get(), settingsManagerProvider.get(), selectedLanguage, adapterProvider.get(), loggerProvider.get(), storageManagerProvider.get());
  }
}
