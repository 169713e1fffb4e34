/*
 * Builds an AddBikeAction for Koin by taking its dependencies from the scope and filling each
 * collaborator slot, mostly with anonymous adapters over the backend API and the Realm
 * repositories. Bike models come from the backend's findBikeModel result, of which only the second
 * element of the pair is kept. The local variant first checks the stored models. Saving a garage
 * entry also looks up the current customer id when it is called and logs an analytics event.
 */
package com.veldanix.bikeapp.di

import com.github.kittinunf.result.Result as KittinunfResult
import com.veldanix.bikeapp.actions.AddBikeAction
import com.veldanix.bikeapp.actions.ClaimCuAction
import com.veldanix.bikeapp.actions.DisconnectConnectingBikeAction
import com.veldanix.bikeapp.actions.ValidateConnectivityUnitAction
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.util.parseDate
import com.veldanix.bikeapp.util.toKotlinResult
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.type.ConnectivityUnit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActionsFactory3 : (Scope, ParametersHolder) -> AddBikeAction {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddBikeAction {
        // These four are resolved once per invoke and captured by the adapters below; LoginService
        // is instead resolved inside the garage-entry adapter on each call.
        val bikeBackendApi = scope.get<BikeBackendApi>()
        val bikeModelDataRepository = scope.get<BikeModelDataRepository>()
        val garageEntryRepository = scope.get<GarageEntryRepository>()
        val analyticsLogger = scope.get<AnalyticsLogger>()
        return AddBikeAction(
            authenticate = AuthenticateWithResultRef(
                scope.get<UserProfileRepository>()
            ),
            addBikeInBackend = BackendQueryAdapter(scope = scope),
            fetchBikeModelFromBackend = object : AddBikeAction.FetchBikeModelFromBackend {
                // Calls findBikeModel with the article id alone, so the token plays no part; a
                // failure passes its error through unchanged.
                override suspend fun invoke(token: String, articleId: String): KittinunfResult<BikeModel, Exception> =
                    when (val result = bikeBackendApi.findBikeModel(articleId)) {
                        is KittinunfResult.Success -> KittinunfResult.success(result.value.second)
                        is KittinunfResult.Failure -> KittinunfResult.failure(result.error)
                    }
            },
            fetchBikeModelLocallyOrNew = object : AddBikeAction.FetchBikeModelLocallyOrNew {
                override suspend fun invoke(token: String, articleId: String): Result<BikeModel> {
                    // A model already stored for this article number is returned without
                    // contacting the backend.
                    bikeModelDataRepository.findBikeModelByArticleId(articleId)?.let {
                        return Result.success(value = it.bikeModel )
                    }
                    // Same unwrapping as fetchBikeModelFromBackend, with the outcome converted to a
                    // Kotlin Result.
                    return bikeBackendApi.findBikeModel(articleId).toKotlinResult().map { it.second }
                }
            },
            persistBikeModelLocally = object : AddBikeAction.PersistBikeModelLocally {
                override suspend fun invoke(bikeModel: BikeModel) {
                    // The BikeModel is mapped into a freshly created BikeModelData before being
                    // handed to the repository.
                    bikeModelDataRepository.saveBikeModelData(bikeModelData = BikeModelData().map(bikeModel))
                }
            },
            persistGarageEntryLocally = object : AddBikeAction.PersistGarageEntryLocally {
                // Steps run in a fixed order: build the entry, store it under the customer id, log
                // the analytics event, then return the entry's _id; if storing throws, no event is
                // logged and nothing is returned.
                override suspend fun invoke(
                    updatedAt: String,
                    bikeId: String,
                    articleId: String,
                    deviceId: String?,
                    vin: String?,
                    connectivityUnit: ConnectivityUnit,
                    isDefault: Boolean,
                ): String {
                    // updatedAt is the backend's ISO timestamp of the new bike.
                    val garageEntry = GarageEntry(
                        bikeId = bikeId,
                        articleId = articleId,
                        deviceId = deviceId,
                        vin = vin,
                        updatedAt = parseDate(updatedAt),
                        connectivityUnit = connectivityUnit.rawValue(),
                        isDefault = isDefault,
                    )
                    // Resolved at call time, so the customer id is the one whose profile is
                    // current when the entry is saved, not when the action was built.
                    val userId = scope.get<LoginService>().getUserProfile().customerId
                    garageEntryRepository.addGarageEntry(
                        userId = userId,
                        garageEntry = garageEntry,
                    )
                    analyticsLogger.log(
                        "garage_add_bike",
                        hashMapOf(
                        "article_id" to articleId,
                        ),
                    )
                    // The returned id is the one the local entry carries, taken after the
                    // repository call completes.
                    return garageEntry._id
                }
            },
            getAppBranding = object : AddBikeAction.AppBrandingProvider {
                override suspend fun invoke(): Int {
                    // A new DefaultBrandNameSource is created on every call, so nothing is cached
                    // between invocations.
                    return DefaultBrandNameSource().getBrandId()
                }
            },
            disconnectConnectingBikeAction = scope.get<DisconnectConnectingBikeAction>(),
            claimCuAction = scope.get<ClaimCuAction>(),
            validateCuAction = scope.get<ValidateConnectivityUnitAction>(),
            getArticleIdForVin = VinArticleNumberLookup(bikeBackendApi = bikeBackendApi),
            logger = scope.get<AppLogger>())
    }
}
