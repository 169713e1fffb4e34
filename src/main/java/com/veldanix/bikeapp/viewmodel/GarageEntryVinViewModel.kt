/*
 * Saves a VIN for an existing garage entry, overriding the base dialog model's saveBikeModel. It
 * finds the entry by selectedGarageEntryId, gets an auth token, and sends the entry's details with
 * the new VIN to garageService. If the backend returns a matching entry with updatedAt, the VIN is
 * also written to the Realm entry. Either way the input resets and vinSelectedEvent posts the VIN.
 * Auth failures and request exceptions trigger authErrorEvent, which comes from the base class.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.services.backend.GarageService
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout
import com.veldanix.bikeapp.viewmodel.dialog.BaseVinEnterDialogViewModel
import com.veldanix.mob.resolver.datamodel.BikeModel

class GarageEntryVinViewModel(
    private val selectedGarageEntryId: String,
    selectedBike: String,
    private val garageRepo: GarageEntryRepository,
    private val resolverRepo: BikeBackendApi,
    private val userProfileRepo: UserProfileRepository,
    private val bikeModelDataRepository: BikeModelDataRepository,
    private val garageService: GarageService,
    platformLogger: AppLogger?,
    val addText: String
) : BaseVinEnterDialogViewModel(selectedBike, garageRepo, resolverRepo, userProfileRepo, bikeModelDataRepository, platformLogger, addText) {

    override suspend fun saveBikeModel(vin: String, bikeModel: BikeModel) {
        // Returns quietly when the repository yields null or no entry matches the id.
        val garageEntry = garageRepo.getGarageEntriesSorted()?.firstOrNull { it._id == selectedGarageEntryId } ?: return

        val authResult = userProfileRepo.fetchAuthResult()

        if (authResult.isFailed) {
            authErrorEvent.call()
            return
        }

        val token = authResult.token

        if (token == null) {
            authErrorEvent.call()
            return
        }

        // A null garage id or bikeId here throws NullPointerException.
        val userId = userProfileRepo.getGarageId()!!

        val garageEntryId = garageEntry.bikeId!!

        // All fields except vin come from the stored entry, so the request changes only the VIN.
        val result = garageService.updateBikeDetails(
            token,
            garageEntryId,
            userId,
            garageEntry.name,
            vin,
            garageEntry.deliveryCertificateNumber,
            garageEntry.existing,
            garageEntry.isFavorite,
            garageEntry.deviceId,
            garageEntry.connectivityType()
        )

        if (result.isSuccess) {
            // The VIN is only stored locally when the backend returns the updated entry for this bike
            val entryUpdate = result.getOrNull()?.data?.find { it?.bike?.bikeId == garageEntry.bikeId!! }
            val entriesUpdatedAt = entryUpdate?.updatedAt

            // Both branches reset the input and post the VIN; only the else branch also persists
            // it locally.
            if (entriesUpdatedAt == null) {
                inputState.value = AppEditTextLayout.EditTextMode.NORMAL
                vinSelectedEvent.postValue(vin)
            } else {
                // Realm objects must be changed inside a transaction; if realm is null, the local
                // write is skipped.
                garageRepo.realm?.executeTransaction {
                    garageEntry.vin = vin
                }

                inputState.value = AppEditTextLayout.EditTextMode.NORMAL
                vinSelectedEvent.postValue(vin)
            }
        }

        // Any exception in the result, not only an auth problem, raises authErrorEvent.
        result.exceptionOrNull()?.let {
            authErrorEvent.call()
        }
    }

}
