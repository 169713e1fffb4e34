/*
 * When invoked, clears the fragment's pair view model message by setting it to null.
 */
package com.zenribex.litpromx.modules.sync.ui

internal class AddDataFragmentClearMessage(private val fragment: AddDataFragment) : () -> Unit {
    override fun invoke() {
        fragment.pairViewModel.setMessage(null)
    }
}
