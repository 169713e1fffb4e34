/*
 * Turns each navigating flag into UI changes. True marks the fragment busy and opens a progress
 * dialog showing the route-calculation text. False clears busy and returns to the main fragment.
 */
package com.veldanix.bikeapp.ui.fragment

import belvino.navigateToDirectionsSafely
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import kotlinx.coroutines.flow.FlowCollector

internal open class NavigateOnFlagCollector(fragment: RcmMainFragment) :
    FlowCollector<Boolean> {

    private val fragment = fragment

    override suspend fun emit(value: Boolean) {
        handleFlag(value)
    }

    fun handleFlag(isCalculating: Boolean) {
        if (isCalculating) {
            fragment.setBusy(true)
            fragment.findNavController().navigateToDirectionsSafely(RcmNavDirections.toCustomProgressDialog(
                    fragment.requireContext().getString(R.string.tbt_calculate_route_notification)
                ))
        } else if (!isCalculating) {
            fragment.setBusy(false)
            // The non-inclusive pop keeps rcmMainFragment and removes any destinations above it,
            // such as the progress dialog.
            fragment.findNavController().popBackStack(R.id.rcmMainFragment, false)
        }
    }
}
