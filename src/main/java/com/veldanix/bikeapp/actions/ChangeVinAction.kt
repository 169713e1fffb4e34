/*
 * Checks a newly entered VIN for a bike and, if it passes, syncs it. The duplicate check against
 * the bikes in the shared app state runs at once. The remaining steps run in a launched coroutine:
 * get a token, fetch vehicle info for the VIN, compare its article number with the bike's, then
 * call the syncer. Each failing step sets an error code on the bike's deviceName updating state
 * and stops. Only a successful sync shows the screen.
 */
package com.veldanix.bikeapp.actions

import com.github.kittinunf.result.Result
import com.github.kittinunf.result.getFailureOrNull
import com.github.kittinunf.result.getOrNull
import com.github.kittinunf.result.isFailure
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.mob.GetBikeForVINQuery
import com.veldanix.mob.resolver.exceptions.ResolverException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The default scope runs launched work on the main dispatcher under its own fresh Job.
 */
class ChangeVinAction(
    private val authenticate: suspend () -> UserProfileRepository.AuthResult,
    private val changeVin: VinSyncer,
    private val getVinArticle: VinArticleFetcher,
    private val platform: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {
    interface VinSyncer {
        suspend fun syncVin(bikeId: String, vin: String): kotlin.Result<Unit>
    }

    interface VinArticleFetcher {
        suspend fun fetchVinArticle(
            token: String,
            vin: String
        ): Result<GetBikeForVINQuery.VehicleInfo, ResolverException>
    }

    fun changeVinForBike(bike: BikeScreenState, vin: String) {
        // Uses the default locale, so "wbx12" becomes "WBX12"; the duplicate check below also
        // ignores case.
        val validEnteredVin = vin.uppercase(Locale.getDefault())
        // The VIN must not already belong to another bike
        val isVinContains = BikeAppState.instance.itemListState
            .firstOrNull { it.deviceName.value.equals(validEnteredVin, ignoreCase = true) }
            .let { !(it == null || it == bike) }

        // Counts only a different bike with the same name, so re-entering this bike's own current
        // value passes.
        if (isVinContains) {
            bike.deviceName.updatingState.showError(ErrorCode2.code17017)
            return
        }
        coroutineScope.launch {
            val authResult = authenticate()
            // A null token shows code1001 and ends the coroutine before any fetch.
            val token = authResult.token.let { authToken ->
                if (authToken == null) {
                    platform?.info("$LOG_TAG entered VIN: $validEnteredVin AppError: ${ErrorCode2.code1001}")
                    bike.deviceName.updatingState.showError(
                        ErrorCode2.code1001
                    )
                    return@launch
                } else {
                    authToken
                }
            }
            val result = getVinArticle.fetchVinArticle(
                vin = validEnteredVin,
                token = token
            )
            // A fetch failure is stored with its exception and stops before the article
            // comparison.
            result.getFailureOrNull()?.let { error ->
                platform?.info("$LOG_TAG entered VIN: $validEnteredVin AppError: ${ErrorCode2.code17018}")
                bike.deviceName.updatingState
                    .setError(ErrorCode2.code17018, error)
                return@launch
            }
            result.getOrNull()?.let { vehicle ->
                if (vehicle.articleNumber() != bike.bike.articleId) {
                    platform?.info("$LOG_TAG entered VIN: $validEnteredVin AppError: ${ErrorCode2.getArticleMismatchCode()}")
                    bike.deviceName.updatingState.setError(
                        ErrorCode2.getArticleMismatchCode(),
                        Throwable(vehicle.articleNumber())
                    )
                    return@launch
                }
            }
            if (result.isFailure) return@launch
            // A blank vin stops here with no error shown, since this value is passed to the syncer
            // as bikeId.
            if (bike.vin.isBlank()) return@launch

            platform?.info("$LOG_TAG entered VIN: $validEnteredVin validation successful, trigger sync")
            val vinResult = changeVin.syncVin(
                bikeId = bike.vin,
                vin = validEnteredVin
            )
            // A failed sync stores the change-VIN-failed code with its cause.
            vinResult.exceptionOrNull()?.let {
                bike.deviceName.updatingState.setError(ErrorCode2.getChangeVinFailedCode(), it)
            }
            if (vinResult.isSuccess) {
                bike.deviceName.updatingState.showScreen()
            }
        }
    }

    /**
     * Does nothing when no bike's vin equals bikeId.
     */
    fun changeVinById(bikeId: String, vin: String) {
        BikeAppState.instance.itemListState
            .firstOrNull { bike -> bike.vin == bikeId }
            ?.let { bike -> changeVinForBike(bike, vin) }
    }

    companion object {
        private const val LOG_TAG = "[ChangeVinAction]"
    }
}
