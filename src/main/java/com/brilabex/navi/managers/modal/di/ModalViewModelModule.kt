/*
 * Dagger module that supplies an activity-scoped ModalDialogViewModel. It builds the model through
 * ViewModelProvider, so the instance lives in the activity's ViewModelStore and wraps the injected
 * ModalManager.
 */
package com.brilabex.navi.managers.modal.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brilabex.navi.di.utils.ActivityScope
import com.brilabex.navi.managers.modal.ModalManager
import com.brilabex.navi.managers.modal.viewmodel.ModalDialogViewModel

import dagger.Module
import dagger.Provides

@Module
class ModalViewModelModule {

    @ActivityScope
    @Provides
    fun provideModalDialogViewModel(activity: AppCompatActivity, modalManager: ModalManager): ModalDialogViewModel =
            ViewModelProvider(activity, object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds a ModalDialogViewModel, so the
                // cast only holds when that class is requested.
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        ModalDialogViewModel(modalManager) as T
            }).get(ModalDialogViewModel::class.java)
}
