/*
 * Zero-argument function object that calls the fragment's navigateToTrackWizard method.
 */
package com.zenribex.sharedsync.views

internal class NavigateToTrackWizardAction(private val fragment: AbstractQuickSyncFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToTrackWizard()
    }
}
