/*
 * Requests focus on every invoke, then runs callback only if shouldInvoke was true at
 * construction.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import androidx.compose.ui.focus.FocusRequester

private class FocusRequestAction(
    private val requester: FocusRequester,
    private val shouldInvoke: Boolean,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Focus is requested before the callback runs.
        requester.requestFocus()
        if (shouldInvoke) {
            callback()
        }
    }
}
