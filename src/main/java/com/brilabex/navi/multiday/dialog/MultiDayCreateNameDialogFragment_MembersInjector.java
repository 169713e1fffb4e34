/*
 * Fills the MultiDayCreateNameDialogFragment field that holds a
 * MultiDayCreateNameDialogViewModel.Factory. Dagger builds this injector with a provider through
 * create. Calling injectMembers on a fragment pulls one factory from the provider and assigns it
 * straight to the field.
 */
package com.brilabex.navi.multiday.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiDayCreateNameDialogFragment_MembersInjector implements MembersInjector<MultiDayCreateNameDialogFragment> {
  // The provider is read on every injectMembers call, so whether fragments share one factory
  // depends on how the provider is bound.
  private final Provider<MultiDayCreateNameDialogViewModel.Factory> multiDayCreateNameDialogViewModelFactoryProvider;

  public MultiDayCreateNameDialogFragment_MembersInjector(
      Provider<MultiDayCreateNameDialogViewModel.Factory> multiDayCreateNameDialogViewModelFactoryProvider) {
    this.multiDayCreateNameDialogViewModelFactoryProvider = multiDayCreateNameDialogViewModelFactoryProvider;
  }

  public static MembersInjector<MultiDayCreateNameDialogFragment> create(
      Provider<MultiDayCreateNameDialogViewModel.Factory> multiDayCreateNameDialogViewModelFactoryProvider) {
    return new MultiDayCreateNameDialogFragment_MembersInjector(multiDayCreateNameDialogViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MultiDayCreateNameDialogFragment instance) {
    injectMultiDayCreateNameDialogViewModelFactory(instance, multiDayCreateNameDialogViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.multiday.dialog.MultiDayCreateNameDialogFragment.multiDayCreateNameDialogViewModelFactory")
  public static void injectMultiDayCreateNameDialogViewModelFactory(
      MultiDayCreateNameDialogFragment instance,
      MultiDayCreateNameDialogViewModel.Factory multiDayCreateNameDialogViewModelFactory) {
    // This is a direct assignment, so the field must not be private. The field stays null until
    // injectMembers has run on the fragment.
    instance.multiDayCreateNameDialogViewModelFactory = multiDayCreateNameDialogViewModelFactory;
  }
}
