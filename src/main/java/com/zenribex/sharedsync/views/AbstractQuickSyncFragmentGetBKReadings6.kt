/*
 * Function object that forwards its Boolean upload result to the fragment's bkUploadSuccessOrSkip.
 */
package com.zenribex.sharedsync.views

internal class AbstractQuickSyncFragmentGetBKReadings6(private val fragment: AbstractQuickSyncFragment):
		Function1<Boolean, Unit> {
	override fun invoke(uploaded: Boolean) {
		//success
		fragment.bkUploadSuccessOrSkip(uploaded)
	}
}
