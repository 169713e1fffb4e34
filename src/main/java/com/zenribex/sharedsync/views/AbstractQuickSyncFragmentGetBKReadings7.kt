/*
 * Returns a lambda that calls displayFailedUploading only when invoked.
 */
package com.zenribex.sharedsync.views

private fun AbstractQuickSyncFragment.getBKReadings7() = {
	displayFailedUploading()
}
