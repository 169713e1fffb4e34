/*
 * An entry creation backend that stores nothing and succeeds with a random Int, rendered as a
 * string, as the new entry id. The id may be negative, and the same id can repeat across calls.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.actions.AddServiceBookletEntryAction
import com.veldanix.mob.type.OperationDurationUnit
import kotlin.random.Random

object RandomIdProvider : AddServiceBookletEntryAction.CreateEntryBackend {

    override suspend fun createEntry(
        accessToken: String,
        bikeId: String,
        entry: ServiceHistoryEntry,
        oduType: OperationDurationUnit
    ): Result<String, Exception> {
        return Result.success(Random.nextInt().toString())
    }

}
