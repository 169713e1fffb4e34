/*
 * Backs a roadside-assistance request form: the init block loads the garage entry for the given
 * id, then its bike model and the stored user profile, and prefills bike details, VIN, name and
 * email into LiveData. The UI reads and writes the form through the field holders and the public
 * LiveData. onSubmitClicked validates the category and phone number and fires submitEvent only
 * when both pass. submitRequest then reads the same LiveData values, builds a SparxCaseInput,
 * fetches a token and sends the case, posting the new case id or an error event. It reads the
 * phone value with !!, so it expects validation to have passed first.
 */
package com.veldanix.bikeapp.viewmodel

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.category.RsaCategories
import app.graphql.schema.AddressInput
import app.graphql.schema.BreakdownInput
import app.graphql.schema.DriverDetailsInput
import app.graphql.schema.SparxCaseInput
import app.graphql.schema.VehicleInput
import app.graphql.schema.VehicleLocationCoordinatesInput
import app.graphql.schema.VehicleLocationInput
import com.apollographql.apollo3.api.Optional
import com.google.android.gms.maps.model.LatLng
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.model.realm.BikeModelData
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.model.realm.UserProfile
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.ServiceRepository
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.bikeapp.ui.customviews.AppEditTextLayout
import com.veldanix.bikeapp.ui.customviews.EnabledStateHolder
import com.veldanix.bikeapp.util.AddressLookup
import com.veldanix.bikeapp.util.ReverseGeocodeUtils
import kotlinx.coroutines.launch

/**
 * A null garageEntryId, or an id with no matching entry, leaves garageEntry null, so no bike
 * details or VIN are prefilled and the vehicle input is sent with empty strings.
 */
class RsaCreateRequestViewModel(
    garageEntryId: String?,
    val resolverRepository: BikeBackendApi,
    private val rsaResolverRepository: ServiceRepository,
    val garageEntriesRepository: GarageEntryRepository,
    private val bikeModelDataRepository: BikeModelDataRepository,
    val userProfileRepository: UserProfileRepository,
    private val logger: AppLogger?

) : ViewModel() {

    /**
     * (订阅事件) 订阅事件回调
     */
    val submitEvent = SingleLiveEvent<Void>()
    /**
     * Posted by logSyncError, both when fetching the token fails and when creating the case fails.
     */
    val errorEvent = SingleLiveEvent<Void>()
    /**
     * Posted from validatePhoneNumber when selectedIndex is still -1.
     */
    val noSelectionEvent = SingleLiveEvent<Void>()
    /**
     * Carries the raw phone text, whitespace included, not the filtered string that was checked.
     */
    val phoneErrorEvent = SingleLiveEvent<String?>()
    val loadingEvent = SingleLiveEvent<Void>()
    /** Shown while a request is being sent. */
    val progressBarVisibility = MutableLiveData(View.GONE)
    val resetEvent = SingleLiveEvent<Void>()

    private val bikeNameData = MutableLiveData<String>()
    val bikeName: LiveData<String> = bikeNameData
    /**
     * Set from the bike model's image in init.
     */
    val bikeImageUrl = MutableLiveData<String>()
    private val selectedImage = MutableLiveData<Bitmap>()
    val image: LiveData<Bitmap> = selectedImage
    /**
     * Breakdown category index; -1 means none chosen, which blocks submission.
     */
    var selectedIndex = -1
    /**
     * Form step counter; setImage moves it to 4.
     */
    var step = MutableLiveData(0)

    private val vin = MutableLiveData<String>()
    private val firstName = MutableLiveData<String>()
    private val lastName = MutableLiveData<String>()
    private val email = MutableLiveData<String>()
    private val phoneNumber = MutableLiveData<String>()
    private val addressText = MutableLiveData<String>()
    val additionalInfo = MutableLiveData<String>()
    val problemDescription = MutableLiveData<String>()
    val comment = MutableLiveData<String>()

    /**
     * Validation mode per field; of these, only phoneState is changed in this class.
     */
    private val firstNameState = MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)
    private val lastNameState = MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)
    private val emailState = MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)
    private val phoneState = MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)
    private val addressState = MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)
    private val addressTextState = MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)
    private val locationState = MutableLiveData(AppEditTextLayout.EditTextMode.NORMAL)


    /**
     * Each holder pairs one text LiveData with one validation-state LiveData for an input view.
     */
    val firstNameField = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> = firstName
        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = firstNameState

    }

    val lastNameField = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> = lastName
        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = lastNameState

    }

    val emailField = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> = email
        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = emailState

    }

    val phoneField = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> = phoneNumber
        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = phoneState

    }

    /**
     * The text behind addressField is additionalInfo, which submitRequest sends as the licence
     * plate value.
     */
    val addressField = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> = additionalInfo
        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = addressTextState

    }

    /**
     * The text behind locationField is the vin LiveData, prefilled from the garage entry in init.
     */
    val locationField = object : EnabledStateHolder() {
        override fun getText(): MutableLiveData<String> = vin
        override fun getValidationState(): LiveData<AppEditTextLayout.EditTextMode> = locationState

    }


    /**
     * Garage entry looked up from the id passed to the constructor.
     */
    var garageEntry: GarageEntry? = null
        private set

    init {
        logger?.log("RsaCreateRequestViewModel")
        logger?.debug("init")
        // Must run first, because the bike model lookup and the VIN prefill both depend on this
        // entry.
        garageEntry = findGarageEntry(garageEntryId)
        val bikeModel = findBikeModel(garageEntry)
        val userProfile = userProfileRepository.getUser()
        bikeModel?.let { showBikeDetails(it.image, it.articleName) }
        garageEntry?.vin?.let { setVin(it) }
        populateUserFields(userProfile)
    }

    /**
     * Returns the token from the auth result, or null after logging and posting errorEvent when
     * the result is marked failed.
     */
    private suspend fun fetchPhoneNumberEntry(): String? {
        val authResult = userProfileRepository.fetchAuthResult()
        return if (authResult.isFailed) {
            logSyncError(authResult.error)
            null
        } else {
            authResult.token
        }
    }

    /**
     * The error defaults to null, so the case-creation failure path, which passes nothing, logs
     * "null" but still posts errorEvent.
     */
    private fun logSyncError(error: Any? = null) {
        logger?.error("-- SYNC ERROR --> $error")
        errorEvent.postCall()
    }

    private fun showBikeDetails(img: String?, bikeName: String?) {
        bikeImageUrl.postValue(img!!)
        bikeNameData.postValue(bikeName!!)

    }

    /**
     * Only name and email are prefilled; the user must enter the phone number.
     */
    private fun populateUserFields(userProfile: UserProfile) {
        this.firstName.postValue(userProfile.firstName)
        this.lastName.postValue(userProfile.lastName)
        this.email.postValue(userProfile.email)

    }

    // Also requires a breakdown category to be selected.
    private fun validatePhoneNumber(): Boolean {
        // Posts the event but does not return, so the phone check still runs and both errors can
        // show at once.
        if (selectedIndex == -1) noSelectionEvent.postCall()
        // Spaces are dropped before matching, so "+12 3456 7890" is checked as "+1234567890",
        // which has ten digits and passes.
        val phone = phoneNumber.value?.filterNot { it.isWhitespace() }

        // An optional leading plus followed by 10 to 13 digits; "12345" fails, and a null value
        // fails because the comparison with true is false.
        val isPhoneNumberValid = phone?.matches(Regex("^[+]?[0-9]{10,13}\$")) == true
        if (!isPhoneNumberValid) {
            phoneState.postValue(AppEditTextLayout.EditTextMode.ERROR)
            phoneErrorEvent.postValue(phoneNumber.value)
        } else {
            phoneState.postValue(AppEditTextLayout.EditTextMode.NORMAL)
        }

        val valid = selectedIndex != -1 && isPhoneNumberValid
        return valid
    }

    fun submitRequest(
        caseId: MutableLiveData<String>,
        location: LatLng,
        geocoderWrapperImpl: AddressLookup
    ) {

        // Profile values are used only where the form fields are still null.
        val profile = userProfileRepository.getUser()

        val driver = DriverDetailsInput(
            firstName = firstName.value ?: profile.firstName,
            lastName = lastName.value ?: profile.lastName,
            mobilePhoneNumber = phoneNumber.value!!,
            email = Optional.present(email.value ?: profile.email)
        )

        val vehicle = VehicleInput(
            vinValue = garageEntry?.vin ?: "",
            currentCountryOfRegistrationValue = garageEntry?.roadsideAssistanceCountryCode ?: "",
            licensePlateValue = Optional.present(additionalInfo.value ?: "")
        )

        val breakdown = BreakdownInput(
            Category = RsaCategories.toCategory(selectedIndex),
            Description = problemDescription.value ?: ""
        )
        val vehicleLocation = VehicleLocationInput(
            coordinatesValue = VehicleLocationCoordinatesInput(
                latitudeValue = location.latitude,
                longitudeValue = location.longitude
            ),
            addressValue = Optional.present(
                AddressInput(
                    country = Optional.present(
                        ReverseGeocodeUtils.getCountryCode2(
                            location.latitude,
                            location.longitude,
                            null,
                            geocoderWrapperImpl
                        )
                    )
                )
            ),
            commentsValue = Optional.present(comment.value ?: "")
        )

        val request = SparxCaseInput(
            driverDetailsValue = driver,
            vehicleValue = vehicle,
            breakdownValue = breakdown,
            vehicleLocationValue = vehicleLocation
        )

        // The inputs above are built on the calling thread before launching, so later edits to the
        // form do not change this request.
        viewModelScope.launch {
            progressBarVisibility.postValue(View.VISIBLE)
            // A null token means the failure was already reported, so the request is skipped.
            val token = fetchPhoneNumberEntry()
            if (token != null) {
                // On success, the returned id is posted into the caller's caseId LiveData.
                rsaResolverRepository.createSparxCase(token, request)
                    .onSuccess { caseId.postValue(it) }
                    .onFailure {
                        logSyncError()
                    }
            }
            // Runs on every path, so the progress bar is hidden after a success, a failure or a
            // skipped request.
            progressBarVisibility.postValue(View.GONE)
        }


    }

    /**
     * Uses setValue, not postValue, so it must be called on the main thread.
     */
    fun setImage(bitmap: Bitmap) {
        selectedImage.value = bitmap
        step.value = 4
    }

    /**
     * The submit event fires only if a category is chosen and the phone number matches.
     */
    fun onSubmitClicked() {
        if (validatePhoneNumber())
            submitEvent.call()
    }

    /**
     * Resets the phone field's visual state only; the entered text is left unchanged.
     */
    fun clearPhoneError() {
        phoneState.postValue(AppEditTextLayout.EditTextMode.NORMAL)
    }

    /**
     * The inner return exits the function directly; a null entry yields null without calling the
     * repository.
     */
    private fun findBikeModel(entry: GarageEntry?): BikeModelData? {
        return entry?.let {
            return bikeModelDataRepository.findBikeModelByArticleId(it.articleId)
        }
    }

    private fun findGarageEntry(garageEntryId: String?): GarageEntry? =
        garageEntryId?.let { garageEntriesRepository.findById(it) }

    private fun setVin(vin: String) {
        this.vin.postValue(vin)
    }


}
