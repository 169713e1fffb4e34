/*
 * Sets the viewModelFactory field of an existing RestoreRouteFragment. injectMembers fetches one
 * factory from the provider and passes it to the static helper, which assigns the field directly,
 * so the field cannot be private.
 */
package com.brilabex.navi.map;

import com.brilabex.navi.di.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class RestoreRouteFragment_MembersInjector implements MembersInjector<RestoreRouteFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RestoreRouteFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RestoreRouteFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RestoreRouteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RestoreRouteFragment instance) {
    // The provider is asked on every call, so injecting twice may swap in a different
    // ViewModelFactory unless the provider caches it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The string names the field written below and must follow any rename of it.
  @InjectedFieldSignature("com.brilabex.navi.map.RestoreRouteFragment.viewModelFactory")
  public static void injectViewModelFactory(RestoreRouteFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
