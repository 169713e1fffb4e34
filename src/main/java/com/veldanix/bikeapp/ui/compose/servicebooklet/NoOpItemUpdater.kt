/*
 * An entry update backend that ignores the token, bike, entry and duration unit and returns
 * success at once. This lets the update action follow its success path in the preview.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.actions.UpdateServiceBookletEntryAction
import com.veldanix.mob.type.OperationDurationUnit
import kotlin.Unit

object NoOpItemUpdater : UpdateServiceBookletEntryAction.ServiceBookletEntryBackend {

    override suspend fun updateEntry(
        accessToken: String,
        bikeId: String,
        entry: ServiceHistoryEntry,
        oduType: OperationDurationUnit
    ): Result<Unit, Exception> {
        return Result.success(Unit)
    }

}
