package com.veldanix.bikeapp.repo.impl

import android.graphics.Bitmap
import android.util.Size
import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.FileSource
import com.veldanix.bikeapp.util.ImageDecoder
import com.veldanix.mob.AddOrUpdateCommentOnServiceHistoryEntryMutation
import com.veldanix.mob.CheckForCuoFirmwareUpdateQuery
import com.veldanix.mob.ConnectivityUnitOffroadQuery
import com.veldanix.mob.CreateConnectivityUnitOffroadMutation
import com.veldanix.mob.CreateServiceHistoryEntryMutation
import com.veldanix.mob.DeleteServiceHistoryEntryMutation
import com.veldanix.mob.GarageQuery
import com.veldanix.mob.GetBikeForVINQuery
import com.veldanix.mob.GetServiceHistoryForBikeQuery
import com.veldanix.mob.ProfilesQuery
import com.veldanix.mob.UpdateConnectivityUnitOffroadMutation
import com.veldanix.mob.UpdateServiceHistoryEntryMutation
import com.veldanix.mob.resolver.Gettable
import com.veldanix.mob.resolver.Resolver
import com.veldanix.mob.resolver.ResolverError
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.resolver.datamodel.Status
import com.veldanix.mob.resolver.exceptions.ResolverException
import com.veldanix.mob.type.OperationDurationUnit
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * The app's backend calls over the backend resolver: each call builds the resolver's getter for it
 * with the caller's bearer token, runs it and turns the receiver's answer or error into a Result.
 */
class AppResolverRepository(
    private val resolver: Resolver,
    private val fileSource: FileSource,
    private val imageDecoder: ImageDecoder,
) : BikeBackendApi {

    /** Runs the getter made by [create] off the main thread; the receiver resumes [c] exactly once. */
    private suspend fun <T> resolve(
        create: (c: CancellableContinuation<Result<T, ResolverException>>) -> Gettable,
    ): Result<T, ResolverException> = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine { c ->
            try {
                val getter = create(c)
                c.invokeOnCancellation { getter.cancel() }
                getter.run()
            } catch (e: ResolverException) {
                if (c.isActive) c.resume(Result.failure(e))
            }
        }
    }

    private fun <T> CancellableContinuation<Result<T, ResolverException>>.answer(value: T) {
        if (isActive) resume(Result.success(value))
    }

    private fun <T> CancellableContinuation<Result<T, ResolverException>>.fail(error: ResolverError) {
        if (isActive) resume(Result.failure(ResolverException(error)))
    }

    override suspend fun requestToken(token: String, bikeId: String, deviceId: String, value: String): Result<String, ResolverException> =
        resolve { c ->
            resolver.createAddDeviceTokenGetter(token, bikeId, deviceId, value, object : Resolver.AddDeviceTokenReceiver {
                override fun onDeviceTokenAdded(response: String, gettable: Gettable) = c.answer(response)
                override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
            })
        }

    /** The brand's models whose article id or description contains the query (all for a blank one). */
    override suspend fun fetchBikeModels(token: String, brand: String, query: String): Result<ArrayList<BikeModel>, Exception> =
        when (val models = getBikeModels(token, brand)) {
            is Result.Success -> Result.success(ArrayList(models.value.filter { model ->
                query.isBlank() || model.articleId.contains(query, ignoreCase = true) ||
                    model.articleDescription?.contains(query, ignoreCase = true) == true
            }))
            is Result.Failure -> models
        }

    /** The resolver has no call for a firmware version without a connectivity unit. */
    override suspend fun fetchFirmwareVersion(token: String): Result<String, ResolverException> =
        Result.failure(ResolverException(ResolverError.protocol("no firmware version call without a connectivity unit")))

    /** The resolver's entry takes no mileage, so mileage is not sent. */
    override suspend fun updateServiceHistoryEntry(
        token: String, bikeId: String, entryId: String, title: String?, description: String?, date: String?,
        mileage: String?, dealer: String?, duration: Float?, durationUnit: OperationDurationUnit?,
    ): Result<UpdateServiceHistoryEntryMutation.Data, ResolverException> = resolve { c ->
        resolver.createUpdateServiceHistoryEntryGetter(token, bikeId, entryId, date, title, dealer, null, description, duration, durationUnit,
            object : Resolver.UpdateServiceHistoryEntryReceiver {
                override fun onServiceHistoryEntryUpdated(updateServiceHistoryEntryMutation: UpdateServiceHistoryEntryMutation.Data, gettable: Gettable) =
                    c.answer(updateServiceHistoryEntryMutation)
                override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
            })
    }

    override suspend fun fetchBikeImage(imageId: String, size: Size): Result<Pair<String, Bitmap>, ResolverException> =
        when (val image = fetchBikeImageBytes(imageId)) {
            is Result.Success -> Result.success(imageDecoder.decodeScaled(image.value, size))
            is Result.Failure -> image
        }

    override suspend fun createConnectivityUnitOffroad(
        token: String, bikeId: String, firmwareVersion: String, name: String, serialNumber: String,
    ): Result<CreateConnectivityUnitOffroadMutation.Data, ResolverException> = resolve { c ->
        resolver.createCreateConnectivityUnitOffroadGetter(token, bikeId, firmwareVersion, name, serialNumber,
            object : Resolver.CreateConnectivityUnitOffroadReceiver {
                override fun onConnectivityUnitOffroadCreated(connectivityUnitOffroadMutation: CreateConnectivityUnitOffroadMutation.Data, gettable: Gettable) =
                    c.answer(connectivityUnitOffroadMutation)
                override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
            })
    }

    override suspend fun addOrUpdateComment(
        token: String, bikeId: String, entryId: String, comment: String,
    ): Result<AddOrUpdateCommentOnServiceHistoryEntryMutation.Data, ResolverException> = resolve { c ->
        resolver.createAddOrUpdateCommentOnServiceHistoryEntryGetter(token, bikeId, entryId, comment,
            object : Resolver.AddOrUpdateCommentOnServiceHistoryEntryReceiver {
                override fun onCommentOnServiceHistoryEntryAddedOrUpdated(data: AddOrUpdateCommentOnServiceHistoryEntryMutation.Data, gettable: Gettable) =
                    c.answer(data)
                override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
            })
    }

    override suspend fun updateConnectivityUnitOffroad(
        token: String, bikeId: String, firmwareVersion: String, name: String, serialNumber: String,
    ): Result<UpdateConnectivityUnitOffroadMutation.Data, ResolverException> = resolve { c ->
        resolver.createUpdateConnectivityUnitOffroadGetter(token, bikeId, firmwareVersion, name, serialNumber,
            object : Resolver.UpdateConnectivityUnitOffroadReceiver {
                override fun onConnectivityUnitOffroadUpdated(updateConnectivityUnitOffroadMutation: UpdateConnectivityUnitOffroadMutation.Data, gettable: Gettable) =
                    c.answer(updateConnectivityUnitOffroadMutation)
                override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
            })
    }

    override suspend fun fetchModelImage(imageId: String): Result<Pair<String, Bitmap>, ResolverException> =
        when (val image = fetchBikeImageBytes(imageId)) {
            is Result.Success -> Result.success(imageDecoder.decode(image.value))
            is Result.Failure -> image
        }

    /** The resolver's entry takes no mileage, so mileage is not sent. */
    override suspend fun createServiceHistoryEntry(
        token: String, bikeId: String, title: String?, description: String?, date: String?, mileage: String?,
        dealer: String?, duration: Float?, durationUnit: OperationDurationUnit?,
    ): Result<CreateServiceHistoryEntryMutation.Data, ResolverException> = resolve { c ->
        resolver.createCreateServiceHistoryEntryGetter(token, bikeId, date, title, dealer, null, description, duration, durationUnit,
            object : Resolver.CreateServiceHistoryEntryReceiver {
                override fun onServiceHistoryEntryCreated(createServiceHistoryEntryMutation: CreateServiceHistoryEntryMutation.Data, gettable: Gettable) =
                    c.answer(createServiceHistoryEntryMutation)
                override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
            })
    }

    override suspend fun getBikeForVin(token: String, vin: String): Result<GetBikeForVINQuery.VehicleInfo, ResolverException> =
        resolve { c ->
            resolver.createVehicleInfoGetter(token, vin, object : Resolver.VehicleInfoReceiver {
                override fun onGotVehicleInfo(vehicleSummaryNr: GetBikeForVINQuery.VehicleInfo, gettable: Gettable) = c.answer(vehicleSummaryNr)
                override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
            })
        }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
    override suspend fun getServiceHistoryForBike(
        token: String, bikeId: String, forceRefresh: Boolean,
    ): Result<java.util.List<GetServiceHistoryForBikeQuery.Data1>, ResolverException> = resolve { c ->
        resolver.createGetServiceHistoryForBikeGetter(token, bikeId, forceRefresh, object : Resolver.GetServiceHistoryForBikeReceiver {
            override fun onGotServiceHistoryForBikeReceiver(getServiceHistoryForBikeQuery: List<GetServiceHistoryForBikeQuery.Data1>, gettable: Gettable) =
                c.answer(getServiceHistoryForBikeQuery as java.util.List<GetServiceHistoryForBikeQuery.Data1>)
            override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
        })
    }

    override suspend fun getConnectivityUnitOffroad(token: String, bikeId: String): Result<ConnectivityUnitOffroadQuery.Data, ResolverException> =
        resolve { c ->
            resolver.createConnectivityUnitOffroadGetter(token, bikeId, object : Resolver.ConnectivityUnitOffroadReceiver {
                override fun onConnectivityUnitOffroadReceived(connectivityUnitOffroadQuery: ConnectivityUnitOffroadQuery.Data, gettable: Gettable) =
                    c.answer(connectivityUnitOffroadQuery)
                override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
            })
        }

    override suspend fun checkForCuoFirmwareUpdate(
        token: String, firmwareVersion: String,
    ): Result<CheckForCuoFirmwareUpdateQuery.CheckForCuoFirmwareUpdate, ResolverException> = resolve { c ->
        resolver.createCheckForCuoFirmwareUpdateGetter(token, firmwareVersion, object : Resolver.CheckForCuoFirmwareUpdateReceiver {
            override fun onGotCuoFirmwareUpdate(checkForCuoFirmwareUpdateQuery: CheckForCuoFirmwareUpdateQuery.CheckForCuoFirmwareUpdate, gettable: Gettable) =
                c.answer(checkForCuoFirmwareUpdateQuery)
            override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
        })
    }

    override suspend fun getGarage(token: String): Result<GarageQuery.Garage, ResolverException> = resolve { c ->
        resolver.createGarageGetter(token, object : Resolver.GarageReceiver {
            override fun onGotGarage(garageQuery: GarageQuery.Garage, gettable: Gettable) = c.answer(garageQuery)
            override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
        })
    }

    override suspend fun addGarage(token: String): Result<String, ResolverException> = resolve { c ->
        resolver.createAddGarageGetter(token, object : Resolver.AddGarageReceiver {
            override fun onGarageAdded(response: String, gettable: Gettable) = c.answer(response)
            override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
        })
    }

    /** The version of the backend's data, from its status resource. */
    override suspend fun fetchServiceStatus(token: String): Result<String, ResolverException> = resolve { c ->
        resolver.createStatusGetter(object : Resolver.StatusReceiver {
            override fun onGotStatus(status: Status, gettable: Gettable) = c.answer(status.version.orEmpty())
            override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
        })
    }

    override suspend fun fetchBikeImageBytes(imageId: String): Result<Pair<String, ByteArray>, ResolverException> = resolve { c ->
        resolver.createImageGetter(imageId, object : Resolver.ImageReceiver {
            override fun onGotImage(href: String, imageData: ByteArray, gettable: Gettable) = c.answer(Pair(href, imageData))
            override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
        })
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
    override suspend fun getProfiles(token: String, bikeId: String): Result<java.util.List<ProfilesQuery.Profile>, ResolverException> =
        resolve { c ->
            resolver.createEngineProfilesGetter(token, bikeId, object : Resolver.EngineProfilesReceiver {
                override fun onGotEngineProfiles(engineProfilesQueries: List<ProfilesQuery.Profile>, gettable: Gettable) =
                    c.answer(engineProfilesQueries as java.util.List<ProfilesQuery.Profile>)
                override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
            })
        }

    override suspend fun getBikeModels(token: String, brand: String): Result<Array<BikeModel>, ResolverException> = resolve { c ->
        resolver.createAllBikeModelsByBrandGetter(token, brand, object : Resolver.AllBikeModelReceiver {
            override fun onGotAllBikeModels(bikeModel: Array<BikeModel>, gettable: Gettable) = c.answer(bikeModel)
            override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
        })
    }

    /** The document is fetched by its address; the answer is its JSON text. */
    override suspend fun fetchBikeDocument(token: String, bikeId: String, documentId: String): Result<String, ResolverException> =
        resolve { c ->
            resolver.createJsonGetter(documentId, object : Resolver.JsonReceiver {
                override fun onGotResponse(jsonResponse: String, gettable: Gettable) = c.answer(jsonResponse)
                override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
            })
        }

    override suspend fun findBikeModel(modelId: String): Result<Pair<String, BikeModel>, ResolverException> = resolve { c ->
        resolver.createBikeModelByArticleIdGetter(modelId, object : Resolver.BikeModelReceiver {
            override fun onGotBikeModel(bikeModel: BikeModel, gettable: Gettable) = c.answer(Pair(modelId, bikeModel))
            override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
        })
    }

    override suspend fun deleteServiceHistoryEntry(
        token: String, bikeId: String, entryId: String,
    ): Result<DeleteServiceHistoryEntryMutation.Data, ResolverException> = resolve { c ->
        resolver.createDeleteServiceHistoryEntryGetter(token, bikeId, entryId, object : Resolver.DeleteServiceHistoryEntryReceiver {
            override fun onServiceHistoryEntryDeleted(deleteServiceHistoryEntryMutation: DeleteServiceHistoryEntryMutation.Data, gettable: Gettable) =
                c.answer(deleteServiceHistoryEntryMutation)
            override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
        })
    }

    override suspend fun getAllBikeModels(): Result<Array<BikeModel>, ResolverException> = resolve { c ->
        resolver.createAllBikeModelsGetter(object : Resolver.AllBikeModelReceiver {
            override fun onGotAllBikeModels(bikeModel: Array<BikeModel>, gettable: Gettable) = c.answer(bikeModel)
            override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
        })
    }

    /** The VIN's vehicle, then the model of its article number. */
    override suspend fun findBikeModelForVin(token: String, vin: String): Result<Pair<String, BikeModel>, ResolverException> =
        when (val vehicle = getBikeForVin(token, vin)) {
            is Result.Success -> resolve { c ->
                val articleId = vehicle.value.articleNumber()
                resolver.createBikeModelByArticleIdGetter(token, articleId, object : Resolver.BikeModelReceiver {
                    override fun onGotBikeModel(bikeModel: BikeModel, gettable: Gettable) = c.answer(Pair(articleId, bikeModel))
                    override fun onError(error: ResolverError, gettable: Gettable) = c.fail(error)
                })
            }
            is Result.Failure -> vehicle
        }
}
