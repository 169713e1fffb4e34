/*
 * Fills the two injected fields of PlacesOnRouteSettingsFragment, the comparator and the
 * view-model factory, once the fragment object exists. injectMembers takes one value from each
 * provider and hands it to the static inject methods, which write the fields directly. Because the
 * fields are assigned from this class, they must be visible within this package. The fragment
 * should not read either field before injection has run.
 */
package com.brilabex.navi.settings.placesonroute;

import com.brilabex.navi.di.utils.ViewModelFactory;
import com.brilabex.navi.settings.placesonroute.comparator.LocalizedPreferenceComparator;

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
public final class PlacesOnRouteSettingsFragment_MembersInjector implements MembersInjector<PlacesOnRouteSettingsFragment> {
  private final Provider<LocalizedPreferenceComparator> localizedPreferenceComparatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PlacesOnRouteSettingsFragment_MembersInjector(
      Provider<LocalizedPreferenceComparator> localizedPreferenceComparatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.localizedPreferenceComparatorProvider = localizedPreferenceComparatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PlacesOnRouteSettingsFragment instance) {
    // Each call fetches fresh values from both providers, so injecting the same fragment twice
    // overwrites both fields.
    injectLocalizedPreferenceComparator(instance, localizedPreferenceComparatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<PlacesOnRouteSettingsFragment> create(
      Provider<LocalizedPreferenceComparator> localizedPreferenceComparatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PlacesOnRouteSettingsFragment_MembersInjector(localizedPreferenceComparatorProvider, viewModelFactoryProvider);
  }

  // The annotation records the target field's full name; being static, this setter lets a
  // component fill just this field without building an injector.
  @InjectedFieldSignature("com.brilabex.navi.settings.placesonroute.PlacesOnRouteSettingsFragment.localizedPreferenceComparator")
  public static void injectLocalizedPreferenceComparator(
      PlacesOnRouteSettingsFragment instance,
      LocalizedPreferenceComparator localizedPreferenceComparator) {
    instance.localizedPreferenceComparator = localizedPreferenceComparator;
  }

  // Assigns without any null check, so a null from the provider leaves the field null.
  @InjectedFieldSignature("com.brilabex.navi.settings.placesonroute.PlacesOnRouteSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(PlacesOnRouteSettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
