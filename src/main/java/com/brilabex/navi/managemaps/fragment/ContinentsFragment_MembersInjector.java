/*
 * Fills the two injected fields of a ContinentsFragment. The injector keeps one provider per
 * dependency, and injectMembers takes a value from each provider and writes it straight into the
 * fragment's fields. The static helpers let either field be set on its own, without building an
 * injector.
 */
package com.brilabex.navi.managemaps.fragment;

import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.managers.backpressed.BackPressedManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContinentsFragment_MembersInjector implements MembersInjector<ContinentsFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks get() again. Whether
   * that returns a shared or a new object depends on the binding's scope.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<BackPressedManager> backPressedManagerProvider;

  /**
   * Both providers are stored as given; nothing is fetched until a fragment is injected.
   */
  public ContinentsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BackPressedManager> backPressedManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.backPressedManagerProvider = backPressedManagerProvider;
  }

  /**
   * create is a static shortcut for the constructor with the same two providers.
   */
  public static MembersInjector<ContinentsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BackPressedManager> backPressedManagerProvider) {
    return new ContinentsFragment_MembersInjector(viewModelFactoryProvider, backPressedManagerProvider);
  }

  @Override
  public void injectMembers(ContinentsFragment instance) {
    // The view-model factory is written first and the back-pressed manager second, and nothing on
    // the fragment runs between the two writes.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBackPressedManager(instance, backPressedManagerProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.managemaps.fragment.ContinentsFragment.viewModelFactory")
  public static void injectViewModelFactory(ContinentsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay non-private in ContinentsFragment.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.brilabex.navi.managemaps.fragment.ContinentsFragment.backPressedManager")
  public static void injectBackPressedManager(ContinentsFragment instance,
      BackPressedManager backPressedManager) {
    // Same direct write as above; backPressedManager must likewise remain visible to this package.
    instance.backPressedManager = backPressedManager;
  }
}
