/*
 * Dagger members injector for MultidayListFragment. create and the constructor only store a
 * Provider of ViewModelFactory. injectMembers pulls one factory from that provider and writes it
 * into the fragment's viewModelFactory field through the static injectViewModelFactory setter.
 * That setter can also be called on its own with a ready factory, bypassing the provider.
 */
package com.brilabex.navi.multiday.trip;

import com.brilabex.navi.di.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MultidayListFragment_MembersInjector implements MembersInjector<MultidayListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MultidayListFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MultidayListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MultidayListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MultidayListFragment instance) {
    // get() is called on every injection, so each fragment instance receives whatever the provider
    // returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.multiday.trip.MultidayListFragment.viewModelFactory")
  public static void injectViewModelFactory(MultidayListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
