/*
 * Sends add, delete and update bike mutations to the GraphQL backend through Apollo. Each call
 * builds a fresh authenticated client from the caller's access token. Each public method turns its
 * arguments into a schema input, runs one mutation and wraps the outcome in a Result. A missing
 * payload becomes BackendApolloException, and an ApolloException is returned as a failure instead
 * of being thrown. Both update methods go through updateBikeRemote; the settings variant differs
 * only by attaching the five properties built by buildSettingsList.
 */
package com.veldanix.bikeapp.services.backend

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.veldanix.bikeapp.AddBikeMutation
import com.veldanix.bikeapp.DeleteBikeMutation
import com.veldanix.bikeapp.UpdateBikeMutation
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.mob.type.ConnectivityUnit
import app.graphql.schema.BikeInput2
import app.graphql.schema.BikeUpdate2
import app.graphql.schema.PropertiesInput
import timber.log.Timber

/**
 * logger is nullable, so every logging call uses ?. and does nothing when no logger is supplied.
 */
class GarageService(
    val userProfileRepository: UserProfileRepository,
    val logger: AppLogger?
) {
    companion object {
        /**
         * Prefixes the addBikeInBackend log lines and serves as the Timber tag in
         * deleteBikeInBackend.
         */
        private const val TAG = "[GarageService]"
    }

    /**
     * Pairs a Status with an untyped error that defaults to null, so a state can be built from the
     * status alone.
     */
    data class AddBikeState(val status: Status, val error: Any? = null) {
        enum class Status { Loading, Succeeded, Failed }

        class Placeholder
        class Result
        class Error
        class UnknownError
        class UnknownErrorState
        class Empty
        class AddBikeStateLoading
        class AddBikeStateSucceeded
        class AddBikeStateFailed
        class AddBikeStateResult
    }

    /**
     * Packs the five settings strings into key/value PropertiesInput entries in a fixed order.
     * Every key and value is explicitly present, so all five are always sent, even when a value is
     * an empty string.
     */
    private fun buildSettingsList(
        engineMap: String,
        suspensionSettings: String,
        suspensionSag: String,
        engineMapHistory: String,
        lastUploadedEngineMap: String
    ): Optional<List<PropertiesInput>> {
        return Optional.present(
            listOf(
                PropertiesInput(
                    key = Optional.present("engineMaps"),
                    value = Optional.present(engineMap)
                ),
                PropertiesInput(
                    key = Optional.present("suspensionSettings"),
                    value = Optional.present(suspensionSettings)
                ),
                PropertiesInput(
                    key = Optional.present("suspensionSag"),
                    value = Optional.present(suspensionSag)
                ),
                PropertiesInput(
                    key = Optional.present("engineMapHistory"),
                    value = Optional.present(engineMapHistory)
                ),
                PropertiesInput(
                    key = Optional.present("lastUploadedEngineMap"),
                    value = Optional.present(lastUploadedEngineMap)
                )
            )
        )
    }

    /**
     * Shared executor for both update paths. A null updateBikeV2 becomes BackendApolloException,
     * and an ApolloException is logged and returned as a failure instead of being rethrown.
     */
    private suspend fun updateBikeRemote(
        bikeUpdate2: BikeUpdate2,
        accessToken: String
    ): Result<UpdateBikeMutation.UpdateBikeV2> {
        logger?.debug("updateBike(garageId: String, bikeId: String, ... -> ${bikeUpdate2.garageId} ${bikeUpdate2.bikeId})")
        logger?.info("updateBike called")

        // A new client is created per call, so the token passed in is always the one sent; nothing
        // is cached between calls.
        val apolloClient = ApolloClient.createAuthenticatedClient(accessToken)

        return try {
            val response = apolloClient.mutation(UpdateBikeMutation(bikeUpdate2)).execute()
            // dataAssertNoErrors throws when the response carries GraphQL errors or no data, which
            // sends those cases to the catch below.
            val updateBike = response.dataAssertNoErrors.updateBikeV2
            if (updateBike != null) {
                Result.success(updateBike)
            } else {
                Result.failure(BackendApolloException())
            }
        } catch (e: ApolloException) {
            logger?.error("updateBike failed: ${e.message}")
            Result.failure(e)
        }
    }

    /**
     * Optional parameters default to null, and each null leaves its field out of the input
     * entirely.
     */
    suspend fun addBikeInBackend(
        accessToken: String,
        garageId: String,
        nickname2: String? = null,
        articleId2: String,
        vin2: String? = null,
        deliveryCertificateNumber2: Int? = null,
        bluetoothDeviceId2: String? = null,
        isFavorite2: Boolean? = null,
        connectivityUnit2: ConnectivityUnit? = null
    ): Result<AddBikeMutation.Bike> {
        val apolloClient = ApolloClient.createAuthenticatedClient(accessToken)

        // presentIfNotNull leaves a field absent when its argument is null, so the backend
        // receives no value for it instead of an explicit null.
        val bikeInput2 = BikeInput2(
            garageId = garageId,
            nickname = Optional.presentIfNotNull(nickname2?.takeIf { it.isNotBlank() }),
            vin = Optional.presentIfNotNull(vin2),
            articleId = articleId2,
            deliveryCertificateNumber = Optional.presentIfNotNull(deliveryCertificateNumber2?.toDouble()),
            bluetoothDeviceId = Optional.presentIfNotNull(bluetoothDeviceId2),
            isFavorite = Optional.presentIfNotNull(isFavorite2),
            connectivityUnit = Optional.presentIfNotNull(connectivityUnit2?.mapToUnit())
        )

        return try {
            logger?.debug("$TAG#addBikeInBackend sending $bikeInput2")
            val response = apolloClient.mutation(AddBikeMutation(bikeInput2)).execute()
            val addBikeData = response.dataAssertNoErrors.addBikeV2Value

            // A null payload returns a failure at once, before any status is logged.
            val addBikeResult = addBikeData
                ?: return Result.failure(BackendApolloException())

            val statusCode = addBikeResult.statusCode
            val messageText = addBikeResult.messageText
            logger?.info("$TAG#addBikeInBackend $statusCode, $messageText")

            // Only the first entry of dataList is used. An empty or null list, or a null
            // bikeValue, yields BackendApolloException even though the status was already logged.
            val bike = addBikeResult.dataList?.firstOrNull()?.bikeValue
            bike?.let {
                logger?.debug("$TAG#addBikeInBackend received $it")
                Result.success(it)
            } ?: Result.failure(BackendApolloException())

        } catch (e: ApolloException) {
            Result.failure(e)
        }
    }

    suspend fun deleteBikeInBackend(
        accessToken: String,
        garageId: String,
        bikeId: String
    ): Result<DeleteBikeMutation.DeleteBikeV2> {
        Timber.tag(TAG).i("deleteBikeInBackend, garageId: $garageId, bikeId: $bikeId")
        val apolloClient = ApolloClient.createAuthenticatedClient(accessToken)

        val deleteBikeData = try {
            apolloClient.mutation(DeleteBikeMutation(garageId, bikeId)).execute()
                .dataAssertNoErrors.deleteBikeV2
        } catch (e: ApolloException) {
            // Returning from the catch skips the finish log below, so that log only records
            // non-exception outcomes.
            return Result.failure(e)
        }

        return (if (deleteBikeData != null) {
            Result.success(deleteBikeData)
        } else {
            Result.failure(BackendApolloException())
        }).also {
            Timber.tag(TAG).i("deleteBikeInBackend finished with result: $it")
        }
    }

    /**
     * Unlike addBikeInBackend, the nullable fields are wrapped with Optional.present, so a null
     * argument is sent as an explicit null instead of being omitted. Only connectivityUnit is
     * dropped when it is null.
     */
    suspend fun updateBikeDetails(
        accessToken: String,
        bikeId2: String,
        garageId2: String,
        nickname2: String?,
        vin2: String?,
        deliveryCertificateNumber2: Double?,
        isConnected2: Boolean?,
        isFavorite2: Boolean?,
        bluetoothDeviceId2: String?,
        connectivityUnit2: ConnectivityUnit?
    ): Result<UpdateBikeMutation.UpdateBikeV2> {

        // isConnected2 travels in the bikeStatus field.
        val bikeUpdate2 = BikeUpdate2(
            bikeId = bikeId2,
            garageId = garageId2,
            nickname = Optional.present(nickname2),
            vin = Optional.present(vin2),
            deliveryCertificateNumber = Optional.present(deliveryCertificateNumber2),
            bluetoothDeviceId = Optional.present(bluetoothDeviceId2),
            isFavorite = Optional.present(isFavorite2),
            bikeStatus = Optional.present(isConnected2),
            connectivityUnit = Optional.presentIfNotNull(connectivityUnit2?.mapToUnit())
        )

        return updateBikeRemote(bikeUpdate2, accessToken)
    }

    /**
     * Same update as updateBikeDetails, plus the five settings strings sent as properties. These
     * strings are non-null, so callers must always supply every setting.
     */
    suspend fun updateBikeWithSettings(
        accessToken: String,
        bikeId2: String,
        garageId2: String,
        nickname2: String?,
        vin2: String?,
        deliveryCertificateNumber2: Double?,
        isConnected2: Boolean?,
        isFavorite2: Boolean?,
        bluetoothDeviceId2: String?,
        engineMap: String,
        suspensionSettings: String,
        suspensionSag: String,
        engineMapHistory: String,
        lastUploadedEngineMap: String,
        connectivityUnit2: ConnectivityUnit?
    ): Result<UpdateBikeMutation.UpdateBikeV2> {

        val bikeUpdate2 = BikeUpdate2(
            bikeId = bikeId2,
            garageId = garageId2,
            nickname = Optional.present(nickname2),
            vin = Optional.present(vin2),
            deliveryCertificateNumber = Optional.present(deliveryCertificateNumber2),
            bluetoothDeviceId = Optional.present(bluetoothDeviceId2),
            isFavorite = Optional.present(isFavorite2),
            bikeStatus = Optional.present(isConnected2),
            properties = buildSettingsList(
                engineMap, suspensionSettings, suspensionSag, engineMapHistory, lastUploadedEngineMap
            ),
            connectivityUnit = Optional.presentIfNotNull(connectivityUnit2?.mapToUnit())
        )

        // Errors and logging are handled inside updateBikeRemote, exactly as for
        // updateBikeDetails.
        return updateBikeRemote(bikeUpdate2, accessToken)
    }
}
