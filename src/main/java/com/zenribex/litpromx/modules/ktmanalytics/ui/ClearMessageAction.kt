/*
 * Invoking it clears the fragment view model's message by passing null.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

internal class ClearMessageAction(private val fragment: KTMDetailSessionFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.viewModel.setMessage(null)
    }
}
