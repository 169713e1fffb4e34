/*
 * Reports that a session could not be processed locally and puts the decoder's SyncDataStatus in
 * the message.
 */
package com.veldanix.bikeapp.services.ridingcoach

import com.zenribex.ktmsync.classes.CUODecoder

internal class SessionProcessingException(
    status: CUODecoder.SyncDataStatus,
) : Throwable(
    message = "could not process session locally, syncStatus is $status",
)
