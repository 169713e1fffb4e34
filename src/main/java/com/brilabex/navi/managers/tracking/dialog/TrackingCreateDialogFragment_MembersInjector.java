/*
 * Fills the two injected fields of TrackingCreateDialogFragment: the view-model factory and the
 * tracking manager. create() wraps both providers in an injector. injectMembers() pulls one value
 * from each provider and writes it straight into the fragment through the static helpers. Because
 * the fields are assigned directly from another class, they cannot be private. They hold injected
 * values only after injectMembers has run on that fragment instance.
 */
package com.brilabex.navi.managers.tracking.dialog;

import com.brilabex.navi.managers.tracking.TrackingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TrackingCreateDialogFragment_MembersInjector implements MembersInjector<TrackingCreateDialogFragment> {
  private final Provider<TrackingCreateDialogViewModel.Factory> trackingCreateDialogViewModelFactoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public TrackingCreateDialogFragment_MembersInjector(
      Provider<TrackingCreateDialogViewModel.Factory> trackingCreateDialogViewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.trackingCreateDialogViewModelFactoryProvider = trackingCreateDialogViewModelFactoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<TrackingCreateDialogFragment> create(
      Provider<TrackingCreateDialogViewModel.Factory> trackingCreateDialogViewModelFactoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new TrackingCreateDialogFragment_MembersInjector(trackingCreateDialogViewModelFactoryProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(TrackingCreateDialogFragment instance) {
    // The providers are asked afresh on each call. Whether the fragment shares its manager with
    // other consumers depends on how the providers are scoped, not on this class.
    injectTrackingCreateDialogViewModelFactory(instance, trackingCreateDialogViewModelFactoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified name. Being static, this helper
   * lets other code inject this one field without building an injector.
   */
  @InjectedFieldSignature("com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogFragment.trackingCreateDialogViewModelFactory")
  public static void injectTrackingCreateDialogViewModelFactory(
      TrackingCreateDialogFragment instance,
      TrackingCreateDialogViewModel.Factory trackingCreateDialogViewModelFactory) {
    instance.trackingCreateDialogViewModelFactory = trackingCreateDialogViewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.managers.tracking.dialog.TrackingCreateDialogFragment.trackingManager")
  public static void injectTrackingManager(TrackingCreateDialogFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
