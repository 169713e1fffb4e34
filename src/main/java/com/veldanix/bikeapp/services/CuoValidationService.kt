/*
 * Decides whether a garage entry matches the bike a CUO is attached to, returning a
 * GarageEntryValidity that carries a status plus the VINs, bike type and article texts that were
 * compared. validateGarageEntry is the entry point: it reads the bike type and the CUO VIN through
 * caller-supplied suspend lambdas. With an empty VIN it falls back to matching the article name
 * against the bike type. Otherwise it compares VINs, and when the garage entry has no VIN it asks
 * the backend which article the CUO VIN belongs to. Each backend lookup first fetches an auth
 * result and yields null when auth fails, so a failed login and an unknown VIN end in the same
 * outcome.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.CuoDataService.GarageEntryValidity
import com.veldanix.bikeapp.services.CuoDataService.ValidityStatus
import resultutil.valueOrNull
import com.veldanix.mob.GetBikeForVINQuery
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.services.BikeType

class CuoValidationService(
    private val userProfileRepository: UserProfileRepository,
    private val resolverRepository: BikeBackendApi,
    private val logger: AppLogger?
) {
    companion object {
        private const val logTag = "[CuoValidationService]"
    }

    /**
     * Matches by substring only: for X350 an article name such as "Trail 350 Sport" contains "350"
     * and gives VALID. A null article name makes idConform null, which falls to WRONG_MODEL.
     */
    private fun checkBikeType(
        garageEntryVin: String?,
        bikeModelData: BikeModelData,
        bikeType: BikeType
    ): GarageEntryValidity {
        val idConform = when (bikeType) {
            BikeType.X250 -> bikeModelData.articleName?.contains("250")
            BikeType.X350 -> bikeModelData.articleName?.contains("350")
            BikeType.X450 -> bikeModelData.articleName?.contains("450")
            // EMINI has no article token to look for, so it always ends as WRONG_MODEL.
            BikeType.EMINI -> false
            // UNKNOWN and INVALID return early, so no article comparison is attempted for them.
            BikeType.UNKNOWN -> {
                logger?.warning("$logTag cannot determine validity of garage entry, because bike type is unknown")
                return GarageEntryValidity(
                    validityStatus = ValidityStatus.UNKNOWN_BIKE_TYPE,
                    garageEntryVin = garageEntryVin,
                    cuoBikeType = bikeType,
                    garageEntryArticle = bikeModelData.articleName
                )
            }
            BikeType.INVALID -> {
                logger?.error("$logTag Got invalid bike type (${bikeType.name})")
                return GarageEntryValidity(
                    validityStatus = ValidityStatus.INVALID_BIKE_TYPE,
                    garageEntryVin = garageEntryVin,
                    cuoBikeType = bikeType,
                    garageEntryArticle = bikeModelData.articleName
                )
            }
        }

        // idConform is nullable, so the explicit true check sends both false and null to the
        // mismatch branch.
        if (idConform == true) {
            logger?.info("$logTag CUO is connected to a ${bikeType.name} ECU and the garage entry is a ${bikeModelData.articleName}")
            return GarageEntryValidity(
                validityStatus = ValidityStatus.VALID,
                garageEntryVin = garageEntryVin,
                cuoBikeType = bikeType,
                garageEntryArticle = bikeModelData.articleName
            )
        } else {
            logger?.warning("$logTag CUO is connected to a ${bikeType.name} ECU, but garage entry is a ${bikeModelData.articleName}")
            // cuoArticle strips the enum name's first character, so X350 becomes "350" and EMINI
            // becomes "MINI".
            return GarageEntryValidity(
                validityStatus = ValidityStatus.WRONG_MODEL,
                cuoBikeType = bikeType,
                garageEntryArticle = bikeModelData.articleName,
                cuoArticle = bikeType.name.substring(1)
            )
        }
    }

    suspend fun validateGarageEntry(
        garageEntryVin: String?,
        bikeModelData: BikeModelData,
        getCuoVin: suspend () -> String,
        getBikeType: suspend () -> BikeType
    ): GarageEntryValidity {
        // Both lambdas are always invoked, bike type first, even though the VIN branch only uses
        // the type for reporting.
        val bikeType = getBikeType()
        val cuoVin = getCuoVin()

        /* Without a CUO VIN only the bike type can be checked.
         */
        if (cuoVin.isEmpty()) {
            return checkBikeType(
                garageEntryVin = garageEntryVin,
                bikeModelData = bikeModelData,
                bikeType = bikeType
            )
        } else {
            return validateCuo(
                cuoVin = cuoVin,
                garageEntryVin = garageEntryVin,
                bikeModelData = bikeModelData,
                bikeType = bikeType
            )
        }
    }

    private suspend fun validateCuo(
        cuoVin: String,
        garageEntryVin: String?,
        bikeModelData: BikeModelData,
        bikeType: BikeType
    ): GarageEntryValidity {
        // With the SkipVinCheck feature enabled, every VIN pair is VALID. A null garage VIN never
        // equals the CUO VIN here, since the CUO VIN is non-empty at this point.
        if (garageEntryVin == cuoVin || BikeAppState.instance.configState.hasFeature(FeatureFlag.SkipVinCheck)) {
            logger?.info("$logTag vin of CUO and bike matches")
            return GarageEntryValidity(
                validityStatus = ValidityStatus.VALID,
                cuoVin = cuoVin,
                garageEntryVin = garageEntryVin
            )
        }

        /* The following code checks if the current bike's article number matches
         * the article number associated with the current CUO via its VIN.
         */

        if (!garageEntryVin.isNullOrBlank()) {
            /* If the VINs do not match, we can log and abort.
            */
            logger?.info("$logTag vin of CUO does not match (garageVin=${garageEntryVin}, cuoVin=${cuoVin})")
            /* The fact that the VINs do not match is sufficient to return
             * - we don't need to check article numbers in this case.
             */
            return GarageEntryValidity(
                validityStatus = ValidityStatus.VIN_MISMATCH,
                cuoVin = cuoVin,
                garageEntryVin = garageEntryVin
            )
        } else {
            /* In case the VIN of the current bike is missing (or empty),
             * we can perform a second check based on the article number.
             */

            val vehicleInfo = fetchVehicleInfo(cuoVin) ?: run {
                // fetchVehicleInfo returns null both when auth fails and when the backend lookup
                // fails, so either case reports VIN_UNKNOWN.
                logger?.warning("$logTag CUO VIN ${cuoVin} does not have information in backend")
                return GarageEntryValidity(
                    validityStatus = ValidityStatus.VIN_UNKNOWN,
                    cuoVin = cuoVin,
                    garageEntryVin = garageEntryVin,
                    cuoBikeType = bikeType,
                    garageEntryArticle = bikeModelData.articleName
                )
            }

            // This article number is compared with the garage entry's articleId and is reused
            // below for the model lookup.
            val cuoArticleId = vehicleInfo.articleNumber()

            /* Check if cuoArticleId is equal to current bike's article number.
             */
            return if (cuoArticleId == bikeModelData.articleId) {
                logger?.info("$logTag CUO VIN matches garageEntry's article")
                GarageEntryValidity(
                    validityStatus = ValidityStatus.VALID,
                    cuoVin = cuoVin,
                    garageEntryVin = garageEntryVin,
                    cuoBikeType = bikeType,
                    garageEntryArticle = bikeModelData.articleName
                )
            } else {
                // Runs of whitespace collapse to one space, so "Trail   Pro" becomes "Trail Pro".
                val cuoModelName = vehicleInfo.modelDescription()?.replace("""\s+""".toRegex(), " ")
                // A second backend call fetches the model's spec. A spec that contains "NULL" in
                // any letter case is dropped, so no bracket suffix is added for it.
                val cuoModelSpec = fetchModelByArticle(vehicleInfo.articleNumber())?.second
                    ?.spec
                    ?.takeIf { !it.contains("NULL", ignoreCase = true) }
                // For example, "Trail Pro" with spec "XL" gives "Trail Pro (XL)", and without a
                // spec it stays "Trail Pro". The garage side below is built the same way.
                val cuoArticle = cuoModelName + (cuoModelSpec?.let { " ($it)" } ?: "")
                logger?.info("$logTag the cuoArticleId: ${cuoArticleId} does not match garageArticleId: ${bikeModelData.articleId}")
                GarageEntryValidity(
                    validityStatus = ValidityStatus.WRONG_MODEL,
                    cuoVin = cuoVin,
                    garageEntryVin = garageEntryVin,
                    cuoBikeType = bikeType,
                    cuoArticle = cuoArticle,
                    garageEntryArticle = bikeModelData.articleName + (bikeModelData.spec?.let { " ($it)" } ?: "")
                )
            }
        }
    }

    /**
     * Authenticates first and passes the token as bearer to getBikeForVin. valueOrNull turns a
     * failed result into null. The token!! relies on a non-failed auth result always carrying a
     * token.
     */
    suspend fun fetchVehicleInfo(cuoVin: String): GetBikeForVINQuery.VehicleInfo? {
        val authResult = userProfileRepository.fetchAuthResult()
        if (authResult.isFailed) {
            return null
        }
        val bearer = authResult.token!!

        val vinResult = resolverRepository.getBikeForVin(bearer, cuoVin)
        return vinResult.valueOrNull()
    }

    /**
     * A null article number returns null before any auth request is made. The backend result is
     * reduced to null on failure in the same way as in fetchVehicleInfo.
     */
    suspend fun fetchModelByArticle(articleNumber: String?): Pair<String, BikeModel>? {
        if (articleNumber == null) {
            return null
        }
        val authResult = userProfileRepository.fetchAuthResult()
        if (authResult.isFailed) {
            return null
        }
        val bearer = authResult.token!!

        var result = resolverRepository.findBikeModel(articleNumber)
        return result.valueOrNull()
    }
}
