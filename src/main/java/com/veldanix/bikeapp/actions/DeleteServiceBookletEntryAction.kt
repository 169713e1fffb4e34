/*
 * Deletes a service booklet entry for a bike. It authenticates, sends the token to the backend,
 * and on success removes the entry from the in-memory app state. deleteEntry launches on the
 * injected scope, which defaults to the main dispatcher with its own Job, and returns that Job so
 * callers can wait for or cancel it. A failure or a missing token is only logged and never thrown.
 */
package com.veldanix.bikeapp.actions

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository.AuthResult2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeleteServiceBookletEntryAction(
    private val authenticate: suspend () -> AuthResult2,
    private val deleteEntryInBackend: DeleteEntryBackend,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {

    fun interface DeleteEntryBackend {
        suspend fun deleteEntry(token: String, bikeId: String, entryId: String): Result<Unit, Exception>
    }

    /**
     * Authentication runs first; if it yields no token, the backend is never called.
     */
    fun deleteEntry(bikeId: String, entryId: String): Job {
        return coroutineScope.launch {
            val authResult = authenticate()
            authResult.token?.let { token ->
                val result =
                    deleteEntryInBackend.deleteEntry(token = token, bikeId = bikeId, entryId = entryId)
                when (result) {
                    is Result.Success -> {
                        logger?.info("$logTag deleting $entryId successful")

                        // Local state changes only after the backend succeeds. The bike is matched
                        // by vin against bikeId, and entries whose value id equals entryId are
                        // removed, so an unknown bike leaves the state untouched.
                        BikeAppState.instance.itemListState.firstOrNull { item -> item.vin == bikeId }?.let { item ->
                            item.commandQueue?.stateList?.removeIf { booklet ->
                                booklet.value?.id == entryId
                            }
                        }
                    }

                    is Result.Failure -> {
                        val error = result.error
                        logger?.info("$logTag deleting $entryId failed: ${error.message}")
                    }
                }
            } ?: run {
                logger?.error("$logTag current user is not authenticated")
            }
        }
    }

    companion object {
        private const val logTag = "[DeleteServiceBookletEntryIntent]"
    }
}
