/*
 * Turns a batch of raw BCL file byte arrays into decoded data, gated on a valid sync ID. The
 * device IEEE is sanitized first. The customer ID, the sanitized value and the files then go to a
 * single CUODecoder for both the sync-ID step and the decode step.
 */
package com.zenribex.litpromx.modules.sync.ui

import com.zenribex.ktmsync.classes.CUODecoder
import com.zenribex.litpromx.modules.lpmain.util.LPFrameworkUtils
import java.util.Date
import timber.log.Timber

//get a syncID for a series of files from one or multiple syncs, then decode them
internal suspend fun processSyncedBclFiles(deviceIEEE: String, ktmCustomerID: String, bclFiles: List<ByteArray>
) {
    // The decoder receives this sanitized value, never the raw deviceIEEE.
    val ieeeAlreadySanitized =
        LPFrameworkUtils.getSanitizedIEEE(deviceIEEE)
    val sensorNameOrIEEEToCheck =
        if ((ieeeAlreadySanitized.startsWith("KTM") || ieeeAlreadySanitized.startsWith("HQV") || ieeeAlreadySanitized.startsWith(
                "GAS"
            ))
        ) {
            ieeeAlreadySanitized
        } else {
            ieeeAlreadySanitized
        }

    // One decoder instance serves both the sync-ID call and the decode call.
    val ktmCUODecoder = CUODecoder()
    val (syncIDFromKTM, syncIDError) = ktmCUODecoder.syncIdForBCLFiles(
        ktmCustomerID,
        sensorNameOrIEEEToCheck,
        bclFiles
    )

    //deal with the result of the syncID derivation
    Timber.d("APP_DEBUG: syncID: $syncIDFromKTM syncStatus: ${syncIDError.description}")
    // Both checks gate decoding. A Good status with a null ID is skipped, and so is a non-null ID
    // with any other status; either case only logs.
    if (syncIDFromKTM == null || syncIDError != CUODecoder.SyncDataStatus.Good) {
        Timber.d("APP_DEBUG: no valid syncID and or see syncStatus descripion above")
    } else {
        Timber.d("APP_DEBUG: syncID for this group of BCL files is: $syncIDFromKTM)...  If nil is returned then there's no data to process anyway  ${Date().time}")

        //decode the BCL files
        ktmCUODecoder.decodeBCLFiles(
            ktmCustomerID,
            sensorNameOrIEEEToCheck,
            bclFiles
        )
    }
}
