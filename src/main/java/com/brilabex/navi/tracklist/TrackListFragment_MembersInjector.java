/*
 * Fills the viewModelFactory field of a TrackListFragment with a ViewModelFactory taken from a
 * provider. The static create wraps the provider in an injector. Each injectMembers call pulls one
 * value from the provider and hands it to the static setter. That setter writes the field
 * directly, so the field must be non-private and visible within this package.
 */
package com.brilabex.navi.tracklist;

import com.brilabex.navi.di.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TrackListFragment_MembersInjector implements MembersInjector<TrackListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TrackListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrackListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TrackListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrackListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.tracklist.TrackListFragment.viewModelFactory")
  public static void injectViewModelFactory(TrackListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
