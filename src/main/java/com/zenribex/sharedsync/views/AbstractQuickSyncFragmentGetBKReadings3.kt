/*
 * Sets the apply button's label from the current offline-session upload status, or shows the
 * failed-upload display, then passes PRE_BK_AUTO_REFRESH to setTmpDebugHintInt and calls
 * bkUploadSuccessOrSkip(true, true) whatever the status was, including after a failure.
 */
package com.zenribex.sharedsync.views

import com.zenribex.litpromx.modules.lpmain.session.KTMSyncManager
import com.zenribex.litpromx.modules.lpmain.viewmodels.QuickSyncDebugHint
import com.zenribex.sharedsync.R

internal fun AbstractQuickSyncFragment.getBKReadings3() {
    when (KTMSyncManager.ktmSessionUploadStatus.value) {
        // A null status gets the uploading label with an ellipsis, while STARTED gets it without
        // one.
        null -> applyButton.text = "${getString(R.string.uploading)}..."
        KTMSyncManager.KTMSessionUploadStatus.KTM_OFFLINE_SESSION_UPLOAD_COMPLETED -> applyButton.text =
            "${getString(R.string.preparing)}..."
        KTMSyncManager.KTMSessionUploadStatus.KTM_OFFLINE_SESSION_UPLOAD_FAILED -> displayFailedUploading()
        KTMSyncManager.KTMSessionUploadStatus.KTM_OFFLINE_SESSION_UPLOAD_STARTED -> applyButton.text =
            getString(R.string.uploading)
        // any other status leaves the button unchanged
        else -> {}
    }
    viewModel.setTmpDebugHintInt(QuickSyncDebugHint.PRE_BK_AUTO_REFRESH)
    this.bkUploadSuccessOrSkip(true, true)
}
