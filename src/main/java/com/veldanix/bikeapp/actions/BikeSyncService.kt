package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.bikeapp.util.parseDate
import com.veldanix.mob.type.ConnectivityUnit
import io.realm.Realm
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Applies bike property updates to the app state, the garage entry in Realm and the backend.
 */
class BikeSyncService(
    val userProfileRepository: UserProfileRepository,
    val garageEntriesRepository: GarageEntryRepository,
    val resolverRepository: BikeBackendApi, /* This is not used at the moment ! */
    val garageService: GarageService,
    val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {

    /** Like Java's java.util.Optional */
    data class Optional<T>(val isPresent: Boolean = true, val value: T?) {
        /**
         * An empty Optional means "leave this property unchanged". A present Optional with a null
         * value means "write null", so isPresent must be checked, not value.
         */
        companion object {
            fun <T> empty(): Optional<T> = Optional(false, null)
        }
    }

    /**
     * Every field defaults to empty, so BikePropertyUpdates() changes no property.
     */
    data class BikePropertyUpdates(
        val vin: Optional<String> = Optional.empty(),
        val dcn: Optional<Double> = Optional.empty(),
        val cuType: Optional<ConnectivityUnit> = Optional.empty(),
        val nickname: Optional<String> = Optional.empty(),
        val deviceId: Optional<String> = Optional.empty(),
        val updatedAt:Optional<Date> = Optional.empty(),
    )

    /** Apply updates to the bike in the app state **/
    private fun applyBikeUpdatesToAppState(
        toBeUpdatedVIN: String,
        bikePropUpdates: BikePropertyUpdates
    ): Result<Unit> {
        logger?.info("$TAG applyBikeUpdatesToAppState")

        /**
         * The first app-state bike with this VIN is updated; any later duplicates are left
         * untouched.
         */
        val toBeUpdatedBlu = BikeAppState.instance.itemListState.firstOrNull() {
            it.vin == toBeUpdatedVIN
        } ?: return Result.failure(Exception("bike with bike it  $toBeUpdatedVIN not found in app " +
                "state"))

        /**
         * Only present fields are written; a present null is written as null.
         */
        if (bikePropUpdates.vin.isPresent) {
            toBeUpdatedBlu.deviceName.value = bikePropUpdates.vin.value
        }

        if (bikePropUpdates.dcn.isPresent) {
            toBeUpdatedBlu.odometer.value = bikePropUpdates.dcn.value
        }

        if (bikePropUpdates.cuType.isPresent) {
            toBeUpdatedBlu.connectivity.value = bikePropUpdates.cuType.value
        }
        if (bikePropUpdates.nickname.isPresent) {
            toBeUpdatedBlu.nickname.value = bikePropUpdates.nickname.value
        }
        if (bikePropUpdates.deviceId.isPresent) {
            toBeUpdatedBlu.pinCode.value = bikePropUpdates.deviceId.value
        }
        if (bikePropUpdates.updatedAt.isPresent) {
            // A present but null date becomes the current time here. The garage entry stores the
            // null as given.
            toBeUpdatedBlu.lastUpdated = bikePropUpdates.updatedAt.value ?:Date()
        }
        return Result.success(Unit)
    }


    /** Apply updates to the bike on the backend; the result carries the backend's update date **/
    private suspend fun applyBikeUpdatesToBackend(
        toBeUpdatedBikeVIN: String,
        updates: BikePropertyUpdates
    ): Result<BikePropertyUpdates> {
        logger?.info("$TAG applyBikeUpdatesToBackend")

        // need this to get the id of the bike on the backend
        val toBeUpdatedBlu = BikeAppState.instance.itemListState.firstOrNull() {
            it.vin == toBeUpdatedBikeVIN
        } ?: return Result.failure(Exception("bike with $toBeUpdatedBikeVIN not found in app " +
                "state"))

        // need this to find the bike on the backend
        val garageId = BikeAppState.instance.message ?:
            return Result.failure(Exception("garage id null"))

        // need this to perform the backend update
        val authResult = userProfileRepository.fetchAuthResult()
        // An auth error wins even if a token was also returned.
        authResult.error?.let {
            return Result.failure(Exception("authentication failed: $it"))
        }
        val authToken = authResult.token
            ?: return Result.failure(Exception("authentication failed no auth token received"))

        // get the merged property values; take updates if present, or from app state
        val bikeId = toBeUpdatedBlu.vin
        // A present update whose value is null falls back to the app-state value, so this merge
        // never sends null in place of an existing value.
        val nickname = updates.nickname.value ?: toBeUpdatedBlu.nickname.value
        val deviceName = updates.vin.value ?: toBeUpdatedBlu.deviceName.value
        val dcn = updates.dcn.value ?: toBeUpdatedBlu.odometer.value
        val deviceId = updates.deviceId.value ?: toBeUpdatedBlu.pinCode.value
        // The app state may hold no connectivity unit, so the backend then gets $UNKNOWN.
        val cuUnit = (updates.cuType.value ?: toBeUpdatedBlu.connectivity.value) ?:
            ConnectivityUnit.`$UNKNOWN`

        // Now do the update
        val updateResult =
            garageService.updateBikeDetails(
                authToken,
                toBeUpdatedBlu.vin,
                garageId,
                nickname,
                deviceName,
                dcn,
                toBeUpdatedBlu.isLoading,
                toBeUpdatedBlu.isConnecting,
                deviceId,
                cuUnit
            )

        // A failed call keeps its own exception when it has one.
        val graphQLResult = updateResult.getOrNull() ?: return Result.failure(
            updateResult.exceptionOrNull() ?:Exception("Apply bike updates to backend failed")
        )

        // Only the returned entry whose bike id equals the VIN supplies the date. If none matches,
        // null is passed to parseDate.
        val optUpdatedAC = graphQLResult.data?.firstOrNull(){
            it?.bike?.bikeId == bikeId
        }?.updatedAt
        val updatedAt = parseDate(optUpdatedAC)

        // updatedAt is always present in the result, so the later app-state and Realm steps take
        // the backend's date.
        return Result.success(
            updates.copy(updatedAt = Optional(true, updatedAt))
        )
    }


    /** Apply updates of Garage Entry within Realm transaction **/
    private fun applyBikeUpdatesToGarageEntry(
        bikeId: String,
        updates: BikePropertyUpdates
    ): Result<Unit> {
        logger?.info("$TAG applyBikeUpdatesToGarageEntry")

        // Callers pass the VIN here, so the VIN serves as the garage entry's bike id.
        val garageEntry = garageEntriesRepository.findByBikeId(bikeId) ?: return Result.failure(
            Exception("Garage Entry with bike id $bikeId not found")
        )

        val realm = garageEntriesRepository.realm
            ?: return Result.failure(Exception("executeTransaction failed"))
        // All present fields are written in one transaction, so the entry is never left half
        // updated.
        realm.executeTransaction {
            applyUpdatesToEntry(updates, garageEntry, it)
        }

        return Result.success(Unit)
    }


    /**
     * Updates the bike on the backend first, then applies the backend's result to the app state
     * and the garage entry.
     */
    suspend fun updateBikeBackendFirst(toBeUpdatedDeviceVIN: String, updates: BikePropertyUpdates):
        Result<Unit> {
        logger?.info("$TAG updateBikeBackendFirst for bikedId $toBeUpdatedDeviceVIN: " +
                "updates = $updates")

        val updateBackendResult = applyBikeUpdatesToBackend(toBeUpdatedDeviceVIN, updates)

        // Steps run in order and stop at the first failure. Earlier steps are not undone, so a
        // failed local step leaves the backend already updated.
        return (updateBackendResult.exceptionOrNull()?.let {Result.failure<Unit>(it)} ?:
            /* backend has been updated; now update the app state */
            applyBikeUpdatesToAppState(toBeUpdatedDeviceVIN, updateBackendResult.getOrThrow()).
                exceptionOrNull()?.let {Result.failure<Unit>(it)} ?:

            /* backend and app state have been updated; now update garage related stuff */
            applyBikeUpdatesToGarageEntry(toBeUpdatedDeviceVIN, updateBackendResult.getOrThrow()).
                exceptionOrNull()?.let {Result.failure<Unit>(it)} ?: Result.success(Unit))
            .also {
                if (it.isSuccess) {
                    logger?.info("$TAG updateBikeBackendFirst succeeded")
                }
                it.exceptionOrNull()?.let { exception ->
                    logger?.warning("$TAG updateBikeBackendFirst failed: ${exception.message}")
                }
            }
    }


    /**
     * Applies the updates to the app state and the garage entry right away and, on success,
     * triggers a backend sync in the background.
     */
    fun updateBikeAndTriggerSync(bikeId: String, bikePropertyUpdates: BikePropertyUpdates):
        Result<Unit> {
        logger?.info("$TAG updateBikeAndTriggerSync for bikedId $bikeId: " +
            "updates = $bikePropertyUpdates")

        // Local stores get the current time now; launchSync later replaces it with the backend's
        // date.
        val updatedProperties = bikePropertyUpdates.copy(updatedAt = Optional(true, Date()))
        return (applyBikeUpdatesToAppState(bikeId, updatedProperties).
            exceptionOrNull()?.let { Result.failure<Unit>(it) } ?:

        /* app state has been updated; now update the garage entry */
        applyBikeUpdatesToGarageEntry(bikeId, updatedProperties).
            exceptionOrNull()?.let {Result.failure<Unit>(it)} ?: Result.success(Unit).also {
            // The sync starts only when both local steps succeeded. This method returns before the
            // sync finishes.
            launchSync(bikeId)
        }).also {
            if (it.isSuccess) {
                logger?.info("$TAG updateBikeAndTriggerSync succeeded")
            }
            it.exceptionOrNull()?.let { exception ->
                logger?.warning("$TAG updateBikeAndTriggerSync failed: ${exception.message}")
            }
        }
    }

    /**
     * Syncs the bike with the backend in [coroutineScope], then applies the backend's result
     * to the app state and the garage entry.
     */
    private fun launchSync(toBeUpdatedDeviceVIN: String) {
        // By default this runs on the Main dispatcher. Failures are only logged, not reported to
        // the caller.
        coroutineScope.launch {
            logger?.info("$TAG sync for bikedId $toBeUpdatedDeviceVIN")

            // With no updates, the backend receives the current app-state values, i.e. what was
            // just applied locally. Locally only updatedAt changes.
            val propertiesUpTh2Date = BikePropertyUpdates() // leave as is, i.e. up to date
            val syncBackendResult = applyBikeUpdatesToBackend(toBeUpdatedDeviceVIN, propertiesUpTh2Date)
            (syncBackendResult.exceptionOrNull()?.let { Result.failure<Unit>(it) } ?:

            /* backend has a new update date; now update the app state */
            applyBikeUpdatesToAppState(toBeUpdatedDeviceVIN, syncBackendResult.getOrThrow()).
                    exceptionOrNull()?.let { Result.failure<Unit>(it) } ?:

            /* backend and app state have been updated; now update garage related stuff */
            applyBikeUpdatesToGarageEntry(toBeUpdatedDeviceVIN, syncBackendResult.getOrThrow()).
                    exceptionOrNull()?.let {Result.failure<Unit>(it)} ?: Result.success(Unit))
                .also {
                    if (it.isSuccess) {
                        logger?.info("$TAG sync succeeded")
                    }
                    it.exceptionOrNull()?.let { exception ->
                        logger?.warning("$TAG sync failed: ${exception.message}")
                    }
                }
        }
    }

    companion object {
        private const val TAG = "[SyncService]"

        /** Apply updates of Garage Entry within Realm transaction **/
        private fun applyUpdatesToEntry(
            updates: BikePropertyUpdates,
            garageEntry: GarageEntry,
            realm: Realm
        ) {
            if (updates.vin.isPresent) {
                garageEntry.vin = updates.vin.value
            }
            if (updates.dcn.isPresent) {
                garageEntry.deliveryCertificateNumber = updates.dcn.value
            }
            if (updates.cuType.isPresent) {
                // A null unit is stored as the string "UNKNOWN".
                garageEntry.connectivityUnit = updates.cuType.value?.rawValue() ?: "UNKNOWN"
            }
            if (updates.nickname.isPresent) {
                garageEntry.name = updates.nickname.value
            }
            if (updates.deviceId.isPresent) {
                garageEntry.deviceId = updates.deviceId.value
            }
            if (updates.updatedAt.isPresent) {
                // A present null clears the stored date, unlike the app state, which uses the
                // current time.
                garageEntry.updatedAt = updates.updatedAt.value
            }
        }
    }
}
