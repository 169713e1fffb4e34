/*
 * Checks a user-entered VIN and, if accepted, stores the resolved bike model in the shared
 * BikeAppState. loadBikeModel runs its steps in order: an optional duplicate check,
 * authentication, VIN lookup, bike model fetch, the appEnabled flag and a brand match. Each failed
 * step reports through ErrorState and stops, so later steps never run. All backend access goes
 * through the injected interfaces, and launchLoadBikeModel only wraps the call in a coroutine on
 * the given scope.
 */
package com.veldanix.bikeapp.actions

import com.github.kittinunf.result.Result
import com.github.kittinunf.result.getFailureOrNull
import com.github.kittinunf.result.getOrNull
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.model.impl.ArticleBrand
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.mob.GetBikeForVINQuery
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.resolver.exceptions.ResolverException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class LoadBikeModelByVinAction(
    private val authenticate: suspend () -> UserProfileRepository.AuthResult2,
    private val getVinArticle: VinArticleProvider,
    private val fetchBikeModelFromBackend: BikeModelFetcher,
    private val getAppBranding: AppBrandingProvider,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {
    fun launchLoadBikeModel(vin: String, force: Boolean = false, state: ErrorState) {
        coroutineScope.launch {
            loadBikeModel(vin, force, state)
        }
    }

    suspend fun loadBikeModel(vin: String, force: Boolean = false, state: ErrorState) {
        Timber.tag(TAG).i("userEnteredVIN: ${vin.uppercase()}")
        val bikeModelState = BikeAppState.instance.bikeModelState
        // The duplicate check runs only when force is true, comparing each listed item's
        // deviceName without regard to case, so "abc1" matches "ABC1".
        if (force) {
            // Reject a VIN that is already in the bike list
            val bikeList = BikeAppState.instance.itemListState
            if (bikeList.any { it.deviceName.value.equals(vin, ignoreCase = true) }) {
                state.showError(ErrorCode2.vinAlreadyAdded())
                return
            }
        }

        // Authentication comes before showDialog, so an unauthenticated user gets only the error
        // and no dialog.
        val authToken = authenticate().token
        if (authToken == null) {
            state.showError(ErrorCode2.notAuthenticated())
            return
        }
        state.showDialog()
        
        val vinResult = getVinArticle.fetchVehicleInfo(
            token = authToken,
            vin = vin.uppercase()
        )
        val vehicleInfoError = vinResult.getFailureOrNull()
        val vehicleInfo = vinResult.getOrNull()
        if (vehicleInfoError != null) {
            state.showError(
                errorCode = ErrorCode2.vinLookupFailed(),
                exception = vehicleInfoError
            )
            return
        }
        // With neither a failure nor a value, the method returns without calling state again.
        if (vehicleInfo == null) {
            return
        }
        // The Result is destructured into value and error, and a null bike reports
        // bikeModelLoadFailed with whatever error came back.
        val (bike, bikeError) = fetchBikeModelFromBackend(
            token = authToken,
            articleNumber = vehicleInfo.articleNumber(),
        )
        if (bike == null){
            state.showError(
                errorCode = ErrorCode2.bikeModelLoadFailed(),
                exception = bikeError
            )
            return
        }
        // A model the backend marks as not appEnabled is rejected before any brand comparison.
        if (!bike.appEnabled){
            Timber.tag(TAG).i("unsupported VIN, entered VIN: ${vin.uppercase()}")
            state.showError(ErrorCode2.unsupportedVin())
            return
        }
        // brand is a string, so a non-numeric value such as "x" becomes null, never equals the Int
        // app brand id, and ends in the wrongBrandUnknown branch.
        val bikeBrandId = bike.brand.toIntOrNull()
        val appBrandId = getAppBranding.fetchBrandId()
        if (bikeBrandId == appBrandId) {
            // Only a matching brand writes bikeModelState, before showScreen is called.
            bikeModelState.value = bike
            state.showScreen()
            return
        } else {
            Timber.tag(TAG).i("wrong brand, entered VIN: ${vin.uppercase()}")
            // A mismatched id that is a known ArticleBrand id gets its brand-specific error; any
            // other id, including null, falls to else.
            when (bikeBrandId) {
                ArticleBrand.KTM.id -> {
                    state.showError(ErrorCode2.wrongBrandKtm())
                    return
                }
                ArticleBrand.HQV.id -> {
                    state.showError(ErrorCode2.wrongBrandHusqvarna())
                    return
                }
                ArticleBrand.GASGAS.id -> {
                    state.showError(ErrorCode2.wrongBrandGasGas())
                    return
                }
                else -> {
                    state.showError(ErrorCode2.wrongBrandUnknown())
                    return
                }
            }
        }
    }

    interface VinArticleProvider {
        suspend fun fetchVehicleInfo(token: String, vin: String): Result<GetBikeForVINQuery.VehicleInfo, ResolverException>
    }

    /**
     * Its Result is read by destructuring, so a failure arrives as a null value plus an exception.
     */
    interface BikeModelFetcher {
        suspend operator fun invoke(token: String, articleNumber: String): Result<BikeModel, Exception>
    }

    interface AppBrandingProvider {
        suspend fun fetchBrandId(): Int
    }

    companion object {
        const val TAG = "[LoadBikeModelByVinAction]"
    }
}
