package com.veldanix.bikeapp.di

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.actions.AddServiceBookletEntryAction
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.util.DateFormats
import com.veldanix.mob.resolver.exceptions.ResolverException
import com.veldanix.mob.type.OperationDurationUnit

class ServiceHistoryWriterImpl(
    private val backendApi: BikeBackendApi,
) : AddServiceBookletEntryAction.CreateEntryBackend {
    override suspend fun createEntry(
        accessToken: String,
        idToken: String,
        entry: ServiceHistoryEntry,
        operationDurationUnit: OperationDurationUnit,
    ): Result<String, Throwable> {
        // A blank duration is sent as 0.0, e.g. " " becomes "0", and a null duration stays null. A
        // non-numeric duration throws NumberFormatException here, before the try.
        val handler = backendApi.createServiceHistoryEntry(
            access_token = accessToken,
            id_token = idToken,
            serviceDate = entry.date?.let { DateFormats.formatDate(it) },
            description = entry.action,
            remark = entry.remark,
            status = entry.status,
            odoReading = entry.currentOdometer,
            dcnNo = entry.dcnNumber,
            operationDuration = entry.operationDuration?.ifBlank { "0" }?.toFloat(),
            operationDurationUnit = operationDurationUnit,
        )
        try {
            return when (handler) {
                is Result.Success -> {
                    val obj = handler.value.createServiceHistoryEntry()
                    val id = obj?.data()?._id()
                    Result.success(id.toString())
                }

                is Result.Failure -> Result.failure(handler.error)
            }
        } catch (e: Throwable) {
            // Only ResolverException from reading the response becomes a failed Result; any other
            // throwable propagates to the caller.
            if (e is ResolverException) {
                return Result.failure(e)
            } else {
                throw e
            }
        }
    }

}
