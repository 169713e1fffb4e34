/*
 * Puts a TrackListRenameViewModel.Factory into the trackListRenameViewModelFactory field of a
 * TrackListRenameDialog. Each injectMembers call asks the stored provider for one factory and
 * hands it to the static setter. That setter assigns the field directly, so the field cannot be
 * private. When the provider comes from TrackListRenameViewModel_Factory_Impl.create, every
 * injection receives the same factory object. The view model itself is only built later, through
 * that factory's create.
 */
package com.brilabex.navi.tracklist.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TrackListRenameDialog_MembersInjector implements MembersInjector<TrackListRenameDialog> {
  private final Provider<TrackListRenameViewModel.Factory> trackListRenameViewModelFactoryProvider;

  public TrackListRenameDialog_MembersInjector(
      Provider<TrackListRenameViewModel.Factory> trackListRenameViewModelFactoryProvider) {
    this.trackListRenameViewModelFactoryProvider = trackListRenameViewModelFactoryProvider;
  }

  public static MembersInjector<TrackListRenameDialog> create(
      Provider<TrackListRenameViewModel.Factory> trackListRenameViewModelFactoryProvider) {
    return new TrackListRenameDialog_MembersInjector(trackListRenameViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrackListRenameDialog instance) {
    injectTrackListRenameViewModelFactory(instance, trackListRenameViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.tracklist.dialog.TrackListRenameDialog.trackListRenameViewModelFactory")
  public static void injectTrackListRenameViewModelFactory(TrackListRenameDialog instance,
      TrackListRenameViewModel.Factory trackListRenameViewModelFactory) {
    instance.trackListRenameViewModelFactory = trackListRenameViewModelFactory;
  }
}
