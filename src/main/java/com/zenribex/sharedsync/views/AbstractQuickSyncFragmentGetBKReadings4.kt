/*
 * Sets the apply button's label to the plain uploading string.
 */
package com.zenribex.sharedsync.views

import com.zenribex.sharedsync.R

private fun AbstractQuickSyncFragment.getBKReadings4() {
    applyButton.text = getString(R.string.uploading)
}
