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
    fun showError(errorCode: ErrorCode2, exception: Throwable? = null) {
        if (getCurrentError() != null) return
        // Both flags are cleared, so a new error hides any open dialog or screen.
        setCurrentError(AppException(errorCode, exception))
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


    /*
     * The names the callers use for the three states: loading (the dialog flag), success (the
     * screen flag) and an error.
     */
    val isLoading: Boolean get() = getDialogShown()

    fun isInProgress() = getDialogShown()

    fun setLoading() = showDialog()

    fun startLoading() = showDialog()

    fun initState() = showDialog()

    /** Held in the loading state until resume, which ends it in success (the caller's work is done). */
    fun pause() = showDialog()

    fun resume() = showScreen()

    fun setSuccess() = showScreen()

    /** A connection under way shows as loading, an established one as success. */
    fun setConnecting() = showDialog()

    fun setConnected() = showScreen()

    /** The auto-logging action's names: waiting shows the dialog, idle clears both. */
    fun setWaiting() = showDialog()

    fun setIdle() = reset()

    /** The garage sync's names: a running sync shows as loading, a finished one as the screen. */
    fun isSyncActive() = isInProgress()

    fun startSync() = showDialog()

    fun finishSync() = showScreen()

    fun setError(errorCode: ErrorCode2, th: Throwable? = null) = showError(errorCode, th)

    fun setError(error: AppException) = showError(error)

    fun addError(error: ErrorCode2, e: Throwable? = null) = showError(error, e)

    fun reportError(error: ErrorCode2, e: Throwable? = null) = showError(error, e)

    fun fail(error: ErrorCode2, e: Throwable? = null) = showError(error, e)

    fun onError(error: ErrorCode2, e: Throwable? = null) = showError(error, e)

    companion object {
        fun showError(state: ErrorState, error: ErrorCode2, e: Throwable? = null) = state.showError(error, e)

        fun withErrorCode(state: ErrorState, error: ErrorCode2) = state.showError(error)
    }
}
