package com.veldanix.bikeapp.state

import androidx.compose.runtime.mutableStateOf

import com.veldanix.bikeapp.AppException
import com.veldanix.bikeapp.errors.ErrorCode2

/**
 * Backed by Compose state, so composables reading these getters recompose when a flag or the error
 * changes.
 */
class ErrorState {
    private val dialogShown = mutableStateOf(false)
    private val screenShown = mutableStateOf(false)
    private val currentError = mutableStateOf<AppException?>(null)

    private fun setDialogShown(b: Boolean) {
        dialogShown.value = b
    }

    private fun setScreenShown(b: Boolean) {
        screenShown.value = b
    }

    fun setCurrentError(error: AppException?) {
        currentError.value = error
    }

    // An error already being shown is kept until it is cleared
    fun showError(appError: ErrorCode2, e: Throwable? = null) {
        if (getCurrentError() != null) return
        // Both flags are cleared, so a new error hides any open dialog or screen.
        setCurrentError(AppException(appError, e))
        setDialogShown(false)
        setScreenShown(false)
    }

    fun getCurrentError(): AppException? = currentError.value

    /**
     * Rewraps the code and cause in a new AppException, subject to the same keep-first rule.
     */
    fun showError(errorCodeFailure: AppException) {
        showError(errorCodeFailure.error, errorCodeFailure.cause)
    }

    fun showDialog() {
        // Clearing the error lets the next showError call through.
        setCurrentError(null)
        setDialogShown(true)
        setScreenShown(false)
    }

    fun reset() {
        setDialogShown(false)
        setScreenShown(false)
        setCurrentError(null)
    }

    fun showScreen() {
        setCurrentError(null)
        setDialogShown(false)
        setScreenShown(true)
    }

    private fun getDialogShown() = dialogShown.value

    fun isDialogShown() = getDialogShown()

    private fun getScreenShown() = screenShown.value

    fun isScreenShown() = getScreenShown()

}
