/*
 * Builds SoundsManagerImpl for Dagger from nine dependencies: the SDK's Rx navigation manager,
 * audio manager and audio settings, plus the app's settings, features and license managers and
 * three audio listeners. get() resolves every provider in constructor order and passes the results
 * to newInstance, which calls the constructor directly. The class holds only providers and creates
 * a new manager on each get(). No caching happens here, even though the metadata names the
 * Singleton scope. The qualifier metadata is empty, so unlike the ForApplication bindings in the
 * other manager factories, this binding carries no qualifier.
 */
package com.brilabex.navi.managers.sounds;

import com.brilabex.navi.feature.FeaturesManager;
import com.brilabex.navi.licensing.LicenseManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.sdk.rx.audio.RxAudioManager;
import com.brilabex.sdk.rx.audio.RxAudioSettings;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SoundsManagerImpl_Factory implements Factory<SoundsManagerImpl> {
  /**
   * Each field is a provider rather than a value, so nothing is resolved when the factory is
   * built. Resolution waits until get() runs.
   */
  private final Provider<RxNavigationManager> rxNavigationManagerProvider;

  private final Provider<RxAudioManager> rxAudioManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<RxAudioSettings> rxAudioSettingsProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<NoAudioWarningListener> noAudioWarningListenerProvider;

  private final Provider<EnableAudioInstructionListener> enableAudioInstructionListenerProvider;

  private final Provider<AudioWarningListener> audioWarningListenerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  /**
   * Takes the providers positionally. Every provider type is distinct, so a reordering that does
   * not match fails to compile instead of wiring the wrong dependency.
   */
  public SoundsManagerImpl_Factory(Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<RxAudioManager> rxAudioManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<RxAudioSettings> rxAudioSettingsProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<NoAudioWarningListener> noAudioWarningListenerProvider,
      Provider<EnableAudioInstructionListener> enableAudioInstructionListenerProvider,
      Provider<AudioWarningListener> audioWarningListenerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.rxNavigationManagerProvider = rxNavigationManagerProvider;
    this.rxAudioManagerProvider = rxAudioManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.rxAudioSettingsProvider = rxAudioSettingsProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.noAudioWarningListenerProvider = noAudioWarningListenerProvider;
    this.enableAudioInstructionListenerProvider = enableAudioInstructionListenerProvider;
    this.audioWarningListenerProvider = audioWarningListenerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  @Override
  public SoundsManagerImpl get() {
    // All nine providers are resolved left to right before construction. If one throws, no
    // SoundsManagerImpl is created and the providers after it are never called.
    return newInstance(rxNavigationManagerProvider.get(), rxAudioManagerProvider.get(), settingsManagerProvider.get(), rxAudioSettingsProvider.get(), featuresManagerProvider.get(), noAudioWarningListenerProvider.get(), enableAudioInstructionListenerProvider.get(), audioWarningListenerProvider.get(), licenseManagerProvider.get());
  }

  /**
   * Static constructor wrapper that only stores the providers. No dependency is resolved at this
   * point.
   */
  public static SoundsManagerImpl_Factory create(
      Provider<RxNavigationManager> rxNavigationManagerProvider,
      Provider<RxAudioManager> rxAudioManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<RxAudioSettings> rxAudioSettingsProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<NoAudioWarningListener> noAudioWarningListenerProvider,
      Provider<EnableAudioInstructionListener> enableAudioInstructionListenerProvider,
      Provider<AudioWarningListener> audioWarningListenerProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new SoundsManagerImpl_Factory(rxNavigationManagerProvider, rxAudioManagerProvider, settingsManagerProvider, rxAudioSettingsProvider, featuresManagerProvider, noAudioWarningListenerProvider, enableAudioInstructionListenerProvider, audioWarningListenerProvider, licenseManagerProvider);
  }

  /**
   * Constructs the manager directly from resolved values. It is used by get() and by callers that
   * bypass the providers.
   */
  public static SoundsManagerImpl newInstance(RxNavigationManager rxNavigationManager,
      RxAudioManager rxAudioManager, SettingsManager settingsManager,
      RxAudioSettings rxAudioSettings, FeaturesManager featuresManager,
      NoAudioWarningListener noAudioWarningListener,
      EnableAudioInstructionListener enableAudioInstructionListener,
      AudioWarningListener audioWarningListener, LicenseManager licenseManager) {
    return new SoundsManagerImpl(rxNavigationManager, rxAudioManager, settingsManager, rxAudioSettings, featuresManager, noAudioWarningListener, enableAudioInstructionListener, audioWarningListener, licenseManager);
  }
}
