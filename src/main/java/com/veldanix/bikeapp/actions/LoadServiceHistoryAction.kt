/*
 * Fetches the service history of one bike from a backend and merges it into that bike's command
 * queue in the shared BikeAppState. The work runs in a coroutine on the injected scope, which
 * defaults to the Main dispatcher. The coroutine finds the bike by vin and shows a loading dialog.
 * It then gets a token from authenticate and passes it to ServiceHistoryBackend.fetchEntries. The
 * result either shows the screen and merges the entries by id, or shows an error code.
 */
package com.veldanix.bikeapp.actions

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.state.LoadableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoadServiceHistoryAction(
    private val authenticate: suspend () -> UserProfileRepository.AuthResult2,
    private val getEntriesFromBackend: ServiceHistoryBackend,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {

    companion object {
        private const val logTag = "[LoadServiceHistoryAction]"
    }

    /**
     * Returns at once with the launched Job, so callers can join or cancel it. Loading state and
     * entries change later, inside the coroutine.
     */
    fun loadServiceHistory(bikeId: String, isManual: Boolean): Job {
        return coroutineScope.launch {
            // Only the first bike whose vin equals bikeId is used. If none matches, the run block
            // at the end logs an error and no loading state is touched.
            BikeAppState.instance.itemListState.firstOrNull { it.vin == bikeId }?.let { bike ->
                bike.commandQueue.loadingState.showDialog()
                // a missing token logs an error, replaces the loading dialog with an error and ends here
                (authenticate().token ?: run {
                    logger?.error("$logTag authentication returned no token")
                    bike.commandQueue.loadingState.showError(
                        ErrorCode2.accessor.code1713
                    )
                    return@launch
                }).let { tokenData ->
                    when (val result = getEntriesFromBackend.fetchEntries(tokenData, bikeId, isManual)    /* suspending call */) {
                        is Result.Success -> {
                            val data = result.value
                            logger?.info("$logTag retrieved ${data.size} services from backend (isManual=$isManual)")
                            // The screen is shown before the merge loop, so the entries change
                            // while the screen is already visible.
                            bike.commandQueue.loadingState.showScreen()
                            // Merges by id. A matching wrapper keeps its LoadableState and only
                            // its value changes; an unmatched entry is appended. Queue entries
                            // missing from the response are kept. Example: queue holds A and B,
                            // response has B and C, so B is updated, C is appended and A stays. A
                            // repeated id in the response updates the item added for its first
                            // copy.
                            data.forEach { entry ->
                                val existingItem = bike.commandQueue.entries.firstOrNull { it.value?.id == entry.id }
                                if (existingItem != null) {
                                    logger?.debug("$logTag updated entry with id ${entry.id}")
                                    existingItem.value = entry
                                } else {
                                    logger?.debug("$logTag added new entry with id ${entry.id}")
                                    bike.commandQueue.entries.add(LoadableState(entry))
                                }
                            }
                        }
                        is Result.Failure -> {
                            // On failure the entries are left unchanged. The error code shown is
                            // the same one used for a missing token.
                            logger?.error("$logTag loading failed: ${result.error.message}")
                            bike.commandQueue.loadingState.showError(
                                ErrorCode2.accessor.code1713
                            )
                        }
                    }
                }
            } ?: run {
                logger?.error("$logTag bike $bikeId not found in AppState")
            }
        }
    }

    /**
     * Backend contract. isManual is passed through unchanged from loadServiceHistory.
     */
    interface ServiceHistoryBackend {
        suspend fun fetchEntries(
            accessToken: String,
            bikeId: String,
            isManual: Boolean
        ): Result<List<ServiceHistoryEntry>, Exception>
    }
}
