/*
 * ViewModel that asks ModalManager for the initial modal once, when it is created, and for the
 * next modal each time requestModal is called.
 */
package com.brilabex.navi.managers.modal.viewmodel

import androidx.lifecycle.ViewModel

import com.brilabex.navi.managers.modal.ModalManager

import javax.inject.Inject

class ModalDialogViewModel @Inject constructor(
        private val modalManager: ModalManager
) : ViewModel() {

    init {
        modalManager.requireInitialModal()
    }

    fun requestModal() {
        modalManager.requireNextModal()
    }
}
