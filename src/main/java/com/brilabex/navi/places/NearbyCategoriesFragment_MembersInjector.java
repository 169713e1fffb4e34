/*
 * Injects two dependencies into a NearbyCategoriesFragment. The general ViewModelFactory is set
 * through CategoriesFragment_MembersInjector's static setter, and the assisted
 * NearbyCategoriesFragmentViewModel.Factory is set by this class's own setter. Both providers are
 * stored at construction and queried only when injectMembers runs.
 */
package com.brilabex.navi.places;

import com.brilabex.navi.di.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NearbyCategoriesFragment_MembersInjector implements MembersInjector<NearbyCategoriesFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * NearbyCategoriesFragmentViewModel_Factory_Impl.create returns a Provider of exactly this type,
   * and that Provider hands back one adapter on every get().
   */
  private final Provider<NearbyCategoriesFragmentViewModel.Factory> nearbyCategoriesFragmentViewModelFactoryProvider;

  public NearbyCategoriesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NearbyCategoriesFragmentViewModel.Factory> nearbyCategoriesFragmentViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.nearbyCategoriesFragmentViewModelFactoryProvider = nearbyCategoriesFragmentViewModelFactoryProvider;
  }

  public static MembersInjector<NearbyCategoriesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NearbyCategoriesFragmentViewModel.Factory> nearbyCategoriesFragmentViewModelFactoryProvider) {
    return new NearbyCategoriesFragment_MembersInjector(viewModelFactoryProvider, nearbyCategoriesFragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NearbyCategoriesFragment instance) {
    // The viewModelFactory field is written by the CategoriesFragment injector's static method
    // rather than by a copy of it here. It is set first, so if this get() throws, the nearby
    // factory field is left unset.
    CategoriesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNearbyCategoriesFragmentViewModelFactory(instance, nearbyCategoriesFragmentViewModelFactoryProvider.get());
  }

  /**
   * Writes the assisted factory straight into the fragment's field; no check is made, so a null
   * argument is stored as is.
   */
  @InjectedFieldSignature("com.brilabex.navi.places.NearbyCategoriesFragment.nearbyCategoriesFragmentViewModelFactory")
  public static void injectNearbyCategoriesFragmentViewModelFactory(
      NearbyCategoriesFragment instance,
      NearbyCategoriesFragmentViewModel.Factory nearbyCategoriesFragmentViewModelFactory) {
    instance.nearbyCategoriesFragmentViewModelFactory = nearbyCategoriesFragmentViewModelFactory;
  }
}
