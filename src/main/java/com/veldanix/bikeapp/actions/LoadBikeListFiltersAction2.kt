package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.services.backend.AuthenticationFailure
import com.veldanix.bikeapp.state.ErrorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads the available filter values for the bike list and publishes them to
 * [contentState].
 */
class LoadBikeListFiltersAction2(
    private val loadAvailableFiltersFromBackend: AvailableFiltersSource,
    private val platform: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {
    interface AvailableFiltersSource {
        suspend fun fetchAvailableFilters(): Result<Pair<List<String>, List<Int>>>
    }

    /**
     * Returns at once. Each call launches its own coroutine on coroutineScope, which runs on the
     * main dispatcher by default.
     */
    fun loadFilters() {
        coroutineScope.launch {
            val contentState = BikeAppState.instance.contentState.value

            // The dialog is shown before the suspending fetch so it stays visible while waiting.
            contentState.loadingState.showDialog()

            val newValue =
                loadAvailableFiltersFromBackend.fetchAvailableFilters()

            if (newValue.isSuccess) {
                contentState.value = newValue.getOrThrow()
                contentState.loadingState.showScreen()
            }

            // Only a failure reaches here. AuthenticationFailure maps to code1001 and any other
            // exception to code1091; the dialog is then replaced by the error.
            newValue.exceptionOrNull()?.let { e ->
                val errorCode = when (e) {
                    is AuthenticationFailure -> ErrorCode2.code1001
                    else -> ErrorCode2.code1091
                }

                ErrorState.showError(contentState.loadingState, errorCode)
            }
        }
    }

    companion object {
        private const val TAG = "[LoadBikeListFiltersAction]"
    }
}
