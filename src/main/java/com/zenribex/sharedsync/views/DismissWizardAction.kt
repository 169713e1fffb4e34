/*
 * Callable wrapper that dismisses the given wizard fragment when invoked.
 */
package com.zenribex.sharedsync.views

class DismissWizardAction(private val fragment: AbstractTrackWizardFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
