/*
 * Adds a bike after the base dialog has resolved a VIN to a bike model. saveBikeModel first
 * registers the bike with the backend. It then stores the matching GarageEntry and the bike model
 * data locally, requests manuals for the stored entry, clears the input and logs the event. It
 * ends by posting the VIN on vinSelectedEvent. A missing token or a failed backend call stops the
 * method before any local write.
 */
package com.veldanix.bikeapp.viewmodel.dialog

import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.bikeapp.util.resolveConnectivityUnit
import com.veldanix.bikeapp.util.parseDate
import java.util.Date
import com.veldanix.bikeapp.util.manuals.ManualService
import com.veldanix.bikeapp.util.manuals.ManualType
import com.veldanix.mob.resolver.datamodel.BikeModel

class VinForAddBikeEnterDialogViewModel(
    private val selectedBike: String,
    private val garageRepo: GarageEntryRepository,
    private val loginManager: LoginService,
    private val resolverRepo: BikeBackendApi,
    private val analyticsLogger: AnalyticsLogger,
    private val platformLogger: AppLogger?,
    private val userProfileRepo: UserProfileRepository,
    private val bikeModelDataRepository: BikeModelDataRepository,
    private val manualService: ManualService,
    private val garageService: GarageService,
    private val featureToggles: FeatureToggles,
    val vin: String?
) : BaseVinEnterDialogViewModel(
    selectedBike,
    garageRepo,
    resolverRepo,
    userProfileRepo,
    bikeModelDataRepository,
    platformLogger,
    vin
) {
    override suspend fun saveBikeModel(vin: String, bikeModel: BikeModel) {
        val authResult = userProfileRepo.fetchAuthResult()
        // With no token, authErrorEvent is posted and nothing is written to the backend or
        // locally.
        val token = authResult.token ?: run {
            authErrorEvent.postCall()
            return
        }

        // add bike to backend
        val bike = garageService.addBikeInBackend(
            accessToken = token,
            garageId = userProfileRepo.getGarageId()!!,
            articleId2 = bikeModel.articleId,
            vin2 = vin,
            connectivityUnit2 = bikeModel.resolveConnectivityUnit(
                featureToggles.enabledFeatures.value, false
            )
        ).onFailure { exception ->
            platformLogger?.warning("no bike added in VinForAddBikeEnterDialogViewModel warning: ${exception.message}")
        }.getOrElse {
            // A backend failure is logged as a warning in onFailure, then the method returns: no
            // local entry, no analytics and no vinSelectedEvent.
            return
        }

        // update local database
        val entry = GarageEntry(
            bikeId = bike.bikeIdValue,
            vin = vin,
            articleId = bikeModel.articleId,
            connectivityUnit = bike.connectivityUnitValue?.rawValue ?: "UNKNOWN",
            creationTs = parseDate(bike.updatedAtValue) ?: Date()
        )
        // The entry takes its id and timestamps from the backend reply. The connectivity unit
        // falls back to "UNKNOWN" and creationTs to the current time when updatedAt does not
        // parse. It is stored under the logged-in customer's id.
        garageRepo.addGarageEntry(loginManager.userProfile.customerId, entry)

        bikeModelDataRepository.saveBikeModelData(BikeModelData().map(bikeModel))

        // The manual callbacks act on the entry read back from the repository, not on the locally
        // built one; bikeId!! throws if the backend reply held no bike id.
        val newGarageEntry = garageRepo.findByBikeId(entry.bikeId!!)

        // If the entry cannot be found, no manuals are requested, but the rest of the method still
        // runs.
        if(newGarageEntry!=null) {

            manualService.requestManual(
                model = bikeModel,
                manualType = ManualType.OWNERS_MANUAL,
                manualResult = { result ->
                    if (result.isSuccess) {
                        // The flag is set only on success; a failure is only logged, prefixed with
                        // TAG.
                        newGarageEntry.storeHasOwnersManual(true)
                    }

                    result.exceptionOrNull()
                        ?.let { platformLogger?.error("$TAG Error downloading owner's manual: ${it.message}") }
                }
            )

            // hasCuo is read from the locally built entry.
            if (entry.hasCuo) {
                manualService.requestManual(
                    model = bikeModel,
                    manualType = ManualType.CUO_MANUAL,
                    manualResult = { result ->
                        if (result.isSuccess) {
                            newGarageEntry.storeHasCuoManual(true)
                        }

                        result.exceptionOrNull()
                            ?.let { platformLogger?.error("$TAG Error downloading cuo manual: ${it.message}") }
                    }
                )
            }
        }

        // Clears the input only after the local save has succeeded.
        this.vinText.value = ""

        analyticsLogger.log(
            "garage_add_bike", hashMapOf(
                "article_id" to bikeModel.articleId
            )
        )
        // Posted last, so observers hear of the VIN only after the entry and the model data are
        // stored.
        vinSelectedEvent.postValue(vin)
    }

    companion object {
        const val TAG = "[VinForAddBikeEnterDialogViewModel]"
    }
}
