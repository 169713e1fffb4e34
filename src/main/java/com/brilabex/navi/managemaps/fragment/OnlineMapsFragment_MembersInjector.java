/*
 * Injects the single field of OnlineMapsFragment, a factory for its view model. The injector
 * stores a provider for that factory, and each injectMembers call fetches one factory and assigns
 * it to the fragment. The static helper can also set the field directly.
 */
package com.brilabex.navi.managemaps.fragment;

import com.brilabex.navi.managemaps.viewmodel.OnlineMapsFragmentViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnlineMapsFragment_MembersInjector implements MembersInjector<OnlineMapsFragment> {
  /**
   * The provider is stored, not a factory, so a factory is only obtained when a fragment is
   * actually injected.
   */
  private final Provider<OnlineMapsFragmentViewModel.Factory> onlineMapsFragmentViewModelFactoryProvider;

  public OnlineMapsFragment_MembersInjector(
      Provider<OnlineMapsFragmentViewModel.Factory> onlineMapsFragmentViewModelFactoryProvider) {
    this.onlineMapsFragmentViewModelFactoryProvider = onlineMapsFragmentViewModelFactoryProvider;
  }

  /**
   * create is a static shortcut with the same effect as the constructor.
   */
  public static MembersInjector<OnlineMapsFragment> create(
      Provider<OnlineMapsFragmentViewModel.Factory> onlineMapsFragmentViewModelFactoryProvider) {
    return new OnlineMapsFragment_MembersInjector(onlineMapsFragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnlineMapsFragment instance) {
    // get() runs on every injection, so injecting the same fragment twice may replace its factory
    // with a different object.
    injectOnlineMapsFragmentViewModelFactory(instance, onlineMapsFragmentViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.managemaps.fragment.OnlineMapsFragment.onlineMapsFragmentViewModelFactory")
  public static void injectOnlineMapsFragmentViewModelFactory(OnlineMapsFragment instance,
      OnlineMapsFragmentViewModel.Factory onlineMapsFragmentViewModelFactory) {
    // This is a direct field write, so onlineMapsFragmentViewModelFactory must stay non-private in
    // OnlineMapsFragment.
    instance.onlineMapsFragmentViewModelFactory = onlineMapsFragmentViewModelFactory;
  }
}
