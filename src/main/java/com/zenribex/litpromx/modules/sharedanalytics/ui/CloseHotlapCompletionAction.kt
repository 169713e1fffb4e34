/*
 * Runs the optional completion callback when invoked; a null callback does nothing.
 */
package com.zenribex.litpromx.modules.sharedanalytics.ui

class CloseHotlapCompletionAction(private val onCompleteCallback: (() -> Unit)?) {
    suspend operator fun invoke() {
        onCompleteCallback?.invoke()
    }
}
