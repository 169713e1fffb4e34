/*
 * Creates a service booklet entry for one bike in the backend and mirrors the outcome into the
 * caller's loadable state. addEntry finds the bike in the shared app state. On a coroutine it then
 * authenticates, picks the duration unit and calls the injected backend, and on success it stores
 * the entry with its new id. After either outcome it reloads the bike's service history through
 * the load action.
 */
package com.veldanix.bikeapp.actions

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.util.isOffRoadSegment
import com.veldanix.mob.type.OperationDurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddServiceBookletEntryAction(
    private val authenticate: suspend () -> UserProfileRepository.AuthResult,
    private val createEntryInBackend: CreateEntryBackend,
    private val loadServiceHistoryAction: LoadServiceHistoryAction,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
    private val analytics: AnalyticsLogger? = null
) {
    /**
     * Returns at once, with no state change, when no listed bike has a VIN equal to bikeId; all
     * other work runs later in coroutineScope, so the caller gets no result.
     */
    fun addEntry(bikeId: String, articleId: String, state: LoadableState<ServiceHistoryEntry>, newEntry: ServiceHistoryEntry) {
        val itemState = BikeAppState.instance.itemListState.find { itemState -> itemState.vin == bikeId }
        if (itemState == null) {
            return
        }
        coroutineScope.launch {
            // The state must already hold a value; otherwise only an error is logged and no dialog
            // or error code is shown.
            if (state.value == null) {
                logger?.error("$LOG_TAG data of entry is null")
                return@launch
            }

            state.updatingState.showDialog()
            val accessToken = authenticate().token
            // A missing token ends the run before the backend call and before the history reload.
            if (accessToken == null) {
                ErrorState.withErrorCode(state.updatingState, ErrorCode2.accessTokenCreateEntry)
                return@launch
            }
            // Off-road bikes use operating hours instead of the default unit
            val unit = if (itemState.bike.isOffRoadSegment()) {
                OperationDurationUnit.OPERATINGHOURS
            } else {
                BikeAppState.instance.formState.unit
            }
            val createResult =
                createEntryInBackend.createEntry(accessToken, bikeId, newEntry, unit)
            when (createResult) {
                is Result.Success -> {
                    val id = createResult.value
                    // The entry is stored first so that the id returned by the backend can then be
                    // set on the stored value.
                    state.value = newEntry
                    state.value?.id = id
                    state.updatingState.showScreen()
                    logger?.info("$LOG_TAG create succeeded: $id")
                    analytics?.log("service_booklet_entry_created", hashMapOf("articleId" to articleId))
                }

                is Result.Failure -> {
                    // A failure leaves state.value unchanged and only sets an error code on the
                    // updating state.
                    val err = createResult.error
                    logger?.error("$LOG_TAG create failed: ${err.message}")
                    ErrorState.withErrorCode(state.updatingState, ErrorCode2.createEntryFailed)
                }
            }

            // Runs after both branches, so the history is reloaded even when the create failed; a
            // null result puts the access token error code on the state.
            val serviceHistory = loadServiceHistoryAction.loadServiceHistory(bikeId, isManual = true)
            if (serviceHistory == null) {
                ErrorState.withErrorCode(state.updatingState, ErrorCode2.accessTokenCreateEntry)
            }
        }
    }

    /**
     * A success carries the new entry's id as a string and a failure carries the exception.
     */
    interface CreateEntryBackend {
        suspend fun createEntry(
            accessToken: String,
            bikeId: String,
            entry: ServiceHistoryEntry,
            unit: OperationDurationUnit
        ): Result<String, Exception>
    }

    companion object {
        private const val LOG_TAG = "[AddServiceBookletEntryAction]"
    }
}
