/*
 * Saves an edited service booklet entry for a bike and then asks LoadServiceHistoryAction to
 * reload that bike's history. updateEntry checks that the bike exists in BikeAppState and then
 * launches a coroutine. The coroutine needs a non-null current value and a token. It picks one of
 * two backends from the entry's flagged value. On success it writes a copy of the edited entry
 * into the given LoadableState; on failure it reports an error code with the exception. Progress
 * and errors go to state.updatingState, not to the bike's loading state.
 */
package com.veldanix.bikeapp.actions

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.mob.type.OperationDurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateServiceBookletEntryAction(
    private val authenticate: suspend () -> UserProfileRepository.AuthResult2,
    private val updateEntryInBackend: ServiceBookletEntryBackend,
    private val addOrUpdateCommentOnEntryInBackend: ServiceBookletCommentBackend,
    private val loadServiceHistoryAction: LoadServiceHistoryAction,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {

    companion object {
        private const val logTag = "[UpdateServiceBookletEntryAction]"
    }

    fun updateEntry(
        bikeId: String,
        state: LoadableState<ServiceHistoryEntry>,
        modifiedEntry: ServiceHistoryEntry) {
        // If no bike has this vin, no coroutine is launched and nothing is logged.
        BikeAppState.instance.itemListState.firstOrNull { it.vin == bikeId }?.let { bike ->
            coroutineScope.launch {
                val entry = state.value
                // This check runs before the dialog is shown, so a null value leaves updatingState
                // unchanged.
                if (entry == null) {
                    logger?.error("$logTag data of entry is null")
                    return@launch
                }
                state.updatingState.showDialog()
                // Without a token the error is shown and the coroutine ends. Neither backend is
                // called and no reload follows.
                val token = authenticate().token ?: run {
                    state.updatingState.showError(ErrorCode2.accessor.code1001)
                    return@launch
                }
                // Only flagged == true takes the full update path. A false or null flagged value,
                // or a value that became null after the check above, takes the comment-only path.
                if (state.value?.flagged != true) {
                    logger?.info("$logTag updating only comment, because it is a dealer entry")
                    // Only the entry id and its comment are sent. A null comment is sent as an
                    // empty string.
                    when (val result =
                        addOrUpdateCommentOnEntryInBackend.addComment(
                            token,
                            bikeId,
                            modifiedEntry.id,
                            modifiedEntry.comment ?: ""
                        )   /* suspending call */
                    ) {
                        is Result.Success -> {
                            logger?.info("$logTag updated comment successfully")
                            state.updatingState.showScreen()
                            // value is updated after successful server side call
                            state.value =
                                modifiedEntry.copy()
                        }
                        is Result.Failure -> {
                            logger?.error("$logTag update comment failed: ${result.error.message}")
                            // reportError passes the backend exception along with the code, unlike
                            // the showError calls used for a missing token.
                            state.updatingState.reportError(
                                ErrorCode2.accessor.code1714,
                                result.error
                            )
                        }
                    }
                } else {
                    logger?.info("$logTag updating every field, because it is customer entry")
                    // Maps the extra text to a unit. Example: "miles" gives MILES, "h" gives
                    // OPERATINGHOURS, and any other text, such as "km" or null, falls back to
                    // KILOMETER.
                    val unit = when (modifiedEntry.extra) {
                        "kilometer" -> OperationDurationUnit.KILOMETER
                        "h" -> OperationDurationUnit.OPERATINGHOURS
                        "miles" -> OperationDurationUnit.MILES
                        else -> OperationDurationUnit.KILOMETER
                    }
                    when (val result = updateEntryInBackend.updateEntry(
                        token,
                        bikeId,
                        modifiedEntry,
                        unit
                    )
                    ) {
                        is Result.Success -> {
                            logger?.info("$logTag update succeeded")
                            // value is updated after successful server side call
                            state.updatingState.showScreen()
                            // As in the comment path, state.value changes only on success. After a
                            // failure it still holds the previous entry.
                            state.value =
                                modifiedEntry.copy()
                        }
                        is Result.Failure -> {
                            logger?.error("$logTag update failed: ${result.error.message}")
                            state.updatingState.reportError(
                                ErrorCode2.accessor.code1712,
                                result.error
                            )
                        }
                    }
                }
                // This line runs after both success and failure of either backend call. It starts
                // a manual reload, which reports through the bike's command queue loading state
                // rather than through updatingState.
                if (loadServiceHistoryAction.loadServiceHistory(bikeId, true) == null) {
                    state.updatingState.showError(ErrorCode2.accessor.code1001)
                }
            }
        }
    }

    /**
     * Full update contract. It receives the whole modified entry together with the unit chosen
     * from its extra text.
     */
    interface ServiceBookletEntryBackend {
        suspend fun updateEntry(
            accessToken: String,
            bikeId: String,
            entry: ServiceHistoryEntry,
            unit: OperationDurationUnit
        ): Result<Unit, Exception>
    }

    /**
     * Comment-only contract. It receives just the entry id and the comment text, never the rest of
     * the entry.
     */
    interface ServiceBookletCommentBackend {
        suspend fun addComment(
            accessToken: String,
            bikeId: String,
            entryId: String,
            comment: String
        ): Result<Unit, Exception>
    }
}
