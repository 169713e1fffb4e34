package com.veldanix.bikeapp.di

import com.github.kittinunf.result.Result
import com.github.kittinunf.result.map
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.actions.UpdateServiceBookletEntryAction
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.util.DateFormats
import com.veldanix.mob.AddOrUpdateCommentOnServiceHistoryEntryMutation
import com.veldanix.mob.UpdateServiceHistoryEntryMutation
import com.veldanix.mob.resolver.exceptions.ResolverException
import com.veldanix.mob.type.OperationDurationUnit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * One BikeBackendApi is resolved here and shared by both callbacks. fetchAuthData is bound to the
 * repository instance resolved at build time.
 */
val ServiceHistoryDefinition: (Scope, ParametersHolder) -> UpdateServiceBookletEntryAction = { scope, _ ->
    val bikeBackendApi = scope.get<BikeBackendApi>()
    UpdateServiceBookletEntryAction(
        authenticate = scope.get<UserProfileRepository>()::fetchAuthResult,
        updateEntryInBackend = UpdateHistoryEntryCallback(bikeBackendApi),
        addOrUpdateCommentOnEntryInBackend = AddCommentCallback(bikeBackendApi),
        loadServiceHistoryAction = scope.get(),
        logger = scope.get()
    )
}

private class UpdateHistoryEntryCallback(
    private val bikeBackendApi: BikeBackendApi
) : UpdateServiceBookletEntryAction.ServiceBookletEntryBackend {
    /**
     * A null date stays null. operationDuration is parsed from text: "1.5" becomes 1.5f, while
     * null or non-numeric text such as "abc" becomes null. The mutation Data is dropped, leaving
     * Unit on success.
     */
    override suspend fun updateEntry(
        garageId: String,
        bikeId: String,
        entry: ServiceHistoryEntry,
        unit: OperationDurationUnit
    ): Result<Unit, Throwable> {
        // Only a ResolverException thrown while mapping becomes a failure; anything else propagates
        return bikeBackendApi.updateServiceHistoryEntry(
            garageId = garageId,
            bikeId = bikeId,
            entryId = entry.id,
            date = entry.date?.let { DateFormats.formatDate(it) },
            action = entry.action,
            status = entry.status,
            note = entry.note,
            comment = entry.comment,
            operationDuration = entry.operationDuration?.toDoubleOrNull()?.toFloat(),
            operationDurationUnit = unit
        ).map<UpdateServiceHistoryEntryMutation.Data, Unit, ResolverException> { }
    }
}

private class AddCommentCallback(
    private val bikeBackendApi: BikeBackendApi
) : UpdateServiceBookletEntryAction.ServiceBookletCommentBackend {
    override suspend fun addComment(
        garageId: String,
        bikeId: String,
        serviceHistoryEntryId: String,
        comment: String
    ): Result<Unit, Throwable> {
        // The mutation Data is discarded; callers only see success as Unit or the failure.
        return bikeBackendApi.addCommentOnServiceHistoryEntry(
            garageId = garageId,
            bikeId = bikeId,
            serviceHistoryEntryId = serviceHistoryEntryId,
            comment = comment
        ).map<AddOrUpdateCommentOnServiceHistoryEntryMutation.Data, Unit, ResolverException> { }
    }
}
