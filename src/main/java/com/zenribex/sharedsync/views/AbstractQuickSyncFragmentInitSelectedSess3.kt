/*
 * Loads BK readings for the view model's offlineSess, which must be non-null.
 */
package com.zenribex.sharedsync.views

private suspend fun AbstractQuickSyncFragment.initSelectedSess3() {
	getBKReadings(viewModel.offlineSess!!)
}
