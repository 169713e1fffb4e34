/*
 * Function object whose invocation calls the fragment's loadGpxDictFailure handler.
 */
package com.zenribex.sharedsync.views

internal class AbstractQuickSyncFragmentLoadGpxDicts1(private val fragment: AbstractQuickSyncFragment):
        Function0<Unit> {
	override fun invoke() {
		//failure
		fragment.loadGpxDictFailure()
	}
}
