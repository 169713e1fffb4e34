/*
 * Callable wrapper forwarding a title and message to the fragment's error display.
 */
package com.zenribex.sharedsync.views

class ErrorMessageAction(private val fragment: AbstractTrackWizardFragment) : (String, String) -> Unit {
    override fun invoke(title: String, msg: String) {
        fragment.displayErrorMessage(title, msg)
    }
}
