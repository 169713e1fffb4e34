/*
 * Deletes one bike from the user's garage. The bike is found in the shared BikeAppState by vin,
 * and the bike's primarySession reports progress and errors. A coroutine then resets tracking,
 * calls claimBikeAsync with false, authenticates, reads the garage id and asks the backend to
 * delete the bike. Only when the backend succeeds does it drop the bike from the in-memory list
 * and selection, delete it from the local database and log an analytics event.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.DeleteBikeMutation
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class DeleteBikeAction(
    private val authenticate: suspend () -> UserProfileRepository.AuthResult,
    private val deleteBikeInBackend: DeleteBikeInBackend,
    private val claimCuoAction: ClaimCuAction,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
    private val analyticsLogger: AnalyticsLogger,
    private val deleteBikeInLocalDb: DeleteBikeInLocalDb,
) {
    fun deleteBike(bikeId: String) {
        // An unknown bikeId returns silently, and no session is told anything.
        val bike = BikeAppState.instance.itemListState.firstOrNull { it.vin == bikeId } ?: return
        // When app state is not visible, code1002 is shown and no coroutine is launched.
        if (!BikeAppState.instance.visible) {
            bike.primarySession.showError(ErrorCode2.code1002)
            return
        }
        coroutineScope.launch {
            Timber.tag(TAG)
                .i("delete bike: ${bike.bike.articleDescription} with articleId: ${bike.bike.articleId}, and bikeId: $bikeId")
            bike.primarySession.showDialog()

            // These two calls run before authentication, so they happen even if the token or
            // garage id turns out to be missing.
            resetBikeTracking(bikeId)
            claimCuoAction.claimBikeAsync(bike.vin, false)
            val token = authenticate().token
            if (token == null) {
                bike.primarySession.showError(ErrorCode2.code1001)
                Timber.tag(TAG).i("dispatch finished")
                return@launch
            }
            // The garage id comes from BikeAppState.message. When it is null, the call ends with
            // code17021 and carries a DeleteBikeException.
            val garageId = BikeAppState.instance.message
            if (garageId == null) {
                bike.primarySession.showError(ErrorCode2.code17021, DeleteBikeException())
                Timber.tag(TAG).i("dispatch finished")
                return@launch
            }
            deleteBikeInBackend.deleteInBackend(
                token = token,
                garageId = garageId,
                bikeId = bikeId
            ).also { result ->
                if (result.isSuccess) {
                    // removeIf drops every list entry whose vin matches, not just the first one.
                    BikeAppState.instance.itemListState.removeIf { it.vin == bikeId }
                    // Clears the selection when it points at the removed bike, so it no longer
                    // refers to a bike missing from the list.
                    if (BikeAppState.instance.selectedItem?.vin == bikeId) {
                        BikeAppState.instance.selectedItem = null
                    }
                    deleteBikeInLocalDb(bike.vin)
                    analyticsLogger.log("garage_remove_bike", hashMapOf("article_id" to bike.bike.articleId))
                    bike.primarySession.showScreen()
                }
                // If the cause is null, the log shows "null" as the message.
                result.exceptionOrNull()?.let {
                    bike.primarySession.showError(ErrorCode2.code17021)
                    Timber.tag(TAG).e("deleting bike with id: $bikeId failed with errors: ${it.cause?.message}")
                }
            }
            // Logged after both success and failure of the backend call.
            Timber.tag(TAG).i("dispatch finished")
        }
    }

    /**
     * Marker throwable passed along with the missing-garage-id error.
     */
    private class DeleteBikeException : Throwable()

    /**
     * Called with the bike's vin, only after the backend deletion succeeds.
     */
    fun interface DeleteBikeInLocalDb {
        operator fun invoke(bikeId: String)
    }

    private companion object {
        const val TAG = "[DeleteBikeAction]"
    }

    /**
     * A failed Result makes deleteBike show code17021.
     */
    fun interface DeleteBikeInBackend {
        suspend fun deleteInBackend(token: String, garageId: String, bikeId: String): Result<DeleteBikeMutation.DeleteBikeV2>
    }
}
