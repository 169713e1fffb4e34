/*
 * Sets the trackListOpenViewModelFactory field on a TrackListOpenDialog. The injector holds a
 * provider of TrackListOpenViewModel.Factory. Each injectMembers call requests one factory from
 * that provider and passes it to the static setter, which assigns the field directly. The dialog
 * ends up holding a factory rather than a view model, so the view model is built later by calling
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
public final class TrackListOpenDialog_MembersInjector implements MembersInjector<TrackListOpenDialog> {
  private final Provider<TrackListOpenViewModel.Factory> trackListOpenViewModelFactoryProvider;

  public TrackListOpenDialog_MembersInjector(
      Provider<TrackListOpenViewModel.Factory> trackListOpenViewModelFactoryProvider) {
    this.trackListOpenViewModelFactoryProvider = trackListOpenViewModelFactoryProvider;
  }

  public static MembersInjector<TrackListOpenDialog> create(
      Provider<TrackListOpenViewModel.Factory> trackListOpenViewModelFactoryProvider) {
    return new TrackListOpenDialog_MembersInjector(trackListOpenViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrackListOpenDialog instance) {
    injectTrackListOpenViewModelFactory(instance, trackListOpenViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.tracklist.dialog.TrackListOpenDialog.trackListOpenViewModelFactory")
  public static void injectTrackListOpenViewModelFactory(TrackListOpenDialog instance,
      TrackListOpenViewModel.Factory trackListOpenViewModelFactory) {
    instance.trackListOpenViewModelFactory = trackListOpenViewModelFactory;
  }
}
