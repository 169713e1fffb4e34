/*
 * Backs a dialog that shows the bike behind another VIN. loadBikeForVin gets an auth token from
 * the user profile repository and resolves the VIN through the backend. It then looks up the bike
 * model by article number, first in the local repository and then remotely, and publishes the
 * description, year and front-image link. The confirm button starts disabled and is enabled only
 * when a model is found. The two click handlers just fire one-shot events for the view to act on.
 */
package com.veldanix.bikeapp.viewmodel.dialog

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.BikeModelDataRepository
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.mob.resolver.datamodel.BikeModel
import kotlinx.coroutines.Job
import resultutil.valueOrNull
import kotlinx.coroutines.launch

class DifferentBikeViewModel(

    vinOfDifferentBike: String,

    private val garageEntriesRepository: GarageEntryRepository,
    private val loginManager: LoginService,
    private val resolverRepository: BikeBackendApi,
    private val bikeModelDataRepository: BikeModelDataRepository,
    private val analyticsLogger: AnalyticsLogger,
    private val deviceInfo: AppLogger?,
    private val userProfileRepository: UserProfileRepository
) : ViewModel() {

    val differentVin = vinOfDifferentBike

    val retryTrigger = SingleLiveEvent<Any>()
    val refreshTrigger = SingleLiveEvent<Any>()
    val messageEvent = SingleLiveEvent<String>()
    var bikeModel: BikeModel? = null

    /**
     * Starts false, so confirming is impossible until loadBikeForVin has filled bikeModel.
     */
    private val mutableSubmitEnabled = MutableLiveData(false)
    val confirmVinButtonEnabled: LiveData<Boolean> = mutableSubmitEnabled
    private var busy = false

    /**
     * Keeps the flag and the button state inverse: setBusy(true) disables submit, and
     * setBusy(false) enables it.
     */
    private fun setBusy(busy: Boolean) {
        this.busy = busy
        this.mutableSubmitEnabled.value = !busy
    }

    private val mutableDescription = MutableLiveData("")
    val description: LiveData<String> =
        mutableDescription

    private val mutableYear = MutableLiveData("")
    val year: LiveData<String> = mutableYear

    private val mutableImage = MutableLiveData<Bitmap>()
    val image: LiveData<Bitmap> = mutableImage
    /**
     * Copies every bitmap it receives into image, so the view sees bitmaps from whatever source
     * this observer is attached to.
     */
    val imageObserver: Observer<Bitmap> = object  : Observer<Bitmap> {
        override fun onChanged(bitmap: Bitmap) {
            mutableImage.value = bitmap
        }
    }

    val alreadyRegisteredEvent =
        SingleLiveEvent<Void>()

    /**
     * Returns the Job so callers can cancel or await it; viewModelScope runs on the main thread,
     * which lets the LiveData values be set directly.
     */
    fun loadBikeForVin(): Job {
        return viewModelScope.launch {
            val userProfileAuthResult = userProfileRepository.fetchAuthResult()
            if (userProfileAuthResult.isFailed) {
                // A failed auth fetch fires alreadyRegisteredEvent and stops before any backend
                // call.
                alreadyRegisteredEvent.call()
                return@launch
            }
            // Assumes a non-failed result carries a token; the !! throws if it does not.
            val auth = userProfileAuthResult.token!!
            val vehicle = resolverRepository.getBikeForVin(auth, differentVin).valueOrNull()

            // An unresolved VIN or a backend error ends here silently, leaving the button
            // disabled.
            if (vehicle == null) {
                return@launch
            }
            // Ok, we have a good VIN, do we know the bike model locally?
            val articleNumber = vehicle.articleNumber()
            var bike: BikeModel? =
                bikeModelDataRepository.findBikeModelByArticleId(articleNumber)?.bikeModel

            if (bike == null) {
                // bike is unknown, so load it from the resolver
                val response = resolverRepository.findBikeModel(articleNumber).valueOrNull()

                // The model is the pair's second element; a null response leaves bike null and
                // nothing is published.
                bike = response?.second
            }
            if (bike != null) {
                mutableDescription.value = bike.articleDescription
                mutableYear.value = (bike.modelYear).toString()
                // The front-view image link goes out through messageEvent, not through image.
                messageEvent.postValue(bike.images.frontView.href)
                bikeModel = bike
                setBusy(false)
            }
        }
    }


    fun onInsertClick() {
        retryTrigger.call()
    }
    fun onCloseClick() {
        refreshTrigger.call()
    }

}
