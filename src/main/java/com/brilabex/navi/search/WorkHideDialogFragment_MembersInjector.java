package com.brilabex.navi.search;

import com.brilabex.navi.di.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the single viewModelFactory field of WorkHideDialogFragment. The field is assigned directly, so it must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkHideDialogFragment_MembersInjector implements MembersInjector<WorkHideDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WorkHideDialogFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(WorkHideDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<WorkHideDialogFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WorkHideDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @InjectedFieldSignature("com.brilabex.navi.search.WorkHideDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(WorkHideDialogFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
