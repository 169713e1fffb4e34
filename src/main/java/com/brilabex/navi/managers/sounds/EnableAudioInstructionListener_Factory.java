/*
 * Builds EnableAudioInstructionListener for Dagger from a CurrentRouteModel provider. Unlike the
 * dependency-free listener factories beside it, create() returns a new factory each time, because
 * each factory must hold its own provider. get() resolves the model and constructs a new listener
 * on every call.
 */
package com.brilabex.navi.managers.sounds;

import com.brilabex.navi.position.CurrentRouteModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EnableAudioInstructionListener_Factory implements Factory<EnableAudioInstructionListener> {
  private final Provider<CurrentRouteModel> currentRouteModelProvider;

  public EnableAudioInstructionListener_Factory(
      Provider<CurrentRouteModel> currentRouteModelProvider) {
    this.currentRouteModelProvider = currentRouteModelProvider;
  }

  @Override
  public EnableAudioInstructionListener get() {
    return newInstance(currentRouteModelProvider.get());
  }

  public static EnableAudioInstructionListener_Factory create(
      Provider<CurrentRouteModel> currentRouteModelProvider) {
    return new EnableAudioInstructionListener_Factory(currentRouteModelProvider);
  }

  /**
   * Static path for callers that already hold a CurrentRouteModel. get() delegates here after
   * resolving the provider.
   */
  public static EnableAudioInstructionListener newInstance(CurrentRouteModel currentRouteModel) {
    return new EnableAudioInstructionListener(currentRouteModel);
  }
}
