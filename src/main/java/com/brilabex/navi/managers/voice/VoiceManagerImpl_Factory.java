/*
 * Builds VoiceManagerImpl from four providers: the RxVoiceManager, the RxVoiceDownload, the
 * settings manager and the logger. create() only stores the providers. get() pulls one value from
 * each provider and hands them to newInstance(), which calls the constructor. Unlike the tracking
 * factory, none of the dependencies is wrapped in Lazy, so all four are resolved as soon as a
 * manager is built.
 */
package com.brilabex.navi.managers.voice;

import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger;
import com.brilabex.sdk.rx.voice.RxVoiceDownload;
import com.brilabex.sdk.rx.voice.RxVoiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata means the factory imposes no caching, and every get() constructs a new
 * VoiceManagerImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoiceManagerImpl_Factory implements Factory<VoiceManagerImpl> {
  private final Provider<RxVoiceManager> rxVoiceManagerProvider;

  private final Provider<RxVoiceDownload> rxVoiceDownloadProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BrilabexLogger> loggerProvider;

  public VoiceManagerImpl_Factory(Provider<RxVoiceManager> rxVoiceManagerProvider,
      Provider<RxVoiceDownload> rxVoiceDownloadProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<BrilabexLogger> loggerProvider) {
    this.rxVoiceManagerProvider = rxVoiceManagerProvider;
    this.rxVoiceDownloadProvider = rxVoiceDownloadProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VoiceManagerImpl get() {
    // Providers are read left to right, so the voice manager is resolved first and the logger
    // last. Each dependency's own setup therefore runs in that order when a manager is requested.
    return newInstance(rxVoiceManagerProvider.get(), rxVoiceDownloadProvider.get(), settingsManagerProvider.get(), loggerProvider.get());
  }

  public static VoiceManagerImpl_Factory create(
      Provider<RxVoiceManager> rxVoiceManagerProvider,
      Provider<RxVoiceDownload> rxVoiceDownloadProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<BrilabexLogger> loggerProvider) {
    return new VoiceManagerImpl_Factory(rxVoiceManagerProvider, rxVoiceDownloadProvider, settingsManagerProvider, loggerProvider);
  }

  public static VoiceManagerImpl newInstance(RxVoiceManager rxVoiceManager,
      RxVoiceDownload rxVoiceDownload, SettingsManager settingsManager, BrilabexLogger logger) {
    return new VoiceManagerImpl(rxVoiceManager, rxVoiceDownload, settingsManager, logger);
  }
}
