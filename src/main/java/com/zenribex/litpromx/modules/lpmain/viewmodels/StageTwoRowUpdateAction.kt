/*
 * Turns the error state of an API response bundle into a success flag and passes it, with the view
 * model's current sync table row, to the completion handler; the JSON payload is only logged.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import com.zenribex.litpromx.modules.lpmain.models.LPSyncTableRow
import com.zenribex.litpromx.modules.lpmain.util.DataBundle
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject
import timber.log.Timber

/**
 * Reports the result of the stage-two row update to the completion handler.
 */
internal class StageTwoRowUpdateAction(
    private val apiDataBundle: DataBundle<JsonObject>,
    private val jsonData: JSONObject,
    private val viewModel: QuickSyncViewModel,
    private val updateStage2RowCompletionHandler: (
        isSuccessful: Boolean,
        stageTwoRow: LPSyncTableRow
    ) -> Unit
) {
    fun invoke() {
        // Treated as a failure whenever an error response is present.
        if (apiDataBundle.errorResponse == null) {
            Timber.d("stageOneRow update into Table success")
            // The row must already be set on the view model, or this throws before the handler
            // runs.
            val syncTableRow = viewModel.syncTableRow!!
            updateStage2RowCompletionHandler(true, syncTableRow)
        } else {
            Timber.d("NZN_QS: trying to update stagetwo row:\n $jsonData")
            val message: String =
                apiDataBundle.errorResponse!!.message
            // On failure, gpxDict and its fileURL must be non-null just for logging; a null here
            // throws and skips the handler.
            val gpxDict = viewModel.gpxDict!!
            val fileURL: String = gpxDict.fileURL!!
            Timber.d("NZN_QS: stageTwoRow insert into Table error: $message && File url: $fileURL")
            val syncTableRow = viewModel.syncTableRow!!
            updateStage2RowCompletionHandler(false, syncTableRow)
        }
    }
}
