/*
 * Dagger module that binds the ModalManager interface to ModalManagerImpl by handing back the
 * injected implementation unchanged.
 */
package com.brilabex.navi.managers.modal.di

import com.brilabex.navi.managers.modal.ModalManager
import com.brilabex.navi.managers.modal.ModalManagerImpl

import dagger.Module
import dagger.Provides

@Module
class ModalManagerModule {

    @Provides
    fun provideModalManager(modalManagerImpl: ModalManagerImpl): ModalManager =
            modalManagerImpl

}
