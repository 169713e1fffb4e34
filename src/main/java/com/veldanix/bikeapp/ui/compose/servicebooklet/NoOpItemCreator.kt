/*
 * A comment backend that does no work and reports success for every input, so any caller always
 * takes its success branch.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.actions.UpdateServiceBookletEntryAction

object NoOpItemCreator : UpdateServiceBookletEntryAction.ServiceBookletCommentBackend {
    override suspend fun addComment(
        accessToken: String,
        bikeId: String,
        entryId: String,
        comment: String
    ): Result<Unit, Exception> {
        return Result.success(Unit)
    }

}
