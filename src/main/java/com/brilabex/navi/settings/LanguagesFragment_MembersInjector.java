/*
 * Assigns a LanguagesFragment its viewModelFactory from a stored Provider, with one get call per
 * injectMembers call.
 */
package com.brilabex.navi.settings;

import com.brilabex.navi.di.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LanguagesFragment_MembersInjector implements MembersInjector<LanguagesFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only the Provider is kept; the factory itself is fetched at injection time, not here.
   */
  public LanguagesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LanguagesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LanguagesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LanguagesFragment instance) {
    // Goes through the static setter, so full and direct injection set the field the same way.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.settings.LanguagesFragment.viewModelFactory")
  public static void injectViewModelFactory(LanguagesFragment instance,
                                     ViewModelFactory viewModelFactory) {
    // The value lands in the field as given, null included, and overwrites whatever the fragment
    // held before.
    instance.viewModelFactory = viewModelFactory;
  }
}
