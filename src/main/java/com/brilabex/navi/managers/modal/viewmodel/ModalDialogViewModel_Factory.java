/*
 * Dagger factory that builds a ModalDialogViewModel: get() pulls a ModalManager from the injected
 * provider and hands it to newInstance, which calls the constructor directly. The qualifier and
 * scope metadata are empty, so the binding is unscoped and every get() call produces a new view
 * model.
 */
package com.brilabex.navi.managers.modal.viewmodel;

import com.brilabex.navi.managers.modal.ModalManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ModalDialogViewModel_Factory implements Factory<ModalDialogViewModel> {
    private final Provider<ModalManager> modalManagerProvider;

    public ModalDialogViewModel_Factory(Provider<ModalManager> modalManagerProvider) {
        this.modalManagerProvider = modalManagerProvider;
    }

    @Override
    public ModalDialogViewModel get() {
        // The provider is queried on each call, so whether view models share one ModalManager
        // depends on how that manager is bound.
        return newInstance(modalManagerProvider.get());
    }

    public static ModalDialogViewModel_Factory create(
            Provider<ModalManager> modalManagerProvider) {
        return new ModalDialogViewModel_Factory(modalManagerProvider);
    }

    public static ModalDialogViewModel newInstance(ModalManager modalManager) {
        return new ModalDialogViewModel(modalManager);
    }
}
