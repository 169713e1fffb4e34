package com.veldanix.bikeapp.ui.fragment

import com.veldanix.bikeapp.ui.fragment.dialog.CustomErrorDialogFragment
import kotlinx.coroutines.flow.FlowCollector

internal open class ErrorDialogResultCollector(fragment: RcmMainFragment):
    FlowCollector<Any> {

    val fragment = fragment

    override suspend fun emit(result: Any) {
        when (result) {
            is CustomErrorDialogFragment.ErrorDialogResult -> {
                // Both outcomes close the menu with true: positionally (notifyListener) when
                // confirmed, otherwise as resubscribe.
                if (result.confirmed) fragment.settingsService.close(true)
                else fragment.settingsService.close(resubscribe = true)
            }
        }
    }
}
