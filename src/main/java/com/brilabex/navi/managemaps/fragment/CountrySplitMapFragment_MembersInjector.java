/*
 * Injects the single field of CountrySplitMapFragment, a factory for its view model. The injector
 * keeps a provider for that factory. Each injectMembers call fetches one factory from it and
 * assigns it to the fragment.
 */
package com.brilabex.navi.managemaps.fragment;

import com.brilabex.navi.managemaps.viewmodel.CountrySplitMapFragmentViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CountrySplitMapFragment_MembersInjector implements MembersInjector<CountrySplitMapFragment> {
  /**
   * Holds the provider and not a factory instance, so a factory is fetched only when a fragment is
   * injected, not when the injector is built.
   */
  private final Provider<CountrySplitMapFragmentViewModel.Factory> countrySplitMapFragmentViewModelFactoryProvider;

  public CountrySplitMapFragment_MembersInjector(
      Provider<CountrySplitMapFragmentViewModel.Factory> countrySplitMapFragmentViewModelFactoryProvider) {
    this.countrySplitMapFragmentViewModelFactoryProvider = countrySplitMapFragmentViewModelFactoryProvider;
  }

  /**
   * create is a static shortcut that is equivalent to calling the constructor.
   */
  public static MembersInjector<CountrySplitMapFragment> create(
      Provider<CountrySplitMapFragmentViewModel.Factory> countrySplitMapFragmentViewModelFactoryProvider) {
    return new CountrySplitMapFragment_MembersInjector(countrySplitMapFragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CountrySplitMapFragment instance) {
    injectCountrySplitMapFragmentViewModelFactory(instance, countrySplitMapFragmentViewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field written below. Renaming that field in the fragment, or
   * making it private, breaks this assignment.
   */
  @InjectedFieldSignature("com.brilabex.navi.managemaps.fragment.CountrySplitMapFragment.countrySplitMapFragmentViewModelFactory")
  public static void injectCountrySplitMapFragmentViewModelFactory(CountrySplitMapFragment instance,
      CountrySplitMapFragmentViewModel.Factory countrySplitMapFragmentViewModelFactory) {
    instance.countrySplitMapFragmentViewModelFactory = countrySplitMapFragmentViewModelFactory;
  }
}
