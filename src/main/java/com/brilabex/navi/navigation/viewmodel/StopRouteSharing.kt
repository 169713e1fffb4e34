/*
 * Suspending view model extension that stops route sharing; any failure other than cancellation
 * shows a generic error toast and prints the stack trace.
 */
package com.brilabex.navi.navigation.viewmodel

import com.brilabex.navi.R
import com.brilabex.navi.utils.Components
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun NavigationFragmentViewModel.stopRouteSharing() {
    try {
        routeSharingManager.stop()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        toastPublisher.showToast(Components.ToastComponent(R.string.sorry_something_went_wrong, true))
        e.printStackTrace()
    }
}
