/*
 * Builds an UpdateServiceBookletEntryAction whose two backend callbacks share one BikeBackendApi,
 * resolved when the action is built. Authentication comes from
 * UserProfileRepository.fetchAuthResult. Entry updates map the booklet fields onto the backend's
 * service history mutation, and comments go through a separate mutation. Both callbacks discard
 * the mutation data, so the action sees only Unit on success or the error on failure.
 */
package com.veldanix.bikeapp.di

import com.github.kittinunf.result.Result
import com.github.kittinunf.result.map
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.actions.UpdateServiceBookletEntryAction
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.util.formatIsoUtc
import com.veldanix.mob.AddOrUpdateCommentOnServiceHistoryEntryMutation
import com.veldanix.mob.UpdateServiceHistoryEntryMutation
import com.veldanix.mob.resolver.exceptions.ResolverException
import com.veldanix.mob.type.OperationDurationUnit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The fetchAuthResult reference is bound to the repository instance fetched here, so every
 * authentication call uses that same instance.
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
     * The operation duration string is parsed as a Double and narrowed to Float, so "1.5" is sent
     * as 1.5f, while null or text such as "abc" is sent as null. A null date stays null, and
     * mileage is always sent as null.
     */
    override suspend fun updateEntry(
        accessToken: String,
        bikeId: String,
        entry: ServiceHistoryEntry,
        unit: OperationDurationUnit
    ): Result<Unit, Exception> {
        // The entry's action is the backend's title, its status the dealer and its comment the
        // description; the mutation data is discarded.
        return bikeBackendApi.updateServiceHistoryEntry(
            token = accessToken,
            bikeId = bikeId,
            entryId = entry.id,
            title = entry.action,
            description = entry.comment,
            date = entry.date?.formatIsoUtc(),
            mileage = null,
            dealer = entry.status,
            duration = entry.operationDuration?.toDoubleOrNull()?.toFloat(),
            durationUnit = unit
        ).map<UpdateServiceHistoryEntryMutation.Data, Unit, ResolverException> { }
    }
}

private class AddCommentCallback(
    private val bikeBackendApi: BikeBackendApi
) : UpdateServiceBookletEntryAction.ServiceBookletCommentBackend {
    override suspend fun addComment(
        accessToken: String,
        bikeId: String,
        entryId: String,
        comment: String
    ): Result<Unit, Exception> {
        // Only the entry id and the comment text are sent. Success maps to Unit, and a
        // ResolverException failure passes through unchanged as the Exception result.
        return bikeBackendApi.addOrUpdateComment(
            token = accessToken,
            bikeId = bikeId,
            entryId = entryId,
            comment = comment
        ).map<AddOrUpdateCommentOnServiceHistoryEntryMutation.Data, Unit, ResolverException> { }
    }
}
