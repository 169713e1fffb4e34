/*
 * Outcomes of the dialog checks; only RestoreRouteRecordingModal carries data, the id of the
 * recording in progress.
 */
package com.brilabex.navi.managers.modal

sealed class ModalType {
    object NoModal : ModalType()
    object FrwModal : ModalType()
    object RestoreRouteModal : ModalType()
    object EnableGpsModal : ModalType()
    object RequestLocationPermissionModal : ModalType()
    data class RestoreRouteRecordingModal(val recordedId: Long) : ModalType()
    object InterruptedModalFlow : ModalType()
}
