/*
 * Injects the comparator and a PorCategorySettingsFragmentViewModel.Factory into
 * PorCategorySettingsFragment. Unlike the places-on-route fragment's injector, the second field
 * receives a group-taking factory rather than ViewModelFactory. As a result, whoever uses that
 * field must supply a group string to get a view model. injectMembers pulls one value per provider
 * and writes both through the static helpers.
 */
package com.brilabex.navi.settings.placesonroute.category;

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
public final class PorCategorySettingsFragment_MembersInjector implements MembersInjector<PorCategorySettingsFragment> {
  private final Provider<LocalizedPreferenceComparator> localizedPreferenceComparatorProvider;

  // Provides the group-taking factory itself; the value stored is that factory, not a view model.
  private final Provider<PorCategorySettingsFragmentViewModel.Factory> viewModelFactoryProvider;

  public PorCategorySettingsFragment_MembersInjector(
      Provider<LocalizedPreferenceComparator> localizedPreferenceComparatorProvider,
      Provider<PorCategorySettingsFragmentViewModel.Factory> viewModelFactoryProvider) {
    this.localizedPreferenceComparatorProvider = localizedPreferenceComparatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PorCategorySettingsFragment instance) {
    injectLocalizedPreferenceComparator(instance, localizedPreferenceComparatorProvider.get());
    // Both fields are assigned on every call, replacing any earlier values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<PorCategorySettingsFragment> create(
      Provider<LocalizedPreferenceComparator> localizedPreferenceComparatorProvider,
      Provider<PorCategorySettingsFragmentViewModel.Factory> viewModelFactoryProvider) {
    return new PorCategorySettingsFragment_MembersInjector(localizedPreferenceComparatorProvider, viewModelFactoryProvider);
  }

  // Static, so a component can set this one field directly; the assignment needs the field to be
  // visible from this package.
  @InjectedFieldSignature("com.brilabex.navi.settings.placesonroute.category.PorCategorySettingsFragment.localizedPreferenceComparator")
  public static void injectLocalizedPreferenceComparator(
      PorCategorySettingsFragment instance,
      LocalizedPreferenceComparator localizedPreferenceComparator) {
    instance.localizedPreferenceComparator = localizedPreferenceComparator;
  }

  // Stores the factory only; no view model exists until create(group) is called on it.
  @InjectedFieldSignature("com.brilabex.navi.settings.placesonroute.category.PorCategorySettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(PorCategorySettingsFragment instance,
      PorCategorySettingsFragmentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
