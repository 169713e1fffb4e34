/*
 * Sets the multiDayRenameDialogViewModelFactory field on MultiDayRenameDialogFragment. create
 * wraps a provider of MultiDayRenameDialogViewModel.Factory in a new injector. injectMembers then
 * asks that provider for a factory and writes it to the fragment through the static helper, which
 * other code can also call with a factory of its own.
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
public final class MultiDayRenameDialogFragment_MembersInjector implements MembersInjector<MultiDayRenameDialogFragment> {
  private final Provider<MultiDayRenameDialogViewModel.Factory> multiDayRenameDialogViewModelFactoryProvider;

  public MultiDayRenameDialogFragment_MembersInjector(
      Provider<MultiDayRenameDialogViewModel.Factory> multiDayRenameDialogViewModelFactoryProvider) {
    this.multiDayRenameDialogViewModelFactoryProvider = multiDayRenameDialogViewModelFactoryProvider;
  }

  public static MembersInjector<MultiDayRenameDialogFragment> create(
      Provider<MultiDayRenameDialogViewModel.Factory> multiDayRenameDialogViewModelFactoryProvider) {
    return new MultiDayRenameDialogFragment_MembersInjector(multiDayRenameDialogViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MultiDayRenameDialogFragment instance) {
    // There is one provider lookup per injected fragment, and this injector caches nothing.
    injectMultiDayRenameDialogViewModelFactory(instance, multiDayRenameDialogViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brilabex.navi.multiday.dialog.MultiDayRenameDialogFragment.multiDayRenameDialogViewModelFactory")
  public static void injectMultiDayRenameDialogViewModelFactory(
      MultiDayRenameDialogFragment instance,
      MultiDayRenameDialogViewModel.Factory multiDayRenameDialogViewModelFactory) {
    // The field must not be private, and until this line runs the fragment's field holds null.
    instance.multiDayRenameDialogViewModelFactory = multiDayRenameDialogViewModelFactory;
  }
}
