/*
 * Sets the single viewModelFactory field of an existing HomeHideDialogFragment. injectMembers asks
 * the provider once per call and assigns the result through the static helper, which can also be
 * called with a factory already in hand. The field must be visible to this package and set before
 * the fragment uses it.
 */
package com.brilabex.navi.search;

import com.brilabex.navi.di.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeHideDialogFragment_MembersInjector implements MembersInjector<HomeHideDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HomeHideDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(HomeHideDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<HomeHideDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HomeHideDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  // Plain field assignment: a null factory is stored without any check, and a second call
  // overwrites the first.
  @InjectedFieldSignature("com.brilabex.navi.search.HomeHideDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(HomeHideDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
