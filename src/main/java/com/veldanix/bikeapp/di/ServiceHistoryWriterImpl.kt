package com.veldanix.bikeapp.di

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.actions.AddServiceBookletEntryAction
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.util.formatIsoUtc
import com.veldanix.mob.type.OperationDurationUnit

class ServiceHistoryWriterImpl(
    private val backendApi: BikeBackendApi,
) : AddServiceBookletEntryAction.CreateEntryBackend {
    override suspend fun createEntry(
        accessToken: String,
        bikeId: String,
        entry: ServiceHistoryEntry,
        unit: OperationDurationUnit,
    ): Result<String, Exception> {
        // The entry's action is the backend's title, its status the dealer and its comment the
        // description. A blank duration is sent as 0.0, e.g. " " becomes "0", and a null duration
        // stays null. A non-numeric duration, e.g. "1,5", is answered with a failure and not sent.
        val handler = backendApi.createServiceHistoryEntry(
            token = accessToken,
            bikeId = bikeId,
            title = entry.action,
            description = entry.comment,
            date = entry.date?.formatIsoUtc(),
            mileage = null,
            dealer = entry.status,
            duration = entry.operationDuration?.ifBlank { "0" }?.let { it.toFloatOrNull() ?: return Result.failure(NumberFormatException("Duration is not a number: $it")) },
            durationUnit = unit,
        )
        return when (handler) {
            is Result.Success -> handler.value.createServiceHistoryEntry()?.data()?._id()?.toString()
                ?.let { Result.success(it) }
                ?: Result.failure(Exception("Created service history entry has no id"))
            is Result.Failure -> Result.failure(handler.error)
        }
    }
}
