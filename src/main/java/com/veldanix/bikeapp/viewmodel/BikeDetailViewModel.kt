/*
 * Shows a garage bike's model and its control-unit details through LiveData. Construction blocks
 * until the garage entry is read, then starts a coroutine that fetches the bike model by the
 * entry's article id. A successful result lands in bikeModel. Its forever-observer then calls
 * refreshBikeDisplay, which re-reads the entry and posts the article id, the model text and the
 * control-unit id or a fallback label. onCleared removes that observer.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.normezo.NormeZoController

import com.github.kittinunf.result.Result
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.repo.BikeBackendApi
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.repo.realm.UserProfileRepository
import com.veldanix.mob.resolver.datamodel.BikeModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import timber.log.Timber

class BikeDetailViewModel(
        private val garageEntryId: String,
        private val resolverRepository: BikeBackendApi,
        private val userProfileRepository: UserProfileRepository,
        private val garageEntriesRepository: GarageEntryRepository,
        private val normeZoController: NormeZoController
):ViewModel() {

    /**
     * runBlocking holds the constructing thread until the lookup returns, and the !! throws
     * NullPointerException when no entry has this id.
     */
    private var garageEntry: GarageEntry = runBlocking {
        garageEntriesRepository.findById(garageEntryId)!!
    }

    private val bikeModel = MutableLiveData<BikeModel>()
    val modelName: LiveData<String>
        get() = modelNameData
    val articleId: LiveData<String>
        get() = articleIdData
    val ccuLabel: LiveData<String>
        get() = ccuLabelData

    val ccuId: LiveData<String>
        get() = ccuIdData

    private val articleIdData = MutableLiveData<String>()
    private val modelNameData = MutableLiveData<String>()
    private val ccuLabelData = MutableLiveData<String>()
    private val ccuIdData = MutableLiveData<String>()

    init {
        val articleId = garageEntry.articleId
        loadBikeModel(articleId)

    }

    private val bikeModelObserver = Observer<BikeModel> { model ->
        if (model != null) {
            refreshBikeDisplay(garageEntry._id, model)
        }
    }

    /**
     * This block must follow the bikeModelObserver declaration, because initializers run in
     * textual order. If the model was set before this point, observeForever still delivers the
     * latest value, so it is not lost.
     */
    init {
        bikeModel.observeForever(bikeModelObserver)
    }

    override fun onCleared() {
        super.onCleared()
        bikeModel.removeObserver(bikeModelObserver)
    }

    private fun loadBikeModel(articleId: String) = viewModelScope.launch {
        // If no access token is obtained, nothing is requested and every LiveData stays empty. On
        // success, the second element of the returned pair becomes the model.
        userProfileRepository.awaitAccessToken().onSuccess { accessToken ->
            when(val bikeModelResult = resolverRepository.findBikeModel(articleId)){
                is Result.Failure -> Timber.e("getBikeModelByArticleId failed: ${bikeModelResult.error}")
                is Result.Success ->bikeModel.value = bikeModelResult.value.second
            }
        }
    }

    private fun refreshBikeDisplay(entryId: String, model: BikeModel) = viewModelScope.launch {
        val entry = garageEntriesRepository.findById(entryId)
        if (entry != null) {
            articleIdData.postValue(model.articleId)
            modelNameData.postValue(model.toString())
            val deviceId = entry.deviceId
            // Without a device id, the control-unit LiveData are never posted.
            if (deviceId != null) {
                try {
                    // A non-null description becomes ccuId and leaves the label untouched. A null
                    // result or any exception instead posts a label such as "CCU 42" together with
                    // an empty ccuId.
                    val describeNormeZo = normeZoController.describeNormeZo(deviceId)
                    if(describeNormeZo != null){
                        ccuIdData.postValue(describeNormeZo)

                    }
                    else{
                        ccuLabelData.postValue("CCU $deviceId")
                        ccuIdData.postValue("")
                    }
                } catch (exception: Exception) {
                    ccuLabelData.postValue("CCU $deviceId")
                    ccuIdData.postValue("")
                }
            }
        }
    }



}
