/*
 * Injects the single field of OfflineCountrySplitMapFragment, a factory for its view model. The
 * injector stores a provider for that factory. Each injectMembers call takes one factory from the
 * provider and writes it into the fragment's field.
 */
package com.brilabex.navi.managemaps.fragment;

import com.brilabex.navi.managemaps.viewmodel.OfflineCountrySplitMapFragmentViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OfflineCountrySplitMapFragment_MembersInjector implements MembersInjector<OfflineCountrySplitMapFragment> {
  /**
   * A provider is stored instead of a factory, so the factory is requested each time a fragment is
   * injected. Scope decides whether repeated requests share one object.
   */
  private final Provider<OfflineCountrySplitMapFragmentViewModel.Factory> offlineCountrySplitMapFragmentViewModelFactoryProvider;

  public OfflineCountrySplitMapFragment_MembersInjector(
      Provider<OfflineCountrySplitMapFragmentViewModel.Factory> offlineCountrySplitMapFragmentViewModelFactoryProvider) {
    this.offlineCountrySplitMapFragmentViewModelFactoryProvider = offlineCountrySplitMapFragmentViewModelFactoryProvider;
  }

  /**
   * create is a static factory equivalent to the constructor; callers may use either.
   */
  public static MembersInjector<OfflineCountrySplitMapFragment> create(
      Provider<OfflineCountrySplitMapFragmentViewModel.Factory> offlineCountrySplitMapFragmentViewModelFactoryProvider) {
    return new OfflineCountrySplitMapFragment_MembersInjector(offlineCountrySplitMapFragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OfflineCountrySplitMapFragment instance) {
    // A fresh get() runs on every injection, even when the same fragment instance is injected
    // twice.
    injectOfflineCountrySplitMapFragmentViewModelFactory(instance, offlineCountrySplitMapFragmentViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.managemaps.fragment.OfflineCountrySplitMapFragment.offlineCountrySplitMapFragmentViewModelFactory")
  public static void injectOfflineCountrySplitMapFragmentViewModelFactory(
      OfflineCountrySplitMapFragment instance,
      OfflineCountrySplitMapFragmentViewModel.Factory offlineCountrySplitMapFragmentViewModelFactory) {
    // This is a direct field write, so offlineCountrySplitMapFragmentViewModelFactory must stay
    // non-private in the fragment.
    instance.offlineCountrySplitMapFragmentViewModelFactory = offlineCountrySplitMapFragmentViewModelFactory;
  }
}
