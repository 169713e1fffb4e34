package com.veldanix.bikeapp.ui.fragment

import com.veldanix.bikeapp.ui.fragment.dialog.CustomErrorDialogFragment
import kotlinx.coroutines.flow.FlowCollector

internal open class ErrorDialogResultCollector(fragment: RcmMainFragment):
    FlowCollector<Any> {

    val fragment = fragment

    override suspend fun emit(result: Any) {
        when (result) {
            is CustomErrorDialogFragment.ErrorDialogResult -> {
                // Both outcomes call initShareManager with true: positionally when confirmed,
                // otherwise as fallback.
                if (result.confirmed) RcmMainFragment.getSettingsOf(fragment).initShareManager(true)
                else RcmMainFragment.getSettingsOf(fragment).initShareManager(fallback = true)
            }
        }
    }
}
