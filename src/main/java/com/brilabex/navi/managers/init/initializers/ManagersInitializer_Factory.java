/*
 * Supplies ManagersInitializer instances from five providers: voice, Rx position, current position
 * and route models, and coroutine dispatchers. get() resolves every provider on each call and
 * forwards the five values in constructor order through newInstance(). A new initializer is
 * therefore built each time, and nothing is cached here. create() is a static shortcut to the
 * constructor.
 */
package com.brilabex.navi.managers.init.initializers;

import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.position.CurrentPositionModel;
import com.brilabex.navi.position.CurrentRouteModel;
import com.brilabex.navi.utils.coroutine.DispatcherProvider;
import com.brilabex.sdk.rx.position.RxPositionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no qualifiers are recorded, so every constructor dependency is looked up by its
 * plain type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManagersInitializer_Factory implements Factory<ManagersInitializer> {
  private final Provider<VoiceManager> voiceManagerProvider;

  private final Provider<RxPositionManager> rxPositionManagerProvider;

  private final Provider<CurrentPositionModel> currentPositionModelProvider;

  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  // Named dispatcherProvider although it holds a Provider of DispatcherProvider; get() calls it
  // once to obtain the DispatcherProvider instance that is passed on.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public ManagersInitializer_Factory(Provider<VoiceManager> voiceManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.voiceManagerProvider = voiceManagerProvider;
    this.rxPositionManagerProvider = rxPositionManagerProvider;
    this.currentPositionModelProvider = currentPositionModelProvider;
    this.currentRouteModelProvider = currentRouteModelProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ManagersInitializer get() {
    // Calls the providers in argument order; if any provider throws, no ManagersInitializer is
    // built and the exception reaches the caller of get().
    return newInstance(voiceManagerProvider.get(), rxPositionManagerProvider.get(), currentPositionModelProvider.get(), currentRouteModelProvider.get(), dispatcherProvider.get());
  }

  public static ManagersInitializer_Factory create(
      Provider<VoiceManager> voiceManagerProvider,
      Provider<RxPositionManager> rxPositionManagerProvider,
      Provider<CurrentPositionModel> currentPositionModelProvider,
      Provider<CurrentRouteModel> currentRouteModelProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ManagersInitializer_Factory(voiceManagerProvider, rxPositionManagerProvider, currentPositionModelProvider, currentRouteModelProvider, dispatcherProvider);
  }

  // Plain pass-through to the constructor, usable without any providers.
  public static ManagersInitializer newInstance(VoiceManager voiceManager,
      RxPositionManager rxPositionManager, CurrentPositionModel currentPositionModel,
      CurrentRouteModel currentRouteModel, DispatcherProvider dispatcherProvider) {
    return new ManagersInitializer(voiceManager, rxPositionManager, currentPositionModel, currentRouteModel, dispatcherProvider);
  }
}
