/*
 * Uploads each cached record whose uploadStatus is NOT_UPLOADED, one record at a time, through an
 * injected uploader that is retried. start launches dispatchUpload in the given scope, which
 * defaults to Main plus a Job; a coroutine can also call dispatchUpload directly. Records whose
 * subscriptionState reports an upload in progress are skipped. For every other record, that state
 * receives the final outcome, and a success moves uploadStatus to UPLOADED_TO_KTM_BACKEND unless
 * some other code changed it during the upload.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.ProcessingStatus
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.util.logResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UploadCachedSessionsAction(
    private val uploadCachedSession: SessionUploader,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {

    interface SessionUploader {
        suspend fun uploadSession(litproSyncId: String): Result<Unit>
    }

    fun start() {
        coroutineScope.launch { dispatchUpload() }
    }

    /**
     * this action takes all Records where uploadStatus == NOT_UPLOADED and uploads them
     */
    suspend fun dispatchUpload() {
        val tag = "[UploadCachedRcSessionsAction]"
        logger?.info("$tag dispatch")

        val records = BikeAppState.instance.records
        // filter returns a new list, so the loop works on the records as they stood at this
        // moment.
        val cacheSessionsToUpload = records.filter { it.uploadStatus == ProcessingStatus.NOT_UPLOADED }
        for (r in cacheSessionsToUpload) {
            val litproSyncId = r.litproSyncId
            val uploadInProgress = r.subscriptionState.isInProgress()
            // The status is captured before the upload and is used only in the skip log message.
            val state = r.uploadStatus

            logger?.info("$tag session $litproSyncId ...")
            if (!uploadInProgress) {
                r.subscriptionState.initState()
                logger?.info("$tag uploadCachedSession litproSyncId=$litproSyncId")
                // three tries with a 3 s pause before each retry, then one last try if none succeeded
                val result = ((0 until 3).asFlow()
                    .map { index ->
                        val attempt = index + 1
                        // The flow is cold and runs in order, and firstOrNull stops collecting at
                        // the first success. For example, if try 1 fails and try 2 succeeds, there
                        // are two calls and one 3 s wait, and try 3 never runs.
                        if (attempt != 1) delay(3000L)
                        uploadCachedSession.uploadSession(litproSyncId)
                            .logResult(logger, "$tag uploadCachedSession try $attempt")
                    }
                    .firstOrNull { it.isSuccess }
                    ?: run {
                        // This is reached only when all three tries failed. The worst case is four
                        // calls and 9 s of delay, and the fourth result becomes result whether it
                        // succeeds or fails.
                        delay(3000L)
                        uploadCachedSession.uploadSession(litproSyncId)
                            .logResult(logger, "$tag uploadCachedSession try 4")
                    })
                    .logResult(logger, "$tag uploadCachedSession")

                if (result.isSuccess) {
                    r.subscriptionState.setSuccess()
                    // The upload suspends, so other code may have set uploadStatus in the
                    // meantime, and that value is not overwritten.
                    if (r.uploadStatus == ProcessingStatus.NOT_UPLOADED) {
                        // set uploadStatus only if the state was not already changed
                        logger?.info("$tag updated state of session $litproSyncId to UPLOADED")
                        r.uploadStatus = ProcessingStatus.UPLOADED_TO_KTM_BACKEND
                    } else {
                        logger?.info("$tag upload state changed to ${r.uploadStatus} during upload")
                    }
                }

                // This runs only on failure, so each upload that runs records exactly one outcome:
                // success or error.
                result.onFailure {
                    logger?.info("$tag upload session to backend failed: ${it.message}")
                    r.subscriptionState
                        .onError(ErrorCode2.uploadSessionFailed(), it)
                }
            } else {
                logger?.info("$tag not uploading session. state=$state, uploadInProgress=$uploadInProgress, litProSyncId=$litproSyncId")
            }
        }
        logger?.info("$tag dispatch finished")
    }

}
