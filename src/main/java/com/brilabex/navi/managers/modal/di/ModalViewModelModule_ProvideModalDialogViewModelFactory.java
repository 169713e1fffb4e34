/*
 * Supplies a ModalDialogViewModel through a provides method on a ModalViewModelModule instance,
 * feeding it an activity and a ModalManager that are resolved from providers on every get(). A
 * null result from the module is rejected before it reaches callers.
 */
package com.brilabex.navi.managers.modal.di;

import androidx.appcompat.app.AppCompatActivity;

import com.brilabex.navi.managers.modal.ModalManager;
import com.brilabex.navi.managers.modal.viewmodel.ModalDialogViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is only recorded here, since get() builds a new view model on every call.
 */
@ScopeMetadata("com.brilabex.navi.di.utils.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModalViewModelModule_ProvideModalDialogViewModelFactory implements Factory<ModalDialogViewModel> {
  // Kept as an instance because provideModalDialogViewModel is called on this module object.
  private final ModalViewModelModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ModalManager> modalManagerProvider;

  public ModalViewModelModule_ProvideModalDialogViewModelFactory(ModalViewModelModule module,
      Provider<AppCompatActivity> activityProvider, Provider<ModalManager> modalManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.modalManagerProvider = modalManagerProvider;
  }

  @Override
  public ModalDialogViewModel get() {
    // The activity is resolved before the modal manager, and each call asks both providers again.
    return provideModalDialogViewModel(module, activityProvider.get(), modalManagerProvider.get());
  }

  public static ModalViewModelModule_ProvideModalDialogViewModelFactory create(
      ModalViewModelModule module, Provider<AppCompatActivity> activityProvider,
      Provider<ModalManager> modalManagerProvider) {
    return new ModalViewModelModule_ProvideModalDialogViewModelFactory(module, activityProvider, modalManagerProvider);
  }

  public static ModalDialogViewModel provideModalDialogViewModel(ModalViewModelModule instance,
      AppCompatActivity activity, ModalManager modalManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, and
    // otherwise returns the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideModalDialogViewModel(activity, modalManager));
  }
}
