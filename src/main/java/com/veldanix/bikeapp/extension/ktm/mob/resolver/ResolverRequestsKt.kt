package com.veldanix.bikeapp.extension.ktm.mob.resolver

import com.veldanix.mob.AddOrUpdateCommentOnServiceHistoryEntryMutation
import com.veldanix.mob.CheckForCuoFirmwareUpdateQuery
import com.veldanix.mob.ConnectivityUnitOffroadQuery
import com.veldanix.mob.CreateConnectivityUnitOffroadMutation
import com.veldanix.mob.CreateCustomerFeedbackMutation
import com.veldanix.mob.CreateServiceHistoryEntryMutation
import com.veldanix.mob.DeleteServiceHistoryEntryMutation
import com.veldanix.mob.GarageQuery
import com.veldanix.mob.GetBikeForVINQuery
import com.veldanix.mob.GetServiceExecutionQuery
import com.veldanix.mob.GetServiceHistoryForBikeQuery
import com.veldanix.mob.GetSparxCasesQuery
import com.veldanix.mob.ProfilesQuery
import com.veldanix.mob.UpdateConnectivityUnitOffroadMutation
import com.veldanix.mob.UpdateServiceHistoryEntryMutation
import com.veldanix.mob.resolver.Gettable
import com.veldanix.mob.resolver.Resolver
import com.veldanix.mob.resolver.ResolverError
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.resolver.exceptions.ResolverException
import com.veldanix.mob.type.CustomerFeedbackInput
import com.veldanix.mob.type.OperationDurationUnit
import com.veldanix.mob.type.SparxCaseInput
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Create a connectivity unit offroad through resolver
 *
 * @param resolver The resolver to use for the request
 * @param vin The VIN number to set
 * @param brand The brand of the vehicle
 * @param model The model of the vehicle
 * @param year The year of the vehicle
 * @param serialNumber The serial number of the connectivity unit
 * @return The connectivity unit offroad data
 */
suspend fun createConnectivityUnitOffroad(
    resolver: Resolver,
    vin: String,
    brand: String,
    model: String,
    year: String,
    serialNumber: String
): CreateConnectivityUnitOffroadMutation.Data {
    // Bridges the callback-based Resolver to a suspend call. The caller stays suspended until the
    // receiver reports data, the receiver reports an error, or the coroutine is cancelled.
    return suspendCancellableCoroutine { c ->
        try {
            // The getter has to exist before invokeOnCancellation can refer to it. Creating it
            // does not yet start the request.
            val getter = resolver.createCreateConnectivityUnitOffroadGetter(vin, brand, model, year, serialNumber,
                object : Resolver.CreateConnectivityUnitOffroadReceiver {
                    override fun onConnectivityUnitOffroadCreated(
                        connectivityUnitOffroadData: CreateConnectivityUnitOffroadMutation.Data,
                        getter: Gettable
                    ) {
                        // Resumes with the creation result reported by the receiver.
                        c.resume(connectivityUnitOffroadData)
                    }

                    override fun onError(resolverError: ResolverError, getter: Gettable) {
                        // The ResolverError is wrapped in a ResolverException, so the caller sees
                        // it as an exception thrown by this suspend function rather than as a
                        // returned value.
                        c.resumeWithException(ResolverException(resolverError))
                    }
                })
            // This is registered before run(), so a cancellation that arrives while the request is
            // in flight reaches the getter. The continuation may be resumed only once, so at most
            // one of the receiver callbacks or the catch below may resume it.
            c.invokeOnCancellation { getter.cancel() }
            // Starts the request. The result arrives through exactly one of the receiver
            // callbacks, which resumes the suspended caller.
            getter.run()
        } catch (e: ResolverException) {
            // Only a ResolverException thrown while building or starting the getter is turned into
            // a failed result here. Any other exception thrown inside this block propagates out of
            // the call unchanged.
            c.resumeWithException(e)
        }
    }
}

/**
 * Add device token to the given user
 *
 * @param resolver The resolver to use for the request
 * @param userId The user ID
 * @param deviceToken The device token to add
 * @param platform The platform (ios or android)
 * @param appVersion The version of the app
 * @return The user ID of the updated user
 */
suspend fun addDeviceToken(
    resolver: Resolver,
    userId: String,
    deviceToken: String,
    platform: String,
    appVersion: String
): String {
    return suspendCancellableCoroutine { c ->
        try {
            val getter = resolver.createAddDeviceTokenGetter(userId, deviceToken, platform, appVersion,
                object : Resolver.AddDeviceTokenReceiver {
                    override fun onDeviceTokenAdded(
                        deviceTokenAddedForProfile: String,
                        getter: Gettable
                    ) {
                        // Resumes with the string reported by the receiver, which the doc
                        // describes as the updated user's id.
                        c.resume(deviceTokenAddedForProfile)
                    }

                    override fun onError(resolverError: ResolverError, getter: Gettable) {
                        c.resumeWithException(ResolverException(resolverError))
                    }
                })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Add a new garage for the user
 *
 * @param resolver The resolver to use for the request
 * @param garageName The name of the garage to add
 * @return The garage ID of the new garage
 */
suspend fun addGarage(resolver: Resolver, garageName: String): String {
    return suspendCancellableCoroutine { c ->
        try {
            val getter = resolver.createAddGarageGetter(garageName, object : Resolver.AddGarageReceiver {
                override fun onGarageAdded(garageId: String, getter: Gettable) {
                    // Resumes with the garage id reported by the receiver.
                    c.resume(garageId)
                }

                override fun onError(error: ResolverError, getter: Gettable) {
                    try {
                        c.resumeWithException(ResolverException(error))
                    } catch (e: ResolverException) {
                        c.resumeWithException(ResolverException(error))
                    }
                }
            })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Add or update a comment for a service history entry
 *
 * @param resolver The resolver to use for the request
 * @param bikeId The bike ID
 * @param entryId The service history entry ID
 * @param commentId The comment ID
 * @param comment The comment content
 */
suspend fun addOrUpdateCommentOnServiceHistoryEntry(
    resolver: Resolver,
    bikeId: String,
    entryId: String,
    commentId: String,
    comment: String
): AddOrUpdateCommentOnServiceHistoryEntryMutation.Data {
    return suspendCancellableCoroutine { continuation ->
        try {
            val getter = resolver.createAddOrUpdateCommentOnServiceHistoryEntryGetter(bikeId, entryId, commentId, comment, object : Resolver.AddOrUpdateCommentOnServiceHistoryEntryReceiver {
                override fun onError(error: ResolverError, getter: Gettable) {
                    continuation.resumeWithException(ResolverException(error))
                }

                override fun onCommentOnServiceHistoryEntryAddedOrUpdated(
                    response: AddOrUpdateCommentOnServiceHistoryEntryMutation.Data,
                    getter: Gettable
                ) {
                    // Resumes with the mutation data reported by the receiver.
                    continuation.resume(response)
                }
            })
            continuation.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: Exception) {
            // This wrapper catches every Exception, not only ResolverException. Any failure while
            // building or starting the getter is therefore delivered to the caller as the
            // coroutine's exception.
            continuation.resumeWithException(e)
        }
    }
}

/**
 * Check for updates of the CUO Firmware
 *
 * @param resolver The resolver to use for the request
 * @param vin The VIN of the bike
 * @param version The firmware version of the CUO
 * @return The firmware version and download URL of the latest available version
 */
suspend fun checkForCuoFirmwareUpdate(
    resolver: Resolver,
    vin: String,
    version: String
): CheckForCuoFirmwareUpdateQuery.CheckForCuoFirmwareUpdate {
    return suspendCancellableCoroutine { c ->
        try {
            val getter = resolver.createCheckForCuoFirmwareUpdateGetter(vin, version,
                object : Resolver.CheckForCuoFirmwareUpdateReceiver {
                    override fun onGotCuoFirmwareUpdate(
                        checkForCuoFirmwareUpdate: CheckForCuoFirmwareUpdateQuery.CheckForCuoFirmwareUpdate,
                        getter: Gettable
                    ) {
                        // Resumes with the update information reported by the receiver.
                        c.resume(checkForCuoFirmwareUpdate)
                    }

                    override fun onError(resolverError: ResolverError, getter: Gettable) {
                        c.resumeWithException(ResolverException(resolverError))
                    }
                })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Create an RSA case for the given garage
 *
 * @param resolver The resolver to use for the request
 * @param garageId The garage ID
 * @param sparxCaseInput The RSA case to create
 * @return The case ID
 */
suspend fun createRsaCase(
    resolver: Resolver,
    garageId: String,
    sparxCaseInput: SparxCaseInput
): String {
    return suspendCancellableCoroutine { c ->
        try {
            val getter = resolver.createRsaCaseGetter(garageId, sparxCaseInput,
                object : Resolver.CreateRsaCaseReceiver {
                    override fun onRsaCaseCreated(sparxCaseId: String, getter: Gettable) {
                        // Resumes with the case id reported by the receiver.
                        c.resume(sparxCaseId)
                    }

                    override fun onError(resolverError: ResolverError, getter: Gettable) {
                        c.resumeWithException(ResolverException(resolverError))
                    }
                })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Create an RSA review for the given case and garage
 *
 * @param resolver The resolver to use for the request
 * @param caseId The case ID
 * @param customerFeedbackInput The feedback to create
 * @param garageId The garage ID
 * @return The created feedback data
 */
suspend fun createRsaReview(
    resolver: Resolver,
    caseId: String,
    customerFeedbackInput: CustomerFeedbackInput,
    garageId: String
): CreateCustomerFeedbackMutation.Data {
    return suspendCancellableCoroutine { c ->
        try {
            val getter = resolver.createCreateRsaReviewGetter(caseId, customerFeedbackInput, garageId,
                object : Resolver.CreateRsaReviewReceiver {
                    override fun onRsaReviewCreated(data: CreateCustomerFeedbackMutation.Data, getter: Gettable) {
                        // Resumes with the feedback data reported by the receiver.
                        c.resume(data)
                    }

                    override fun onError(resolverError: ResolverError, getter: Gettable) {
                        c.resumeWithException(ResolverException(resolverError))
                    }
                })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Create a service history entry for the given bike
 *
 * @param resolver The resolver to use for the request
 * @param bikeId The ID of the bike
 * @param date The creation date of the service history entry
 * @param title The title of the operation of the service history entry
 * @param description The description of the service history entry
 * @param mileage The mileage of the bike at the creation of the service history entry
 * @param workshop The workshop where the service history entry was done
 * @param note The note of the service history entry
 * @param operationDurationValue The duration the service history entry required
 * @param operationDurationUnit The unit of the duration the service history entry required
 * @return The created service history entry
 */
suspend fun createServiceHistoryEntry(
    resolver: Resolver,
    bikeId: String,
    date: String,
    title: String?,
    description: String?,
    mileage: String?,
    workshop: String?,
    note: String?,
    operationDurationValue: Float?,
    operationDurationUnit: OperationDurationUnit?
): CreateServiceHistoryEntryMutation.Data {
    return suspendCancellableCoroutine { c ->
        try {
            // The optional fields are forwarded as they are, null included. Only bikeId and date
            // are required by this signature.
            val getter = resolver.createCreateServiceHistoryEntryGetter(bikeId, date, title, description, mileage, workshop, note, operationDurationValue, operationDurationUnit,
                object : Resolver.CreateServiceHistoryEntryReceiver {
                    override fun onServiceHistoryEntryCreated(data: CreateServiceHistoryEntryMutation.Data, getter: Gettable) {
                        c.resume(data)
                    }

                    override fun onError(resolverError: ResolverError, getter: Gettable) {
                        c.resumeWithException(ResolverException(resolverError))
                    }
                })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: Exception) {
            // Any Exception from building or starting the getter is delivered as the coroutine's
            // exception, not only ResolverException.
            c.resumeWithException(e)
        }
    }
}

/**
 * Delete a device token with the given user
 *
 * @param resolver The resolver to use for the request
 * @param userId The user ID
 * @param deviceToken The device token to delete
 * @param platform  The platform (ios or android)
 * @return The user ID of the updated user
 */
suspend fun deleteDeviceToken(
    resolver: Resolver,
    userId: String,
    deviceToken: String,
    platform: String,
): String {
    return suspendCancellableCoroutine { c ->
        try {
            val getter = resolver.createDeleteDeviceTokenGetter(userId, deviceToken, platform,
                object : Resolver.DeleteDeviceTokenReceiver {
                    override fun onDeviceTokenDeleted(
                        deviceTokenDeletedForProfile: String,
                        getter: Gettable
                    ) {
                        // Resumes with the string reported by the receiver, which the doc
                        // describes as the updated user's id.
                        c.resume(deviceTokenDeletedForProfile)
                    }

                    override fun onError(resolverError: ResolverError, getter: Gettable) {
                        c.resumeWithException(ResolverException(resolverError))
                    }
                })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Delete a custom service history entry from a bike
 *
 * @param resolver The resolver to perform the request
 * @param bikeId The ID of the bike to delete the entry from
 * @param entryId The ID of the entry to delete
 * @param vin The bikes VIN
 * @return The result data of the deletion
 */
suspend fun deleteServiceHistoryEntry(
    resolver: Resolver,
    bikeId: String,
    entryId: String,
    vin: String
): DeleteServiceHistoryEntryMutation.Data {
    return suspendCancellableCoroutine { c ->
        try {
            // The vin is passed along with bikeId and entryId. Its use is up to the getter.
            val getter = resolver.createDeleteServiceHistoryEntryGetter(bikeId, entryId, vin,
                object : Resolver.DeleteServiceHistoryEntryReceiver {
                    override fun onServiceHistoryEntryDeleted(
                        deletedServiceHistoryEntry: DeleteServiceHistoryEntryMutation.Data,
                        getter: Gettable
                    ) {
                        c.resume(deletedServiceHistoryEntry)
                    }

                    override fun onError(resolverError: ResolverError, getter: Gettable) {
                        c.resumeWithException(ResolverException(resolverError))
                    }
                })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: Exception) {
            // Catches every Exception, so a failure while building or starting the deletion
            // surfaces to the caller as this call's exception.
            c.resumeWithException(e)
        }
    }
}

/**
 * Fetches all active bike models
 *
 * @param resolver The resolver to fetch the active bike models
 * @return Array of active bike models
 */
suspend fun getAllBikeModels(resolver: Resolver): Array<BikeModel> {
    return suspendCancellableCoroutine { c ->
        try {
            val getter = resolver.createAllBikeModelsGetter(object : Resolver.AllBikeModelReceiver {
                override fun onError(resolverError: ResolverError, getter: Gettable) {
                    c.resumeWithException(ResolverException(resolverError))
                }

                override fun onGotAllBikeModels(allBikeModels: Array<BikeModel>, getter: Gettable) {
                    c.resume(allBikeModels)
                }
            })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Fetches all active bike models for a specific brand
 *
 * @param resolver The resolver to fetch the bike models
 * @param brand    The brand of bikes to fetch
 * @return Array of bike models matching the brand
 */
suspend fun getAllBikeModelsByBrand(resolver: Resolver, brand: String, analysisGroup: String): Array<BikeModel> {
    return suspendCancellableCoroutine { c ->
        try {
            // analysisGroup is forwarded together with brand. This uses the same receiver type as
            // getAllBikeModels, so both calls return results of the same shape.
            val getter = resolver.createAllBikeModelsByBrandGetter(brand, analysisGroup, object : Resolver.AllBikeModelReceiver {
                override fun onError(resolverError: ResolverError, getter: Gettable) {
                    c.resumeWithException(ResolverException(resolverError))
                }

                override fun onGotAllBikeModels(allBikeModels: Array<BikeModel>, getter: Gettable) {
                    c.resume(allBikeModels)
                }
            })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Fetches vehicle information for the given VIN
 *
 * @param resolver The resolver to fetch the vehicle information
 * @param vin The VIN to fetch the vehicle information for
 * @param country The country in which the request was performed
 * @return The vehicle information for the given VIN
 */
suspend fun getVehicleInfo(
    resolver: Resolver,
    vin: String,
    country: String
): GetBikeForVINQuery.VehicleInfo {
    return suspendCancellableCoroutine { c ->
        try {
            val getter = resolver.createVehicleInfoGetter(vin, country, object : Resolver.VehicleInfoReceiver {
                override fun onError(resolverError: ResolverError, getter: Gettable) {
                    c.resumeWithException(ResolverException(resolverError))
                }

                override fun onGotVehicleInfo(vehicleInfo: GetBikeForVINQuery.VehicleInfo, getter: Gettable) {
                    // Resumes with the vehicle information for the requested VIN and country.
                    c.resume(vehicleInfo)
                }

            })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Fetches a bike model by its brands main category and its article ID
 *
 * @param resolver  The resolver to fetch the bike model
 * @param brand     The brands main category of the bike
 * @param articleId The article id of the bike
 * @return The bike model matching the brands main category and its article ID and the articleId
 */
suspend fun getBikeModelByBrandAndArticleId(
    resolver: Resolver,
    brand: String,
    articleId: String
): Pair<String, BikeModel> {
    return suspendCancellableCoroutine { c ->
        try {
            // This factory overload takes the brand in addition to the articleId. It uses the same
            // receiver type as getBikeModelByArticleId.
            val getter = resolver.createBikeModelByArticleIdGetter(brand, articleId, object : Resolver.BikeModelReceiver {
                override fun onError(resolverError: ResolverError, getter: Gettable) {
                    c.resumeWithException(ResolverException(resolverError))
                }

                override fun onGotBikeModel(bikeModel: BikeModel, getter: Gettable) {
                    // The requested articleId is paired with the model, so a caller issuing
                    // several lookups can tell which result belongs to which id.
                    c.resume(Pair(articleId, bikeModel))
                }
            })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Fetches a bike model by its article ID
 *
 * @param resolver  The resolver to fetch the bike model
 * @param articleId The article id of the bike
 * @return The bike model matching the given article ID and the articleId
 */
suspend fun getBikeModelByArticleId(resolver: Resolver, articleId: String): Pair<String, BikeModel?> {
    return suspendCancellableCoroutine { c ->
        try {
            val getter = resolver.createBikeModelByArticleIdGetter(articleId, object : Resolver.BikeModelReceiver {
                override fun onError(resolverError: ResolverError, getter: Gettable) {
                    c.resumeWithException(ResolverException(resolverError))
                }

                override fun onGotBikeModel(bikeModel: BikeModel, getter: Gettable) {
                    // The requested articleId is paired with the result. The model part is never
                    // null on this path, even though the return type allows null.
                    c.resume(Pair(articleId, bikeModel))
                }
            })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Fetches an image via the given href
 *
 * @param resolver  The resolver to fetch the image
 * @param imageHref The href to fetch the image
 * @return The ByteArray of the fetched image
 */
suspend fun getImage(resolver: Resolver, imageHref: String): Pair<String, ByteArray?> {
    return suspendCancellableCoroutine { c ->
        try {
            val getter = resolver.createImageGetter(imageHref, object : Resolver.ImageReceiver {
                override fun onError(resolverError: ResolverError, getter: Gettable) {
                    c.resumeWithException(ResolverException(resolverError))
                }

                override fun onGotImage(imageHref: String, image: ByteArray, getter: Gettable) {
                    // The href here comes from the receiver callback and shadows the argument of
                    // the same name. The image part is never null on this path, even though the
                    // return type allows null.
                    c.resume(Pair(imageHref, image))
                }

            })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Fetches the garage information for the given garage ID
 *
 * @param resolver The resolver to fetch the garage information
 * @param garageId The garage ID to fetch the garage information for
 * @return The garage information for the given garage ID
 */
suspend fun getGarage(
    resolver: Resolver,
    garageId: String
): GarageQuery.Garage {
    return suspendCancellableCoroutine { c ->
        try {
            val getter = resolver.createGarageGetter(garageId, object : Resolver.GarageReceiver {
                override fun onError(resolverError: ResolverError, getter: Gettable) {
                    c.resumeWithException(ResolverException(resolverError))
                }

                override fun onGotGarage(garage: GarageQuery.Garage, getter: Gettable) {
                    // Resumes with the garage data for the requested garage id.
                    c.resume(garage)
                }

            })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Get connectivity unit offroad for a bike
 *
 * @param resolver The resolver to use for the request
 * @param bikeId The bike ID
 * @param countryCode The country code
 * @return The connectivity unit offroad data
 */
suspend fun getConnectivityUnitOffroad(
    resolver: Resolver,
    bikeId: String,
    countryCode: String
): ConnectivityUnitOffroadQuery.Data {
    return suspendCancellableCoroutine { c ->
        try {
            val getter = resolver.createConnectivityUnitOffroadGetter(bikeId, countryCode,
                object : Resolver.ConnectivityUnitOffroadReceiver {
                    override fun onConnectivityUnitOffroadReceived(
                        connectivityUnitOffroadData: ConnectivityUnitOffroadQuery.Data,
                        getter: Gettable
                    ) {
                        // Resumes with the data for the requested bike and country code.
                        c.resume(connectivityUnitOffroadData)
                    }

                    override fun onError(resolverError: ResolverError, getter: Gettable) {
                        c.resumeWithException(ResolverException(resolverError))
                    }

                })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Get all available engine profiles
 *
 * @param resolver The resolver to use for the request
 * @param gtlType The GTL type of the bike
 * @param articleId The article ID
 * @return List of engine profiles
 */
suspend fun getEngineProfiles(
    resolver: Resolver,
    gtlType: String,
    articleId: String
): List<ProfilesQuery.Profile> {
    return suspendCancellableCoroutine { c ->
        try {
            val getter = resolver.createEngineProfilesGetter(gtlType, articleId, object : Resolver.EngineProfilesReceiver {
                override fun onGotEngineProfiles(engineProfiles: List<ProfilesQuery.Profile>, getter: Gettable) {
                    // Resumes with the list as delivered. An empty list is a normal result, not an
                    // error.
                    c.resume(engineProfiles)
                }

                override fun onError(resolverError: ResolverError, getter: Gettable) {
                    c.resumeWithException(ResolverException(resolverError))
                }
            })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Fetches the garage id for the given vin
 *
 * @param resolver The resolver to fetch the garage information
 * @param vin The vin of the bike
 * @return The garage id
 */
suspend fun getGarageId(
    resolver: Resolver,
    vin: String
): String {
    return suspendCancellableCoroutine { c ->
        try {
            val getter = resolver.createGarageIdGetter(vin, object : Resolver.GarageIdReceiver {
                override fun onError(resolverError: ResolverError, getter: Gettable) {
                    // The ResolverError is wrapped in a ResolverException, so the caller sees it
                    // as an exception thrown by this suspend function rather than as a garage id.
                    c.resumeWithException(ResolverException(resolverError))
                }

                override fun onGotGarageId(garageId: String, getter: Gettable) {
                    c.resume(garageId)
                }
            })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Get all RSA cases for the given garage
 *
 * @param resolver The resolver to use for the request
 * @param garageId The garage ID
 * @return The RSA cases
 */
suspend fun getRsaCases(
    resolver: Resolver,
    garageId: String
): GetSparxCasesQuery.SparxCases {
    return suspendCancellableCoroutine { c ->
        try {
            val getter = resolver.createGetRsaCasesGetter(garageId,
                object : Resolver.GetRsaCasesReceiver {
                    override fun onGotRsaCases(
                        sparxCases: GetSparxCasesQuery.SparxCases,
                        getter: Gettable
                    ) {
                        // Resumes with the cases for the requested garage.
                        c.resume(sparxCases)
                    }

                    override fun onError(resolverError: ResolverError, getter: Gettable) {
                        c.resumeWithException(ResolverException(resolverError))
                    }
                })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Get RSA service execution for the given case and execution
 *
 * @param resolver The resolver to use for the request
 * @param caseId The case ID
 * @param executionId The service execution ID
 * @return The service execution
 */
suspend fun getRsaServiceExecution(
    resolver: Resolver,
    caseId: String,
    executionId: String
): GetServiceExecutionQuery.ServiceExecution {
    return suspendCancellableCoroutine { c ->
        try {
            val getter = resolver.createGetRsaServiceExecutionGetter(caseId, executionId, object : Resolver.GetRsaServiceExecutionReceiver {
                override fun onGotRsaServiceExecution(
                    serviceExecution: GetServiceExecutionQuery.ServiceExecution,
                    getter: Gettable
                ) {
                    // Resumes with the execution for the requested case and execution ids.
                    c.resume(serviceExecution)
                }

                override fun onError(resolverError: ResolverError, getter: Gettable) {
                    c.resumeWithException(ResolverException(resolverError))
                }
            })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Fetches the Service-History for the given bike and adds the entries of the country if not already present
 *
 * @param resolver The resolver to fetch the service-history
 * @param bikeId The bike to fetch the service-history for
 * @param country The country for which entries to add
 * @return The fetched Service-History
 */
suspend fun getServiceHistoryForBike(
    resolver: Resolver,
    bikeId: String,
    country: String,
    refresh: Boolean
): List<GetServiceHistoryForBikeQuery.Data1> {
    return suspendCancellableCoroutine { c ->
        try {
            // refresh and country are passed straight through to the getter. The list is returned
            // as the receiver delivers it.
            val getter = resolver.createGetServiceHistoryForBikeGetter(bikeId, country, refresh, object : Resolver.GetServiceHistoryForBikeReceiver {
                override fun onGotServiceHistoryForBikeReceiver(serviceHistory: List<GetServiceHistoryForBikeQuery.Data1>, getter: Gettable) {
                    c.resume(serviceHistory)
                }

                override fun onError(error: ResolverError, getter: Gettable) {
                    c.resumeWithException(ResolverException(error))
                }
            })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: Exception) {
            // Catches every Exception, so any failure while building or starting the fetch
            // surfaces as this call's exception.
            c.resumeWithException(e)
        }
    }
}

/**
 * Update connectivity unit offroad for a bike
 *
 * @param resolver The resolver to use for the request
 * @param vin The VIN number
 * @param brand The brand of the vehicle
 * @param model The model of the vehicle
 * @param year The year of the vehicle
 * @param serialNumber The serial number of the connectivity unit
 * @return The connectivity unit offroad data
 */
suspend fun updateConnectivityUnitOffroad(
    resolver: Resolver,
    vin: String,
    brand: String,
    model: String,
    year: String,
    serialNumber: String
): UpdateConnectivityUnitOffroadMutation.Data {
    return suspendCancellableCoroutine { c ->
        try {
            val getter = resolver.createUpdateConnectivityUnitOffroadGetter(vin, brand, model, year, serialNumber,
                object : Resolver.UpdateConnectivityUnitOffroadReceiver {
                    override fun onConnectivityUnitOffroadUpdated(
                        connectivityUnitOffroadData: UpdateConnectivityUnitOffroadMutation.Data,
                        getter: Gettable
                    ) {
                        // Resumes with the update result reported by the receiver.
                        c.resume(connectivityUnitOffroadData)
                    }

                    override fun onError(resolverError: ResolverError, getter: Gettable) {
                        c.resumeWithException(ResolverException(resolverError))
                    }
                })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: ResolverException) {
            c.resumeWithException(e)
        }
    }
}

/**
 * Updates a custom service history entry on a bike
 *
 * @param resolver The resolver to perform the request
 * @param bikeId The ID of the bike to add the entry to
 * @param entryId The ID of the entry to update
 * @param date The creation date of the service history entry
 * @param title The title of the operation of the service history entry
 * @param description The description of the service history entry
 * @param mileage The mileage of the bike at the creation of the service history entry
 * @param workshop The workshop where the service history entry was done
 * @param note The note of the service history entry
 * @param operationDurationValue The duration the service history entry required
 * @param operationDurationUnit The unit of the duration the service history entry required
 * @return The updated service history entry
 */
suspend fun updateServiceHistoryEntry(
    resolver: Resolver,
    bikeId: String,
    entryId: String,
    date: String,
    title: String?,
    description: String?,
    mileage: String?,
    workshop: String?,
    note: String?,
    operationDurationValue: Float?,
    operationDurationUnit: OperationDurationUnit?
): UpdateServiceHistoryEntryMutation.Data {
    return suspendCancellableCoroutine { c ->
        try {
            // entryId selects the entry to update. The optional fields are forwarded as they are,
            // null included.
            val getter = resolver.createUpdateServiceHistoryEntryGetter(bikeId, entryId, date, title, description, mileage, workshop, note, operationDurationValue, operationDurationUnit,
                object : Resolver.UpdateServiceHistoryEntryReceiver {
                    override fun onServiceHistoryEntryUpdated(data: UpdateServiceHistoryEntryMutation.Data, getter: Gettable) {
                        c.resume(data)
                    }

                    override fun onError(resolverError: ResolverError, getter: Gettable) {
                        c.resumeWithException(ResolverException(resolverError))
                    }
                })
            c.invokeOnCancellation { getter.cancel() }
            getter.run()
        } catch (e: Exception) {
            // Catches every Exception, so any failure while building or starting the update
            // surfaces as this call's exception.
            c.resumeWithException(e)
        }
    }
}
