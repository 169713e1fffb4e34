/*
 * Loads a bike model by id and publishes it to the shared bike model state only when the model's
 * brand matches the app's brand id. selectArticle launches loadBikeModel on the injected scope.
 * The steps run in a fixed order: token, dialog, fetch, then brand check. Any step that fails ends
 * the call with its own error code on the same loading state.
 */
package com.veldanix.bikeapp.actions

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.model.impl.ArticleBrand
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository.AuthResult2
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.mob.resolver.datamodel.BikeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectBikeModelAction(
    private val authenticate: suspend () -> AuthResult2,
    private val fetchBikeModelFromBackend: BikeModelSource,
    private val getAppBranding: BrandSource,
    private val platform: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {
    interface BikeModelSource {
        suspend fun fetchBikeModel(token: String, bikeId: String): Result<BikeModel, Exception>
    }

    interface BrandSource {
        suspend fun fetchBrandId(): Int
    }

    fun selectArticle(articleId: String) {
        coroutineScope.launch {
            loadBikeModel(articleId)
        }
    }

    suspend fun loadBikeModel(bikeId: String) {
        val bikeModelState = BikeAppState.instance.bikeModelState
        val token = authenticate().token

        // A missing token ends the call with code1001 before the dialog is shown, so the dialog is
        // never opened for this case.
        if (token == null) {
            ErrorState.showError(bikeModelState.loadingState, ErrorCode2.code1001)
            return
        } else {
            bikeModelState.loadingState.showDialog()
        }

        // The Result is destructured into value and error, and exactly one of them is non-null. A
        // missing model records code1003 together with the backend error through setError.
        val (fetchedBikeModel, error) = fetchBikeModelFromBackend.fetchBikeModel(token, bikeId)
        if (fetchedBikeModel == null) {
            bikeModelState.loadingState.setError(ErrorCode2.code1003, error)
            return
        }

        // Check for correct tenant
        val bikeAppTenantId = fetchedBikeModel.brand.toIntOrNull()
        // toIntOrNull yields null for a non-numeric brand, and null never equals the Int from
        // fetchBrandId. For example, brand "abc" skips the publish, matches no ArticleBrand id,
        // and ends in code15020.
        val jsonTenantId = getAppBranding.fetchBrandId()
        if (bikeAppTenantId == jsonTenantId) {
            bikeModelState.value = fetchedBikeModel
            bikeModelState.loadingState.showScreen()
        } else {
            // On a mismatch, the error code is chosen by the model's own brand, not by the app's
            // brand, and any unlisted brand falls through to code15020.
            if (bikeAppTenantId == ArticleBrand.KTM.id) {
                ErrorState.showError(
                    bikeModelState.loadingState,
                    ErrorCode2.code15017,
                )
            } else if (bikeAppTenantId == ArticleBrand.HQV.id) {
                ErrorState.showError(
                    bikeModelState.loadingState,
                    ErrorCode2.code15018,
                )
            } else if (bikeAppTenantId == ArticleBrand.GASGAS.id) {
                ErrorState.showError(
                    bikeModelState.loadingState,
                    ErrorCode2.code15021,
                )
            } else {
                ErrorState.showError(
                    bikeModelState.loadingState,
                    ErrorCode2.code15020,
                )
            }
        }
    }
}
