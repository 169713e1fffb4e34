/*
 * Validates a VIN typed into a dialog and, on success, hands it with its resolved bike model to
 * the subclass's saveBikeModel. verifyVin runs in viewModelScope as a chain of checks: garage
 * duplicate, connectivity, auth token, backend VIN lookup, model lookup (local first, then
 * backend), app support, brand, and match with selectedBikeModel. The first failing check sets
 * inputState and fires its own event. The text field and this class share vinText and inputState
 * through vinFieldState. selectVehicle skips every check and saves directly.
 */
package com.veldanix.bikeapp.viewmodel.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.motorsport.RaceFlagState
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.DefaultBrandNameSource
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout
import com.veldanix.bikeapp.ui.customviews.EnabledStateHolder
import com.veldanix.mob.resolver.datamodel.BikeModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import resultutil.valueOrNull
import java.util.Locale

/**
 * Base ViewModel for VIN enter dialogs.
 * Contains common logic for VIN validation and processing.
 */
abstract class BaseVinEnterDialogViewModel(
    private val selectedBikeModel: String,
    private val garageEntriesRepository: GarageEntryRepository,
    private val resolverRepository: BikeBackendApi,
    private val userProfileRepository: UserProfileRepository,
    private val bikeModelDataRepository: BikeModelDataRepository,
    private val logger: AppLogger?,
    val initialVin: String?
) : ViewModel() {

    private val logTag = "[BaseVinEnterDialogViewModel]"
    
    val submitEvent = SingleLiveEvent<Any>()
    /**
     * Validation mode shown by the field. ERROR is set by every failed check except connectivity
     * and auth, and NORMAL is restored once the backend resolves the VIN.
     */
    protected val inputState = MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)
    val vinText = MutableLiveData<String>()
    /**
     * Adapter that lets the custom edit-text read and write vinText and observe inputState without
     * knowing this ViewModel.
     */
    val vinFieldState = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> = vinText

        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = inputState
    }
    val unsupportedVinEvent = SingleLiveEvent<Void>()
    val invalidVinEvent = SingleLiveEvent<Void>()
    val alreadyInGarageEvent = SingleLiveEvent<Void>()
    val vinSelectedEvent = SingleLiveEvent<String>()
    val existingVinEvent = SingleLiveEvent<String>()
    val authErrorEvent = SingleLiveEvent<Void>()
    val noInternetEvent = SingleLiveEvent<Void>()
    
    /**
     * Starts true, which here means idle, because applyLoading stores the inverse of its argument.
     */
    private val loadingData = MutableLiveData(true)
    val loadingStatus: LiveData<Boolean> = loadingData
    private var loadingFlag = false
    /**
     * applyLoading(true) makes loadingStatus false and applyLoading(false) makes it true, so
     * observers must read true as not loading.
     */
    private fun applyLoading(loading: Boolean) {
        loadingFlag = loading
        loadingData.value = !loading
    }

    fun submit() {
        submitEvent.call()
    }
    
    /**
     * Persists the given model without running verifyVin, with loading shown around the suspend
     * call.
     */
    fun selectVehicle(vin: String, bikeModel: BikeModel) = viewModelScope.launch {
        applyLoading(true)
        saveBikeModel(vin, bikeModel)
        applyLoading(false)
    }

    fun verifyVin() = viewModelScope.launch {
        // Uppercases with the default locale so the garage comparison and backend lookup see one
        // case. Null text ends the coroutine with no event and no state change.
        val vin = vinText.value?.uppercase(Locale.getDefault()) ?: return@launch

        // Reject a VIN that is already in the garage
        if (garageEntriesRepository.getGarageEntriesSorted()!!.any { vin == it.vin }) {
            // The garage check needs no network, so it runs before connectivity and auth.
            inputState.value = AppEditTextLayout.EditTextMode.ERROR
            logger?.info("$logTag entered VIN: $vin, but vin already in garage")
            alreadyInGarageEvent.postCall()
            applyLoading(false)
            return@launch
        }

        // This branch leaves the loading state untouched and resets the field to NORMAL rather
        // than ERROR.
        if (!RaceFlagState.enabled) {
            // no internet connection
            inputState.value = AppEditTextLayout.EditTextMode.NORMAL
            logger?.info("$logTag entered VIN: $vin, but no internet connection")
            noInternetEvent.postCall()
            return@launch
        }

        // Loading is shown only from here on, once network work starts.
        applyLoading(true)

        // get authResult
        val authResult = userProfileRepository.fetchAuthResult()
        // On auth failure the field mode is left as it was.
        if (authResult.isFailed) {
            logger?.info("$logTag entered VIN: $vin, but authentication error")
            authErrorEvent.call()
            applyLoading(false)
            return@launch
        }

        // check VIN id valid
        val databaseResult = resolverRepository.getBikeForVin(authResult.token!!, vin)
        // Any failed result counts as an invalid VIN, because valueOrNull yields null for it.
        val vehicleInfo = databaseResult.valueOrNull()
        if (vehicleInfo == null) {
            inputState.value = AppEditTextLayout.EditTextMode.ERROR
            logger?.info("$logTag entered VIN: $vin, but invalid vin")
            invalidVinEvent.postCall()
            applyLoading(false)
            return@launch
        }

        inputState.value = AppEditTextLayout.EditTextMode.NORMAL

        // Check whether VIN has supported model
        val articleId = vehicleInfo.articleNumber()

        // Try to find model in local DB
        var bikeModel = bikeModelDataRepository.findBikeModelByArticleId(articleId)?.bikeModel
        // Falls back to the backend only when the local DB has no model for this article. A found
        // model is cached for later lookups.
        if (bikeModel == null && RaceFlagState.enabled && !authResult.isFailed) {
            // 2nd try : get bikeModel from backend again
            val result = resolverRepository.findBikeModel(articleId)
            bikeModel = result.valueOrNull()?.second

            // Update bikeModel from backend in the local DB for next usages
            if (bikeModel != null) {
                bikeModelDataRepository.saveBikeModelData(BikeModelData().map(bikeModel))
            }
        }
        // A null appEnabled counts as unsupported, the same as false.
        if (bikeModel == null || bikeModel.appEnabled != true) {
            inputState.value = AppEditTextLayout.EditTextMode.ERROR
            logger?.info("$logTag entered VIN: $vin, but unsupported vin")
            unsupportedVinEvent.postCall()
            applyLoading(false)
            return@launch
        }

        // A model from a different brand is reported with the same invalidVinEvent as an unknown
        // VIN.
        if (bikeModel.brand.toInt() != DefaultBrandNameSource().brandId) {
            inputState.value = AppEditTextLayout.EditTextMode.ERROR
            logger?.info("$logTag entered VIN: $vin, but wrong brand")
            invalidVinEvent.postCall()
            applyLoading(false)
            return@launch
        }

        // The VIN must resolve to the model chosen before the dialog opened. On a mismatch the VIN
        // is posted so the UI can show it.
        if (bikeModel.articleId != selectedBikeModel) {
            inputState.value = AppEditTextLayout.EditTextMode.ERROR
            logger?.info("$logTag entered VIN: $vin, but vin already exists")
            existingVinEvent.postValue(vin)
            applyLoading(false)
            return@launch
        }

        logger?.info("$logTag entered VIN: $vin, is valid")
        saveBikeModel(vin, bikeModel)
        applyLoading(false)
    }
    
    /**
     * Subclasses decide how a verified VIN and model are stored. This is called inside
     * viewModelScope coroutines.
     */
    abstract suspend fun saveBikeModel(vin: String, bikeModel: BikeModel)
}
