/*
 * Sets the viewModelFactory field of an AppInfoSettingsFragment from a Provider kept since
 * construction. A caller either builds the injector through create and calls injectMembers, or
 * calls the static injectViewModelFactory with a value it already has.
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
public final class AppInfoSettingsFragment_MembersInjector
    implements MembersInjector<AppInfoSettingsFragment> {
  /**
   * Holds the Provider, not a factory, so nothing is fetched until the first injection.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AppInfoSettingsFragment_MembersInjector(
          Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppInfoSettingsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AppInfoSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppInfoSettingsFragment instance) {
    // get runs before the assignment, so a null instance fails only after the Provider has been
    // queried.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.settings.AppInfoSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(AppInfoSettingsFragment instance,
                                     ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
