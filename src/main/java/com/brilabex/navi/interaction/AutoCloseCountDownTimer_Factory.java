/*
 * Supplies AutoCloseCountDownTimer, which needs the user-interaction client and the position
 * manager. get() resolves both Providers at call time and hands them to newInstance. No scope is
 * recorded, so every injection point gets its own timer.
 */
package com.brilabex.navi.interaction;

import com.brilabex.sdk.rx.position.RxPositionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoCloseCountDownTimer_Factory implements Factory<AutoCloseCountDownTimer> {
  // The client and position manager are kept as Providers so each get() fetches whatever instance
  // the graph supplies at that moment.
  private final Provider<UserInteractionClient> userInteractionClientProvider;

  private final Provider<RxPositionManager> rxPositionManagerProvider;

  public AutoCloseCountDownTimer_Factory(
      Provider<UserInteractionClient> userInteractionClientProvider,
      Provider<RxPositionManager> rxPositionManagerProvider) {
    this.userInteractionClientProvider = userInteractionClientProvider;
    this.rxPositionManagerProvider = rxPositionManagerProvider;
  }

  // Arguments follow the constructor: the interaction client first, the position manager second.
  @Override
  public AutoCloseCountDownTimer get() {
    return newInstance(userInteractionClientProvider.get(), rxPositionManagerProvider.get());
  }

  public static AutoCloseCountDownTimer_Factory create(
      Provider<UserInteractionClient> userInteractionClientProvider,
      Provider<RxPositionManager> rxPositionManagerProvider) {
    return new AutoCloseCountDownTimer_Factory(userInteractionClientProvider, rxPositionManagerProvider);
  }

  public static AutoCloseCountDownTimer newInstance(UserInteractionClient userInteractionClient,
      RxPositionManager rxPositionManager) {
    return new AutoCloseCountDownTimer(userInteractionClient, rxPositionManager);
  }
}
