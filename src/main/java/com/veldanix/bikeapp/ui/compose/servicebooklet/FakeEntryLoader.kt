/*
 * A simulated service history backend. After a one-second suspend it always succeeds with a newly
 * built entry with fixed fields, so the preview shows a wait and then one row.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.actions.LoadServiceHistoryAction
import kotlinx.coroutines.delay
import org.joda.time.LocalDate

/**
 * Preview loader that returns the same single entry for any accessToken, bikeId or isManual.
 */
object FakeEntryLoader : LoadServiceHistoryAction.ServiceHistoryBackend {

    override suspend fun fetchEntries(accessToken: String, bikeId: String, isManual: Boolean): Result<List<ServiceHistoryEntry>, Exception> {
        // delay suspends the coroutine without blocking the thread.
        delay(1000)
        // A new entry is built on every call, so a caller that mutates it does not change later
        // results.
        return Result.success(listOf(ServiceHistoryEntry().apply {
            id = "entry1"
            action = "New Toaster"
            date = LocalDate.parse("2022-01-12").toDate()
            operationDuration = "100.0"
            extra = "km"
        }))
    }

}
