package com.brilabex.navi.managers.modal

import io.reactivex.Observable

/**
 * requireInitialModal restarts the modal sequence, requireNextModal advances it, and modal
 * emits each resulting ModalType.
 */
interface ModalManager {
    /**
     * [Observable] on [ModalType].
     */
    val modal: Observable<ModalType>

    /**
     * Signals, that modals should be again determined from the beginning
     */
    fun requireInitialModal()

    /**
     * Signals, that next modal window in line should be displayed.
     */
    fun requireNextModal()
}
