package com.veldanix.bikeapp.di

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.util.formatNumber
import com.veldanix.bikeapp.util.parseDate

// Maps the backend's service history records to entries; resolver errors become failures.
internal class ServiceHistoryFetcher(
    private val repository: com.veldanix.bikeapp.repo.BikeBackendApi,
) : com.veldanix.bikeapp.actions.LoadServiceHistoryAction.ServiceHistoryBackend {

    override suspend fun fetchEntries(
            accessToken: String,
            bikeId: String,
            isManual: Boolean,
    ): Result<List<ServiceHistoryEntry>, Exception> =
        when (val result = repository.getServiceHistoryForBike(accessToken, bikeId, isManual)) {
            // The backend's dealer, dealer SAP number, manual flag and duration unit fill the
            // entry's status, note, flagged and extra.
            is Result.Success -> Result.success(
                result.value.map { entry ->
                    ServiceHistoryEntry(
                        entry._id().toString(),
                        parseDate(entry.date()),
                        entry.action(),
                        entry.dealer(),
                        entry.dealerSapNumber(),
                        entry.isManual(),
                        entry.comment(),
                        // A null duration is shown as "0".
                        entry.operationDuration()?.let { formatNumber(it) } ?: "0",
                        entry.operationDurationUnit()?.replace("operatingHours", "h")
                    )
                },
            )
            is Result.Failure -> Result.failure(result.error)
        }
}
