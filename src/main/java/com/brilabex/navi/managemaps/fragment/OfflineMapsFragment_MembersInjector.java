/*
 * Injects the single field of OfflineMapsFragment, a ViewModelFactory. The injector keeps a
 * provider for it and, on each injectMembers call, takes a value from the provider and assigns it
 * to the fragment.
 */
package com.brilabex.navi.managemaps.fragment;

import com.brilabex.navi.di.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OfflineMapsFragment_MembersInjector implements MembersInjector<OfflineMapsFragment> {
  /**
   * Kept as a provider, so no ViewModelFactory is fetched until a fragment is injected.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OfflineMapsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OfflineMapsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OfflineMapsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OfflineMapsFragment instance) {
    // The provider is asked once per injection; scope decides whether fragments share the result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.managemaps.fragment.OfflineMapsFragment.viewModelFactory")
  public static void injectViewModelFactory(OfflineMapsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes straight into the field, which therefore must not be private in OfflineMapsFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
