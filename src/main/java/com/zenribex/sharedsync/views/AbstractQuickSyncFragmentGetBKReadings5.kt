/*
 * Function object whose invocation calls displayFailedUploading on the held fragment.
 */
package com.zenribex.sharedsync.views

internal class AbstractQuickSyncFragmentGetBKReadings5(private val fragment: AbstractQuickSyncFragment):
        Function0<Unit> {
	override fun invoke() {
		fragment.displayFailedUploading()
	}
}
