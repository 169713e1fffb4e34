/*
 * Suspending view model extension that starts route sharing and publishes the returned data on
 * shareRouteSignal, or shows a generic error toast on failure.
 */
package com.brilabex.navi.navigation.viewmodel

import com.brilabex.navi.R
import com.brilabex.navi.utils.Components
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun NavigationFragmentViewModel.startRouteSharing() {
    try {
        val data = routeSharingManager.start()
        shareRouteSignal.value = data
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        toastPublisher.showToast(Components.ToastComponent(R.string.sorry_something_went_wrong, true))
        e.printStackTrace()
    }
}
