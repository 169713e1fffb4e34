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
import com.veldanix.bikeapp.util.DateFormats
import com.veldanix.bikeapp.util.ResultConverter
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.resolver.exceptions.ResolverException
import com.veldanix.mob.type.ConnectivityUnit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition building an AddBikeAction from the given scope. The parameters holder is not
 * read.
 */
internal object ActionsFactory3 : (Scope, ParametersHolder) -> AddBikeAction {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddBikeAction {
        // Resolved once per build and shared by all the callbacks below.
        val bikeBackendApi = scope.get<BikeBackendApi>()
        val bikeModelDataRepository = scope.get<BikeModelDataRepository>()
        val garageEntryRepository = scope.get<GarageEntryRepository>()
        val analyticsLogger = scope.get<AnalyticsLogger>()
        return AddBikeAction(
            authenticateWithResultRef = AuthenticateWithResultRef(
                scope.get<UserProfileRepository>()
            ),
            backendRepository = BackendQueryAdapter(scope = scope),
            fetchBikeModelFromBackend = object : AddBikeAction.FetchBikeModelFromBackend {
                // Keeps only the second element of the backend's pair, the bike model. Backend
                // failures are passed on unchanged.
                override suspend fun fetchBikeModel(vin: String, articleNumber: String): KittinunfResult<BikeModel, Throwable> {
                    val result = bikeBackendApi.fetchBikeModelResult(vin = vin, articleNumber = articleNumber)
                    // The try covers only the unwrapping. The backend call above sits outside it,
                    // so anything that call throws is not caught here.
                    return try {
                        when (result) {
                            is KittinunfResult.Success -> KittinunfResult.success(result.value.second)
                            is KittinunfResult.Failure -> KittinunfResult.failure(result.error)
                        }
                    } catch (e: Throwable) {
                        // Only resolver errors become a failure, anything else propagates
                        if (e !is ResolverException) throw e
                        KittinunfResult.failure(e)
                    }
                }
            },
            fetchBikeModelLocallyOrNew = object : AddBikeAction.FetchBikeModelLocallyOrNew {
                override suspend fun fetchBikeModelLocallyOrNew(vin: String, articleNumber: String): Result<BikeModel> {
                    // A model already stored for this article number is returned without
                    // contacting the backend. The vin is only used when the backend is queried.
                    bikeModelDataRepository.findBikeModelByArticleId(articleNumber)?.let {
                        return Result.success(value = it.bikeModel )
                    }
                    // Same unwrapping as fetchBikeModel, with the outcome converted to a Kotlin
                    // Result.
                    val result = bikeBackendApi.fetchBikeModelResult(vin = vin, articleNumber = articleNumber)
                    val bikeModelResult: KittinunfResult<BikeModel, Throwable> = try {
                        when (result) {
                            is KittinunfResult.Success -> KittinunfResult.success(result.value.second)
                            is KittinunfResult.Failure -> KittinunfResult.failure(result.error)
                        }
                    } catch (e: Throwable) {
                        // Only resolver errors become a failure, anything else propagates
                        if (e !is ResolverException) throw e
                        KittinunfResult.failure(e)
                    }
                    return ResultConverter.toKotlinResult(bikeModelResult)
                }
            },
            persistBikeModelLocally = object : AddBikeAction.PersistBikeModelLocally {
                override suspend fun persistBikeModel(bikeModel: BikeModel) {
                    // The model is mapped into a fresh BikeModelData before saving.
                    bikeModelDataRepository.saveBikeModelData(bikeModelData = BikeModelData().map(bikeModel))
                }
            },
            persistGarageEntryLocally = object : AddBikeAction.PersistGarageEntryLocally {
                override suspend fun persistGarageEntry(
                    purchaseDate: String,
                    nickname: String,
                    articleId: String,
                    factoryNumber: String?,
                    batteryId: String?,
                    connectivityUnit: ConnectivityUnit,
                    claimedCU: Boolean,
                ): String {
                    // purchaseDate must be in a format DateFormats.parseDate accepts.
                    val date = DateFormats.parseDate(
                        dateString = purchaseDate,
                    )
                    // nickname is stored as _vehicleType, batteryId as _blCPU and factoryNumber as
                    // _vin.
                    val garageEntry = GarageEntry(
                        _vehicleType = nickname,
                        _blCPU = batteryId,
                        _articleId = articleId,
                        _vin = factoryNumber,
                        _date = date,
                        _connectivityUnit = connectivityUnit.rawValue(),
                        _claimedCU = claimedCU,
                    )
                    // The customer id is read from the login profile each time an entry is saved,
                    // not once when this action is built.
                    val userId = scope.get<LoginService>().getUserProfile().customerId
                    garageEntryRepository.addGarageEntry(
                        userId = userId,
                        garageEntry = garageEntry,
                    )
                    // Runs only after the entry was added. If adding throws, no analytics event is
                    // sent.
                    analyticsLogger.log(
                        name = "garage_add_bike",
                        value = hashMapOf(
                        "article_id" to articleId,
                        ),
                    )
                    // The id of the entry just stored is returned to the action.
                    return garageEntry.get_id()
                }
            },
            appBrandingIdProvider = object : AddBikeAction.AppBrandingProvider {
                override suspend fun getAppBrandingId(): Int {
                    // A new brand source is created on every call.
                    return DefaultBrandNameSource().getBrandId()
                }
            },
            disconnectConnectingBikeAction = scope.get<DisconnectConnectingBikeAction>(),
            claimCuAction = scope.get<ClaimCuAction>(),
            validateConnectivityUnitAction = scope.get<ValidateConnectivityUnitAction>(),
            vinArticleNumberLookup = VinArticleNumberLookup(bikeBackendApi = bikeBackendApi),
            logger = scope.get<AppLogger>(),
        )
    }
}
