package com.veldanix.bikeapp.di

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.util.formatNumber
import com.veldanix.bikeapp.util.normalize
import com.veldanix.mob.resolver.exceptions.ResolverException

// Maps the backend's service history records to entries; resolver errors become failures.
internal class ServiceHistoryFetcher(
    private val repository: com.veldanix.bikeapp.repo.BikeBackendApi,
) : com.veldanix.bikeapp.actions.LoadServiceHistoryAction.ServiceHistoryBackend {

    override suspend fun fetchEntries(
            garageId: String,
            bikeUuid: String,
            forceRefresh: Boolean,
    ): Result<List<ServiceHistoryEntry>, Throwable> {
        // The fetch runs outside the try, so exceptions thrown by the call itself propagate
        // instead of becoming failures.
        val result = repository.fetchServiceHistory(garageId, bikeUuid, forceRefresh)

        return try {
            when (result) {
                is Result.Success -> Result.success(
                    result.value.map { entry ->
                        ServiceHistoryEntry(
                            id = entry._id().toString(),
                            date = normalize(entry.date()),
                            action = entry.action(),
                            dealer = entry.dealer(),
                            dealerSapId = entry.dealerSapNumber(),
                            isManual = entry.isManual(),
                            comment = entry.comment(),
                            operationDuration = entry.operationDuration()?.let {
                                // A null duration, or one that formatNumber turns into null, is
                                // shown as "0".
                                formatNumber(it) ?: "0"
                            } ?: "0",
                            durationUnit = entry.operationDurationUnit()?.replace("operatingHours", "h")
                        )
                    },
                )

                is Result.Failure -> Result.failure(result.error)
            }
        } catch (e: Throwable) {
            // Only a ResolverException thrown while mapping entries becomes a failure; any other
            // throwable is rethrown.
            if (e !is ResolverException) throw e
            Result.failure(e)
        }
    }
}
